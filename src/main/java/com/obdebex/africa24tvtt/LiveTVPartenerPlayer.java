/*
 * Plays an HLS live stream from the "channelurl" intent extra in an ExoPlayer shown by a
 * StyledPlayerView, in a sensor-landscape immersive window. initializePlayer releases any old
 * player, builds an HLS source over DefaultHttpDataSource and starts playback at once.
 * PlayerEventListener then drives the progress bar, recovers when playback falls behind the live
 * window and warns about tracks the device cannot play. The player is released and rebuilt with
 * the lifecycle: in onPause and onResume up to API 23, in onStop and onResume above it. Back
 * presses release the player before finishing.
 */
package com.obdebex.africa24tvtt;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

public class LiveTVPartenerPlayer extends AppCompatActivity {

    protected StyledPlayerView playerView;
    /**
     * Null after releasePlayer; onResume treats null as the signal to build a new player.
     */
    protected ExoPlayer mPlayer;
    private ProgressBar mProgressBar;
    private List<MediaItem> mediaItems;
    private DataSource.Factory mediaDataSourceFactory;
    private String channelUrl;
    private boolean bListChannelShow =false;
    private static int REQUEST_CODE_STREAMING=106;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_tv);
        // Fullscreen and keep-screen-on are OR-ed into the window attributes and written back;
        // FLAG_FULLSCREEN is then also set through setFlags.
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        getWindow().setAttributes(getWindow().getAttributes());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both immersive flags hide the status and navigation bars; with the sticky flag they
        // reappear on a swipe and hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        Intent intent=getIntent();
        // Passed to Uri.parse in initializePlayer; a null extra throws there and lands in the
        // catch block, leaving no playback.
        channelUrl=intent.getStringExtra("channelurl");

        playerView=(StyledPlayerView)findViewById(R.id.player_view);
        mProgressBar=(ProgressBar)findViewById(R.id.progressBar);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(LiveTVPartenerPlayer.this, LinearLayoutManager.HORIZONTAL, false);
        initializePlayer();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
        }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
        }

    }

    private void initializePlayer(){
        // Releasing first means repeated calls from onResume never leave an earlier player
        // running.
        releasePlayer();
        mProgressBar.setVisibility(View.VISIBLE);
        try {
            Uri uri=Uri.parse(channelUrl);
            final DefaultHttpDataSource.Factory mediaDataSourceFactory = new DefaultHttpDataSource
                    .Factory();
            MediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri));
            // A new player is built on every initialization, since releasePlayer discards the
            // previous one.
            mPlayer = new ExoPlayer.Builder(LiveTVPartenerPlayer.this).build();
            playerView.setShowFastForwardButton(false);
            playerView.setShowRewindButton(false);
            // FILL stretches the video to the view's bounds, ignoring its aspect ratio.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            playerView.setKeepScreenOn(true);
            playerView.setPlayer(mPlayer);
            playerView.setShowNextButton(false);
            playerView.setShowPreviousButton(false);
            mPlayer.setMediaSource(mediaSource);
            mPlayer.addListener(new PlayerEventListener());
            mPlayer.prepare();
            mPlayer.setPlayWhenReady(true);
            // Hidden straight away; the listener shows it again on STATE_BUFFERING and hides it on
            // STATE_READY.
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
        // From API 24 an activity can be paused yet still visible in multi-window mode, so the
        // player is released only on stop.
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

    private void releasePlayer() {
        // The null check makes release idempotent, so the lifecycle and back paths can all call
        // it.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        releasePlayer();
        this.finish();
    }

    /**********Bare application************************/
    public void ActionbackBtn(View view) {
        super.onBackPressed();
        releasePlayer();
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Up to API 23 the activity is not visible once paused, so the player is released here
        // instead of in onStop.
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
        // On API 30, the first onResume finds the player from onCreate and skips; after onStop
        // releases it, the next onResume rebuilds it. On API 23 the condition is always true, so
        // the player is rebuilt on every resume.
        if (Util.SDK_INT <= 23 || mPlayer == null) {
            initializePlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    private class PlayerEventListener implements Player.Listener{

        @Override
        public void onPlaybackStateChanged(@Player.State int playbackState) {

            // Buffering shows the progress bar and ready hides it; ended, idle and any other state
            // fall through to the same break with no change.
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_READY:
                    mProgressBar.setVisibility(View.GONE);
                    break;
                default:
                case Player.STATE_ENDED:

                case Player.STATE_IDLE:
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {

            // Falling behind the live window is recovered by seeking to the default live position
            // and preparing again; other errors are ignored.
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                // Re-initialize player at the current live window default position.
                    mPlayer.seekToDefaultPosition();
                    mPlayer.prepare();
            }

        }

        @Override
        public void onTracksChanged(@NonNull Tracks tracks) {
            // Passing true also accepts tracks that exceed reported device capabilities, so the
            // toast appears only for tracks with no usable support.
            if (tracks.containsType(C.TRACK_TYPE_VIDEO) && !tracks.isTypeSupported(C.TRACK_TYPE_VIDEO, true))
            {
                showToast("La pstes vidéo n'est lisible par cet appareil");
            }

            if (tracks.containsType(C.TRACK_TYPE_AUDIO) && !tracks.isTypeSupported(C.TRACK_TYPE_AUDIO, true))
            {
                showToast("La piste audio n'est lisible par cet appareil");
            }
        }
    }

    public void ScreenCastSettingBtn(View view) {
        // Opens the system cast settings screen through its action string.
        Intent intent = new Intent("android.settings.CAST_SETTINGS");
        startActivity(intent);

    }

}
