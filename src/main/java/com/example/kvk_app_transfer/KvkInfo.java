/*
 * Value holder for one KVK with its district, name, code, contact and coordinates, all kept as
 * strings.
 */
package com.example.kvk_app_transfer;

/**
 * One KVK row of the KvkList response; contactInfo holds ContactDetails ("phone,email"). The kvk
 * screen reads getKvkCode1..7 as: 1 contact details, 2 contact person, 3 district code, 4 KVK
 * name (address), 5 KVK code, 6 latitude, 7 longitude.
 */
public class KvkInfo {
    String districtCode;
    String address;
    String kvkCode;
    String contactPerson;
    String contactInfo;
    String latitude;
    String longitude;

    /**
     * The constructor order (district code, address, KVK code, contact person, contact info,
     * latitude, longitude) differs from the getKvkCode numbering, so arguments must be matched by
     * name, not by index.
     */
    public KvkInfo(String districtCode, String address, String kvkCode, String contactPerson, String contactInfo, String latitude, String longitude) {
        this.districtCode = districtCode;
        this.address = address;
        this.kvkCode = kvkCode;
        this.contactPerson = contactPerson;
        this.contactInfo = contactInfo;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getKvkCode1() {
        return contactInfo;
    }

    /**
     * Returns the same field as getContactPerson. Likewise, getKvkCode4 returns the same value as
     * getAddress.
     */
    public String getKvkCode2() {
        return contactPerson;
    }

    public String getKvkCode3() {
        return districtCode;
    }

    public String getKvkCode4() {
        return address;
    }

    public String getKvkCode5() {
        return kvkCode;
    }

    public String getKvkCode6() {
        return latitude;
    }

    public String getKvkCode7() {
        return longitude;
    }
}
