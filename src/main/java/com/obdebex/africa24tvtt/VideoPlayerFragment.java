/*
 * Plays one video stream in an embedded ExoPlayer and hands playback over to a full-screen
 * ActivityMediaPlayer. The URL arrives either through the fragment arguments, which are read once
 * the view exists, or through onSelectedVideoPlayerValue. StartVideoPlayer always releases the
 * current player before building a new one, so mPlayer is either null or the one live player. The
 * lifecycle callbacks pause, release and rebuild that player. The full-screen icon saves the
 * current position, launches the activity, and the result callback seeks the player to whatever
 * position comes back.
 */
package com.obdebex.africa24tvtt;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;

public class VideoPlayerFragment extends Fragment {
    private static final String TAG = "VideoPlayerFragment";
    /**
     * Null whenever no player is live; every use in this class checks for null first.
     */
    protected ExoPlayer mPlayer;
    protected LinearLayout debugRootView;
    protected StyledPlayerView playerView;
    private Context mContext;
    private ImageView mFullScreenIcon;
    /**
     * Last URL that was started; onStart uses it to rebuild the player and the full-screen launch
     * passes it on.
     */
    private String videoUrl;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> intentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // Stays 0 when the result is OK but carries no intent, which leads to
                            // the restart branch below.
                            long _cuurentposition = 0;
                            if (result.getResultCode() == android.app.Activity.RESULT_OK) {
                                Intent data = result.getData();
                                if (data != null) {
                                    // The full-screen activity returns the position as a string
                                    // extra, so it is parsed here.
                                    _cuurentposition = Long.parseLong(data.getStringExtra("cuurentposition"));
                                }
                            } else {
                                // A non-OK result falls back to the stored setting; the click
                                // handler set that setting to -1 before launching, so unless the
                                // other screen overwrote it, this reads -1.
                                _cuurentposition = AppUserSetting.readLong(mContext, "video_reader_position");
                            }

                            if (mPlayer != null) {
                                // A positive value such as 42000 resumes at 42 s and plays. A
                                // value of 0 or the -1 sentinel takes the else branch and rewinds
                                // to the start.
                                if (_cuurentposition > 0) {
                                    mPlayer.seekTo(_cuurentposition);
                                    mPlayer.setPlayWhenReady(true);
                                } else {
                                    mPlayer.setPlayWhenReady(false);
                                    mPlayer.stop();
                                    mPlayer.seekTo(0);
                                    mPlayer.setPlayWhenReady(true);
                                }
                            }
                        }
                    });

    /**
     * Arguments survive fragment re-creation, unlike constructor parameters; readBundle reads the
     * same "videourl" key.
     */
    public static VideoPlayerFragment newInstance(String videoUrl) {
        Bundle args = new Bundle();
        args.putString("videourl", videoUrl);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null bundle, meaning the fragment was not built through newInstance, leaves videoUrl null
     * and starts nothing.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            videoUrl = bundle.getString("videourl");
            StartVideoPlayer(videoUrl);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_player, container, false);
        mContext = getContext();
        playerView = view.findViewById(R.id.video_view);
        playerView.requestFocus();
        // Hidden until StartVideoPlayer has prepared a player and made it visible.
        playerView.setVisibility(View.GONE);
        // Looked up inside playerView rather than the root view, because the icon belongs to the
        // player's controller layout.
        mFullScreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);

        mFullScreenIcon.setClickable(true);
        mFullScreenIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                long cuurentposition = 0;
                if (mPlayer != null) {
                    // A position is only taken in STATE_READY; while buffering or idle, 0 is sent
                    // instead.
                    if (mPlayer.getPlaybackState() == Player.STATE_READY) {
                        // Paused so the embedded player does not keep playing behind the
                        // full-screen activity.
                        mPlayer.setPlayWhenReady(false/* playWhenReady= */);
                        mPlayer.getPlaybackState();
                        cuurentposition = mPlayer.getCurrentPosition();
                    }
                }

                // Writes the -1 sentinel that the result callback reads back on a non-OK result.
                AppUserSetting.writeLong(mContext, "video_reader_position", -1);
                Bundle bundle = new Bundle();
                bundle.putString("videourl", videoUrl);
                bundle.putString("eventname", "");
                bundle.putLong("cuurentposition", cuurentposition);

                Intent videoplayer = new Intent(mContext, ActivityMediaPlayer.class);
                videoplayer.putExtras(bundle);
                // The result comes back to the callback registered in intentLauncher.
                intentLauncher.launch(videoplayer);
            }
        });

        // Must run after mContext and playerView are assigned, because StartVideoPlayer uses both.
        readBundle(getArguments());
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Does nothing if onStop already released the player, since releasePlayer checks for null.
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            // Only pauses; the player and its buffered media stay alive until onStop.
            mPlayer.setPlayWhenReady(false/* playWhenReady= */);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop released the player, for example while the full-screen activity covered this
        // screen, so it is rebuilt here from the saved URL and starts again from the beginning.
        if (mPlayer == null && videoUrl != null) {
            StartVideoPlayer(videoUrl);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing in onStop frees the decoder while the fragment is not visible.
        releasePlayer();
    }

    /**
     * Replaces the URL and restarts playback; the view must already exist, because
     * StartVideoPlayer uses playerView.
     */
    public void onSelectedVideoPlayerValue(String videourl) {
        videoUrl = videourl;
        StartVideoPlayer(videoUrl);
    }

    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            // Detaches the view from the released instance so it holds no reference to it.
            playerView.setPlayer(null);
        }
    }

    private void StartVideoPlayer(String streamUrl) {
        // Modal while the new player is set up.
        final ProgressDialog pDialog = CustomProgressDialog.ctor(mContext, "Chargement en cours...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        // Releases any previous player so two instances never decode at once.
        releasePlayer();
        try {
            mPlayer = new ExoPlayer.Builder(mContext).build();
            // Fills the surface while keeping the aspect ratio, cropping whatever overflows.
            mPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            playerView.setPlayer(mPlayer);

            // Create a MediaItem and attach it to the player
            MediaItem mediaitem = MediaItem.fromUri(Uri.parse(streamUrl));
            mPlayer.setMediaItem(mediaitem);
            // prepare() loads asynchronously, so the dialog below only covers setup and not
            // buffering.
            mPlayer.prepare();
            playerView.setVisibility(View.VISIBLE);
            mPlayer.play();
            pDialog.dismiss();
        } catch (Exception e) {
            // On failure the dialog still closes, and if the error came before setVisibility the
            // view stays hidden.
            pDialog.dismiss();
        }
    }
}
