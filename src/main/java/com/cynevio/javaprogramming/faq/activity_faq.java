/*
 * Builds the FAQ data in memory and shows it in an ExpandableListView. onCreate calls addQuestion
 * once per question. addQuestion wraps the question in a GroupInfo, adds one ChildInfo per point
 * numbered from 1 as text, and appends the group to groupList. The finished list is then passed to
 * CustomAdapter, and the questions keep their call order.
 */
package com.cynevio.javaprogramming.faq;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cynevio.javaprogramming.R;

import java.util.ArrayList;

/**
 * The FAQ: each question is a group heading, and expanding it shows the numbered points of its
 * answer.
 */
public class activity_faq extends AppCompatActivity {
    /**
     * Filled only in onCreate, before the adapter is made; its order is the order of the
     * addQuestion calls.
     */
    private ArrayList<GroupInfo> groupList = new ArrayList<GroupInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById(R.id.faq_list), which searches this layout.
        setContentView(R.layout.activity_faq);

        // Each call adds one group; the strings after the question become its children.
        addQuestion("What is the difference between the JDK and the JRE?",
                "The JRE runs Java programs: it holds the virtual machine and the standard library.",
                "The JDK holds the JRE and the tools to write programs, such as the compiler javac.",
                "To run a program you need a JRE; to build one you need a JDK.");
        addQuestion("Why is Java called platform independent?",
                "javac turns source code into bytecode, not into one processor's machine code.",
                "Any machine with a Java virtual machine runs that same bytecode.");
        addQuestion("What is the difference between == and equals()?",
                "== compares primitive values, or whether two references point to the same object.",
                "equals() compares the contents of two objects, as their class defines it.",
                "Compare strings with equals(): two equal strings may be different objects.");
        addQuestion("Does Java pass arguments by value or by reference?",
                "Always by value: a method gets a copy of each argument.",
                "For an object, the copy is of the reference, so the method can change the object.",
                "Assigning a new object to the parameter does not change the caller's variable.");
        addQuestion("What does the garbage collector do?",
                "It frees the memory of objects that no live reference can reach any more.",
                "It runs on its own; a program does not free memory by hand.");

        ExpandableListView faqList = findViewById(R.id.faq_list);
        // The adapter gets the list only after every question is added, so it never has to be told
        // of changes.
        faqList.setAdapter(new CustomAdapter(this, groupList));
    }

    /** Adds a question, its answer's points numbered from 1. */
    private void addQuestion(String question, String... points) {
        // Example: three points become children "1", "2" and "3". A question with no points gets
        // an empty child list.
        GroupInfo group = new GroupInfo(question);
        for (int i = 0; i < points.length; i++) {
            group.getChildList().add(new ChildInfo(String.valueOf(i + 1), points[i]));
        }
        groupList.add(group);
    }
}
