/*
 * Serializable holder for one notification, so it can be passed whole, for example as an Intent
 * extra. It pairs title, contact, venue and date details with the stored message, media
 * references, sent time and show flag. Apart from the int id and the selected flag, all values are
 * plain strings, and none are checked or parsed here.
 */
package com.example.kvk_app_transfer;

import java.io.Serializable;

public class NotificationData implements Serializable {

    /**
     * Zero until setId is called.
     */
    private int id;
    private String title;
    private String description;
    private String contactPerson;
    private String contactEmail;
    private String contactMobile;
    /**
     * Kept as text as given; no date format is checked or parsed.
     */
    private String date;
    private String venue;
    /**
     * Starts false for each new object and is kept apart from the show field below.
     */
    private boolean selected=false;

    public String getDescription() {
        return description;
    }

    public void setId(int id){
        this.id=id;
    }
    public void setDescription(String description) {
        this.description = description;
    }



    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public int getId() {
        return id;
    }
    public void setContactPerson(String contactPerson){
        this.contactPerson=contactPerson;
    }
    public String getContactPerson(){
        return contactPerson;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
    public void setContactEmail(String contactEmail){
        this.contactEmail=contactEmail;
    }
    public String getContactEmail(){
        return contactEmail;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile=contactMobile;
    }
    public String getContactMobile(){
        return contactMobile;
    }
    public void setDate(String date){
        this.date=date;
    }
    public String getDate(){
        return  date;
    }
    public void setVenue(String venue){
        this.venue=venue;
    }
    public String getVenue(){
        return venue;
    }
    public boolean isSelected() {
        return selected;
    }

    // The stored notification: the columns of the NotificationData table.
    private String message;
    /**
     * The media fields are plain strings, null until set, and nothing here checks their content.
     */
    private String audio;
    private String video;
    private String image;
    private String pdf;
    /**
     * Separate from date above; both are stored as unparsed text.
     */
    private String sentTime;
    /**
     * "show" while the notification is listed; the inbox sets "not_show" to hide it.
     */
    private String show;

    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getAudio() {
        return audio;
    }
    public void setAudio(String audio) {
        this.audio = audio;
    }
    public String getVideo() {
        return video;
    }
    public void setVideo(String video) {
        this.video = video;
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getPdf() {
        return pdf;
    }
    public void setPdf(String pdf) {
        this.pdf = pdf;
    }
    public String getSentTime() {
        return sentTime;
    }
    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }
    public String getShow() {
        return show;
    }
    /**
     * Any string is accepted, so callers must use the same values that readers compare against.
     */
    public void setShow(String show) {
        this.show = show;
    }
}
