package com.androidnetworking.common;

/**
 * Stands in for com.androidnetworking.common.Priority of Fast Android Networking (not on Maven
 * Central). Requests here run in the order they are made, whatever their priority.
 */
public enum Priority {
    /**
     * The library also has LOW, HIGH and IMMEDIATE.
     */
    MEDIUM
}
