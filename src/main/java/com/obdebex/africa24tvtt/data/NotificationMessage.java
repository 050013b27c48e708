/*
 * Carries the id, kind, media links, text, title, weblink and send time of one message. Values go
 * in through setters and come out through getters without checks or copies, so a null that is set
 * stays null.
 */
package com.obdebex.africa24tvtt.data;

/**
 * One stored push message, as notificationDB reads and writes it.
 */
public class NotificationMessage {

    /**
     * Set but never read back, since this class has no getter for the id.
     */
    private int id;
    /**
     * Stays 0 until setTypeMess is called; this class gives the values no meaning.
     */
    private int typeMess;
    private String videourl;
    private String imageurl;
    private String mess;
    private String title;
    private String weblink;
    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String sentAt;

    public NotificationMessage(){ }

    public void setId(int id){ this.id = id; }

    public void setTypeMess(int typeMess){ this.typeMess = typeMess; }
    public int getTypeMess(){ return this.typeMess; }

    public void setVideourl(String videourl){ this.videourl = videourl; }
    public String getVideourl(){ return this.videourl; }

    public void setImageurl(String imageurl){ this.imageurl = imageurl; }
    public String getImageurl(){ return this.imageurl; }

    public void setMess(String mess){ this.mess = mess; }
    public String getMess(){ return this.mess; }

    public void setTitle(String title){ this.title = title; }
    public String getTitle(){ return this.title; }

    public void setWeblink(String weblink){ this.weblink = weblink; }
    public String getWeblink(){ return this.weblink; }

    public void setSentAt(String sentAt){ this.sentAt = sentAt; }
    public String getSentAt(){ return this.sentAt; }
}
