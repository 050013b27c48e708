/*
 * Stand-in for outside library code that no reachable registry serves: the format description of
 * a YouTube stream-extraction library, as YtFile and PlaybackActivity use it. Written from this
 * app's callers alone.
 */
package com.obdebex.africa24tvtt.utils;

/**
 * One stream format, looked up by itag. height is -1 for audio-only formats, audioBitrate -1 for
 * video-only ones.
 */
public class VideoFormat {

    private final int itag;
    private final String ext;
    private final int height;
    private final int audioBitrate;

    VideoFormat(int itag, String ext, int height, int audioBitrate) {
        this.itag = itag;
        this.ext = ext;
        this.height = height;
        this.audioBitrate = audioBitrate;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoFormat that = (VideoFormat) o;
        return itag == that.itag && height == that.height && audioBitrate == that.audioBitrate
                && (ext != null ? ext.equals(that.ext) : that.ext == null);
    }

    @Override
    public int hashCode() {
        int result = itag;
        result = 31 * result + (ext != null ? ext.hashCode() : 0);
        result = 31 * result + height;
        result = 31 * result + audioBitrate;
        return result;
    }

    @Override
    public String toString() {
        return "VideoFormat{" + "itag=" + itag + ", ext='" + ext + '\'' + ", height=" + height + ", audioBitrate=" + audioBitrate + '}';
    }
}
