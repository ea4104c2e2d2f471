/*
 * Holds one answer point's number as text and its wording, both set once in the constructor and
 * only read afterwards.
 */
package com.cynevio.javaprogramming.faq;

/**
 * One numbered point of a FAQ answer.
 */
public class ChildInfo {
    /**
     * The point's number as text, such as "1", set by activity_faq from the point's index.
     */
    private String sequence;
    private String name;

    public ChildInfo(String sequence, String name) {
        this.sequence = sequence;
        this.name = name;
    }

    public String getSequence() {
        return sequence;
    }

    public String getName() {
        return name;
    }
}
