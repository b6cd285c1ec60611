/*
 * Plain holder for one query record: id, the asking user's name and contacts, subject, status,
 * category, answer, attachment, location, date and remarks. All fields are strings with no
 * checking or parsing, and each stays null until its setter runs. Only the user name accessors are
 * public; the rest are package-private, so only code in this package can read or change those
 * fields.
 */
package com.example.kvk_app_transfer;

public class QueryDetails {

    private String queryId;
    private String userName;
    private String subject;
    private String mobile;
    private String email;
    /**
     * Any status string is accepted; there is no fixed set of values here.
     */
    private String status;
    private String category;
    private String answer;
    /**
     * Holds the attachment as a string only; nothing here opens or checks it.
     */
    private String attachment;
    private String location;
    /**
     * Kept as text; no date format is enforced.
     */
    private String date;
    private String remarks;

    String getSubject() {
        return this.subject;
    }

    void setSubject(final String subject) {
        this.subject = subject;
    }

    String getMobile() {
        return this.mobile;
    }

    void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    String getEmail() {
        return this.email;
    }

    void setEmail(final String email) {
        this.email = email;
    }

    String getStatus() {
        return this.status;
    }

    void setStatus(final String status) {
        this.status = status;
    }

    String getCategory() {
        return this.category;
    }

    void setCategory(final String category) {
        this.category = category;
    }

    String getAnswer() {
        return this.answer;
    }

    void setAnswer(final String answer) {
        this.answer = answer;
    }

    String getAttachment() {
        return this.attachment;
    }

    void setAttachment(final String attachment) {
        this.attachment = attachment;
    }

    String getLocation() {
        return this.location;
    }

    void setLocation(final String location) {
        this.location = location;
    }

    String getDate() {
        return this.date;
    }

    void setDate(final String date) {
        this.date = date;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    String getQueryId() {
        return this.queryId;
    }

    void setQueryId(final String queryId) {
        this.queryId = queryId;
    }

    String getRemarks() {
        return this.remarks;
    }

    void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

}
