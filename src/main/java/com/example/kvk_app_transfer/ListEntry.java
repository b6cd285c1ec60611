/*
 * Plain bean for one activity entry, with village, activity, date, target, beneficiary count and
 * news fields. All are strings with no parsing or checks, and every field is null until its setter
 * runs.
 */
package com.example.kvk_app_transfer;

/**
 * Holder for one activity row, with every value kept as a string.
 */
public class ListEntry {

    private String id;
    private String villageName;
    private String villageId;
    private String activityId;
    private String activityName;
    private String date;
    private String target;
    private String numberBeneficiary;
    private String news;
    /**
     * The date comes back exactly as stored. No format is enforced, so writers and readers must
     * agree on one.
     */
    public String getDate() {

        return date;

    }

    public void setDate(String date) {

        this.date = date;

    }

    public String getTarget() {

        return target;

    }

    /**
     * The target is kept as text, so any numeric use needs parsing by the caller.
     */
    public void setTarget(String target) {

        this.target = target;

    }
    public String getActivityId() {

        return activityId;

    }
    public void setActivityId(String activityId) {

        this.activityId = activityId;

    }
    /**
     * getId and setId read and write activityName. The id field is reached only through getId2 and
     * setId2.
     */
    public String getId() {

        return activityName;

    }

    public void setId(String id) {

        this.activityName = id;

    }
    public String getNumberBeneficiary() {

        return numberBeneficiary;

    }

    public void setNumberBeneficiary(String numberBeneficiary) {

        this.numberBeneficiary = numberBeneficiary;

    }

    public String getVillageName() {

        return villageName;

    }

    public void setVillageName(String villageName) {

        this.villageName = villageName;

    }
    public String getId2() {

        return id;

    }

    /**
     * This is the only writer of the id field; setId does not touch it.
     */
    public void setId2(String id) {

        this.id = id;

    }
    public String getVillageId() {

        return villageId;

    }

    public void setVillageId(String villageId) {

        this.villageId = villageId;

    }
    public String getNews() {

        return news;

    }

    public void setNews(String news) {

        this.news = news;

    }


}
