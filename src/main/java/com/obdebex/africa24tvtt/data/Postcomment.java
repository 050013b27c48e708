/*
 * Holder for one video comment, filled through setters. Every String field has a getter; neither
 * int field has one.
 */
package com.obdebex.africa24tvtt.data;

/**
 * One comment under a video. The author getter keeps its double-t spelling.
 */
public class Postcomment {

    /**
     * commentId and commentOrigin can be set but not read back, since neither has a getter.
     */
    private int commentId;
    private String author;
    private String comment;
    private String created;
    private String countryIso;
    private int commentOrigin;

    public Postcomment(){ }

    public void setCommentId(int commentId){ this.commentId = commentId; }

    public void setAuthor(String author){ this.author = author; }
    public String gettAuthor(){ return this.author; }

    public void setComment(String comment){ this.comment = comment; }
    public String getComment(){ return this.comment; }

    /**
     * Kept exactly as given; no date parsing happens here.
     */
    public void setCreated(String created){ this.created = created; }
    public String getCreated(){ return this.created; }

    public void setCountryIso(String countryIso){ this.countryIso = countryIso; }
    public String getCountryIso(){ return this.countryIso; }

    public void setCommentOrigin(int commentOrigin){ this.commentOrigin = commentOrigin; }
}
