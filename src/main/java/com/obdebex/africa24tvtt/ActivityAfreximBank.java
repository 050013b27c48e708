/*
 * Shows a screen of replay videos. It fetches an event list from a server, groups the events into
 * titled rows, and sends each tap to a player, a full-list screen, a web page or a sign-in prompt.
 * onCreate sets up the header and pull-to-refresh, then calls findNews. The network callback
 * stores the parsed events in mArrlistEvent and calls CreateRows, which fills
 * parentReplayArrayList and hands it to setReplayViewAdapter. The click listener built there reads
 * mArrlistEvent again, and several playback paths check the stored user registry flag; when it is
 * not 1 they show the sign-in prompt instead.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.ChildReplayModel;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.data.ParentReplayModel;
import com.obdebex.africa24tvtt.utils.ApiNewsRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CountryUtils;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.DateUtils;
import com.obdebex.africa24tvtt.utils.QueryUtils;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state shared between the asynchronous load and the click handler: the event list, the
 * row list built from it, and the adapter that shows those rows.
 */
public class ActivityAfreximBank extends AppCompatActivity {

    private RecyclerView parentRecyclerView;
    /**
     * Recreated on every CreateRows call instead of being updated, so each refresh puts a new
     * adapter over the new row list.
     */
    private RecyclerView.Adapter ParentAdapter;
    private RecyclerView.LayoutManager parentLayoutManager;
    /**
     * Rows shown by the parent list, one ParentReplayModel per titled row. CreateRows replaces it
     * with a new list each time, so a refresh never stacks new rows onto old ones.
     */
    ArrayList<ParentReplayModel> parentReplayArrayList = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout layoutinfinity;
    /**
     * Key of the integer status field in the server response; only the value 1 leads to rows being
     * built.
     */
    private static final String TAG_SUCCESS = "success";
    /**
     * Used by findNews to skip the request and show the retry dialog when there is no connection.
     */
    ConnectionDetector cd;
    /**
     * Full event list from the last response whose status was 1. CreateRows reads it to build
     * rows, and the click listener scans it again to find a tapped event by ID or to build
     * filtered lists. The adapter only exists after this field has been assigned, so the listener
     * never runs before the first load.
     */
    private ArrayList<Event> mArrlistEvent, mFilteredlistEvent;
    AppCompatTextView txttype;
    private ImageView imgtv, replay_flyer;
    private Context mContext;
    TextView replay_desc;
    private String mUserID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_english);
        // Kept so the anonymous listeners below can start activities and build dialogs with this
        // activity as their context.
        mContext = this;
        cd = new ConnectionDetector(this);
        parentRecyclerView = (RecyclerView) findViewById(R.id.Parent_recyclerView);
        // Vertical list of rows. It is attached to the RecyclerView only in setReplayViewAdapter,
        // once data has arrived.
        parentLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager childlayoutmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        replay_flyer = findViewById(R.id.banner_image);
        // Loaded through CountryUtils by a relative path. When that returns null, the banner keeps
        // whatever its layout defines.
        Drawable bgImage = CountryUtils.getFlagDrawable(this, "flags/bg_replay_afreximbank.jpg");
        if(bgImage != null){
            replay_flyer.setImageDrawable(bgImage);
        }

        TextView txttype = (TextView) findViewById(R.id.txtbadgetype);
        // A stored language selection of 1 gives the French label; any other value gives the
        // English one.
        if(AppUserSetting.readlanguageSelection(this) == 1){
        txttype.setText("  Toutes nos émissions en replay");}
        else{
            txttype.setText("  All our broadcasts in replay");}

        ImageView imgtv = (ImageView) findViewById(R.id.spotimgtv);
        // The drawable is looked up by name at run time through getIdentifier, in this app's own
        // package.
        int imageResource = getResources().getIdentifier("@drawable/" + "ic_afreximbank_tv", null, getPackageName());
        Drawable res = getResources().getDrawable(imageResource);
        if (res != null) {
            imgtv.setImageDrawable(res);
        }


        // SwipeRefreshLayout
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        // Four colours cycle in the refresh spinner.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_color_1),
                getResources().getColor(R.color.swipe_color_2), getResources().getColor(R.color.swipe_color_3),
                getResources().getColor(R.color.swipe_color_4));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; findNews shows its own progress dialog
                // while the data loads.
                mSwipeRefreshLayout.setRefreshing(false);
                findNews();
            }
        });


        RelativeLayout Replay_direct = (RelativeLayout) findViewById(R.id.Replay_direct);
        // The direct-live entry starts hidden, so the click listener below only matters if the
        // entry is made visible.
        Replay_direct.setVisibility(View.GONE);

        Replay_direct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the live player with a fixed stream address passed in the channelurl
                // extra.
                Intent i = new Intent(mContext,  LiveTVPlayer.class);
                i.putExtra("channelurl","https://live.example/livecast/english/manifest.m3u8");
                startActivity(i);
            }
        });

        // First load. Everything below the header stays empty until the response callback calls
        // CreateRows.
        findNews();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Fade animations replace the default transition, and finish() ends this activity after
        // the system back handling.
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Reuses onBackPressed, so the toolbar up arrow behaves like the back key and uses the
        // same fade transition.
        onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
        return true;
    }

    /**
     * Public, taking a single View, which is the shape Android expects of an XML onClick handler.
     * It leaves the screen with the same fade as onBackPressed.
     */
    public void ActionbackBtn(View view) {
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

    /**
     * Builds the rows from mArrlistEvent by event view type, in this fixed order: 1, 3, 4, 5, 9,
     * 2, 6, 7, 8. Each row holds ChildReplayModel copies of the matching events and gets an id.
     * The click listener in setReplayViewAdapter tests that id as position to open the full list,
     * for example id 2 with view type 3. It must run only after mArrlistEvent is set, because
     * every loop iterates over it.
     */
    private void CreateRows() {
        // A fresh list, so calling CreateRows again after a swipe refresh replaces the rows
        // instead of adding to them.
        parentReplayArrayList = new ArrayList<>();
        ArrayList<ChildReplayModel> ChildReplayArrayList = new ArrayList<>();
        ArrayList<ParentReplayModel> ParentReplayArrayList = new ArrayList<>();

        // count caps the row. It is incremented after each add, and the loop stops once it passes
        // 6, so a row holds at most seven items: the seventh match makes count 7 and ends the
        // loop.
        int count = 0;
        // Events are visited in the order the server sent them, so each row shows the first
        // matches in that order.
        for(Event event : mArrlistEvent){
            if(event.getEventViewType() == 1){
                ChildReplayModel childReplayModel = new ChildReplayModel();
                childReplayModel.setReplayName(event.getEventName());
                childReplayModel.setFlyers(event.getEventFlyers());
                childReplayModel.setEventDescription(event.getEventDescription());
                childReplayModel.setEventVideoUrl(event.getEventVideoUrl());
                childReplayModel.setEventLibCategory(event.getEventLibCategory());
                childReplayModel.setWebLink(event.getWebLink());
                childReplayModel.setCategory(event.getEventCategory());
                childReplayModel.setPostingDate(event.getPostingDate());
                childReplayModel.setPostingTime(event.getPostingTime());
                childReplayModel.setReplayID(event.getEventID());
                childReplayModel.setEventFlyerType(event.getEventFlyerType());
                // Overrides the name set above. Location "Cairo" and name "Forum" give "Cairo :
                // Forum".
                childReplayModel.setReplayName(event.getEventLocation() + " : " + event.getEventName());
                // View type 2 marks the cards of this first row; every row below uses 11.
                childReplayModel.setViewType(2);

                // Date and time are trimmed and joined with one space before DateUtils decides
                // whether the post counts as new.
                String postdate = event.getPostingDate().trim() + " " + event.getPostingTime().trim();
                childReplayModel.setIsNewPost(DateUtils.isNewPost(postdate));

                // The trimmed location goes into the second description line. Unlike the other
                // rows, this row does not call setEventLocation.
                childReplayModel.setEventDescription2(event.getEventLocation().trim());
                ChildReplayArrayList.add(childReplayModel);
                if(++count > 6){
                    break;
                }
            }
        }
        // This row is added even when no event has view type 1, so it is always the first row. The
        // rows below are added only when they hold at least one item.
        ParentReplayModel modal = new ParentReplayModel("Afreximbank News");
        modal.setReplaysModalArrayList(ChildReplayArrayList);
        modal.setIsSeeMore(true);
        modal.setId(1);
        parentReplayArrayList.add(modal);

        //INTERVIEW
        ChildReplayArrayList = new ArrayList<>();

        // count is reset for each row, so each row gets its own limit of seven.
        count = 0;
        for(Event event : mArrlistEvent){
            if(event.getEventViewType() == 3){
                String eventName = event.getEventName().trim();
                // For example, "INTERVIEW" becomes "Interview": the first character is kept and the
                // rest is lower-cased. A blank name gives an empty label.
                String libCategory = Utilities.capitalizeName(eventName);
                ChildReplayModel childReplayModel = new ChildReplayModel();
                // The name is kept as sent; the capitalized form built above goes only into the
                // lib category field.
                childReplayModel.setReplayName(event.getEventName());
                childReplayModel.setEventLocation(event.getEventLocation().trim());
                childReplayModel.setFlyers(event.getEventFlyers());
                childReplayModel.setEventDescription(event.getEventDescription());
                childReplayModel.setEventVideoUrl(event.getEventVideoUrl());
                childReplayModel.setEventLibCategory(libCategory);
                childReplayModel.setWebLink(event.getWebLink());
                childReplayModel.setCategory(event.getEventCategory());
                childReplayModel.setPostingDate(event.getPostingDate());
                childReplayModel.setPostingTime(event.getPostingTime());

                String postdate = event.getPostingDate().trim() + " " + event.getPostingTime().trim();
                childReplayModel.setIsNewPost(DateUtils.isNewPost(postdate));
                childReplayModel.setReplayID(event.getEventID());
                childReplayModel.setEventFlyerType(event.getEventFlyerType());
                childReplayModel.setViewType(11);
                ChildReplayArrayList.add(childReplayModel);
                if(++count > 6){
                    break;
                }
            }
        }
        // An empty row is skipped. The rows after it then move up on screen, while their ids stay
        // fixed.
        if(ChildReplayArrayList.size() > 0){
            modal = new ParentReplayModel("Interview");
            modal.setReplaysModalArrayList(ChildReplayArrayList);
            modal.setIsSeeMore(true);
            modal.setId(2);
            parentReplayArrayList.add(modal);
        }

        //DECRYPTAGE
        ChildReplayArrayList = new ArrayList<>();

        count = 0;
        for(Event event : mArrlistEvent){
            if(event.getEventViewType() == 4){
                String eventName = event.getEventName().trim();
                String libCategory = Utilities.capitalizeName(eventName);
                ChildReplayModel childReplayModel = new ChildReplayModel();
                childReplayModel.setReplayName(event.getEventName());
                childReplayModel.setEventLocation(event.getEventLocation().trim());
                childReplayModel.setFlyers(event.getEventFlyers());
                childReplayModel.setEventDescription(event.getEventDescription());
                childReplayModel.setEventVideoUrl(event.getEventVideoUrl());
                // Unlike the interview row, this row keeps the event's own lib category instead of
                // a capitalized name.
                childReplayModel.setEventLibCategory(event.getEventLibCategory());
                childReplayModel.setWebLink(event.getWebLink());
                childReplayModel.setCategory(event.getEventCategory());
                childReplayModel.setPostingDate(event.getPostingDate());
                childReplayModel.setPostingTime(event.getPostingTime());

                String postdate = event.getPostingDate().trim() + " " + event.getPostingTime().trim();
                childReplayModel.setIsNewPost(DateUtils.isNewPost(postdate));
                childReplayModel.setReplayID(event.getEventID());
                // Cards in this row are built with their description hidden.
                childReplayModel.setShowDesc(false);
                childReplayModel.setEventFlyerType(event.getEventFlyerType());
                childReplayModel.setViewType(11);
                ChildReplayArrayList.add(childReplayModel);
                if(++count > 6){
                    break;
                }
            }
        }

        if(ChildReplayArrayList.size() > 0){
            modal = new ParentReplayModel("Décryptage");
            modal.setReplaysModalArrayList(ChildReplayArrayList);
            modal.setIsSeeMore(true);
            modal.setId(9);
            parentReplayArrayList.add(modal);
        }

        //ANNUAL MEETINGS
        ChildReplayArrayList = new ArrayList<>();

        count = 0;
        for(Event event : mArrlistEvent){
            if(event.getEventViewType() == 5){
                String eventName = event.getEventName().trim();
                String libCategory = Utilities.capitalizeName(eventName);
                ChildReplayModel childReplayModel = new ChildReplayModel();
                childReplayModel.setReplayName(event.getEventName());
                childReplayModel.setEventLocation(event.getEventLocation().trim());
                childReplayModel.setFlyers(event.getEventFlyers());
                childReplayModel.setEventDescription(event.getEventDescription());
                childReplayModel.setEventVideoUrl(event.getEventVideoUrl());
                childReplayModel.setEventLibCategory(event.getEventLibCategory());
                childReplayModel.setWebLink(event.getWebLink());
                childReplayModel.setCategory(event.getEventCategory());
                childReplayModel.setPostingDate(event.getPostingDate());
                childReplayModel.setPostingTime(event.getPostingTime());

                String postdate = event.getPostingDate().trim() + " " + event.getPostingTime().trim();
                childReplayModel.setIsNewPost(DateUtils.isNewPost(postdate));
                childReplayModel.setReplayID(event.getEventID());
                // Same mapping as the view type 4 row: the event's own lib category, with the
                // description hidden.
                childReplayModel.setShowDesc(false);
                childReplayModel.setEventFlyerType(event.getEventFlyerType());
                childReplayModel.setViewType(11);
                ChildReplayArrayList.add(childReplayModel);
                if(++count > 6){
                    break;
                }
            }
        }

        if(ChildReplayArrayList.size() > 0){
            modal = new ParentReplayModel("Annual Meetings");
            modal.setReplaysModalArrayList(ChildReplayArrayList);
            modal.setIsSeeMore(true);
            modal.setId(5);
            parentReplayArrayList.add(modal);
        }

        // View type 9: untitled row, no "see more"
        ChildReplayArrayList = new ArrayList<>();

        // There is no count here, so every event with view type 9 goes into this row, past the
        // limit of seven used elsewhere.
        for(Event event : mArrlistEvent){
            if(event.getEventViewType() == 9){
                String eventName = event.getEventName().trim();
                String libCategory = Utilities.capitalizeName(eventName);
                ChildReplayModel childReplayModel = new ChildReplayModel();
                childReplayModel.setReplayName(event.getEventName());
                childReplayModel.setEventLocation(event.getEventLocation().trim());
                childReplayModel.setFlyers(event.getEventFlyers());
                childReplayModel.setEventDescription(event.getEventDescription());
                childReplayModel.setEventVideoUrl(event.getEventVideoUrl());
                childReplayModel.setEventLibCategory(event.getEventLibCategory());
                childReplayModel.setWebLink(event.getWebLink());
                childReplayModel.setCategory(event.getEventCategory());
                childReplayModel.setPostingDate(event.getPostingDate());
                childReplayModel.setPostingTime(event.getPostingTime());

                String postdate = event.getPostingDate().trim() + " " + event.getPostingTime().trim();
                childReplayModel.setIsNewPost(DateUtils.isNewPost(postdate));
                childReplayModel.setReplayID(event.getEventID());
                childReplayModel.setShowDesc(false);
                childReplayModel.setEventFlyerType(event.getEventFlyerType());
                childReplayModel.setViewType(11);
                ChildReplayArrayList.add(childReplayModel);
            }
        }

        if(ChildReplayArrayList.size() > 0){
            // An empty title, no see-more link and id -1. That id matches none of the row-specific
            // list branches in the click listener.
            modal = new ParentReplayModel("");
            modal.setReplaysModalArrayList(ChildReplayArrayList);
            modal.setIsSeeMore(false);
            modal.setId(-1);
            parentReplayArrayList.add(modal);
        }



        //CanEx REPLAY
        ChildReplayArrayList = new ArrayList<>();

        count = 0;
        for(Event event : mArrlistEvent){
            if(event.getEventViewType() == 2){
                String eventName = event.getEventName().trim();
                String libCategory = Utilities.capitalizeName(eventName);
                ChildReplayModel childReplayModel = new ChildReplayModel();
                childReplayModel.setReplayName(event.getEventName());
                childReplayModel.setEventLocation(event.getEventLocation().trim());
                childReplayModel.setFlyers(event.getEventFlyers());
                childReplayModel.setEventDescription(event.getEventDescription());
                childReplayModel.setEventVideoUrl(event.getEventVideoUrl());
                // As in the view type 3 row, the lib category is the capitalized event name
                // instead of the event's own value.
                childReplayModel.setEventLibCategory(libCategory);
                childReplayModel.setWebLink(event.getWebLink());
                childReplayModel.setCategory(event.getEventCategory());
                childReplayModel.setPostingDate(event.getPostingDate());
                childReplayModel.setPostingTime(event.getPostingTime());

                String postdate = event.getPostingDate().trim() + " " + event.getPostingTime().trim();
                childReplayModel.setIsNewPost(DateUtils.isNewPost(postdate));
                childReplayModel.setReplayID(event.getEventID());
                childReplayModel.setEventFlyerType(event.getEventFlyerType());
                childReplayModel.setViewType(11);
                ChildReplayArrayList.add(childReplayModel);
                if(++count > 6){
                    break;
                }
            }
        }
        if(ChildReplayArrayList.size() > 0){
            modal = new ParentReplayModel("CANEX");
            modal.setReplaysModalArrayList(ChildReplayArrayList);
            modal.setIsSeeMore(true);
            modal.setId(3);
            parentReplayArrayList.add(modal);
        }



        // IATF REPLAY
        ChildReplayArrayList = new ArrayList<>();

        count = 0;
        for(Event event : mArrlistEvent){
            // The rows for view types 6, 7 and 8 below repeat the view type 2 mapping, each with
            // its own title and id.
            if(event.getEventViewType() == 6){
                String eventName = event.getEventName().trim();
                String libCategory = Utilities.capitalizeName(eventName);
                ChildReplayModel childReplayModel = new ChildReplayModel();
                childReplayModel.setReplayName(event.getEventName());
                childReplayModel.setEventLocation(event.getEventLocation().trim());
                childReplayModel.setFlyers(event.getEventFlyers());
                childReplayModel.setEventDescription(event.getEventDescription());
                childReplayModel.setEventVideoUrl(event.getEventVideoUrl());
                childReplayModel.setEventLibCategory(libCategory);
                childReplayModel.setWebLink(event.getWebLink());
                childReplayModel.setCategory(event.getEventCategory());
                childReplayModel.setPostingDate(event.getPostingDate());
                childReplayModel.setPostingTime(event.getPostingTime());

                String postdate = event.getPostingDate().trim() + " " + event.getPostingTime().trim();
                childReplayModel.setIsNewPost(DateUtils.isNewPost(postdate));
                childReplayModel.setReplayID(event.getEventID());
                childReplayModel.setEventFlyerType(event.getEventFlyerType());
                childReplayModel.setViewType(11);
                ChildReplayArrayList.add(childReplayModel);
                if(++count > 6){
                    break;
                }
            }
        }
        if(ChildReplayArrayList.size() > 0){
            modal = new ParentReplayModel("IATF");
            modal.setReplaysModalArrayList(ChildReplayArrayList);
            modal.setIsSeeMore(true);
            modal.setId(6);
            parentReplayArrayList.add(modal);
        }


        // AFRICARIBBEAN TRADE AND INVESTMENT FORUM
        ChildReplayArrayList = new ArrayList<>();

        count = 0;
        for(Event event : mArrlistEvent){
            if(event.getEventViewType() == 7){
                String eventName = event.getEventName().trim();
                String libCategory = Utilities.capitalizeName(eventName);
                ChildReplayModel childReplayModel = new ChildReplayModel();
                childReplayModel.setReplayName(event.getEventName());
                childReplayModel.setEventLocation(event.getEventLocation().trim());
                childReplayModel.setFlyers(event.getEventFlyers());
                childReplayModel.setEventDescription(event.getEventDescription());
                childReplayModel.setEventVideoUrl(event.getEventVideoUrl());
                childReplayModel.setEventLibCategory(libCategory);
                childReplayModel.setWebLink(event.getWebLink());
                childReplayModel.setCategory(event.getEventCategory());
                childReplayModel.setPostingDate(event.getPostingDate());
                childReplayModel.setPostingTime(event.getPostingTime());

                String postdate = event.getPostingDate().trim() + " " + event.getPostingTime().trim();
                childReplayModel.setIsNewPost(DateUtils.isNewPost(postdate));
                childReplayModel.setReplayID(event.getEventID());
                childReplayModel.setEventFlyerType(event.getEventFlyerType());
                childReplayModel.setViewType(11);
                ChildReplayArrayList.add(childReplayModel);
                if(++count > 6){
                    break;
                }
            }
        }
        if(ChildReplayArrayList.size() > 0){
            modal = new ParentReplayModel("AFRICARIBBEAN TRADE AND INVESTMENT FORUM");
            modal.setReplaysModalArrayList(ChildReplayArrayList);
            modal.setIsSeeMore(true);
            modal.setId(7);
            parentReplayArrayList.add(modal);
        }

        // TRADE FINANCE SEMINAR
        ChildReplayArrayList = new ArrayList<>();

        count = 0;
        for(Event event : mArrlistEvent){
            if(event.getEventViewType() == 8){
                String eventName = event.getEventName().trim();
                String libCategory = Utilities.capitalizeName(eventName);
                ChildReplayModel childReplayModel = new ChildReplayModel();
                childReplayModel.setReplayName(event.getEventName());
                childReplayModel.setEventLocation(event.getEventLocation().trim());
                childReplayModel.setFlyers(event.getEventFlyers());
                childReplayModel.setEventDescription(event.getEventDescription());
                childReplayModel.setEventVideoUrl(event.getEventVideoUrl());
                childReplayModel.setEventLibCategory(libCategory);
                childReplayModel.setWebLink(event.getWebLink());
                childReplayModel.setCategory(event.getEventCategory());
                childReplayModel.setPostingDate(event.getPostingDate());
                childReplayModel.setPostingTime(event.getPostingTime());

                String postdate = event.getPostingDate().trim() + " " + event.getPostingTime().trim();
                childReplayModel.setIsNewPost(DateUtils.isNewPost(postdate));
                childReplayModel.setReplayID(event.getEventID());
                childReplayModel.setEventFlyerType(event.getEventFlyerType());
                childReplayModel.setViewType(11);
                ChildReplayArrayList.add(childReplayModel);
                if(++count > 6){
                    break;
                }
            }
        }
        if(ChildReplayArrayList.size() > 0){
            modal = new ParentReplayModel("TRADE FINANCE SEMINAR");
            modal.setReplaysModalArrayList(ChildReplayArrayList);
            modal.setIsSeeMore(true);
            modal.setId(8);
            parentReplayArrayList.add(modal);
        }

        // Installs a new adapter over the rows just built; this is the only place the list gets an
        // adapter.
        setReplayViewAdapter();
    }

    /**
     * Creates the parent adapter with one listener that receives a position, a parentPosition, a
     * string payload and a see-more flag. Its else-if chain tests position 100, then 98, then the
     * parentPosition 5 list requests, then parentPosition 4, then positions -2 and -1, then
     * parentPosition 0. The first match wins. The adapter is then attached with the vertical
     * layout manager and refreshed.
     */
    private void setReplayViewAdapter() {
        ParentAdapter = new ParentReplayViewAdapter(parentReplayArrayList, mContext,new ReplayViewtAdapterListener() {
            @Override
            public void onItemClick(int position, int parentPosition, String playdata, boolean seemore) {

                // Position 100 is tested before any parentPosition branch, so it wins whatever row
                // the tap came from; playdata is used directly as the video address.
                if(position == 100){
                    // The stored resume position is set to -1, and the player is told to start at
                    // 0 with an empty event name.
                    AppUserSetting.writeLong(mContext, "video_reader_position", -1L);

                    String mEventName = "";
                    String mVideoPlayUrl = playdata;
                    long cuurentposition = 0;

                    Bundle bundle = new Bundle();
                    bundle.putString("videourl", mVideoPlayUrl);
                    bundle.putString("eventname", mEventName);
                    bundle.putLong("cuurentposition", cuurentposition);

                    Intent aci = new Intent(mContext, ActivityMediaPlayer.class);
                    aci.putExtras(bundle);
                    startActivity(aci);
                    return;
                }
                else if(position == 98){
                    // Opens a fixed web form in an external app through ACTION_VIEW, with no
                    // registry check.
                    startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("https://broadcaster.example/form-infinity")));
                }
                else if(parentPosition == 5 && position == 1){
                    // The full list for a row is rebuilt from every event of the same view type,
                    // with no limit of seven, and shown in ActivityNewsRoom under the row's title.
                    // Position 1 here pairs with row id 1 from CreateRows.
                    ArrayList<Event> newsList = new ArrayList<>();
                    for(Event event : mArrlistEvent){
                        if(event.getEventViewType() == 1){
                            newsList.add(event);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arrevent", newsList);
                    bundle.putString("title", "News");
                    bundle.putInt("flyerstype", 0);
                    Intent aci = new Intent(mContext, ActivityNewsRoom.class);
                    aci.putExtras(bundle);
                    startActivity(aci);
                    return;
                }
                else if(parentPosition == 5 && position == 2){
                    ArrayList<Event> newsList = new ArrayList<>();
                    for(Event event : mArrlistEvent){
                        if(event.getEventViewType() == 3){
                            newsList.add(event);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arrevent", newsList);
                    bundle.putString("title", "Interview");
                    bundle.putInt("flyerstype", 0);
                    Intent aci = new Intent(mContext, ActivityNewsRoom.class);
                    aci.putExtras(bundle);
                    startActivity(aci);
                    return;
                }
                else if(parentPosition == 5 && position == 9){
                    // Row id 9 belongs to the view type 4 row, so position 9 filters on view type
                    // 4.
                    ArrayList<Event> newsList = new ArrayList<>();
                    for(Event event : mArrlistEvent){
                        if(event.getEventViewType() == 4){
                            newsList.add(event);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arrevent", newsList);
                    bundle.putString("title", "Décryptage");
                    bundle.putInt("flyerstype", 0);
                    Intent aci = new Intent(mContext, ActivityNewsRoom.class);
                    aci.putExtras(bundle);
                    startActivity(aci);
                    return;
                }
                else if(parentPosition == 5 && position == 3){
                    // Row id 3 belongs to the view type 2 row, so position 3 filters on view type
                    // 2.
                    ArrayList<Event> newsList = new ArrayList<>();
                    for(Event event : mArrlistEvent){
                        if(event.getEventViewType() == 2){
                            newsList.add(event);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arrevent", newsList);
                    bundle.putString("title", "CANEX");
                    bundle.putInt("flyerstype", 0);
                    Intent aci = new Intent(mContext, ActivityNewsRoom.class);
                    aci.putExtras(bundle);
                    startActivity(aci);
                    return;
                }
                else if(parentPosition == 5 && position == 5){
                    ArrayList<Event> newsList = new ArrayList<>();
                    for(Event event : mArrlistEvent){
                        if(event.getEventViewType() == 5){
                            newsList.add(event);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arrevent", newsList);
                    bundle.putString("title", "Annual Meetings");
                    bundle.putInt("flyerstype", 0);
                    Intent aci = new Intent(mContext, ActivityNewsRoom.class);
                    aci.putExtras(bundle);
                    startActivity(aci);
                    return;
                }
                else if(parentPosition == 5 && position == 6){
                    ArrayList<Event> newsList = new ArrayList<>();
                    for(Event event : mArrlistEvent){
                        if(event.getEventViewType() == 6){
                            newsList.add(event);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arrevent", newsList);
                    bundle.putString("title", "IATF");
                    bundle.putInt("flyerstype", 0);
                    Intent aci = new Intent(mContext, ActivityNewsRoom.class);
                    aci.putExtras(bundle);
                    startActivity(aci);
                    return;
                }
                else if(parentPosition == 5 && position == 7){
                    ArrayList<Event> newsList = new ArrayList<>();
                    for(Event event : mArrlistEvent){
                        if(event.getEventViewType() == 7){
                            newsList.add(event);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arrevent", newsList);
                    bundle.putString("title", "AFRICARIBBEAN TRADE AND INVESTMENT FORUM");
                    bundle.putInt("flyerstype", 0);
                    Intent aci = new Intent(mContext, ActivityNewsRoom.class);
                    aci.putExtras(bundle);
                    startActivity(aci);
                    return;
                }
                else if(parentPosition == 5 && position == 8){
                    ArrayList<Event> newsList = new ArrayList<>();
                    for(Event event : mArrlistEvent){
                        if(event.getEventViewType() == 8){
                            newsList.add(event);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arrevent", newsList);
                    bundle.putString("title", "TRADE FINANCE SEMINAR");
                    bundle.putInt("flyerstype", 0);
                    Intent aci = new Intent(mContext, ActivityNewsRoom.class);
                    aci.putExtras(bundle);
                    startActivity(aci);
                    return;
                }
                else if(parentPosition == 5 && position == 15){
                    // Position 15 filters on flyer type instead of view type, and opens
                    // ActivityEventReplayVideos instead of the news-room list.
                    ArrayList<Event> newsList = new ArrayList<>();
                    for(Event event : mArrlistEvent){
                        if(event.getEventFlyerType() == 15){
                            newsList.add(event);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arrevent", newsList);
                    bundle.putString("title", "Replay Evénement");
                    bundle.putInt("flyerstype", 0);
                    Intent aci = new Intent(mContext, ActivityEventReplayVideos.class);
                    aci.putExtras(bundle);
                    startActivity(aci);
                    return;
                }
                else if(parentPosition == 5 ){

                    // General list request. The loop below picks a filter, a title and a
                    // flyerstype from position, once per event. Since position is fixed, every
                    // pass takes the same branch, and the title is set only if at least one event
                    // is scanned; with an empty event list it stays "".
                    String title = "";
                    ArrayList<Event> mArrlistEvent;
                    // This local shadows the field, but it points to the same list, read through
                    // the outer instance.
                    mArrlistEvent = ActivityAfreximBank.this.mArrlistEvent;

                    int flyerstype = 1;
                    ArrayList<Event> libArraylist = new ArrayList<>();
                    for (Event evented : mArrlistEvent) {
                        if (position == 1) {
                            // For position 1, an event with category 20 matches through the 17 to
                            // 23 range, while category 8 matches only when its flyer type is 23.
                            if (evented.getEventCategory() == 2 || ( evented.getEventCategory() >= 17 && evented.getEventCategory() <= 23 )) {
                                libArraylist.add(evented);}
                            else if(evented.getEventCategory() == 8 && evented.getEventFlyerType() == 23) {
                                libArraylist.add(evented);
                            }
                            title = "JT";
                            flyerstype = 1;
                        }
                        else if (position == 2) {
                            if (evented.getEventCategory() == 4 || evented.getEventCategory() == 11 || evented.getEventCategory() == 13  || evented.getEventCategory() == 14  || evented.getEventCategory() == 15) {
                                libArraylist.add(evented);}
                            title = "Info, Talk, Société";
                            flyerstype = 1;
                        }
                        else if (position == 3) {
                            if (evented.getEventFlyerType() == 1 && ( evented.getEventCategory() == 6 || evented.getEventCategory() == 5 || evented.getEventCategory() == 7 || evented.getEventCategory() == 9
                                    || evented.getEventCategory() == 12 )) {
                                libArraylist.add(evented);}
                            title = "Africa24 Infinity";
                            flyerstype = 3;
                        }
                        else if (position == 4) {
                            if ( evented.getEventCategory() == 10) {
                                libArraylist.add(evented);}
                            title = "Femina";
                            flyerstype = 1;
                        }
                        else if (position == 5) {
                            if ( evented.getEventCategory() == 3) {
                                libArraylist.add(evented);}
                            title = "Interviews";
                            flyerstype = 1;
                        }
                        else if (position == 8) {
                            if ( evented.getEventCategory() == 1 && evented.getEventFlyerType() == 1) {
                                libArraylist.add(evented);}
                            title = "Décryptage";
                            flyerstype = 1;
                        }
                        else if (position == 9) {
                            if ( evented.getEventFlyerType() == 19) {
                                libArraylist.add(evented);}
                            title = "Africa Union Journal";
                            flyerstype = 1;
                        }
                        else if (position == 18) {
                            if ( evented.getEventFlyerType() == 18) {
                                libArraylist.add(evented);}
                            title = "Africa24 English";
                            flyerstype = 4;
                        }
                        else if (position == 6) {
                            if ( evented.getEventCategory() == 8 && evented.getEventFlyerType() == 22) {
                                libArraylist.add(evented);}
                            title = "Africa 24 Sport";
                            flyerstype = 2;
                        }
                        else if (position == 7) {
                            if ( evented.getEventCategory() == 32 && evented.getEventFlyerType() == 20) {
                                libArraylist.add(evented);}
                            title = "Afreximbank TV";
                            flyerstype = 1;
                        }


                    }

                    Bundle bundle = new Bundle();
                    // Positions 4, 5, 6, 7, 8, 9 and 18 open ActivityLongVideos with a fixed
                    // flyerstype that overrides the one picked in the loop. Any other position
                    // goes to ActivityParentReplay with the loop's value, which stays 1 when no
                    // loop branch matched.
                    if (position == 5) {
                        bundle.putSerializable("arrevent", libArraylist);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 3);
                        Intent aci = new Intent(mContext, ActivityLongVideos.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                    } else if (position == 4) {
                        bundle.putSerializable("arrevent", libArraylist);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 10);
                        Intent aci = new Intent(mContext, ActivityLongVideos.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                    } else if (position == 8) {
                        bundle.putSerializable("arrevent", libArraylist);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 1);
                        Intent aci = new Intent(mContext, ActivityLongVideos.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                    } else if (position == 9) {
                        bundle.putSerializable("arrevent", libArraylist);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 16);
                        Intent aci = new Intent(mContext, ActivityLongVideos.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                    } else if (position == 6) {
                        bundle.putSerializable("arrevent", libArraylist);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 8);
                        Intent aci = new Intent(mContext, ActivityLongVideos.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                    } else if (position == 11) {
                        bundle.putSerializable("arrevent", libArraylist);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 30);
                        Intent aci = new Intent(mContext, ActivityLongVideos.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                    }  else if (position == 11) {
                        bundle.putSerializable("arrevent", libArraylist);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 30);
                        Intent aci = new Intent(mContext, ActivityLongVideos.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                    } else if (position == 18) {
                        bundle.putSerializable("arrevent", libArraylist);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 33);
                        Intent aci = new Intent(mContext, ActivityLongVideos.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                    }else if (position == 7) {
                        bundle.putSerializable("arrevent", libArraylist);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 32);
                        Intent aci = new Intent(mContext, ActivityLongVideos.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                    } else {
                        bundle.putSerializable("arrevent", libArraylist);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", flyerstype);
                        Intent aci = new Intent(mContext, ActivityParentReplay.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                    }
                        return;
                }
                else if (parentPosition == 4 ) {

                    // parentPosition 4 treats playdata as an event ID and opens the details screen
                    // with it, without a registry check.
                    Intent ill = new Intent(mContext, EventDetailsActivity.class);
                    ill.putExtra("eventID", playdata);
                    startActivity(ill);
                }
                //Short videos
                else if(position == -2){
                    // Short videos open only for registered users. Other users see no response and
                    // no sign-in prompt, unlike on the -1 and parentPosition 0 paths.
                    int userResgitry = AppUserSetting.readA24UserRegistry(mContext);
                    if(userResgitry == 1){
                        Bundle bundle = new Bundle();
                        bundle.putString("mshortVideo", playdata);
                        bundle.putInt("flyerstype", 0);
                        bundle.putString("title", "Les plus vus");
                        Intent aci = new Intent(mContext, ShortVideoViewActivity.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                    }
                    return ;
                }
                // others video played types
                else  if(position == -1){

                    // Linear search by trimmed ID; event stays null when playdata matches no
                    // event.
                    Event event = null;
                    for(Event libEvent : mArrlistEvent){
                        if(libEvent.getEventID().trim().equals(playdata.trim())){
                            event = libEvent;
                            break;
                        }
                    }

                    // Flyer type 24 opens ActivityNewExpress before the registry check, so these
                    // events open for every user.
                    if(event != null && event.getEventFlyerType() == 24){

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("event", event);
                        bundle.putString("title", "À ne pas manquer");
                        bundle.putInt("flyerstype", 2);
                        Intent aci = new Intent(mContext, ActivityNewExpress.class);
                        aci.putExtras(bundle);
                        startActivity(aci);
                        return ;
                    }
                    // Everything past here needs the stored registry flag to be 1; otherwise the
                    // sign-in prompt appears.
                    int userResgitry = AppUserSetting.readA24UserRegistry(mContext);
                    if(userResgitry == 1){
                        ArrayList<Event> listevent = new ArrayList<>();
                        // A registered tap whose ID matches no event does nothing.
                        if(event != null){
                            // Flyer type 22 with a link that isYoutubeUrl accepts goes to the
                            // YouTube player starting at 0. A link that fails the test falls
                            // through to the normal playback path below.
                            if(event.getEventFlyerType() == 22){
                                String weblink = event.getWebLink();
                                if(!(weblink.equals("") || weblink == null || weblink.equals("null"))){
                                    if(isYoutubeUrl(weblink)){
                                        Bundle bundle = new Bundle();
                                        bundle.putString("videourl",weblink);
                                        bundle.putInt("lastPositionMillis",0);
                                        bundle.putInt("liveStreaming", 0);
                                        bundle.putSerializable("event", event);
                                        Intent aci = new Intent(mContext, ActivityYoutubePlayer.class);
                                        aci.putExtras(bundle);
                                        startActivity(aci);
                                        return ;
                                    }
                                }
                            }

                            // The playlist holds every flyer type 11 event except the tapped one,
                            // and the tapped event is then added last. With channel events A and B
                            // and B tapped, the list is A then B.
                            for(Event channelEvent : mArrlistEvent){
                                if(channelEvent.getEventFlyerType()== 11){
                                    if(!channelEvent.getEventID().trim().equals(event.getEventID().trim())){
                                        listevent.add(channelEvent);
                                    }
                                }
                            }
                            listevent.add(event);

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("arrevent", listevent);
                            bundle.putSerializable("event", event);
                            bundle.putString("title", "News Room");

                            Intent aci = new Intent(mContext, PlaybackActivity.class);
                            aci.putExtras(bundle);
                            startActivity(aci);
                        }
                    }else{
                        showBottomSheetDialog();
                    }
                }

                else if(parentPosition == 0){
                    // parentPosition 0 acts only on category 32 events for registered users; any
                    // other category, or an unknown ID, does nothing.
                    int userResgitry = AppUserSetting.readA24UserRegistry(mContext);

                    if(userResgitry == 1){

                        Event event = null;
                        ArrayList<Event> listevent = new ArrayList<>();
                        for(Event libEvent : mArrlistEvent){
                            if(libEvent.getEventID().trim().equals(playdata.trim())){
                                event = libEvent;
                                break;
                            }
                        }

                        // A YouTube-style web link goes to the YouTube player at position 0;
                        // otherwise the event plays in PlaybackActivity.
                        if(event != null && event.getEventCategory() == 32){
                            String weblink = event.getWebLink();
                            if(!(weblink.equals("") || weblink == null || weblink.equals("null")) && isYoutubeUrl(weblink)){
                                Bundle bundle = new Bundle();
                                bundle.putString("videourl",weblink);
                                bundle.putInt("lastPositionMillis",0);
                                bundle.putInt("liveStreaming", 0);
                                bundle.putSerializable("event", event);
                                Intent aci = new Intent(mContext, ActivityYoutubePlayer.class);
                                aci.putExtras(bundle);
                                startActivity(aci);
                                return ;
                            }
                            else{
                                // This playlist holds every event with the tapped event's view
                                // type except the tapped one. Here the tapped event travels only
                                // in the event extra and is not added to the list.
                                for(Event channelEvent : mArrlistEvent){
                                    if(channelEvent.getEventViewType() == event.getEventViewType()){
                                        if(!channelEvent.getEventID().trim().equals(event.getEventID().trim())){
                                            listevent.add(channelEvent);
                                        }
                                    }
                                }

                                Bundle bundle = new Bundle();
                                bundle.putSerializable("arrevent", listevent);
                                bundle.putSerializable("event", event);
                                bundle.putString("title", "");

                                Intent aci = new Intent(mContext, PlaybackActivity.class);
                                aci.putExtras(bundle);
                                startActivity(aci);

                                return ;
                            }
                        }
                    }else{
                        showBottomSheetDialog();
                    }
                }
            }
        });
        // The layout manager is attached here instead of in onCreate, and setting a new adapter
        // each time replaces the old one.
        parentRecyclerView.setLayoutManager(parentLayoutManager);
        parentRecyclerView.setAdapter(ParentAdapter);
        ParentAdapter.notifyDataSetChanged();
    }

    /**
     * fetching all replay videos
     */
    private void findNews() {
        // check for Internet status
        if (!cd.isConnectingToInternet()) {
            // With no connection the request is not sent at all. The retry dialog calls findNews
            // again, which repeats this check.
            internetErrorDialog();
            return;
        }

        // Loads the event list asynchronously. A progress dialog covers the wait, and the callback
        // below both builds the rows and closes the dialog. A failed status or malformed JSON
        // leaves the current rows as they were.
        final ProgressDialog pDialog;
        // Showing progress dialog
        pDialog = CustomProgressDialog.ctor(mContext,"Chargement en cours...");
        pDialog.setIndeterminate(false);
        // The user can cancel the dialog; the callback still checks isShowing before dismissing
        // it.
        pDialog.setCancelable(true);
        pDialog.show();

        // The request path ends with an empty filtertdate parameter. The callback receives the
        // JSON root of the response.
        ApiNewsRequest apinewsrequest = new ApiNewsRequest(mContext, "a24_videos_afreximbank_list.php?filtertdate=",new ApiSendRequestCallback() {
            @Override
            public void responseCallback(Context context, Activity mActivity,JSONObject jsonMainNode) throws JSONException {
                try{
                    // A missing success key throws JSONException, which the catch below takes like
                    // any other parse error.
                    int success = jsonMainNode.getInt(TAG_SUCCESS);
                    // Any other success value leaves mArrlistEvent and the rows as they were.
                    if (success == 1) {
                        // The parsed list replaces the previous one before the rows are rebuilt,
                        // so the click listener also sees the new events.
                        mArrlistEvent = QueryUtils.fetchNewsData(mContext, jsonMainNode);
                        CreateRows();
                    }
                } catch (JSONException e) {
                }

                // Runs after the try block whatever its outcome, so the dialog closes on failure
                // as well as on success.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        });
        apinewsrequest.GetNewsRequest();
    }

    /**
     * err internet dialog box
     */
    private void internetErrorDialog(){

        // Custom yes/no dialog: Yes dismisses it and retries the load, No only dismisses it.
        final Dialog m_dialog = new Dialog(mContext);
        // The title feature is removed before setContentView, as Dialog requires for window
        // features.
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_yesno_view, null);
        TextView btnyes = (TextView) view.findViewById(R.id.btnYes);
        TextView btnno = (TextView) view.findViewById(R.id.btnNo);
        TextView txttitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView txtmessage = (TextView) view.findViewById(R.id.txtMessage);

        txttitle.setText(" Erreur ");
        btnyes.setText(" Réessayer ");
        txtmessage.setText(R.string.internet_error);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons, which are told apart by view id.
                int id = v.getId();
                if (id == R.id.btnYes) {
                    m_dialog.dismiss();
                    // The retry goes through findNews, which re-checks connectivity and opens this
                    // dialog again if the device is still offline.
                    findNews();
                } else if (id == R.id.btnNo) {
                    m_dialog.dismiss();
                }

            }
        };
        btnyes.setOnClickListener(clickListener);
        btnno.setOnClickListener(clickListener);

        m_dialog.setContentView(view);
        m_dialog.show();

        Window window = m_dialog.getWindow();

        // Sized after show() to 90% of the display width with a wrap-content height; a 1080 px
        // wide display gives 972 px.
        Display disp = window.getWindowManager().getDefaultDisplay();

        Point p = new Point();
        disp.getSize(p);
        window.setLayout((int) ( p.x * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }


    /**
     * This is a method which checks the validity of the youtube url.
     * This method uses regular expression
     *
     * @param weblink URL of the youtube video to check
     * @return false if the youtube URL is invalid, else returns true;
     */
    private static boolean isYoutubeUrl(String weblink) {
        // Accepts an optional http or https scheme, an optional three-character prefix followed by
        // any character, then the youtu host stem with an optional be or one-character-plus-be
        // suffix, an optional .com, and a slash followed by at least one character. A host with
        // nothing after its slash fails, because .+ needs a character.
        String url = weblink;
        boolean success = false;
        String regExp = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";
        // Empty input is rejected before the regex runs. matches() tests the whole string, so the
        // pattern must fit from start to end.
        if (!url.isEmpty() && url.matches(regExp)) {
            success = true;
        }
        return success;
    }

    /**
     * Shows a bottom sheet with the video title and description.
     */
    private void showBottomSheetDialog(String title, String desc) {

        // Uses the video_description layout; the two strings go straight into its title and
        // description views.
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.video_description);
        TextView txttitle = (TextView) dialog.findViewById(R.id.video_title);
        TextView txtdesctite = (TextView) dialog.findViewById(R.id.video_desc_title);
        txttitle.setText(title);
        txtdesctite.setText(desc);

        dialog.show();
    }

    /**
     * calling the bottom sheet dialog box
     * This Display the registry form for the app
     */
    private void showBottomSheetDialog() {
        // Tablets get the AlertDialog from showTabletAccountDialog; phones get this bottom sheet
        // with cancel, register and log-in controls.
        if(Utilities.isTablet(mContext)){
            showTabletAccountDialog();
        }else{

            final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
            dialog.setContentView(R.layout.bottom_sheet_dialog_registry);
            TextView btncancel = (TextView) dialog.findViewById(R.id.btncancel);
            Button btnnurseregistry = (Button) dialog.findViewById(R.id.btnnurseregistry);

            Button btnconnect = (Button) dialog.findViewById(R.id.btnconnect);

            btncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            btnnurseregistry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each action closes the sheet before starting its screen, so the sheet is not
                    // left open behind the new screen.
                    dialog.dismiss();
                    Intent aci = new Intent(mContext, ActivityUserRegister.class);
                    startActivity(aci);
                }
            });

            btnconnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Intent aci = new Intent(mContext, LoginActivity.class);
                    startActivity(aci);
                }
            });
            dialog.show();
        }
    }

    private void showTabletAccountDialog() {
        // Tablet form of the sign-in prompt: the positive button opens LoginActivity and the
        // negative one dismisses. There is no separate register button here.
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setMessage("Pour regarder l'ensemble des replay et les chaînes de TV en direct, connectez-vous ou créez votre compte !");
        alert.setPositiveButton("Se connecter ou créer un compte", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // AlertDialog buttons dismiss the dialog on their own, so only the activity start
                // is needed here.
                Intent aci = new Intent(mContext, LoginActivity.class);
                startActivity(aci);
            }
        });
        alert.setNegativeButton("Ignorer pour l'instant",  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        alert.create().show();
    }
}
