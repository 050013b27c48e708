/*
 * Stand-in for outside library code that no reachable registry serves: the video description of
 * a YouTube stream-extraction library, as YouTubeUriExtractor uses it. Written from this app's
 * callers alone.
 */
package com.obdebex.africa24tvtt.utils;

/**
 * Id and title of an extracted video.
 */
public class VideoMeta {

    private final String videoId;
    private final String title;

    VideoMeta(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }
}
