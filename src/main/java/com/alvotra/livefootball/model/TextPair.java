/*
 * Mutable pair of two strings, first and second, with plain getters and setters and no checks.
 */
package com.alvotra.livefootball.model;

public class TextPair {
    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
