package com.obdebex.africa24tvtt;

/**
 * One live channel of the channel pickers: its name, the drawable name of its logo and its stream
 * URL.
 */
public class ChannelsData {

    private String name;
    private String logo;
    private String url;

    public ChannelsData(){ }

    public void setName(String name){ this.name = name; }

    public void setLogo(String logo){ this.logo = logo; }
    public String getLogo(){ return this.logo; }

    public void setUrl(String url){ this.url = url; }
    public String getUrl(){ return this.url; }
}
