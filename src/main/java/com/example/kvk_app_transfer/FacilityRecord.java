/*
 * Plain holder for one facility record: eleven String fields, each read and written through its
 * own getter and setter with no checks or conversion. FacilityDetailsClickListener copies the
 * fields into a list for the details screen, and ItemFilter matches on the description.
 */
package com.example.kvk_app_transfer;

public class FacilityRecord {
    String contact;
    String date;
    /**
     * ItemFilter calls toLowerCase on this value, so any record that goes through a non-empty
     * search needs a description set.
     */
    String description;
    String email;
    String kvkName;
    String location;
    String phone;
    String problemTitle;
    String resolution;
    String status;
    String type;

    /**
     * Package-private, so records are created only inside this package; every field starts null
     * until its setter runs, and a getter returns null for a field never set.
     */
    FacilityRecord() {
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKvkName() {
        return this.kvkName;
    }

    public void setKvkName(String kvkName) {
        this.kvkName = kvkName;
    }

    public String getProblemTitle() {
        return this.problemTitle;
    }

    public void setProblemTitle(String problemTitle) {
        this.problemTitle = problemTitle;
    }

    public String getResolution() {
        return this.resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
