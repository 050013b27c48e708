/*
 * Describes one replay item as a mutable bean: name, id, dates and times as strings, video URL,
 * web link, and a flyer reference with an integer flyer type. It also holds a category, location,
 * two descriptions and a set of display flags. The no-argument constructor fixes the starting
 * values, every later change goes through a setter, and each getter returns the field as stored.
 * Several accessor names differ from the fields they use, so posting and broadcast values live in
 * the start and end fields.
 */
package com.obdebex.africa24tvtt.data;

public class ChildReplayModel {

    private String replayID;
    private String replayName;
    private String startDate;
    private String endDate;
    private String startTime;
    private String videourl;
    private String libCategory;
    private String webLink;
    private String flyers;
    private int flyerstype;

    private int eventCategory;
    private String location_name;
    private String description;
    private String description_2;

    /**
     * bBanner and bshowDesc are read and written through setBanner/getBanner and
     * setShowDesc/getShowDesc; both start false.
     */
    private boolean bBanner = false;
    private boolean bLiveStreaming = false;
    private boolean bshowLiveStreaming = false;
    private boolean bshowDesc = false;


    private int channelID;
    /**
     * bAutoStart is an int, not a boolean, and setAutoStart and getAutoStart pass it through
     * unchanged.
     */
    private int bAutoStart;
    private boolean bNewPost;

    private boolean bHidetitle;
    private int mViewType;

    private int channelsource;

    /**
     * Sets defaults so a fresh item has empty strings for replayID, description_2 and
     * location_name, channelID -1, auto-start 0, no new-post mark, a hidden title, view type 0 and
     * channel source 1. The other strings stay null.
     */
    public ChildReplayModel(){
        replayID="";
        description_2="";
        location_name="";
        channelID = -1;
        bAutoStart = 0;
        bNewPost = false;
        bHidetitle = true;
        mViewType = 0;
        channelsource = 1;

    }

    public void setBanner(boolean bBanner){ this.bBanner = bBanner;}
    public boolean getBanner(){ return this.bBanner; }

    public void setShowDesc(boolean bshowDesc){ this.bshowDesc = bshowDesc;}
    public boolean getShowDesc(){ return this.bshowDesc; }

    public void setAutoStart(int bAutoStart){ this.bAutoStart = bAutoStart;}
    public int getAutoStart(){ return this.bAutoStart; }

    public void setViewType(int mViewType){ this.mViewType = mViewType;}
    public int getViewType(){ return this.mViewType; }

    public void setIsNewPost(boolean bNewPost){ this.bNewPost = bNewPost;}
    public boolean getIsNewPost(){ return this.bNewPost; }

    public void setIsHidetitle(boolean bHidetitle){ this.bHidetitle = bHidetitle;}
    public boolean getIsHidetitle(){ return this.bHidetitle; }

    public void setReplayName(String replayName) {
        this.replayName = replayName;
    }
    public String getReplayName() {
        return replayName;
    }

    public String getFlyers(){
        return flyers;
    }
    public void setFlyers(String flyers){ this.flyers = flyers; }

    public void setEventLibCategory(String libCategory){ this.libCategory = libCategory; }
    public String getEventLibCategory(){
        return libCategory;
    }

    /**
     * The posting date is stored in startDate and the broadcast date in endDate; there is no
     * separate posting or broadcast field.
     */
    public String getPostingDate(){
        return startDate;
    }
    public void setPostingDate(String startDate) {
        this.startDate = startDate;
    }

    public String getPostingTime(){
        return startTime;
    }
    /**
     * setPostingTime writes startTime; no accessor here reads or writes an end time.
     */
    public void setPostingTime(String startTime) {
        this.startTime = startTime;
    }

    public String getBroadcastDate(){
        return endDate;
    }
    public void setBroadcastDate(String endDate) {
        this.endDate = endDate;
    }


    public void setCategory(int eventCategory) {
        this.eventCategory = eventCategory;
    }
    public int getCategory() {
        return eventCategory;
    }

    public void setChannelID(int channelID){
        this.channelID=channelID; }
    /**
     * Returns -1 until setChannelID is called, since the constructor sets that value.
     */
    public int getChannelID(){
        return this.channelID;
    }

    public void setReplayID(String replayID){
        this.replayID=replayID; }
    public String getReplayID(){
        return this.replayID;
    }

    public void setEventDescription(String description) {
        this.description = description;
    }
    public String getEventDescription() {
        return description;
    }

    //video url
    public void setEventVideoUrl(String videourl) {
        this.videourl = videourl;
    }
    public String getEventVideoUrl(){
        return videourl;
    }

    public void setWebLink(String webLink){
        this.webLink = webLink;
    }
    public String getWebLink(){
        return webLink;
    }
    /**
     * flyerstype is only stored; nothing here checks that it matches the flyers value.
     */
    public int getEventFlyerType(){ return flyerstype; }
    public void setEventFlyerType(int flyerstypevalue){ this.flyerstype = flyerstypevalue; }

    public void setEventDescription2(String description) {
        this.description_2 = description;
    }
    public String getEventDescription2() {
        return description_2;
    }

    public void setEventLocation(String location_name) {
        this.location_name = location_name;
    }
    public String getEventLocation() {
        return location_name;
    }


    public int getChannelSource(){
        return this.channelsource;
    }
    public void setChannelSource(int channelsource){
        this.channelsource=channelsource;
    }


}
