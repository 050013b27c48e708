/*
 * Integer codes 0 to 14 for view types. QueryUtils assigns TYPE_EMISSION as an event view type and
 * compares flyer types against TYPE_LIVETV, so those two values share a number space with the JSON
 * fields.
 */
package com.obdebex.africa24tvtt.utils;

public class ReplayViewType {
    public static final int TYPE_EMISSION=0;
    public static final int TYPE_LIVETV=1;
    public static final int TYPE_INFO=2;
    public static final int TYPE_BANNER=3;
    public static final int TYPE_VIDEO=4;
    public static final int TYPE_EVENEMENT=5;
    public static final int TYPE_THEMATIC=6;
    public static final int TYPE_AGENDA = 7;
    public static final int TYPE_UNE = 8;
    public static final int TYPE_SPOT = 9;
    public static final int TYPE_A24_ENGLISH = 10;
    public static final int TYPE_A24_ENGLISH_EMISSION = 11;
    public static final int TYPE_ADVERTISING = 12;
    public static final int TYPE_EMISSION_2 = 13;
    public static final int TYPE_EMISSION_3 = 14;
}
