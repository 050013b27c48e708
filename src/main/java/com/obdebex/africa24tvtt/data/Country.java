package com.obdebex.africa24tvtt.data;

/**
 * One dialing-code entry of R.array.DialingCountryCode. The phone code is kept without its '+'.
 */
public class Country {

    private String iso;
    private String name;
    private String phoneCode;

    public Country(String iso, String name, String phoneCode){
        this.iso = iso;
        this.name = name;
        this.phoneCode = phoneCode;
    }

    public String getIso(){ return this.iso; }

    public String getName(){ return this.name; }

    public String getPhoneCode(){ return this.phoneCode; }

    /**
     * The query comes lower-cased with its leading '+' removed. It matches the name, the ISO code
     * or the phone code, ignoring case.
     */
    public boolean isEligibleForQuery(String query){
        query = query.toLowerCase();
        return name.toLowerCase().contains(query) || iso.toLowerCase().contains(query) || phoneCode.contains(query);
    }
}
