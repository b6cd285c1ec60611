/*
 * Plain holder for one center's district, code, name, address, phone, contact person and tag list.
 * It has a getter and a setter for each field and no checks, and every field stays null until its
 * setter runs.
 */
package com.example.kvk_app_transfer;

import java.util.ArrayList;

public class KvkInfo2 {
private String district;
private String code;
private String name;
private String address;
private  String phone;
    private String contactPerson;
    private  ArrayList<String> tags;

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * through getTags.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return district;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
