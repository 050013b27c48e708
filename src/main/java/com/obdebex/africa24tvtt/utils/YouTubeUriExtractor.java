/*
 * Passes a finished extraction on to subclasses as a simpler callback, giving them the video id
 * and title from the metadata along with the same format-keyed map of files.
 */
package com.obdebex.africa24tvtt.utils;

import android.content.Context;
import android.util.SparseArray;

@SuppressWarnings("WeakerAccess")
public abstract class YouTubeUriExtractor extends YouTubeExtractor {

    public YouTubeUriExtractor(Context context) {
        super(context);
    }

    @Override
    protected void onExtractionComplete(SparseArray<YtFile> formatsToYtFiles, final VideoMeta videoMeta) {
        onUrisAvailable(videoMeta.getVideoId(), videoMeta.getTitle(), formatsToYtFiles);
    }

    public abstract void onUrisAvailable(String videoId, String videoTitle, SparseArray<YtFile> ytFiles);
}
