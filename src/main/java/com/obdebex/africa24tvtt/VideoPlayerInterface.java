/*
 * Callback for passing a selected video URL to a player screen.
 */
package com.obdebex.africa24tvtt;

public interface VideoPlayerInterface {
    void onSelectedVideoPlayerValue(String videourl);
}
