/*
 * Represents one event or post as a serializable bean: id, name, category fields, location and
 * country code, and posting and broadcast dates and times as strings. It also holds video and
 * YouTube references, a web link, flyers, and counters for likes, comments and attendance. Each
 * value is set and read through a plain setter and getter with no checks or conversions. Several
 * fields start with defaults, so a new instance returns "00:00", 0, 1 or an empty string for them
 * before any setter runs.
 */
package com.obdebex.africa24tvtt.data;

import java.io.Serializable;

///Event Info


public class Event implements Serializable {

    private int eventtype;
    private String id; //event id
    private String time;

    private String eventName;
    private String libCategory;
    private String location_name;
    private String countryisocode;
    private int eventCategory;
    private String description;

    private String postingDate;
    private String broadcastDate;
    /**
     * getPostingTime returns "00:00", not null, until setPostingTime is called; broadcastTime has
     * no default and stays null.
     */
    private String postingTime = "00:00";
    private String broadcastTime;

    private String youtube_videoID;
    private String videourl;
    private String webLink;
    private String flyers;
    private int flyerstype;

    private int publicity;

    /**
     * liked and postfollow have no accessors in this class, so they stay false and 0.
     */
    private boolean liked;
    private int likes;
    private int postcomment;
    private int postfollow;

    /**
     * currentUserGoing is a boolean and going an int count starting at 0; they are set
     * independently, and nothing here keeps them consistent.
     */
    private boolean currentUserGoing;
    private int going = 0;

    /**
     * sponsoring_name starts empty and community and ViewType start at 0, so their getters return
     * those values for an event that never had them set.
     */
    private String sponsoring_name = "";
    private int community = 0;
    private int ViewType = 0;

    /**
     * channelsource defaults to 1 and viewCount to 0.
     */
    private int channelsource = 1;
    private int viewCount = 0;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
    public String getEventName() {
        return eventName;
    }

    public void setEventID(String id) {
        this.id = id;
    }
    public String getEventID() {
        return id;
    }

    public void setEventLibCategory(String libCategory) {
        this.libCategory = libCategory;
    }
    public String getEventLibCategory() {
        return libCategory;
    }


    public void setEventCountryIsoCode(String countryisocode) {
        this.countryisocode = countryisocode;
    }
    public String getEventCountryIsoCode() {
        return countryisocode;
    }

    /**
     * eventCategory is numeric, while libCategory is a separate string; the two are not linked.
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

    public String getPostingDate(){
        return postingDate;
    }
    public void setPostingDate(String postingDate) {
        this.postingDate = postingDate;
    }

    public String getBroadcastDate(){
        return broadcastDate;
    }
    public void setBroadcastDate(String broadcastDate) {
        this.broadcastDate = broadcastDate;
    }


    public String getPostingTime() {
        return postingTime;
    }
    public void setPostingTime(String postingTime) {
        this.postingTime = postingTime;
    }

    public String getBroadcastTime() {
        return broadcastTime;
    }
    public void setBroadcastTime(String broadcastTime) {
        this.broadcastTime = broadcastTime;
    }


    public void setPublicity(int publicity) {
        this.publicity = publicity;
    }
    public int getPublicity() {
        return publicity;
    }

    /**
     * getIscCommunity and setIsCommunity share the int field community, which accepts any int, not
     * only 0 or 1.
     */
    public int getIscCommunity(){
        return this.community;
    }
    public void setIsCommunity(int community){
         this.community=community;
    }

    public int getViewCount(){
        return this.viewCount;
    }
    public void setViewCount(int viewCount){
         this.viewCount = viewCount;
    }

    public int getChannelSource(){
        return this.channelsource;
    }
    public void setChannelSource(int channelsource){
        this.channelsource=channelsource;
    }

    public int getLikes() {
        return likes;
    }
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getPostcomment() {
        return postcomment;
    }
    public void setPostcomment(int postcomment) {
        this.postcomment = postcomment;
    }

    public int getGoing() {
        return going;
    }
    public void setGoing(int going) {
        this.going = going;
    }

    public int getEventType(){
        return eventtype;
    }
    public void setEventType(int eventtype) {
        this.eventtype = eventtype;
    }

    public void setCurrentUserGoing(boolean currentUserGoing) {
        this.currentUserGoing = currentUserGoing;
    }
    public boolean isCurrentUserGoing() {
        return currentUserGoing;
    }

    public void setWebLink(String webLink){
        this.webLink = webLink;
    }
    public String getWebLink(){
        return webLink;
    }

    public String getEventFlyers(){
        return flyers;
    }
    public void setEventFlyers(String flyers){ this.flyers = flyers; }

    public int getEventFlyerType(){ return flyerstype; }
    public void setEventFlyerType(int flyerstypevalue){ this.flyerstype = flyerstypevalue; }

    //video url
    public void setEventVideoUrl(String videourl) {
        this.videourl = videourl;
    }
    public String getEventVideoUrl(){
        return videourl;
    }

    /**
     * getEventViewType and setEvenViewType are the only access to ViewType, and the setter's
     * spelling must be used as it stands.
     */
    public int getEventViewType(){
        return ViewType;
    }
    public void setEvenViewType(int mViewType){
         this.ViewType = mViewType;
    }

    public void setEventSponsoringName(String sponsoring_name){ this.sponsoring_name = sponsoring_name; }
    public String getEventSponsoringName(){ return sponsoring_name; }

    /**
     * The YouTube video id is a separate field from videourl; setting one does not change the
     * other.
     */
    public void setYoutubeVideoID(String youtube_videoID){ this.youtube_videoID = youtube_videoID; }

    public String getYoutubeVideoID(){
        return youtube_videoID;
    }



    /**
     * Same mapping as in Agenda: the exact abbreviations "Jan" to "Dec" give 1 to 12, so "Oct"
     * gives 10. Any other text returns 1, and null throws NullPointerException.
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
