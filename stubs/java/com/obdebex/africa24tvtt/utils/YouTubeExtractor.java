/*
 * Stand-in for outside library code that no reachable registry serves: the stream extractor of a
 * YouTube stream-extraction library, written from this app's callers alone. It asks the YouTube
 * host for the streams of a video with a simple JSON request (GET /streams?v=<videoId>), which the
 * server stand-in answers.
 */
package com.obdebex.africa24tvtt.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resolves a YouTube link into its stream files off the main thread, then calls
 * onExtractionComplete on the main thread with the files keyed by itag, or with null on failure.
 */
public abstract class YouTubeExtractor {

    private static final String STREAMS_URL = "https://www.youtube.com/streams?v=";

    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|shorts/|live/|v/)|youtu\\.be/)([A-Za-z0-9_-]{11})");

    // itag -> format. Unknown itags are skipped.
    private static final SparseArray<VideoFormat> FORMATS = new SparseArray<>();

    static {
        // Video with audio.
        addFormat(17, "3gp", 144, 24);
        addFormat(36, "3gp", 240, 32);
        addFormat(18, "mp4", 360, 96);
        addFormat(22, "mp4", 720, 192);
        addFormat(43, "webm", 360, 128);
        // Video only.
        addFormat(160, "mp4", 144, -1);
        addFormat(133, "mp4", 240, -1);
        addFormat(134, "mp4", 360, -1);
        addFormat(135, "mp4", 480, -1);
        addFormat(136, "mp4", 720, -1);
        addFormat(137, "mp4", 1080, -1);
        // Audio only.
        addFormat(139, "m4a", -1, 48);
        addFormat(140, "m4a", -1, 128);
        addFormat(141, "m4a", -1, 256);
        addFormat(171, "webm", -1, 128);
        addFormat(249, "webm", -1, 48);
        addFormat(250, "webm", -1, 64);
        addFormat(251, "webm", -1, 160);
    }

    private static void addFormat(int itag, String ext, int height, int audioBitrate) {
        FORMATS.put(itag, new VideoFormat(itag, ext, height, audioBitrate));
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public YouTubeExtractor(Context context) {
    }

    /**
     * Same as extract(youtubeLink, false, true): only formats with both video and audio.
     */
    public void extract(String youtubeLink) {
        extract(youtubeLink, false, true);
    }

    /**
     * parseDashManifest also keeps the video-only and audio-only formats; includeWebM keeps the
     * webm ones.
     */
    public void extract(final String youtubeLink, final boolean parseDashManifest, final boolean includeWebM) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SparseArray<YtFile> ytFiles = null;
                VideoMeta videoMeta = null;
                try {
                    String videoId = videoIdOf(youtubeLink);
                    if (videoId != null) {
                        JSONObject json = new JSONObject(get(STREAMS_URL + URLEncoder.encode(videoId, "UTF-8")));
                        videoMeta = new VideoMeta(json.optString("videoId", videoId), json.optString("title", ""));
                        JSONArray streams = json.getJSONArray("streams");
                        ytFiles = new SparseArray<>();
                        for (int i = 0; i < streams.length(); i++) {
                            JSONObject stream = streams.getJSONObject(i);
                            int itag = stream.getInt("itag");
                            VideoFormat format = FORMATS.get(itag);
                            if (format == null) continue;
                            boolean dash = format.getHeight() == -1 || format.getAudioBitrate() == -1;
                            if (dash && !parseDashManifest) continue;
                            if (format.getExt().equals("webm") && !includeWebM) continue;
                            ytFiles.put(itag, new YtFile(format, stream.getString("url")));
                        }
                    }
                } catch (Exception e) {
                    ytFiles = null;
                }
                final SparseArray<YtFile> result = ytFiles;
                final VideoMeta meta = videoMeta;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onExtractionComplete(result, meta);
                    }
                });
            }
        }).start();
    }

    /**
     * The 11-character video id of a watch, embed, shorts, live or youtu.be link, or the link
     * itself when it is a bare id; null otherwise.
     */
    private static String videoIdOf(String link) {
        if (link == null) return null;
        link = link.trim();
        if (link.matches("[A-Za-z0-9_-]{11}")) return link;
        Matcher matcher = VIDEO_ID.matcher(link);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String get(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
