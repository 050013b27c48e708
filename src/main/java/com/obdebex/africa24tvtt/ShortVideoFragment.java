/*
 * Shows a vertical pager of short videos that plays one page at a time and refreshes that page's
 * like, comment and view counts. onCreateView builds a Volley queue, registers the page callback
 * and calls LoadVideos, which fetches the list through ApiNewsRequest and installs a
 * ShortVideosAdapter over it. Each page selection releases the single shared ExoPlayer, builds a
 * new one on the selected page's player view and starts its URL. It also calls
 * GetVideoLikeComment, which writes the counts into the matching Event of the shared list and asks
 * the adapter to rebind. Lifecycle callbacks pause, resume or release that one player.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.ApiNewsRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.QueryUtils;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShortVideoFragment extends Fragment {

    private Context mContext;
    private ViewPager2 videosViewPager;
    private ShortVideosAdapter mVideoViewPagerAdapter;
    /**
     * Holds the list from the last successful load and is the same object given to the adapter, so
     * GetVideoLikeComment changes the counts that the adapter shows after it rebinds.
     */
    private ArrayList<Event> mFilteredlistEvent;
    ConnectionDetector connectionDetector;
    private StringRequest mStringRequest;
    private RequestQueue mRequestQueue;
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_RSS = "rss";
    private int postcount = 0;
    /**
     * These hold the counts from the most recent statistics response; they are copied into an
     * Event only when that response had at least one entry.
     */
    private int mLikecount = 0;
    private int mCommentcount = 0;
    private int mViewsCount = 0;
    /**
     * At most one player exists at a time; it is null before the first page is selected and after
     * releasePlayer.
     */
    protected ExoPlayer mPlayer;
    private StyledPlayerView playerView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_short_video, container, false);

        mContext = getContext();
        connectionDetector = new ConnectionDetector(this.mContext);
        mRequestQueue = Volley.newRequestQueue(mContext);

        videosViewPager = view.findViewById(R.id.viewPagerVideos);
        videosViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The page view is found through the Integer tag that ShortVideosAdapter sets to
                // the bound position in onBindViewHolder.
                View itemView = videosViewPager.findViewWithTag(position);
                // The statistics request for the selected post is sent before playback is set up,
                // so the counts refresh even if the player fails to build.
                GetVideoLikeComment(mVideoViewPagerAdapter.getPostID(position), mVideoViewPagerAdapter.getVideoID(position));

                playerView = itemView.findViewById(R.id.player);
                ProgressBar videoProgressBar = itemView.findViewById(R.id.progressBar);
                String url = mVideoViewPagerAdapter.getUrlByPos(position);

                videoProgressBar.setVisibility(View.VISIBLE);
                // The previous page's player is released before a new one is built, so only the
                // selected page keeps a decoder and plays sound.
                releasePlayer();
                try {
                    mPlayer = new ExoPlayer.Builder(mContext).build();
                    playerView.setPlayer(mPlayer);

                    Uri videoUri = Uri.parse(url);

                    mPlayer.addListener(new PlayerEventListener());
                    MediaItem mediaItem = MediaItem.fromUri(videoUri);
                    mPlayer.setMediaItem(mediaItem);
                    // prepare loads the media in the background, so the progress bar is hidden as
                    // soon as play is requested, not when the first frame appears.
                    mPlayer.prepare();
                    mPlayer.play();
                    videoProgressBar.setVisibility(View.GONE);

                } catch (Exception ex) {
                    // Any failure while building or starting the player only hides the progress
                    // bar; the page is left without playback.
                    videoProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });


        LoadVideos();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            releasePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null) {
            mPlayer.play();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPlayer != null) {
            releasePlayer();
        }
    }

    /**
     * This clears the field after release, so the calls from onDestroy and onDetach do
     * nothing once the first one has run.
     */
    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Stops playback and rewinds to the start without releasing the player, so the page view keeps
     * the same player instance.
     */
    void stopvideo() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
            mPlayer.stop();
            mPlayer.seekTo(0);
        }
    }

    /**
     * Sends a GET with postID and Videoid appended as raw query values. A response whose success
     * field is 1 is read from its rss array, and a later entry overwrites an earlier one: with
     * entries of 3 then 7 likes, mLikecount ends at 7. The first Event whose trimmed ID equals the
     * trimmed postID then takes all three counts.
     */
    private void GetVideoLikeComment(String postID, String Videoid) {
        String url = "https://www.videoapp.example/api/a24_get_video_statistics.php?postID=" + postID + "&videoid=" + Videoid + "";
        mStringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObj = null;
                        int success = 0;
                        boolean found = false;

                        try {
                            jsonObj = new JSONObject(response.toString());
                            success = jsonObj.getInt(TAG_SUCCESS);

                        } catch (JSONException e) {
                            // Unparsable JSON or a missing success field is treated as failure, so
                            // no counts are applied, but the adapter is still told to rebind
                            // below.
                            success = 0;
                        }
                        if (success == 1) {
                            try {

                                // optJSONArray returns null when rss is absent; the length call
                                // then throws, and the general catch shows that exception as a
                                // toast.
                                JSONArray a = jsonObj.optJSONArray(TAG_RSS);

                                // Iterate the json_data array and extract the keys.
                                for (int n = 0; n < a.length(); n++) {

                                    JSONObject jsonObjectevent = a.getJSONObject(n);
                                    mLikecount = jsonObjectevent.getInt("likes");
                                    mCommentcount = jsonObjectevent.getInt("postcomment");
                                    mViewsCount = jsonObjectevent.getInt("views");
                                    found = true;

                                }

                            } catch (JSONException e1) {
                            } catch (Exception e) {
                                showToast(e.toString());
                            }

                            // Clearing the whole Volley cache keeps a later request for the same
                            // statistics from being answered from the cache.
                            mRequestQueue.getCache().clear();

                        }


                        for (int i = 0; found && i < mFilteredlistEvent.size(); i++) {
                            if (mFilteredlistEvent.get(i).getEventID().trim().equals(postID.trim())) {
                                mFilteredlistEvent.get(i).setLikes(mLikecount);
                                mFilteredlistEvent.get(i).setViewCount(mViewsCount);
                                mFilteredlistEvent.get(i).setPostcomment(mCommentcount);
                                break;
                            }
                        }
                        // This runs on every response, including failed or empty ones, and rebinds
                        // every page from the shared list.
                        mVideoViewPagerAdapter.notifyDataSetChanged();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMessage = Utilities.VolleyPaseError(error);
                showToast(errMessage);
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                //set the desired content type in the headers
                headers.put("Content-Type", "application/json ; charset=utf-8");
                return headers;
            }

        };

        // The timeout is 50000 milliseconds, and retry rethrows at once, so a failed request
        // reaches the error listener after its first attempt whatever getCurrentRetryCount
        // reports.
        mStringRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        mRequestQueue.add(mStringRequest);

    }

    protected void showToast(String msg) {
        Toast.makeText(this.mContext, msg, Toast.LENGTH_LONG).show();
    }

    private void LoadVideos() {

        // With no connection the method returns before showing the dialog, so no adapter is
        // installed and page selection never fires.
        if (!connectionDetector.isConnectingToInternet()) {
            return;

        }
        ProgressDialog pDialog = CustomProgressDialog.ctor(mContext, "Chargement en cours...");


        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        ApiNewsRequest mApiNewsRequest = new ApiNewsRequest(this.mContext, "a24_shorts_videos_list.php?filtertdate=", new ApiSendRequestCallback() {
            @Override
            public void responseCallback(Context context, Activity activity, JSONObject jsonObj) throws JSONException {
                // The dialog is dismissed before the response is checked, so it closes whether or
                // not the list loads.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                int success = 0;
                try {
                    success = jsonObj.getInt(TAG_SUCCESS);
                    if (success == 1) {
                        mFilteredlistEvent = new ArrayList<Event>();
                        mFilteredlistEvent = QueryUtils.fetchNewsData(mContext, jsonObj);
                        setListEventsAdapter();
                    }
                } catch (JSONException e1) {
                }
            }
        });
        mApiNewsRequest.GetNewsRequest();
    }

    /**
     * Each successful load builds a new adapter over the new list and replaces any earlier one on
     * the pager.
     */
    private void setListEventsAdapter() {
        mVideoViewPagerAdapter = new ShortVideosAdapter(this.mContext, mFilteredlistEvent);
        videosViewPager.setAdapter(mVideoViewPagerAdapter);

    }

    /**
     * Being an inner class, the listener acts on the fragment's current playerView and player
     * through stopvideo and showToast.
     */
    private class PlayerEventListener implements Player.Listener {

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // At the end of a video the player is stopped and rewound to its first frame instead
            // of looping.
            if (playbackState == Player.STATE_ENDED) {
                stopvideo();

            }
            if (playbackState == Player.STATE_BUFFERING) {
            } else if (playbackState == Player.STATE_READY) {
                // playerView was last set in onPageSelected, so this hides the controls of the
                // page that is playing.
                playerView.hideController();
            }

        }

        @Override
        public void onPlayerError(PlaybackException error) {
            stopvideo();
        }

        @Override
        public void onTracksChanged(Tracks tracks) {

            // Passing true counts tracks that exceed the device's reported capabilities as
            // supported, so the toast appears only when no video track can be played even allowing
            // that.
            if (tracks.containsType(C.TRACK_TYPE_VIDEO)
                    && !tracks.isTypeSupported(C.TRACK_TYPE_VIDEO, true)) {
                showToast("La piste vidéo n'est lisible par cet appareil");
            }
            if (tracks.containsType(C.TRACK_TYPE_AUDIO)
                    && !tracks.isTypeSupported(C.TRACK_TYPE_AUDIO, true)) {
                showToast("La piste audio n'est lisible par cet appareil");
            }
        }
    }
}
