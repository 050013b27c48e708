/*
 * Plain holder for one news entry: setters fill it from parsed data and getters feed the display
 * code. No field is checked or copied, so whatever is set, null included, comes back as it was
 * given.
 */
package com.obdebex.africa24tvtt.data;

/**
 * One news item. Fields stay null until set; the weblink is set only by QueryUtils.
 */
public class NewsModelItems {

    /**
     * Stored but never read back, since this class has no getter for it.
     */
    private String newID;
    private String title;
    private String description;
    private String date;
    private String urlToImage;
    private String countryCode;
    private String countryName;
    private String weblink;

    public NewsModelItems(){ }

    public void setNewID(String newID){ this.newID = newID; }

    public void setTitle(String title){ this.title = title; }
    public String getTitle(){ return this.title; }

    public void setDescription(String description){ this.description = description; }
    public String getDescription(){ return this.description; }

    public void setDate(String date){ this.date = date; }
    public String getDate(){ return this.date; }

    public void setUrlToImage(String urlToImage){ this.urlToImage = urlToImage; }
    public String getUrlToImage(){ return this.urlToImage; }

    /**
     * Writes countryCode, which getCountryCode returns; the setter's spelling differs from the
     * getter's.
     */
    public void setCuntryCode(String countryCode){ this.countryCode = countryCode; }
    public String getCountryCode(){ return this.countryCode; }

    public void setCountryName(String countryName){ this.countryName = countryName; }
    public String getCountryName(){ return this.countryName; }

    public void setWeblink(String weblink){ this.weblink = weblink; }
    public String getWeblink(){ return this.weblink; }
}
