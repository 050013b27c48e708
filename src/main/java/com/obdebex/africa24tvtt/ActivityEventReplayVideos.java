/*
 * Shows the replay videos of one category under a collapsing toolbar with a channel logo, a
 * category label and a possibly truncated description. onCreate reads the event list, category
 * index and title from the extras, builds the header from them, then attaches a
 * VideoListWiewAdapter whose listener reports a position and an action code. Action 0 plays the
 * item's link in ActivityYoutubePlayer when the user is registered and the link fits the YouTube
 * pattern; unregistered users get a sheet leading to LoginActivity. Action 1 shows the item's name
 * and description in a bottom sheet.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CountryUtils;

import java.util.ArrayList;

public class ActivityEventReplayVideos extends AppCompatActivity {

    private ArrayList<Event> mFilteredlistEvent;
    private RecyclerView recyclerView;
    private VideoListWiewAdapter videoListWiewAdapter;
    String mReplayDesc,mTitle,mTitleDesc;
    /**
     * Category index from the "flyerstype" extra, 0 when absent; it picks the name from
     * video_cagories, hides the category label at 0 and reveals layoutinfinity at 6.
     */
    private int mflyerstype;
    private Context mContext;
    private LinearLayout layoutinfinity;
    TextView replay_desc;
    private ImageView replay_flyer,imgtv;

    ConnectionDetector cd;
    private String mUserID = "";
    AppCompatTextView txttype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        if (getIntent().getExtras() != null) {
            Bundle args = getIntent().getExtras();
            mFilteredlistEvent = (ArrayList<Event>) args.getSerializable("arrevent");
            mflyerstype = args.getInt("flyerstype");
            mTitle = args.getString("title");
         }

        mContext = this;
        cd = new ConnectionDetector(this);

        mUserID = AppUserSetting.readString(mContext, "user_id");

        // The index must lie inside the video_cagories array or this lookup throws
        // ArrayIndexOutOfBoundsException; the name becomes the title of the full-description
        // sheet.
        mTitleDesc = getResources().getStringArray(R.array.video_cagories)[mflyerstype];

        recyclerView = findViewById(R.id.eventDataRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.collapsingToolbar);

        ActionBar mActionBar;
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // With the collapsing title blanked and the action bar title disabled, the toolbar shows
        // only the up arrow.
        collapsingToolbarLayout.setTitle("");
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);

        replay_desc = (TextView)findViewById(R.id.replay_desc);
        replay_flyer = (ImageView)findViewById(R.id.replay_flyer);
        imgtv = (ImageView)findViewById(R.id.imgtv);

        int languageid = AppUserSetting.readlanguageSelection(ActivityEventReplayVideos.this);
        String ImagTV="";

        // Language 2 uses the English channel logo
        if(languageid == 2){
            ImagTV = "@drawable/ic_a24_english_tv";
        }
        else{
            ImagTV = "@drawable/ic_africa24_tv";
        }

        Resources res = getResources();
        // getIdentifier parses the "@drawable/name" form itself, so defType can be null; both
        // names must exist as drawables in this package.
        int drawableId = res.getIdentifier(ImagTV, null, getPackageName());
        Drawable drawable = getResources().getDrawable(drawableId);

        if(drawable!=null) {
            imgtv.setImageDrawable(drawable);
        }

        layoutinfinity = (LinearLayout)findViewById(R.id.layoutinfinity);
        // Hidden by default; only category 6 makes it visible below.
        layoutinfinity.setVisibility(View.GONE);

        txttype = (AppCompatTextView)findViewById(R.id.txttype);

        if(mflyerstype == 0){
            txttype.setVisibility(View.GONE);
        }
        else {
            // Any non-zero category shows the first event's library category padded with one space
            // on each side, so the list must hold at least one event here.
            txttype.setText(" " + mFilteredlistEvent.get(0).getEventLibCategory() + " ");
        }

        if(mflyerstype == 6){
            layoutinfinity.setVisibility(View.VISIBLE);
        }
        ReplayDescription();
        setVideoListWiewAdapter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed already finishes with the fade pair; returning true reports the up
        // navigation as handled.
        onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
        return true;
    }

    public  void ActionbackBtn(View view){

        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void ReplayDescription() {

        // The text shown is the "title" extra; it must be non-null because trim() is called on it
        // below.
        String mDescriptionResult = mTitle;

        // When CountryUtils returns null, the flyer view keeps the image it already had.
        Drawable fileCityCt = CountryUtils.getFlagDrawable(this, "flags/bg_replay_defaut.jpg");
        if (fileCityCt != null) {
            replay_flyer.setImageDrawable(fileCityCt);
        }

        mReplayDesc = mDescriptionResult;

        // Long descriptions are truncated; the full text opens in a bottom sheet
        if (mDescriptionResult.trim().length() > 150) {
            // Length is tested after trimming but cut from the untrimmed string, which is at least
            // as long, so substring(0, 150) cannot overrun. A 200-character text becomes its first
            // 150 characters, then "...", then an underlined "Plus" tinted with white_50 through
            // Html.fromHtml.
            replay_desc.setText(Html.fromHtml(mDescriptionResult.substring(0, 150) + "..." + "<font color=" + getResources().getColor(R.color.white_50) + "> <u>Plus" + "</u></font>"));
            replay_desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomSheetDialog(mTitleDesc,mReplayDesc);
                }
            });
        } else {
            // Short text is set as plain text, with no HTML parsing and no click listener.
            replay_desc.setText(mDescriptionResult);
        }
    }

    private void showBottomSheetDialog(String installNo,String message) {
        final BottomSheetDialog dialog = new BottomSheetDialog(ActivityEventReplayVideos.this);
        dialog.setContentView(R.layout.video_description);

        TextView mBtnRejectInfo = dialog.findViewById(R.id.video_title);
        TextView mBtnSubmit = dialog.findViewById(R.id.video_desc_title);

        mBtnRejectInfo.setText(installNo);
        mBtnSubmit.setText(message);

        dialog.show();
    }

    private void setVideoListWiewAdapter() {

        // Positions reported to the listener index mFilteredlistEvent, the same list given to the
        // adapter.
        videoListWiewAdapter = new VideoListWiewAdapter(mContext, mFilteredlistEvent, true, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int pos, int action_name, String extra) {
                if (action_name == 0) {

                    if(AppUserSetting.readA24UserRegistry(mContext) == 1) {

                        Event events = mFilteredlistEvent.get(pos);
                        String url = mFilteredlistEvent.get(pos).getWebLink();

                        if (url != null && !url.equals("") && !url.equals("null")) {

                            // Links that do not fit the YouTube pattern are ignored, so such a tap
                            // does nothing; unlike the grid screen, this bundle also carries
                            // liveStreaming set to 0.
                            if (isYoutubeUrl(url)) {
                                Bundle bundles = new Bundle();
                                bundles.putString("videourl", url);
                                bundles.putInt("lastPositionMillis", 0);
                                bundles.putInt("liveStreaming", 0);
                                bundles.putSerializable("event", events);

                                Intent intent = new Intent(mContext, ActivityYoutubePlayer.class);
                                intent.putExtras(bundles);
                                startActivity(intent);
                            }
                        }
                    }else{
                        showBottomSheetDialog();
                    }

                } else if (action_name == 1) {
                    showBottomSheetDialog(mFilteredlistEvent.get(pos).getEventName(),mFilteredlistEvent.get(pos).getEventDescription());
                }
            }
        });
        recyclerView.setAdapter(videoListWiewAdapter);
    }

    protected void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    //This is my Youtube pattern
    private static boolean isYoutubeUrl(String youtubeURL) {
        if (youtubeURL.isEmpty() | !youtubeURL.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) return false;
        return true;
    }

    /**
     * Cancel only dismisses; the register button dismisses first and then opens LoginActivity.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.bottom_sheet_dialog_registry);

        TextView mBtnCancel = dialog.findViewById(R.id.btncancel);
        Button mBtnUserRegistry = dialog.findViewById(R.id.btnnurseregistry);

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mBtnUserRegistry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            }
        });

        dialog.show();
    }

}
