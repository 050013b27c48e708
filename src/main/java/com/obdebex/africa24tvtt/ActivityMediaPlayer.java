/*
 * Plays a video full screen in landscape, either from a single URL or from separate video and
 * audio URLs that are merged and played together, starting at a position passed in the launching
 * intent. onCreate reads the extras, binds the views, then builds an ExoPlayer through one of the
 * two setup methods. Every way out (back press, the full-screen icon, turning to portrait, or the
 * optional orientation listener) runs the same steps. It pauses the player, reads its position,
 * saves it under "video_reader_position", releases the player and returns the position as a string
 * extra with RESULT_OK.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.OrientationListener;

public class ActivityMediaPlayer extends AppCompatActivity {

    protected StyledPlayerView playerView;
    protected ExoPlayer mPlayer;
    private String videoURL;
    private String ytb_videourl;
    private String ytb_audioourl;
    /**
     * A value of 1 selects the path that merges the two URLs; any other value plays videoURL
     * alone.
     */
    private int isYoutubeVideo = 0;
    /**
     * Start offset in milliseconds, read from the "cuurentposition" extra; only values above 0
     * cause a seek.
     */
    long mCuurentPosition = 0;
    ProgressBar mProgressBar;
    ImageButton backBtn;
    private ImageView mFullScreenIcon;
    private static int REQUEST_CODE_STREAMING = 106;

    /**
     * Stays null unless auto full screen is enabled in the user settings, which is why onDestroy
     * checks it before disabling.
     */
    private OrientationListener mOrientationListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_media_player);


        // Keeps the screen awake for the whole playback and drops the status bar, since the window
        // is otherwise idle while video plays.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        getWindow().setAttributes(params);

        // Sticky immersive mode hides both system bars and brings them back only briefly on a
        // swipe; the layout flags let the player draw beneath where the bars would be.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // Forces landscape but lets the sensor pick either landscape side.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // getInt returns 0 when the key is absent, so a launch without this flag takes the
            // single-URL path.
            isYoutubeVideo = bundle.getInt("youtubevideo");

            if (isYoutubeVideo == 1) {
                ytb_videourl = bundle.getString("ytb_videourl");
                ytb_audioourl = bundle.getString("ytb_audioourl");
            } else {
                videoURL = bundle.getString("videourl");
            }
            mCuurentPosition = bundle.getLong("cuurentposition");

        } else {
            finish();
        }

        playerView = (StyledPlayerView) findViewById(R.id.player_view);
        mFullScreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenIcon.setClickable(true);
        backBtn = (ImageButton) findViewById(R.id.backBtn);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The full-screen icon inside the player controls acts as an exit button, running the same
        // save-and-return steps as back.
        mFullScreenIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActionbackBtn();
            }
        });
        // The player is built only after the views are bound, because both setup methods use
        // playerView and mProgressBar.
        if (isYoutubeVideo == 1) {
            StartVideoYoutubePlayer();
        } else {
            initializePlayer();
        }

        boolean isAutoFullScreen = AppUserSetting.IsAutoFullScreen(this);
        if (isAutoFullScreen) {
            mOrientationListener = new OrientationListener(this) {
                @Override
                public void onSimpleOrientationChanged(int orientation) {
                    // A value of 1 from the listener runs the same exit path as the icon,
                    // returning the current position to the caller.
                    if (orientation == 1) {
                        //Back to the Portrait activity
                        ActionbackBtn();
                    }
                }
            };
            mOrientationListener.enable();
        }


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape only hides the back button; portrait pauses, saves and returns the position
        // and finishes, exactly as ActionbackBtn does.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                backBtn.setVisibility(View.GONE);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                backBtn.setVisibility(View.VISIBLE);

                // -1 is returned when there is no player or playback has ended; a player paused at
                // 95000 ms returns the string "95000".
                long current_position = -1;
                if (mPlayer != null && mPlayer.getPlaybackState() != ExoPlayer.STATE_ENDED) {
                    mPlayer.setPlayWhenReady(false);
                    mPlayer.getPlaybackState();
                    current_position = mPlayer.getCurrentPosition();
                }
                AppUserSetting.writeLong(this, "video_reader_position", current_position);
                releasePlayer();
                Intent resultIntent = new Intent();
                // The position goes back as a String, not a long, so the receiving activity has to
                // parse it.
                resultIntent.putExtra("cuurentposition", String.valueOf(current_position));
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                break;
        }

    }

    /**
     * With a MediaItem built from a URI, ExoPlayer picks the source type itself; any exception
     * during setup only hides the spinner and leaves the view without media.
     */
    private void initializePlayer() {
        try {
            Uri uri = Uri.parse(videoURL);

            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            mPlayer = builder.build();

            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            mPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            playerView.requestFocus();
            playerView.setPlayer(mPlayer);
            playerView.setShowNextButton(false);
            playerView.setShowPreviousButton(false);

            MediaItem mediaItem = MediaItem.fromUri(uri);
            mPlayer.setMediaItem(mediaItem);
            mPlayer.prepare();

            // The seek comes after prepare() and before play(), so playback starts at the saved
            // offset rather than at zero.
            if (mCuurentPosition > 0) {
                mPlayer.seekTo(mCuurentPosition);
            }
            mPlayer.play();
            // The spinner is hidden as soon as play is requested, not when the first frame is
            // ready.
            mProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private void StartVideoYoutubePlayer() {

        // An earlier player is released first, so calling this again does not leave a second
        // player running.
        releasePlayer();

        try {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            mPlayer = builder.build();

            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            mPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mPlayer.addListener(new PlayerEventListener());

            playerView.setPlayer(mPlayer);
            playerView.setShowNextButton(false);
            playerView.setShowPreviousButton(false);

            // Each stream is fetched over plain HTTP as progressive media, with no adaptive
            // streaming format.
            ProgressiveMediaSource audioSource = new ProgressiveMediaSource
                    .Factory(new DefaultHttpDataSource.Factory())
                    .createMediaSource(MediaItem.fromUri(Uri.parse(ytb_audioourl)));

            ProgressiveMediaSource videoSource = new ProgressiveMediaSource
                    .Factory(new DefaultHttpDataSource.Factory())
                    .createMediaSource(MediaItem.fromUri(Uri.parse(ytb_videourl)));

            // Passing true adjusts period time offsets so the separately fetched video and audio
            // line up at the same start.
            MediaSource mediaSource = new MergingMediaSource(true, videoSource, audioSource);
            // resetPosition is true here; the seek below then sets the real start point.
            mPlayer.setMediaSource(mediaSource, true);
            mPlayer.prepare();

            if (mCuurentPosition > 0) {
                // Window index 0 is the only window in the merged source.
                mPlayer.seekTo(0, mCuurentPosition);
            }

            mPlayer.play();
            mProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            mProgressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Setting mPlayer to null after release lets this be called again safely, for example from
     * onDestroy after an exit path has already released the player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


    @Override
    public void onBackPressed() {
        // setResult runs before super.onBackPressed and finish, because the result must be set
        // before the activity finishes for the caller to receive it.
        long current_position = -1;
        if (mPlayer != null && mPlayer.getPlaybackState() != ExoPlayer.STATE_ENDED) {
            mPlayer.setPlayWhenReady(false);
            mPlayer.getPlaybackState();
            current_position = mPlayer.getCurrentPosition();
        }
        AppUserSetting.writeLong(this, "video_reader_position", current_position);
        releasePlayer();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("cuurentposition", String.valueOf(current_position));
        setResult(Activity.RESULT_OK, resultIntent);
        super.onBackPressed();
        finish();
    }

    /**
     * Public so the orientation listener and the full-screen icon can call it; its steps match
     * onBackPressed.
     */
    public void ActionbackBtn() {
        long current_position = -1;
        if (mPlayer != null && mPlayer.getPlaybackState() != ExoPlayer.STATE_ENDED) {
            mPlayer.setPlayWhenReady(false);
            mPlayer.getPlaybackState();
            current_position = mPlayer.getCurrentPosition();
        }
        AppUserSetting.writeLong(this, "video_reader_position", current_position);
        releasePlayer();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("cuurentposition", String.valueOf(current_position));
        setResult(Activity.RESULT_OK, resultIntent);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After any exit path mPlayer is null, so these pause and resume calls are skipped.
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPlayer != null) {
            mPlayer.play();
        }
    }


    protected void onDestroy() {
        // The orientation listener is disabled here so it stops reacting to sensor changes once
        // the activity is gone.
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        releasePlayer();
        super.onDestroy();
    }


    /**
     * Attached only in the merged-stream path; it hides the controls once the player is ready so
     * the video is not covered, and ignores every other state.
     */
    private class PlayerEventListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(@Player.State int playbackState) {
            switch (playbackState) {
                case Player.STATE_ENDED:
                    break;
                case Player.STATE_IDLE:
                    break;
                case Player.STATE_READY:
                    playerView.hideController();
                    break;
                case Player.STATE_BUFFERING:
                    break;
                default:
            }
        }
    }

}
