/*
 * Shows the detail page of one Event passed in the launching intent under "event". The page shows
 * the channel logo, title, description, broadcast and posting dates, and either an inline
 * ExoPlayer stream or a flyer image. When the event has a direct video URL, the stream starts at
 * once inside playerView. Otherwise the flyer is loaded with Picasso, and the play button, when
 * visible, routes to ActivityMediaPlayer or ActivityYoutubePlayer. The fullscreen icon pauses the
 * inline player, hands its position to ActivityMediaPlayer and, through intentLauncher, resumes
 * from the position that comes back. mPlayer is shared by the lifecycle callbacks and nulled by
 * releasePlayer, so those callbacks check it for null before use.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.Utilities;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ActivityAboutVideoLive  extends AppCompatActivity {

    private ImageView mFullScreenIcon;
    private StyledPlayerView playerView;
    protected ExoPlayer mPlayer;
    /**
     * Whether the player was set to play when the activity paused; onResume restarts playback only
     * when this is true.
     */
    private boolean mResumePlayback;
    AppCompatTextView  txtvideoDesc,tvvideoTitle;
    TextView  txtvideoDate,playdateTextView;

    /**
     * onCreate needs this set from the "event" extra, since it reads the event's fields directly
     * right after.
     */
    private Event mVideoObject;
    private Context mContext;
    ConnectionDetector cd;

    /**
     * Receives the result of ActivityMediaPlayer launched from the fullscreen icon and restores
     * inline playback from it.
     */
    private final ActivityResultLauncher<Intent> intentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override public void onActivityResult(ActivityResult result) {
                    // Puts the screen back into sensor portrait before playback is restored.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    long cuurentposition = 0;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if(data != null){
                            // An OK result carries the position as a string extra, parsed here
                            // into a long in milliseconds.
                            cuurentposition = Long.parseLong(data.getStringExtra("cuurentposition"));
                        }
                    } else {
                        // Any other result falls back to the value stored under
                        // "video_reader_position"; the fullscreen listener wrote -1 there before
                        // launching, so the value stays -1 unless something else updated it.
                        cuurentposition = AppUserSetting.readLong(ActivityAboutVideoLive.this,"video_reader_position");
                    }

                    if(mPlayer != null){
                        // Only a positive position resumes in place, e.g. 42000 seeks to 42 s and
                        // plays; 0 or -1 goes through stop, seek to 0 and play, restarting the
                        // stream from its start.
                        if (cuurentposition > 0){
                            mPlayer.seekTo(cuurentposition);
                            mPlayer.setPlayWhenReady(true);
                        }else {
                            mPlayer.setPlayWhenReady(false);
                            mPlayer.stop();
                            mPlayer.seekTo(0);
                            mPlayer.setPlayWhenReady(true);
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_live);

        if (getIntent().getExtras() != null){
            mVideoObject = (Event) getIntent().getExtras().getSerializable("event");
        }
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsingToolbar);
        collapsingToolbarLayout.setTitle("");

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mContext = this;
        cd = new ConnectionDetector(this);
        LinearLayout playBtn = findViewById(R.id.playBtn);
        playBtn.setClickable(true);
        playBtn.setFocusable(true);
        ImageView expandedImage = findViewById(R.id.expandedImage);

        playerView = findViewById(R.id.player_view);
        mFullScreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenIcon.setClickable(true);
        playerView.setVisibility(View.GONE);

        ImageView imagetv = findViewById(R.id.imgtv);
        // Default logo; channel sources 3, 2, 4 and 8 swap in their own drawable, and any other
        // value keeps this one.
        String  imagePath = "@drawable/ic_africa24_tv";

        if (mVideoObject.getChannelSource() == 3){
            imagePath = "@drawable/ic_africa24_infinity_tv";
        }else if (mVideoObject.getChannelSource() == 2){
            imagePath = "@drawable/ic_africa24_sport_tv";
        }else if (mVideoObject.getChannelSource() == 4){
            imagePath = "@drawable/ic_english_tv";
        }else if (mVideoObject.getChannelSource() == 8){
            imagePath = "@drawable/ic_afreximbank_tv";
        }

        // Looks the chosen name up as a resource id at runtime, so each name must match a drawable
        // in this package.
        int imageResId = getResources().getIdentifier(imagePath, null, getPackageName());
        Drawable drawable = getResources().getDrawable(imageResId);
        if (drawable != null) {
            imagetv.setImageDrawable(drawable);
        }

        mFullScreenIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                long cTimecurrentposition = 0;
                if(mPlayer != null){
                    // The position is captured only in STATE_READY; in any other state 0 is sent,
                    // so the media player starts from the beginning.
                    if(mPlayer.getPlaybackState() == Player.STATE_READY) {
                        mPlayer.setPlayWhenReady(false);
                        mPlayer.getPlaybackState();
                        cTimecurrentposition = mPlayer.getCurrentPosition();
                    }
                }

                // Resets the shared position to -1 before launching, so an old value is not taken
                // as the return position when no result comes back.
                AppUserSetting.writeLong(ActivityAboutVideoLive.this,"video_reader_position",-1);

                Bundle bundle = new Bundle();
                bundle.putInt("youtubevideo",0);
                bundle.putString("videourl",mVideoObject.getEventVideoUrl());
                bundle.putString("eventname",mVideoObject.getEventName());
                // The key spelling "cuurentposition" must stay identical to the one read back in
                // intentLauncher.
                bundle.putLong("cuurentposition",cTimecurrentposition);
                Intent intent = new Intent(ActivityAboutVideoLive.this, ActivityMediaPlayer.class);
                intent.putExtras(bundle);
                // Launched through intentLauncher rather than startActivity so its result can
                // restore the inline player.
                intentLauncher.launch(intent);
            }
        });

        txtvideoDesc = findViewById(R.id.text_view_video_description);
        tvvideoTitle = findViewById(R.id.text_view_video_title);
        txtvideoDate = findViewById(R.id.txtdate);
        playdateTextView = findViewById(R.id.playdateTextView);
        tvvideoTitle.setText(mVideoObject.getEventName());
        txtvideoDesc.setText(mVideoObject.getEventDescription());

        // A broadcast date is shown only when it is non-empty and is neither "0000-00-00" nor the
        // text "null".
        if (!mVideoObject.getBroadcastDate().equals("") && mVideoObject.getBroadcastDate() != null
                && !mVideoObject.getBroadcastDate().equals("0000-00-00") && !mVideoObject.getBroadcastDate().equals("null")){
            // Expects year-month-day with a 1-based month, so 1 is subtracted to index
            // MONTH_NAMES; a month field of 03 reads MONTH_NAMES[2]. A non-numeric part makes
            // parseInt throw.
            String[] datess = mVideoObject.getBroadcastDate().split("-");
            if(datess.length >= 3){
                int year = Integer.parseInt(datess[0]);
                int month = Integer.parseInt(datess[1]);
                int day = Integer.parseInt(datess[2]);
                month = month - 1;
                String buildStrDate = String.valueOf(day) + " " + AppUserSetting.MONTH_NAMES[month] + " " + String.valueOf(year);
                buildStrDate = " Diffusé le "+buildStrDate;

                // The time is appended after "à" unless it is empty, "00;00" or the text "null".
                if (!mVideoObject.getBroadcastTime().equals("") && mVideoObject.getBroadcastTime() != null
                        && !mVideoObject.getBroadcastTime().equals("00;00") && !mVideoObject.getBroadcastTime().equals("null")){
                    buildStrDate = buildStrDate+ " à " + mVideoObject.getBroadcastTime();
                }
                playdateTextView.setText(buildStrDate);
            }
        }


        // The posting date uses the same year-month-day parsing; fewer than three parts leaves
        // txtvideoDate unchanged.
        String[] newsdate = mVideoObject.getPostingDate().split("-");
        if(newsdate.length >= 3){
            int year = Integer.parseInt(newsdate[0]);
            int month = Integer.parseInt(newsdate[1]);
            int day = Integer.parseInt(newsdate[2]);
            month = month - 1;
            String buildStrDate = String.valueOf(day) + " " + AppUserSetting.MONTH_NAMES[month] + " " + String.valueOf(year);
            buildStrDate = " La Rédaction , "+" Le " + buildStrDate;
            txtvideoDate.setText(buildStrDate);
        }


        String videoURl = "";
        if (!videoURl.equals("") && !videoURl.equals("null")){
            videoURl = mVideoObject.getEventVideoUrl();
        }else{
            videoURl = mVideoObject.getWebLink();
        }

        // The play button is hidden for view type 1, or when videoURl is empty or the text "null".
        if (mVideoObject.getEventViewType() == 1 || videoURl.equals("")  || videoURl==null  || videoURl.equals("null"))
            playBtn.setVisibility(View.GONE);

        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A registry value of 1 lets playback start; any other value opens the login sheet
                // instead.
                if (AppUserSetting.readA24UserRegistry(mContext) == 1){
                    String eventVideoUrl = mVideoObject.getEventVideoUrl();
                    // A direct video URL goes to ActivityMediaPlayer from position 0; otherwise
                    // only a YouTube web link opens ActivityYoutubePlayer, and any other link does
                    // nothing.
                    if (!eventVideoUrl.equals("") && eventVideoUrl != null && !eventVideoUrl.equals("null")){

                        AppUserSetting.writeLong(mContext,"video_reader_position",-1);
                        Bundle bundle = new Bundle();
                        bundle.putString("videourl",eventVideoUrl);
                        bundle.putString("eventname","");
                        bundle.putLong("cuurentposition",0);
                        Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }else {
                        String eventWebLink = mVideoObject.getWebLink();
                        if (!eventWebLink.equals("") && eventWebLink != null && !eventWebLink.equals("null")){

                            if (Utilities.isYoutubeUrl(eventWebLink)){
                                Bundle bundle = new Bundle();
                                bundle.putString("videourl",eventWebLink);
                                bundle.putInt("lastPositionMillis",0);
                                bundle.putSerializable("event",mVideoObject);
                                Intent intent = new Intent(mContext, ActivityYoutubePlayer.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }
                }else{
                    showBottomSheetDialog();
                }
            }
        });

        // With a direct video URL, the stream plays inline and the flyer and play button are
        // hidden. Without one, the flyer is loaded through Picasso, with the placeholder used both
        // while loading and on error.
        String eventVideoUrl = mVideoObject.getEventVideoUrl();
        if (!eventVideoUrl.equals("") && eventVideoUrl != null && !eventVideoUrl.equals("null")){
            expandedImage.setVisibility(View.GONE);
            playBtn.setVisibility(View.GONE);
            String playLiveUrl = eventVideoUrl;
            StartVideoPlayer(playLiveUrl);
        }else {
            final Callback callback = new Callback() {
                @Override
                public void onSuccess() {
                }
                @Override
                public void onError() {
                }
            };

            final String path = mVideoObject.getEventFlyers().trim();
            Picasso.with(this)
                    .load(path)
                    .placeholder(R.drawable.place_holder_image_background)
                    .error(R.drawable.place_holder_image_background)
                    .into(expandedImage, callback);
        }
    }

    /**
     * Same routing as the play button listener, but here the registry check applies only to the
     * YouTube branch; a direct video URL opens ActivityMediaPlayer without it.
     */
    public void ActionPlayBtn(View view){
        Toast.makeText(mContext,"ActionPlayBtn ",Toast.LENGTH_SHORT).show();
        String eventVideoUrl = mVideoObject.getEventVideoUrl();
        if (!eventVideoUrl.equals("") && eventVideoUrl != null && !eventVideoUrl.equals("null")){
            Toast.makeText(mContext,eventVideoUrl,Toast.LENGTH_SHORT).show();
            AppUserSetting.writeLong(mContext,"video_reader_position",-1);
            Bundle bundle = new Bundle();
            bundle.putString("videourl",eventVideoUrl);
            bundle.putString("eventname","");
            bundle.putLong("cuurentposition",0);
            Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }else {
            String eventWebLink = mVideoObject.getWebLink();
            if (!eventWebLink.equals("") && eventWebLink != null && !eventWebLink.equals("null")){
                if (Utilities.isYoutubeUrl(eventWebLink)){
                    if (AppUserSetting.readA24UserRegistry(mContext) == 1){
                        Bundle bundle = new Bundle();
                        bundle.putString("videourl",eventWebLink);
                        bundle.putInt("lastPositionMillis",0);
                        bundle.putSerializable("event",mVideoObject);
                        Intent intent = new Intent(mContext, ActivityYoutubePlayer.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        showBottomSheetDialog();
                    }
                }
            }
        }

    }

    /**
     * Releases the player before finishing so the stream stops with the page, then applies a fade
     * transition.
     */
    public void onBackPressed() {
        super.onBackPressed();
        releasePlayer();
        // Setting fade in-fade out Activity transition
        overridePendingTransition(R.anim.acacia_fade_in,
                R.anim.acacia_fade_out);
        finish();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed already releases the player and finishes; the following releasePlayer call
        // then finds mPlayer null and does nothing.
        onBackPressed();
        releasePlayer();
        overridePendingTransition(R.anim.acacia_fade_in,
                R.anim.acacia_fade_out);
        finish();
        return true;
    }

    /**
     * Handler for a back control in the layout, doing the same steps as onBackPressed.
     */
    public void ActionbackBtn(View view){
        super.onBackPressed();
        releasePlayer();
        overridePendingTransition(R.anim.acacia_fade_in,
                R.anim.acacia_fade_out);
        finish();
    }



    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            // Pauses without releasing, so the position is kept for onResume.
            mResumePlayback = mPlayer.getPlayWhenReady();
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null && mResumePlayback) {
            mPlayer.setPlayWhenReady(true);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Phone-style prompt with a cancel control and one button; both dismiss the sheet, and the
     * button then opens LoginActivity.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_registry);
        TextView cancelBtn = bottomSheetDialog.findViewById(R.id.btncancel);
        Button btnNurseRegistry = bottomSheetDialog.findViewById(R.id.btnnurseregistry);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });


        btnNurseRegistry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Create an Intent to start the new activity
                Intent intent = new Intent(mContext, LoginActivity.class);
                // Start the new activity
                startActivity(intent);
            }
        });

        bottomSheetDialog.show();
    }
    /**
     * Builds a fresh ExoPlayer for the URL, releasing any previous one first so only one instance
     * holds the stream.
     */
    private void StartVideoPlayer(String videoURL){

        ProgressDialog dialog;
        dialog = CustomProgressDialog.ctor(mContext, "Chargement en cours...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(true);
        // The dialog is dismissed right after prepare is called, not when the stream becomes
        // ready, so it covers only player setup.
        dialog.show();


        releasePlayer();
        try {

            mPlayer = new ExoPlayer.Builder(mContext).build();
            // FILL stretches the view to its frame, while the scaling mode crops the video to fit.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            mPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            playerView.setPlayer(mPlayer);

            Uri uris = Uri.parse(videoURL);
            MediaItem mediaItem = MediaItem.fromUri(uris);
            mPlayer.setMediaItem(mediaItem);

            mPlayer.prepare();
            mPlayer.setPlayWhenReady(true);
            playerView.setVisibility(View.VISIBLE);

            dialog.dismiss();

            // Tapping the video surface toggles between play and pause.
            playerView.getVideoSurfaceView().setOnClickListener(v -> {
                if (mPlayer.getPlayWhenReady()) {
                    mPlayer.setPlayWhenReady(false);
                } else {
                    mPlayer.setPlayWhenReady(true);
                }
            });
        } catch (Exception e) {
            // If building or preparing throws, the player view is hidden and the dialog closed,
            // leaving the page without video.
            playerView.setVisibility(View.GONE);
            dialog.dismiss();
        }
    }

    /**
     * Nulling mPlayer lets the null checks in the lifecycle callbacks and the result handler skip
     * a released player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
