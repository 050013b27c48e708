package com.obdebex.africa24tvtt.data;

/**
 * One slide of the image pager: a title and an image URL.
 */
public class SliderItem {

    private String title;
    private String imageUrl;

    public String getTitle(){ return this.title; }

    public String getImageUrl(){ return this.imageUrl; }
}
