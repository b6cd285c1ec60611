/*
 * Plain holder of one contact number string, written and read through a setter and getter; it is
 * null until set.
 */
package com.example.kvk_app_transfer;

/**
 * Holds one contact number of an ATARI read by AdminProfileResponseHandler.
 */
class ContactInfo {
    private String contactNumber;

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
