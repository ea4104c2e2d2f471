/*
 * Holds a question and its answer points. The name is fixed at construction, while getChildList
 * hands out the live list, which activity_faq fills by adding to it directly.
 */
package com.cynevio.javaprogramming.faq;

import java.util.ArrayList;

/**
 * One FAQ group: the question as its name, and the numbered points of its answer.
 */
public class GroupInfo {
    private String name;
    private ArrayList<ChildInfo> childList = new ArrayList<ChildInfo>();

    public GroupInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ChildInfo> getChildList() {
        return childList;
    }
}
