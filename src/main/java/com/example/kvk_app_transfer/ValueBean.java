/*
 * Plain mutable holder of three strings with getters and setters and no checks. All three start
 * null until set, so a reader must not assume a value before the filling code has run.
 */
package com.example.kvk_app_transfer;

/**
 * One past event row: first is the event id, second the event name and third its start date.
 */
class ValueBean {
    private String first;
    private String second;
    private String third;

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

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
