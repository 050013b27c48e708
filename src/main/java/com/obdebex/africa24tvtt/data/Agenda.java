/*
 * Carries one agenda event as a serializable bean: id and code, name, a numeric category,
 * description, location name and address, and country code. It also holds dates and times as
 * unparsed strings, a web link, a flyer reference and contact details. Callers fill it through
 * setters and read it back through getters with no checks or conversions, and being Serializable
 * lets a filled instance be written out and read back as one object.
 */
package com.obdebex.africa24tvtt.data;

import java.io.Serializable;

public class Agenda implements Serializable {

    //Event List
    private String id;
    private String eventCode;
    private String eventName;
    private String time;
    private String countryisocode;
    private String location_address;
    private int eventCategory;
    private String description;
    private String location_name;

    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    private String videourl;
    /**
     * webLink and the three contact fields start as empty strings, so their getters return ""
     * rather than null until a setter is called.
     */
    private String webLink = "";
    private String flyers;
    private String libCategory;

    private String contactemail = "";
    private String contactphone = "";
    private String organizerContact = "";

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
    public String getEventName() {
        return eventName;
    }
    /**
     * The event id is held in the field id; setEventID and getEventID are its only accessors.
     */
    public void setEventID(String id) {
        this.id = id;
    }
    public String getEventID() {
        return id;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }
    public String getEventCode() {
        return eventCode;
    }


    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }
    public String getContactphone() {
        return contactphone;
    }

    /**
     * getEventendDate and getEndDate both read endDate, so either returns the value given to
     * setEndDate.
     */
    public String getEventendDate() {
        return endDate;
    }


    /**
     * time is separate from startTime and endTime; setEventTime does not touch either of them.
     */
    public void setEventTime(String time) {
        this.time = time;
    }
    public String getEventTime() {
        return time;
    }

    public void setEventCountryIsoCode(String countryisocode) {
        this.countryisocode = countryisocode;
    }
    public String getEventCountryIsoCode() {
        return countryisocode;
    }

    /**
     * eventCategory is an int and reads as 0 until setEventCategory is called.
     */
    public void setEventCategory(int eventCategory) {
        this.eventCategory = eventCategory;
    }
    public int getEventCategory() {
        return eventCategory;
    }

    public void setEventDescription(String description) {
        this.description = description;
    }
    public String getEventDescription() {
        return description;
    }

    public void setEventLocation(String location_name) {
        this.location_name = location_name;
    }
    public String getEventLocation() {
        return location_name;
    }

    public String getLocationAddress() {
        return location_address;
    }
    public void setLocationAddress(String location_address) {
        this.location_address = location_address;
    }

    public String getStartDate(){
        return startDate;
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate(){
        return endDate;
    }
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime(){
        return startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime(){
        return endTime;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getContactEmail() { return contactemail; }
    public void setContactEmail(String contactemail){ this.contactemail = contactemail; }

    public void setOrganizerContact(String organizerContact){
        this.organizerContact = organizerContact;
    }
    public String getOrganizerContact() {
        return organizerContact;
    }

    public void setWebLink(String webLink){
        this.webLink = webLink;
    }
    public String getWebLink() { return webLink; }

    public String getEventFlyers(){ return flyers; }
    public void setEventFlyers(String flyers){
        this.flyers = flyers;
    }


    /**
     * Maps a three-letter English month abbreviation to its number by exact, case-sensitive
     * comparison: "Mar" gives 3 and "Dec" gives 12. Any other text, such as "mar" or "March",
     * falls through to 1, the same result as "Jan". A null argument throws NullPointerException at
     * the first equals call.
     */
    private int getMonthFormat(String Month) {
        if (Month.equals("Jan")) return 1;
        if (Month.equals("Feb")) return 2;
        if (Month.equals("Mar")) return 3;
        if (Month.equals("Apr")) return 4;
        if (Month.equals("May")) return 5;
        if (Month.equals("Jun")) return 6;
        if (Month.equals("Jul")) return 7;
        if (Month.equals("Aug")) return 8;
        if (Month.equals("Sep")) return 9;
        if (Month.equals("Oct")) return 10;
        if (Month.equals("Nov")) return 11;
        if (Month.equals("Dec")) return 12;
        return 1;
    }



}
