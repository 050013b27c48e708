package com.obdebex.africa24tvtt.data;

/**
 * One live TV channel: its description, the drawable name of its logo and its stream URL.
 */
public class LiveTVChannel {

    private String desc;
    private String logo;
    private String url;

    public LiveTVChannel(){ }

    public void setDesc(String desc){ this.desc = desc; }
    public String getDesc(){ return this.desc; }

    public void setLogo(String logo){ this.logo = logo; }
    public String getLogo(){ return this.logo; }

    public void setUrl(String url){ this.url = url; }
    public String getUrl(){ return this.url; }
}
