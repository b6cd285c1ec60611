/*
 * Plain holder of thirteen string values, detail1 through detail13, each with its own getter and
 * setter. There is no validation, no defaulting and no link between fields. Every field stays null
 * until its setter is called. A setter stores whatever reference it receives, null included.
 */
package com.example.kvk_app_transfer;

public class DetailRecord {
    /**
     * The fields are declared in numeric order, but the accessor pairs below are not, so find a
     * pair by its number rather than by its place in the class.
     */
    private String detail1;
    private String detail2;
    private String detail3;
    private String detail4;
    private String detail5;
    private String detail6;
    private String detail7;
    private String detail8;
    private String detail9;
    private String detail10;
    private String detail11;
    private String detail12;
    private String detail13;

    /**
     * Getters return the stored reference unchanged, so a field that was never set reads back as
     * null rather than an empty string.
     */
    public String getDetail11() {
        return detail11;
    }

    /**
     * Setting a field again simply replaces the earlier value; nothing tracks whether a field was
     * ever set.
     */
    public void setDetail11(String detail11) {
        this.detail11 = detail11;
    }

    public String getDetail12() {
        return detail12;
    }

    public void setDetail12(String detail12) {
        this.detail12 = detail12;
    }

    public String getDetail6() {
        return detail6;
    }

    public void setDetail6(String detail6) {
        this.detail6 = detail6;
    }

    public String getDetail7() {
        return detail7;
    }

    public void setDetail7(String detail7) {
        this.detail7 = detail7;
    }

    public String getDetail10() {
        return detail10;
    }

    public void setDetail10(String detail10) {
        this.detail10 = detail10;
    }

    public String getDetail5() {
        return detail5;
    }

    public void setDetail5(String detail5) {
        this.detail5 = detail5;
    }

    public String getDetail3() {
        return detail3;
    }

    public void setDetail3(String detail3) {
        this.detail3 = detail3;
    }

    public String getDetail13() {
        return detail13;
    }

    public void setDetail13(String detail13) {
        this.detail13 = detail13;
    }

    public String getDetail9() {
        return detail9;
    }

    public void setDetail9(String detail9) {
        this.detail9 = detail9;
    }

    public String getDetail2() {
        return detail2;
    }

    public void setDetail2(String detail2) {
        this.detail2 = detail2;
    }

    public String getDetail1() {
        return detail1;
    }

    public void setDetail1(String detail1) {
        this.detail1 = detail1;
    }

    public String getDetail4() {
        return detail4;
    }

    public void setDetail4(String detail4) {
        this.detail4 = detail4;
    }

    public String getDetail8() {
        return detail8;
    }

    public void setDetail8(String detail8) {
        this.detail8 = detail8;
    }
}
