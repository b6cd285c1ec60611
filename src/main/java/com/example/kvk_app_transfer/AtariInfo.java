/*
 * Immutable value holder for one ATARI row. All five values are set once in the constructor and
 * only read through getters, all as strings, including the pin code and the KVK count.
 */
package com.example.kvk_app_transfer;

/**
 * One ATARI row of the Dashboard_atari_list response: id, atari_name, atari_address, pincode and
 * no_kvk (the number of KVKs under it).
 */
public class AtariInfo {
    private final String atariId;
    private final String atariName;
    private final String address;
    private final String pinCode;
    private final String totalKvk;

    /**
     * Argument order matters here: all five are strings, so swapping two still compiles without
     * warning.
     */
    public AtariInfo(String atariId, String atariName, String address, String pinCode, String totalKvk) {
        this.atariId = atariId;
        this.atariName = atariName;
        this.address = address;
        this.pinCode = pinCode;
        this.totalKvk = totalKvk;
    }

    public String getAtariId() {
        return atariId;
    }

    public String getAtariName() {
        return atariName;
    }

    public String getAddress() {
        return address;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getTotalKvk() {
        return totalKvk;
    }
}
