/*
 * Immutable value object for one KVK's contact details, all kept as strings.
 */
package com.example.kvk_app_transfer;

/**
 * One KVK row of the Dashboard_kvk_list response, built from id, landline_no, kvk_address, fax_no,
 * email and pincode in that order.
 */
public class KvkDetailItem {
    /**
     * id is stored, but no getter exposes it.
     */
    private final String id;
    private final String contactNo;
    private final String address;
    private final String faxNo;
    private final String emailId;
    private final String pinCode;

    /**
     * All six parameters are Strings, so passing them in the wrong order still compiles. Callers
     * must follow the order given above.
     */
    public KvkDetailItem(String id, String contactNo, String address, String faxNo, String emailId, String pinCode) {
        this.id = id;
        this.contactNo = contactNo;
        this.address = address;
        this.faxNo = faxNo;
        this.emailId = emailId;
        this.pinCode = pinCode;
    }

    public String getAddress() {
        return address;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public String getPinCode() {
        return pinCode;
    }
}
