/*
 * Plays one of four fixed live HLS channels in full-screen landscape with ExoPlayer, and lets the
 * user switch channel from a horizontal list that sits inside the player view. onCreate builds the
 * channel list, sets the window flags, reads the starting URL from the "channelurl" intent extra
 * and calls initializePlayer. initializePlayer always releases the previous player before building
 * a new one from channelUrl, so a channel tap only has to update channelUrl and call it again. The
 * lifecycle callbacks release and rebuild the player at onPause/onResume on API 23 and below, and
 * at onStop/onResume above it. PlayerEventListener drives the spinner and recovers when playback
 * falls behind the live window.
 */
package com.obdebex.africa24tvtt;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.List;

public class LiveTVPlayer extends AppCompatActivity {
    private List<MediaItem> mediaItems;
    private DataSource.Factory mediaDataSourceFactory;
    /**
     * HLS manifest URL of the channel to play; it starts from the intent extra and is replaced on
     * each channel tap before the player is rebuilt.
     */
    private String channelUrl;
    /**
     * Null whenever no player is live; releasePlayer resets it to null, which is how onResume
     * tells that a rebuild is needed.
     */
    protected ExoPlayer mPlayer;
    protected StyledPlayerView playerView;
    private ProgressBar mProgressBar;
    private RecyclerView channel_list;
    private ChannelTvlistAdapter channelsAdapter;
    /**
     * Fixed channel list built in onCreate and handed to the list adapter; the order of the add
     * calls is the order shown.
     */
    private ArrayList<ChannelsData> allData;
    private static int REQUEST_CODE_STREAMING = 106;
    private boolean bListChannelShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.live_tv);

        // Each entry holds a display name, a logo key and the live HLS manifest URL that a tap
        // passes back to onItemClick.
        allData = new ArrayList<ChannelsData>();
        ChannelsData data = new ChannelsData();
        data.setName("Chaîne mondiale d'information pour l'Afrique");
        data.setLogo("africa24_all");
        data.setUrl("https://africa24.vedge.infomaniak.com/livecast/ik:africa24/manifest.m3u8");
        allData.add(data);

         ChannelsData data1 = new ChannelsData();
        data1.setName("The first global news channel Africa");
        data1.setLogo("africa24_english");
        data1.setUrl("https://africa24english.vedge.infomaniak.com/livecast/ik:africa24english/manifest.m3u8");
        allData.add(data1);

         ChannelsData data2 = new ChannelsData();
        data2.setName("Information sportive et des compétitions du continent");
        data2.setLogo("africa24_sport");
        data2.setUrl("https://africa24sport.vedge.infomaniak.com/livecast/ik:africa24sport/manifest.m3u8");
        allData.add(data2);

         ChannelsData data3 = new ChannelsData();
        data3.setName("La chaîne du génie créatif africain");
        data3.setLogo("africa24_infinity");
        data3.setUrl("https://africa24music.vedge.infomaniak.com/livecast/ik:africa24music/manifest.m3u8");
        allData.add(data3);


        // Full-screen and keep-screen-on are set through the window attributes, and then the decor
        // view hides the status and navigation bars in sticky immersive mode, so a swipe brings
        // the bars back only for a moment.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        getWindow().setAttributes(attrs);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);

        // These two extra window flags are added only on API 28 (P) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // The sensor may pick either landscape direction, but portrait is never used.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        channelUrl = getIntent().getStringExtra("channelurl");
        playerView = findViewById(R.id.player_view);
        mProgressBar = findViewById(R.id.progressBar);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The list is looked up inside playerView rather than the activity root, so it belongs to
        // the player view's layout.
        channel_list = playerView.findViewById(R.id.recycler_view);
        channel_list.setLayoutManager(linearLayoutManager2);
        channel_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setchannelsiewAdapter();

        // Above API 23, the first onResume then finds mPlayer non-null and keeps this player; on
        // API 23 and below, onResume builds a fresh one, and releasePlayer drops this one first.
        initializePlayer();

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:

                break;
            case Configuration.ORIENTATION_PORTRAIT:


                break;
        }
    }


    private void initializePlayer() {
        // Releasing first keeps at most one ExoPlayer alive; a channel switch depends on this to
        // stop the old stream.
        releasePlayer();
        mProgressBar.setVisibility(View.VISIBLE);
        try {
            Uri myUri = Uri.parse(channelUrl);
            // A default HTTP data source feeds an HLS media source that is built straight from the
            // channel URL.
            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
            HlsMediaSource media = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(myUri));
            mPlayer = new ExoPlayer.Builder(this).build();

            playerView.setShowFastForwardButton(false);
            playerView.setShowRewindButton(false);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            playerView.setKeepScreenOn(true);
            playerView.setPlayer(mPlayer);
            playerView.setShowNextButton(false);
            playerView.setShowPreviousButton(false);
            mPlayer.setMediaSource(media);
            mPlayer.addListener(new PlayerEventListener());
            mPlayer.prepare();
            mPlayer.setPlayWhenReady(true);

            // prepare() returns before any media loads, so the spinner is hidden at once; from
            // here PlayerEventListener shows it again on BUFFERING and hides it on READY.
            mProgressBar.setVisibility(View.GONE);

        } catch (Exception e) {
            mProgressBar.setVisibility(View.GONE);
        }

    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Above API 23 the player is released in onStop rather than onPause, so it keeps playing
        // while the activity is paused but still visible; onPause handles the older case.
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * Safe to call repeatedly, because the null check makes a second call do nothing.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The player is released after the default back handling so the stream stops even before
        // the activity is destroyed.
        releasePlayer();
        finish();
    }

    public void ActionbackBtn(View view) {
        super.onBackPressed();
        releasePlayer();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Example: on API 30, returning after onStop finds mPlayer null and rebuilds; on the first
        // resume after onCreate mPlayer is set, so nothing is rebuilt.
        if (Util.SDK_INT <= 23 || mPlayer == null) {
            initializePlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }


    private class PlayerEventListener implements Player.Listener {


        @Override
        public void onPlaybackStateChanged(int state) {
            switch (state) {
                case Player.STATE_BUFFERING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_ENDED:
                    break;
                case Player.STATE_READY:
                    mProgressBar.setVisibility(View.GONE);

                    break;
                case Player.STATE_IDLE:
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            switch (error.errorCode) {
                case PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW:
                    // The player jumps to the default position, which is the live edge for a live
                    // stream, and prepares again to resume; other error codes take no action here.
                    mPlayer.seekToDefaultPosition();
                    mPlayer.prepare();
                    break;
                default:

                    break;
            }

        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            // A toast appears only when a track of that type exists but none of them is supported,
            // with tracks that exceed device capabilities counted as supported.
            if (tracks.containsType(C.TRACK_TYPE_VIDEO)
                    && !tracks.isTypeSupported(C.TRACK_TYPE_VIDEO, true)) {
                showToast("La pstes vidéo n'est lisible par cet appareil");
            }
            if (tracks.containsType(C.TRACK_TYPE_AUDIO)
                    && !tracks.isTypeSupported(C.TRACK_TYPE_AUDIO, true)) {
                showToast("La piste audio n'est lisible par cet appareil");
            }
        }
    }

    public void ScreenCastSettingBtn(View view) {
        // Opens the system cast settings screen.
        startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
    }

    private void setchannelsiewAdapter() {
        channelsAdapter = new ChannelTvlistAdapter(this,allData, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int position,int child_idx,String url) {

                // Switch playback to the selected channel
                if(!url.equals("")){
                    // Surrounding whitespace is trimmed from the tapped URL; position and
                    // child_idx are not used.
                    channelUrl=url.trim();
                    initializePlayer();
                }

            }

        });
        channel_list.setAdapter(channelsAdapter);
    }
}
