/*
 * Holds one notification message as a plain mutable record: sender name and email, message text, a
 * web link, a creation time string and several integer codes. Values arrive either all at once
 * through the eight-argument constructor or one at a time through setters. They are read back
 * through matching getters, and no method checks or converts any value.
 */
package com.obdebex.africa24tvtt.data;

public class A24Notifications {

    int ID;
    /**
     * MessageType and type are separate fields: the constructor fills MessageType, while type
     * changes only through setType.
     */
    int MessageType;
    private int type;
    String SenderName;
    String SenderEmail;
    String message;
    String weblink;
    String createdAt;
    /**
     * isComeMsg and attachment are set only through setComeMsg and setAttachment, so after the
     * constructor they are 0.
     */
    private int isComeMsg;
    private int attachment;
    String recmessid;
    String messageID;

    public A24Notifications(){ }

    public A24Notifications(int ID, int MessageType,String SenderName, String SenderEmail, String messageID, String message, String weblink, String createdAt){
           this.ID = ID;
           this.SenderName = SenderName;
           this.SenderEmail = SenderEmail;
           this.message = message;
           this.weblink  = weblink;
           this.MessageType = MessageType;
           this.createdAt = createdAt;
           // The messageID argument goes into recmessid, so getRecMessID returns it; the messageID
           // field stays null.
           this.recmessid = messageID;
    }

    public int getID(){
        return this.ID;
    }
    public void setID(int ID){
        this.ID = ID;
    }

    public int getMessageType(){
        return this.MessageType;
    }
    public void setMessageType(int MessageType){
        this.MessageType = MessageType;
    }


    public int getType(){
        return this.type;
    }
    public void setType(int type){
        this.type = type;
    }


    public String getName(){
        return this.SenderName;
    }
    public void setName(String Name){
        this.SenderName = Name;
    }


    public String getEmail(){
        return this.SenderEmail;
    }
    public void setEmail(String Email){
        this.SenderEmail = Email;
    }


    public String getMessage(){
        return this.message;
    }
    public void setMessage(String message){
        this.message = message;
    }


    public String getWeblink(){
        return this.weblink;
    }
    public void setWeblink(String weblink){
        this.weblink = weblink;
    }


    public String getRecMessID(){
        return this.recmessid;
    }
    public void setRecMessID(String messageID){
        this.recmessid = messageID;
    }


    public String getCreatedAt(){
        return this.createdAt;
    }
    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }


    public int isComeMsg(){
        return this.isComeMsg;
    }
    public void setComeMsg(int isComeMsg){
        this.isComeMsg = isComeMsg;
    }


    public int GetAttachment(){
        return this.attachment;
    }
    public void setAttachment(int attachment){
        this.attachment = attachment;
    }





}
