/*
 * Builds a home screen of videos as a fragment: a horizontal banner of slider events sits above a
 * vertical list of titled rows, and each row holds a horizontal set of items. Loading is a chain
 * of calls. onCreateView and each swipe refresh call CreateRows, which resets the row list, adds a
 * hard-coded live row and calls getAllChannelList; that request's callback may append a channel
 * row and then calls findNews, whose callback sorts the fetched events into rows and attaches a
 * new ParentReplayViewAdapter. The fields mArrlistEvent, msliderlistEvent and
 * parentReplayArrayList are shared by the loading code and the click listeners, which look events
 * up by id to choose which activity to start. Many taps require AppUserSetting.readA24UserRegistry
 * to return 1; otherwise showBottomSheetDialog offers login or registration.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.DateUtils;
import com.obdebex.africa24tvtt.utils.QueryUtils;
import com.obdebex.africa24tvtt.utils.Utilities;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose rows come from two chained requests. Every field below is shared between the
 * loading code and the click listeners built inside it. The slider, spot and row lists are
 * replaced by new objects on each refresh rather than merged into, so an earlier load never leaks
 * into a later one.
 */
public class HomeFragment extends Fragment {
    /**
     * Key of the integer status read from both JSON responses; rows are built only when it reads
     * 1. json.getInt throws JSONException when the key is missing or not numeric, and both
     * callbacks catch that and go on with their closing steps.
     */
    private static final String TAG_SUCCESS = "success";
    /**
     * Events kept by QueryUtils.getFilteredEvents in findNews. Most rows are built from it, and
     * the click handlers search it by trimmed event id. Both adapters are created only after it is
     * assigned, so every listener that reads it runs with it set.
     */
    private ArrayList<Event> mArrlistEvent;
    private RecyclerView mBannerRecyclerView,parentRecyclerView;
    private TextView spotbadgetype,spottxttype,spottxt,playtxt,bannertitle;
    private ImageView iv_spot_flyer,spotimgtv;
    private FrameLayout spot_header;
    private LinearLayout playBtn,moreinfoBtn;
    private RelativeLayout Layout_category;
    private ProgressDialog pDialog;
    /**
     * Events shown in the horizontal banner; setBannerInfo turns them into banner items, and the
     * banner click handler looks ids up here rather than in mArrlistEvent.
     */
    private ArrayList<Event> msliderlistEvent = new ArrayList<>();
    /**
     * Source of the spot header; only element 0 is read, and findNews calls setSpotInfo only when
     * the banner list is empty and this list holds at least one event.
     */
    private ArrayList<Event> mspotVideoEvent = new ArrayList<>();
    private BannerViewAdapter mBannerViewAdapter;
    private RecyclerView.LayoutManager parentLayoutManager;
    /**
     * Adapter of the vertical row list; setReplayViewAdapter replaces it with a new
     * ParentReplayViewAdapter each time findNews finishes, so it wraps the row list as it stood at
     * that moment.
     */
    private RecyclerView.Adapter ParentAdapter;
    private Context mContext;
    /**
     * Rows in adapter order. CreateRows starts it with the hard-coded live row, getAllChannelList
     * may append the channel row, and findNews appends the rest, so the order of those add calls
     * is the order of positions handed to the adapter.
     */
    ArrayList<ParentReplayModel> parentReplayArrayList = new ArrayList<>();
    /**
     * Scratch list used twice inside findNews: first to keep one flyer-23 event per category,
     * then, after being recreated, to keep one event per category among the flyer types no other
     * pass uses. findUsingEnhancedForLoop searches it, and filterChilReplqyList reads it before it
     * is cleared.
     */
    private ArrayList<Event> mFilteredlistEvent;
    /**
     * Scratch list for the per-category reduction of flyer types 13, 14 and 12. It is cleared
     * between those passes so each flyer type is reduced on its own, and
     * filterArrThematicEnhancedForLoop searches it.
     */
    private ArrayList<Event> mTemplistEvent;
    /**
     * Event id read from AppUserSetting when the view is created. When it is above 0, findNews
     * opens that event through showNotification once the events exist, then sets it back to 0 so a
     * later refresh does not open the same event again.
     */
    private int NotificationID = 0;
    private int ShowNewExpress = 0;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Checked by getAllChannelList before anything is requested; when it reports no connection,
     * neither request is sent and internetErrorDialog is shown instead.
     */
    ConnectionDetector cd;

    /**
     * Inflates the layout, binds the views and starts the first load. Layout_category and
     * spot_header start hidden; the findNews callback shows the first, and setSpotInfo shows the
     * second when a spot event exists.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_fragment, container, false);
        mContext = getContext();
        cd = new ConnectionDetector(mContext);
        NotificationID = AppUserSetting.hasNewNotificationID(mContext);
        // The stored notification id is consumed here: it is copied into NotificationID and the
        // stored value is reset to 0, so creating this fragment again later does not reopen the
        // same event.
        if(NotificationID > 0){
            AppUserSetting.setHasNotificationID(mContext,0);
        }
        Layout_category = v.findViewById(R.id.Layout_category);
        // Stays hidden until the findNews callback has run, which makes it visible whether or not
        // rows were built.
        Layout_category.setVisibility(View.GONE);
        spot_header = v.findViewById(R.id.spot_header);
        playBtn = v.findViewById(R.id.playBtn);
        iv_spot_flyer = v.findViewById(R.id.iv_spot_flyer);
        spotimgtv = v.findViewById(R.id.spotimgtv);
        spottxt = v.findViewById(R.id.spottxt);
        playtxt = v.findViewById(R.id.playtxt);
        spotbadgetype = v.findViewById(R.id.spotbadgetype);
        spottxttype = v.findViewById(R.id.spottxttype);
        moreinfoBtn = v.findViewById(R.id.moreinfoBtn);
        spot_header.setVisibility(View.GONE);
        mBannerRecyclerView = v.findViewById(R.id.banner_recyclerView);
        // The banner scrolls horizontally; its adapter is attached later by setBannerInfo, and
        // only when there are slider events. Without them the banner view is hidden.
        mBannerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false));
        parentRecyclerView =  v.findViewById(R.id.Parent_recyclerView);
        // Kept in a field and attached by setReplayViewAdapter, after all rows of a load are in
        // place.
        parentLayoutManager = new LinearLayoutManager(mContext);
        bannertitle= v.findViewById(R.id.banner_title);
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_refresh);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_color_1),
                getResources().getColor(R.color.swipe_color_2),
                getResources().getColor(R.color.swipe_color_3),
                getResources().getColor(R.color.swipe_color_4));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // The refresh spinner is stopped at once; during the reload, the progress dialog
                // opened by getAllChannelList shows progress instead, unless the connection check
                // fails first.
                mSwipeRefreshLayout.setRefreshing(false);
                CreateRows();
            }
        });
        // First load; the refresh listener above runs the same call on every swipe.
        CreateRows();
        return  v;
    }



    /**
     * Resets the banner, spot and row lists so a refresh starts from nothing, puts the hard-coded
     * live row at position 0, then starts the request chain. The rows added by the callbacks are
     * appended to the list created here, so this reset has to come before getAllChannelList.
     */
    private void CreateRows()
    {
        msliderlistEvent = new ArrayList<>();
        mspotVideoEvent = new ArrayList<>();
        parentReplayArrayList = new ArrayList<>();

        ArrayList<ChildReplayModel> childReplayArrayList = new ArrayList<>();
        // The id 24 set below equals the categoryid that the tag-5 branch of the click listener
        // sends to ActivityAllLiveTV; the leading space is part of the title as given.
        ParentReplayModel sdkSubparentDataModel = new ParentReplayModel(" Bouquet Africa 24 Premium");
        ChildReplayModel sdkSubBechildDataModel = new ChildReplayModel();
        // Category 99 is the value the click listener routes to its live branch, where an id
        // containing "m3u8" opens a live player and a registration check comes first.
        sdkSubBechildDataModel.setCategory(99);
        sdkSubparentDataModel.setIsSeeMore(true);
        sdkSubparentDataModel.setId(24);
        sdkSubBechildDataModel.setViewType(1);
        // Both the video URL and the replay id hold a stream manifest address, and each replay id
        // contains "m3u8", the substring the categoryid 99 branch tests on the clicked id.
        sdkSubBechildDataModel.setEventVideoUrl("https://edge12.stream.example/livecast/channel-one/manifest.m3u8");
        sdkSubBechildDataModel.setReplayID("https://one.stream.example/livecast/channel-one/manifest.m3u8");
        sdkSubBechildDataModel.setFlyers("africa24_all");
        sdkSubBechildDataModel.setReplayName("Chaîne mondiale d'information pour l'Afrique");
        // Channel ids 0, 3, 1 and 2 are assigned out of order; the four items stay in the order
        // they are added, not in channel-id order.
        sdkSubBechildDataModel.setChannelID(0);
        childReplayArrayList.add(sdkSubBechildDataModel);

        // The variable is reused, but a new ChildReplayModel is created before each item is
        // filled, so the objects already in the list are not changed.
        sdkSubBechildDataModel = new ChildReplayModel();
        sdkSubBechildDataModel.setCategory(99);
        sdkSubBechildDataModel.setViewType(1);
        sdkSubBechildDataModel.setEventVideoUrl("https://two.stream.example/livecast/channel-two/manifest.m3u8");
        sdkSubBechildDataModel.setReplayID("https://two.stream.example/livecast/channel-two/manifest.m3u8");
        sdkSubBechildDataModel.setFlyers("africa24_english");
        sdkSubBechildDataModel.setReplayName("The first global news channel Africa");
        sdkSubBechildDataModel.setChannelID(3);
        childReplayArrayList.add(sdkSubBechildDataModel);

        sdkSubBechildDataModel = new ChildReplayModel();
        sdkSubBechildDataModel.setCategory(99);
        sdkSubBechildDataModel.setViewType(1);
        sdkSubBechildDataModel.setEventVideoUrl("https://three.stream.example/livecast/channel-three/manifest.m3u8");
        sdkSubBechildDataModel.setReplayID("https://three.stream.example/livecast/channel-three/manifest.m3u8");
        sdkSubBechildDataModel.setFlyers("africa24_sport");
        sdkSubBechildDataModel.setReplayName("Information sportive et des compétitions du continent");
        sdkSubBechildDataModel.setChannelID(1);
        childReplayArrayList.add(sdkSubBechildDataModel);

        sdkSubBechildDataModel = new ChildReplayModel();
        sdkSubBechildDataModel.setCategory(99);
        sdkSubBechildDataModel.setViewType(1);
        sdkSubBechildDataModel.setEventVideoUrl("https://four.stream.example/livecast/channel-four/manifest.m3u8");
        sdkSubBechildDataModel.setReplayID("https://four.stream.example/livecast/channel-four/manifest.m3u8");
        sdkSubBechildDataModel.setFlyers("africa24_infinity");
        sdkSubBechildDataModel.setReplayName("La chaîne du génie créatif africain");
        sdkSubBechildDataModel.setChannelID(2);
        childReplayArrayList.add(sdkSubBechildDataModel);

        // The four items become this row's list, and the row is flagged live, as the channel row
        // added by getAllChannelList is too.
        sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayList);
        sdkSubparentDataModel.setIsLiveStreaming(true);
        parentReplayArrayList.add(sdkSubparentDataModel);

        ArrayList<ChildReplayModel> childReplayModelArrayList = new ArrayList<>();
        // Every row after this one is appended from the request callbacks rather than here.
        getAllChannelList();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Creates a new adapter over parentReplayArrayList together with the listener that turns a
     * tapped item into an activity launch, then attaches it. findNews calls it once per successful
     * response, after the last row is added.
     */
    private  void  setReplayViewAdapter()
    {
        ParentAdapter = new ParentReplayViewAdapter(parentReplayArrayList, mContext, new ReplayViewtAdapterListener() {
            // Dispatches on categoryid first and tag second, in a fixed order, and each matching
            // branch ends the call, so an earlier test wins: categoryid 97 with tag 5 reaches the
            // partner screen, not a tag-5 listing. Depending on the branch, id is used as a URL,
            // an event id or a short-video id.
            public void onItemClick(int categoryid, int tag, String id, boolean seeMore) {
                if (categoryid == 100) {
                    // Every ActivityMediaPlayer launch in this class first stores -1 under
                    // "video_reader_position" and passes a current position of 0 in the extras.
                    AppUserSetting.writeLong(mContext, "video_reader_position", -1);
                    Bundle args = new Bundle();
                    // For category 100, the clicked id is passed on as the video URL itself,
                    // without any event lookup or registration check.
                    args.putString("videourl", id);
                    args.putString("eventname", "");
                    args.putLong("cuurentposition", 0);
                    Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
                    intent.putExtras(args);
                    startActivity(intent);
                    return;
                }

                if (categoryid == 98) {
                    // Category 98 opens a fixed web form through the system VIEW intent, with no
                    // registration check.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://portal.example/form-infinity")));
                    return;
                }

                // Category 97 opens ActvityPartener directly, without the registration check.
                if (categoryid == 97) {
                    Intent intent = new Intent(mContext, ActvityPartener.class);
                    startActivity(intent);
                    return;
                }

                if (categoryid == 96) {
                    // Registration gate used by several branches: only the stored value 1 lets the
                    // action through; any other value shows the login or registration prompt
                    // instead.
                    int PrefUserRegistry = AppUserSetting.readA24UserRegistry(mContext);
                    if(PrefUserRegistry == 1)
                    {
                        Intent intent = new Intent(mContext, ActivityAfreximBank.class);
                        startActivity(intent);
                    }
                    else{
                        showBottomSheetDialog();
                    }
                    return;
                }

                if (categoryid == 97) {
                    int PrefUserRegistry = AppUserSetting.readA24UserRegistry(mContext);
                    if(PrefUserRegistry == 1)
                    {
                        Intent intent = new Intent(mContext, ActvityPartener.class);
                        startActivity(intent);

                    }
                    else
                    {
                        showBottomSheetDialog();

                    }
                    return;

                }
                // The tag-5 branches build a list from mArrlistEvent and open a listing screen.
                // Category 10 collects every flyer-11 event, the flyer type of the newsroom row,
                // whose id is also 10.
                if (tag == 5&&categoryid == 10) {
                    ArrayList<Event> sdkSubChildcatVideosArray = new ArrayList<>();
                    // The loop variable shadows the field of the same name. The expression after
                    // the colon is evaluated outside the variable's scope, so it still reads the
                    // field, while inside the body the name means one event.
                    for (Event mArrlistEvent : mArrlistEvent) {
                        if (mArrlistEvent.getEventFlyerType() == 11) {
                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                        }
                    }

                    // The same three keys, "arrevent", "title" and "flyerstype", are used by every
                    // listing launch in this listener, so renaming one means changing all of them.
                    Bundle msgBundle = new Bundle();
                    msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                    msgBundle.putString("title", "Newsroom");
                    msgBundle.putInt("flyerstype", 0);
                    Intent msgIntent = new Intent(mContext, ActivityNewsRoom.class);
                    msgIntent.putExtras(msgBundle);
                    startActivity(msgIntent);
                    return;

                }

                // Categories 24 and 25 equal the ids of the two live rows and open the full
                // channel screens without passing event data.
                if (tag == 5&&categoryid == 24) {


                    Intent msgIntent = new Intent(mContext, ActivityAllLiveTV.class);
                    startActivity(msgIntent);
                    return;

                }
                if (tag == 5&&categoryid == 25) {


                    Intent msgIntent = new Intent(mContext, ActivityAllAfricaLiveTV.class);
                    startActivity(msgIntent);
                    return;

                }

                // Category 15 collects flyer-15 events, the flyer type of the row whose id is 15,
                // under a fixed title.
                if (tag == 5&&categoryid == 15) {
                    ArrayList<Event> sdkSubChildcatVideosArray = new ArrayList<>();
                    for (Event mArrlistEvent : mArrlistEvent) {
                        if (mArrlistEvent.getEventFlyerType() == 15) {
                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                        }
                    }

                    Bundle msgBundle = new Bundle();
                    msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                    msgBundle.putString("title", "Evénements");
                    msgBundle.putInt("flyerstype", 0);
                    Intent msgIntent = new Intent(mContext, ActivityEventReplayVideos.class);
                    msgIntent.putExtras(msgBundle);
                    startActivity(msgIntent);
                    return;

                }

                if (tag == 5&&categoryid == 13) {
                    ArrayList<Event> sdkSubChildcatVideosArray = new ArrayList<>();
                    // The title starts empty and is filled from the matching events below.
                    String bannerTitle = "";
                    for (Event mArrlistEvent : mArrlistEvent) {
                        if (mArrlistEvent.getEventFlyerType() == 13) {
                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                            // The title is taken from the first matching event's category label;
                            // later matches leave it as is, because the test passes only while the
                            // title is blank. With no match the title stays empty.
                            if(bannerTitle.trim().equals("")) bannerTitle = mArrlistEvent.getEventLibCategory();
                        }
                    }

                    Bundle msgBundle = new Bundle();
                    msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                    msgBundle.putString("title", bannerTitle);
                    msgBundle.putInt("flyerstype", 0);
                    Intent msgIntent = new Intent(mContext, ActivityEventReplayVideos.class);
                    msgIntent.putExtras(msgBundle);
                    startActivity(msgIntent);
                    return;

                }

                // Same as the category 13 case, applied to flyer type 14.
                if (tag == 5&&categoryid == 14) {
                    ArrayList<Event> sdkSubChildcatVideosArray = new ArrayList<>();
                    String bannerTitle = "";

                    for (Event mArrlistEvent : mArrlistEvent) {
                        if (mArrlistEvent.getEventFlyerType() == 14) {
                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                            if(bannerTitle.trim().equals("")) bannerTitle = mArrlistEvent.getEventLibCategory();
                        }
                    }

                    Bundle msgBundle = new Bundle();
                    msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                    msgBundle.putString("title", bannerTitle);
                    msgBundle.putInt("flyerstype", 0);
                    Intent msgIntent = new Intent(mContext, ActivityEventReplayVideos.class);
                    msgIntent.putExtras(msgBundle);
                    startActivity(msgIntent);
                    return;

                }


                // General tag-5 case: collect events for the category, then pick the screen. title
                // and flyerType are reassigned on every loop iteration, so with an empty
                // mArrlistEvent they keep their starting values, an empty title and 1.
                if (tag == 5) {
                    String title = "";
                    int flyerType = 1;
                    ArrayList<Event> sdkSubChildcatVideosArray = new ArrayList<>();
                    for (Event mArrlistEvent : mArrlistEvent) {
                        if (categoryid == 1) {
                            // Category 1 keeps events in category 2 or in 17 through 23 inclusive,
                            // plus category 8 only with flyer type 23; an event in category 20 is
                            // kept whatever its flyer type, while category 8 with flyer 22 is not.
                            if ((mArrlistEvent.getEventCategory() == 2) || (mArrlistEvent.getEventCategory() >= 17 && mArrlistEvent.getEventCategory() <= 23) ) {
                                sdkSubChildcatVideosArray.add(mArrlistEvent);
                            }
                            else
                                if (mArrlistEvent.getEventCategory() == 8&&mArrlistEvent.getEventFlyerType() == 23) {
                                    sdkSubChildcatVideosArray.add(mArrlistEvent);
                                }
                            title = "Actu des régions et JT Financia";
                            flyerType = 1;
                        }
                        else if (categoryid == 2) {
                            // Category 2 keeps categories 4, 11, 13, 14 and 15, the set used by
                            // mode 1 of filterChilReplqyList, but here without the
                            // one-per-category reduction.
                            if ((mArrlistEvent.getEventCategory() == 4) || (mArrlistEvent.getEventCategory() == 11 )|| (mArrlistEvent.getEventCategory() == 13 )|| (mArrlistEvent.getEventCategory() == 14 )|| (mArrlistEvent.getEventCategory() == 15 )) {
                                sdkSubChildcatVideosArray.add(mArrlistEvent);
                            }
                            title = "Info, Talk, Société";
                            flyerType = 1;
                        }
                        else if (categoryid == 3) {
                            // Category 3 needs flyer type 1 and one of categories 5, 6, 7, 9 or
                            // 12, the set used by mode 2 of filterChilReplqyList.
                            if (mArrlistEvent.getEventFlyerType() == 1&&(mArrlistEvent.getEventCategory() == 6 || mArrlistEvent.getEventCategory() == 5 || mArrlistEvent.getEventCategory() == 7 || mArrlistEvent.getEventCategory() == 9 || mArrlistEvent.getEventCategory() == 12)) {
                                sdkSubChildcatVideosArray.add(mArrlistEvent);
                            }
                            title = "Africa24 Infinity";
                            flyerType = 3;
                        }
                        else if (categoryid == 4) {
                            // Category 4 keeps every category-10 event, whatever its flyer type.
                            if (mArrlistEvent.getEventCategory() == 10) {
                                sdkSubChildcatVideosArray.add(mArrlistEvent);
                            }
                            title = "Femina";
                            flyerType = 10;

                        }
                        else if (categoryid == 5) {
                            if (mArrlistEvent.getEventCategory() == 3) {
                                sdkSubChildcatVideosArray.add(mArrlistEvent);
                            }
                            title = "L’INTERVIEW";
                            flyerType = 3;
                        }

                        else if (categoryid == 8) {
                            // Category 8 needs category 1 with flyer type 1, the same test
                            // findNews uses to fill the row with id 8.
                            if (mArrlistEvent.getEventCategory() == 1&&mArrlistEvent.getEventFlyerType() == 1) {
                                sdkSubChildcatVideosArray.add(mArrlistEvent);
                            }
                            title = "Décryptage";
                            flyerType = 1;
                        }

                        else if (categoryid == 9) {
                            // Category 9 keeps flyer type 19, the flyer type of the row with id 9.
                            if (mArrlistEvent.getEventFlyerType() == 19) {
                                sdkSubChildcatVideosArray.add(mArrlistEvent);
                            }
                            title = "Africa Union Journal";
                            flyerType = 16;
                        }
                        else if (categoryid == 11) {
                            // Category 11 needs flyer type 1 and category 24, the same test used
                            // for the row with id 11.
                            if (mArrlistEvent.getEventFlyerType() == 1&&mArrlistEvent.getEventCategory() == 24) {
                                sdkSubChildcatVideosArray.add(mArrlistEvent);
                            }
                            title = "Face à l'Afrique";
                           flyerType = 24;
                        }
                        else if (categoryid == 6) {
                            // Category 6 needs category 8 with flyer type 22, the same test the
                            // sport pass of findNews uses for the row with id 6.
                            if (mArrlistEvent.getEventCategory() == 8&&mArrlistEvent.getEventFlyerType() == 22) {
                                sdkSubChildcatVideosArray.add(mArrlistEvent);
                            }
                            title = "Africa 24 Sport";
                            flyerType = 8;
                        }

                        else if (categoryid == 7) {
                            // Category 7 needs both category 32 and flyer type 20.
                            if (mArrlistEvent.getEventCategory() == 32&&mArrlistEvent.getEventFlyerType() == 20) {
                                sdkSubChildcatVideosArray.add(mArrlistEvent);
                            }
                            title = "Afreximbank TV";
                            flyerType = 30;
                        }


                    }
                    // The screen is chosen per category: 5, 4, 8, 9, 6, 11, 18 and 7 open
                    // ActivityLongVideos, 3 and 2 open ActivityViewAll, and any other value, such
                    // as 1, opens ActivityParentReplay.
                    Bundle msgBundle = new Bundle();

                    if (categoryid == 5) {
                        // Category 5 sends flyerstype 3 with the interview list gathered above.
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", 3);
                        Intent msgIntent = new Intent(mContext, ActivityLongVideos.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }
                    else if (categoryid == 4) {
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", 10);
                        Intent msgIntent = new Intent(mContext, ActivityLongVideos.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }
                    else if (categoryid == 8) {
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", 1);
                        Intent msgIntent = new Intent(mContext, ActivityLongVideos.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }
                    else if (categoryid == 9) {
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", 16);
                        Intent msgIntent = new Intent(mContext, ActivityLongVideos.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }
                    else if (categoryid == 6) {
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", 8);
                        Intent msgIntent = new Intent(mContext, ActivityLongVideos.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }
                    else if (categoryid == 11) {
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", 24);
                        Intent msgIntent = new Intent(mContext, ActivityLongVideos.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }
                    else if (categoryid == 11) {
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", 30);
                        Intent msgIntent = new Intent(mContext, ActivityLongVideos.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }
                    else if (categoryid == 18) {
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", 33);
                        Intent msgIntent = new Intent(mContext, ActivityLongVideos.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }
                    else if (categoryid == 7) {
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", 32);
                        Intent msgIntent = new Intent(mContext, ActivityLongVideos.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }
                    else if (categoryid == 3) {
                        // Categories 3 and 2 open ActivityViewAll instead of the long-video
                        // screen.
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", 3);
                        Intent msgIntent = new Intent(mContext, ActivityViewAll.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }
                    else if (categoryid == 2) {
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", 1);
                        Intent msgIntent = new Intent(mContext, ActivityViewAll.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }
                    else {
                        // Fallback for categories without a screen of their own; it sends the
                        // flyerType chosen in the loop, so categoryid 1 sends 1.
                        msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                        msgBundle.putString("title", title);
                        msgBundle.putInt("flyerstype", flyerType);
                        Intent msgIntent = new Intent(mContext, ActivityParentReplay.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                    }


                    return;
                }
                else if (tag == 4) {
                    // Tag 4 passes the id to the details screen as an event id, without looking it
                    // up or checking registration.
                    Intent argIntent = new Intent(mContext, EventDetailsActivity.class);
                    argIntent.putExtra( "eventID", id);
                    startActivity(argIntent);
                    return;
                }

                else if(categoryid == -2){

                    // Category -2 passes the id as a short-video id, and only registered users
                    // reach ShortVideoViewActivity.
                    int PrefUserRegistry = AppUserSetting.readA24UserRegistry(mContext);
                    if(PrefUserRegistry == 1)
                    {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("mshortVideo", id);
                        mBundle.putInt("flyerstype",0);
                        mBundle.putString("title", "Les plus vus");
                        Intent mIntent = new Intent(mContext, ShortVideoViewActivity.class);
                        mIntent.putExtras(mBundle);
                        startActivity(mIntent);
                    }
                    else{
                        showBottomSheetDialog();
                    }

                    return;
                }

                else if(categoryid == 99){


                    int PrefUserRegistry = AppUserSetting.readA24UserRegistry(mContext);
                    if(PrefUserRegistry == 1)
                    {
                        // After the gate passes, an empty id does nothing. An id containing "m3u8"
                        // opens a live player, with tag values up to 3 choosing LiveTVPlayer and
                        // larger ones LiveTVPartenerPlayer; any other id opens FullscreenActivity.
                        if (!id.equals("")) {
                            Intent profileIntent;
                            if (id.contains("m3u8")) {
                                if (tag <= 3) {
                                    profileIntent = new Intent(mContext, LiveTVPlayer.class);
                                }
                                else {
                                    profileIntent = new Intent(mContext, LiveTVPartenerPlayer.class);
                                }

                            }
                            else {
                                profileIntent = new Intent(mContext, FullscreenActivity.class);
                            }

                            // Each live screen receives the id under the same "channelurl" key.
                            profileIntent.putExtra("channelurl", id);
                            startActivity(profileIntent);
                        }
                    }
                    else{
                        showBottomSheetDialog();
                    }

                    return;
                }
                else if(categoryid == -1){
                    // Category -1 looks the id up in mArrlistEvent with both sides trimmed, so "
                    // 42" and "42" match. When nothing matches the event stays null, and past the
                    // gate nothing is launched.
                    Event sdkSubSlideEvent = null;
                    for (Event mArrlistEvent : mArrlistEvent) {
                        if (mArrlistEvent.getEventID().trim().equals(id.trim())) {
                            sdkSubSlideEvent = mArrlistEvent;
                            break;
                        }
                    }

                    // Flyer type 24 opens ActivityNewExpress before the registration check, so
                    // this case works for unregistered users too.
                    if (sdkSubSlideEvent != null&&sdkSubSlideEvent.getEventFlyerType()==24) {

                        Bundle msgBundle = new Bundle();
                        msgBundle.putSerializable("event", sdkSubSlideEvent);
                        msgBundle.putString("title", "À ne pas manquer");
                        msgBundle.putInt("flyerstype", 2);

                        Intent msgIntent = new Intent(mContext, ActivityNewExpress.class);
                        msgIntent.putExtras(msgBundle);
                        startActivity(msgIntent);
                        return;
                    }

                    int PrefUserRegistry = AppUserSetting.readA24UserRegistry(mContext);
                    if(PrefUserRegistry == 1)
                    {
                        if (sdkSubSlideEvent != null) {

                            if(sdkSubSlideEvent.getEventFlyerType()==22){
                                String VideoUrl = sdkSubSlideEvent.getWebLink();
                                // Flyer 22 goes to ActivityYoutubePlayer, with liveStreaming 0,
                                // only when its web link is non-empty, not the text "null", and
                                // accepted by isYoutubeUrl; otherwise it falls through to the
                                // newsroom list below.
                                if (!VideoUrl.equals("") && VideoUrl != null && !VideoUrl.equals("null") && isYoutubeUrl(VideoUrl)) {
                                    Bundle args = new Bundle();
                                    args.putString("videourl", VideoUrl);
                                    args.putInt("lastPositionMillis", 0);
                                    args.putInt("liveStreaming", 0);
                                    args.putSerializable("event", sdkSubSlideEvent);
                                    Intent intent = new Intent(mContext, ActivityYoutubePlayer.class);
                                    intent.putExtras(args);
                                    startActivity(intent);
                                    return;
                                }
                            }

                            // Related list: every flyer-11 event except the selected one, in
                            // mArrlistEvent order, with the selected event appended last; flyer-11
                            // events A, B and C with B selected give A, C, B.
                            ArrayList<Event> sdkSubChildcatVideosArray = new ArrayList<>();
                            for (Event mArrlistEvent : mArrlistEvent) {
                                if (mArrlistEvent.getEventFlyerType() == 11) {
                                    if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                        sdkSubChildcatVideosArray.add(mArrlistEvent);
                                    }
                                }
                            }

                            sdkSubChildcatVideosArray.add(sdkSubSlideEvent);
                            Bundle msgBundle = new Bundle();
                            msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                            msgBundle.putSerializable("event", sdkSubSlideEvent);
                            msgBundle.putString("title", "News Room");
                            Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                            msgIntent.putExtras(msgBundle);
                            startActivity(msgIntent);
                        }
                    }
                    else{
                        showBottomSheetDialog();
                    }

                }

                else if (tag == 0) {


                    // Tag 0 is the ordinary item tap. The event is found by trimmed id, and its
                    // flyer type and category then choose how the related list for
                    // PlaybackActivity is built; the tests run in the order below and each branch
                    // ends the call. A missing event launches nothing.
                    int PrefUserRegistry = AppUserSetting.readA24UserRegistry(mContext);
                    if(PrefUserRegistry == 1){

                        ArrayList<Event> sdkSubChildcatVideosArray = new ArrayList<>();

                        Event sdkSubSlideEvent = null;
                        for (Event mArrlistEvent : mArrlistEvent) {
                            if (mArrlistEvent.getEventID().trim().equals(id.trim())) {
                                sdkSubSlideEvent = mArrlistEvent;
                                break;
                            }
                        }

                        if (sdkSubSlideEvent != null) {
                            if(sdkSubSlideEvent.getEventFlyerType()==15){
                                String VideoUrl = sdkSubSlideEvent.getWebLink();
                                // A qualifying web link opens ActivityYoutubePlayer with
                                // liveStreaming 0 and the event attached.
                                if (!VideoUrl.equals("") && VideoUrl != null && !VideoUrl.equals("null") && isYoutubeUrl(VideoUrl)) {
                                    Bundle args = new Bundle();
                                    args.putString("videourl", VideoUrl);
                                    args.putInt("lastPositionMillis", 0);
                                    args.putInt("liveStreaming", 0);
                                    args.putSerializable("event", sdkSubSlideEvent);
                                    Intent intent = new Intent(mContext, ActivityYoutubePlayer.class);
                                    intent.putExtras(args);
                                    startActivity(intent);
                                }
                                // This return sits outside the URL check, so a flyer-15 event
                                // without a usable link ends here too and never reaches
                                // PlaybackActivity.
                                return;
                            }

                            if(sdkSubSlideEvent.getEventFlyerType()==16){

                                for (Event mArrlistEvent : mArrlistEvent) {
                                    // For flyer 16, the related events are those whose category
                                    // equals the selected event's view type, not its category; the
                                    // selected event itself is left out.
                                    if (mArrlistEvent.getEventCategory() ==  sdkSubSlideEvent.getEventViewType()) {
                                        if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                                        }
                                    }
                                }

                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putSerializable("event", sdkSubSlideEvent);
                                msgBundle.putString("title", "");
                                Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                                return;
                            }

                            if(sdkSubSlideEvent.getEventFlyerType()==20){

                                // Flyer 20 lists every other flyer-20 event, whatever its
                                // category.
                                for (Event mArrlistEvent : mArrlistEvent) {
                                    if (mArrlistEvent.getEventFlyerType() ==  sdkSubSlideEvent.getEventFlyerType()) {
                                        if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                                        }
                                    }
                                }

                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putSerializable("event", sdkSubSlideEvent);
                                msgBundle.putString("title", "");
                                Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                                return;
                            }


                            if(sdkSubSlideEvent.getEventFlyerType()==18){

                                // Flyers 18, 13 and 14 share one rule: same flyer type and same
                                // category, selected event excluded. For a flyer-13 event in
                                // category 5, only other flyer-13 events in category 5 qualify.
                                for (Event mArrlistEvent : mArrlistEvent) {
                                    if (mArrlistEvent.getEventFlyerType() ==  sdkSubSlideEvent.getEventFlyerType()&&mArrlistEvent.getEventCategory() ==  sdkSubSlideEvent.getEventCategory()) {
                                        if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                                        }
                                    }
                                }

                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putSerializable("event", sdkSubSlideEvent);
                                msgBundle.putString("title", "");
                                Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                                return;
                            }

                            if(sdkSubSlideEvent.getEventFlyerType()==13){

                                for (Event mArrlistEvent : mArrlistEvent) {
                                    if (mArrlistEvent.getEventFlyerType() ==  sdkSubSlideEvent.getEventFlyerType()&&mArrlistEvent.getEventCategory() ==  sdkSubSlideEvent.getEventCategory()) {
                                        if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                                        }
                                    }
                                }

                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putSerializable("event", sdkSubSlideEvent);
                                msgBundle.putString("title", "");
                                Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                                return;
                            }

                            if(sdkSubSlideEvent.getEventFlyerType()==14){

                                for (Event mArrlistEvent : mArrlistEvent) {
                                    if (mArrlistEvent.getEventFlyerType() ==  sdkSubSlideEvent.getEventFlyerType()&&mArrlistEvent.getEventCategory() ==  sdkSubSlideEvent.getEventCategory()) {
                                        if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                                        }
                                    }
                                }

                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putSerializable("event", sdkSubSlideEvent);
                                msgBundle.putString("title", "");
                                Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                                return;
                            }
                            else if (sdkSubSlideEvent.getEventCategory() == 1 && sdkSubSlideEvent.getEventFlyerType() == 1) {
                                // Tested only after the flyer-type cases above, so a category-1
                                // event with flyer 13 has already left through the flyer-13
                                // branch.
                                for (Event mArrlistEvent : mArrlistEvent) {
                                    if (mArrlistEvent.getEventCategory() == 1&& mArrlistEvent.getEventFlyerType() == 1) {
                                        if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                                        }
                                    }
                                }
                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putSerializable("event", sdkSubSlideEvent);
                                msgBundle.putString("title", "");
                                Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                                return;
                            }


                            else if (sdkSubSlideEvent.getEventCategory() == 24 && sdkSubSlideEvent.getEventFlyerType() == 1) {
                                // Category 24 with flyer 1 lists the other category-24, flyer-1
                                // events.
                                for (Event mArrlistEvent : mArrlistEvent) {
                                    if (mArrlistEvent.getEventCategory() == 24&& (mArrlistEvent.getEventFlyerType() == 1)) {

                                            if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                                sdkSubChildcatVideosArray.add(mArrlistEvent);
                                            }

                                    }
                                }
                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putSerializable("event", sdkSubSlideEvent);
                                msgBundle.putString("title", "");
                                Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                                return;
                            }
                            else if (sdkSubSlideEvent.getEventCategory() == 10) {
                                // Category 10 lists every other category-10 event of any flyer
                                // type.
                                for (Event mArrlistEvent : mArrlistEvent) {

                                    if (mArrlistEvent.getEventCategory() == 10) {
                                        if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                                        }
                                    }
                                }

                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putSerializable("event", sdkSubSlideEvent);
                                msgBundle.putString("title", "");
                                Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                                return;

                            }
                            else if (sdkSubSlideEvent.getEventCategory() == 16) {
                                for (Event mArrlistEvent : mArrlistEvent) {

                                    // Category 16 narrows the list to other category-16 events
                                    // sharing the selected event's view type.
                                    if (mArrlistEvent.getEventCategory() == 16)
                                    {     if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())
                                            &&mArrlistEvent.getEventViewType() ==  sdkSubSlideEvent.getEventViewType() ) {
                                        sdkSubChildcatVideosArray.add(mArrlistEvent);
                                    }
                                    }
                                }

                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putSerializable("event", sdkSubSlideEvent);
                                msgBundle.putString("title", "");
                                Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                                return;

                            }
                            else if (sdkSubSlideEvent.getEventCategory() == 8) {

                                // Category 8 with flyer 23 puts the selected event first, then
                                // every other category-8 event of any flyer type, because the
                                // flyer test in the loop reads the selected event, which is 23
                                // here.
                                if(sdkSubSlideEvent.getEventFlyerType() == 23){

                                    sdkSubChildcatVideosArray.add(sdkSubSlideEvent);
                                    for (Event mArrlistEvent : mArrlistEvent) {

                                        if (mArrlistEvent.getEventCategory() == 8&&sdkSubSlideEvent.getEventFlyerType() == 23)
                                        {     if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                                        }
                                        }
                                    }
                                    Bundle msgBundle = new Bundle();
                                    msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                    msgBundle.putSerializable("event", sdkSubSlideEvent);
                                    msgBundle.putString("title", "");
                                    Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                    msgIntent.putExtras(msgBundle);
                                    startActivity(msgIntent);

                                }
                                else {
                                    // For other category-8 events, the selected one goes first
                                    // only when its view type is non-zero; the rest are category-8
                                    // events with the same view type. View type 0 therefore leaves
                                    // the selected event out and lists other category-8 events
                                    // with view type 0.
                                    if(sdkSubSlideEvent.getEventViewType() != 0) sdkSubChildcatVideosArray.add(sdkSubSlideEvent);
                                    for (Event mArrlistEvent : mArrlistEvent) {

                                        if (mArrlistEvent.getEventCategory() == 8&&sdkSubSlideEvent.getEventViewType() == mArrlistEvent.getEventViewType() )
                                        {     if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                                        }
                                        }
                                    }
                                    Bundle msgBundle = new Bundle();
                                    msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                    msgBundle.putSerializable("event", sdkSubSlideEvent);
                                    msgBundle.putString("title", "");
                                    Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                    msgIntent.putExtras(msgBundle);
                                    startActivity(msgIntent);

                                }

                                // Both category-8 paths have already launched PlaybackActivity
                                // before this single return.
                                return;

                            }

                            else if (seeMore || sdkSubSlideEvent.getEventCategory() == 3) {
                                // Reached when seeMore is true or the category is 3: other events
                                // with the same category and flyer type, then the selected event
                                // appended last.
                                for (Event mArrlistEvent : mArrlistEvent) {

                                    if (mArrlistEvent.getEventCategory() == sdkSubSlideEvent.getEventCategory()&&sdkSubSlideEvent.getEventFlyerType() == mArrlistEvent.getEventFlyerType() ) {
                                        if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                                        }
                                    }
                                }
                                sdkSubChildcatVideosArray.add(sdkSubSlideEvent);
                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("event", sdkSubSlideEvent);
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putString("title", "");
                                Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                                return;
                            }
                            else {
                                for (Event mArrlistEvent : mArrlistEvent) {

                                    // Last case: the list keeps all events with the same category
                                    // and flyer type, including the selected one in its own place,
                                    // and opens ActivityLongVideos rather than PlaybackActivity.
                                    if ((sdkSubSlideEvent.getEventCategory() == mArrlistEvent.getEventCategory() ) && (sdkSubSlideEvent.getEventFlyerType() == mArrlistEvent.getEventFlyerType())) {
                                        sdkSubChildcatVideosArray.add(mArrlistEvent);
                                    }

                                }

                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putString("title", "Replay");
                                // Unlike the other listing launches, flyerstype here carries
                                // categoryid itself.
                                msgBundle.putInt("flyerstype", categoryid);
                                Intent msgIntent = new Intent(mContext, ActivityLongVideos.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                                return;
                            }
                        }

                    }
                    else{
                        // Unregistered users get the prompt before the event is even looked up.
                        showBottomSheetDialog();
                    }



                }



            }
        });

        // Attaching the new adapter replaces the previous one, so the rows of an earlier load
        // disappear together with its listener.
        parentRecyclerView.setLayoutManager(parentLayoutManager);
        parentRecyclerView.setAdapter(ParentAdapter);
        ParentAdapter.notifyDataSetChanged();

    }



    /**
     * Requests the event list. When the status is 1, it turns events into rows appended after the
     * live rows, attaches the adapter and opens any pending notified event. On any status, or
     * after a JSON error, the progress dialog is dismissed and Layout_category shown.
     * getAllChannelList calls it, and so does the retry button of internetErrorDialog.
     */
    private void  findNews()
    {
        new ApiNewsRequest(mContext,"a24_videos_post_list.php?filtertdate=", new ApiSendRequestCallback() {
            @Override
            public void responseCallback(Context context, Activity activity, JSONObject json) throws JSONException {
                try {
                    // getInt throws when "success" is missing or not numeric; the catch below then
                    // skips all row building but the dismissal after it still runs.
                    Integer success = json.getInt(TAG_SUCCESS);
                    if (success == 1) {

                        // QueryUtils splits the response using the numeric arguments given: the
                        // filtered list feeds most rows, the slider list the banner, the
                        // advertising list one title-less row and the short-video list the
                        // most-viewed row.
                        ArrayList<Event> sdkEvenEventsArray = QueryUtils.fetchNewsData(mContext, json);
                        mArrlistEvent = QueryUtils.getFilteredEvents(sdkEvenEventsArray,1);
                        msliderlistEvent = QueryUtils.getSliderEvents(sdkEvenEventsArray,21);
                        ArrayList<Event> madsEventsArray = QueryUtils.getAdvertisingEvents(sdkEvenEventsArray,17);
                        ArrayList<Event> mshortViewArray = QueryUtils.getShortVideoList(sdkEvenEventsArray,4);
                        ArrayList<ChildReplayModel> childReplayArrayListNewsRoom = new ArrayList<>();
                        ArrayList<ChildReplayModel> childReplayArrayListEvenement = new ArrayList<>();
                        ArrayList<ChildReplayModel> childReplayArrayListAfrika = new ArrayList<>();
                        ArrayList<ChildReplayModel> childReplayArrayListdecouvert = new ArrayList<>();
                        ArrayList<ChildReplayModel> childReplayArrayListExpress = new ArrayList<>();
                        ArrayList<ChildReplayModel> childReplayArrayListvudautree = new ArrayList<>();
                        ArrayList<ChildReplayModel> childReplayArrayListentrelignes = new ArrayList<>();
                        // The banner is filled when slider events exist; otherwise the banner view
                        // is hidden and the spot header is tried instead.
                        if (msliderlistEvent != null && msliderlistEvent.size() > 0)
                            setBannerInfo();
                        else {
                            mBannerRecyclerView.setVisibility(View.GONE);
                            if(mspotVideoEvent != null && mspotVideoEvent.size() > 0 )
                                setSpotInfo();
                        }


                        ArrayList<ChildReplayModel> childReplayArrayListadvertising = new ArrayList<>();
                        // Ads are mapped with view type 3 and isNewPost false, so they never carry
                        // the new-post flag; they form one title-less row without see-more.
                        if (madsEventsArray.size() > 0) {
                            for (Event msdkSubSlideEvent : madsEventsArray) {
                                ChildReplayModel sdkSubBechildDataModel = new ChildReplayModel();
                                sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                                String EventBookName = msdkSubSlideEvent.getEventName();
                                sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                sdkSubBechildDataModel.setEventLibCategory(msdkSubSlideEvent.getEventLibCategory());
                                sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                sdkSubBechildDataModel.setIsNewPost(false);
                                sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());
                                sdkSubBechildDataModel.setViewType(3);
                                childReplayArrayListadvertising.add(sdkSubBechildDataModel);
                            }
                        }

                        mFilteredlistEvent = new ArrayList<>();
                        // First pass over mArrlistEvent, building the newsroom, express, events
                        // and flyer-16 lists. These three counters cap or de-duplicate one flyer
                        // type each within this pass only.
                        int mvideoEvent23 = 0;
                        int mvideoEvent15 = 0;
                        int mvideoEvent11 = 0;
                        for (Event msdkSubSlideEvent : mArrlistEvent) {
                            // A model is created for every event, but only those that pass the
                            // tests below are added to a list.
                            ChildReplayModel sdkSubBechildDataModel = new ChildReplayModel();

                            // This pass handles flyer types 11, 15, 16, 13 and 23. Flyer 13 passes
                            // the test, but no branch below adds it; its rows come from the
                            // dedicated flyer-13 pass.
                            if(msdkSubSlideEvent.getEventFlyerType() == 11||msdkSubSlideEvent.getEventFlyerType() == 15||msdkSubSlideEvent.getEventFlyerType() == 16||msdkSubSlideEvent.getEventFlyerType() == 13||msdkSubSlideEvent.getEventFlyerType() == 23){
                                boolean res = false;
                                if(msdkSubSlideEvent.getEventFlyerType() == 23)
                                {
                                    // keep only one type-23 entry per category
                                    if(mvideoEvent23 == 0) {
                                        // The first flyer-23 event is stored without a search,
                                        // because the list is still empty at this point.
                                        mFilteredlistEvent.add(msdkSubSlideEvent);
                                        res = true;
                                        mvideoEvent23 = mvideoEvent23 + 1;
                                    }
                                    else{

                                        // findUsingEnhancedForLoop searches mFilteredlistEvent,
                                        // which holds only flyer-23 events at this point, so a
                                        // second flyer-23 event in category 20 is dropped after
                                        // the first.
                                        if(!findUsingEnhancedForLoop(msdkSubSlideEvent.getEventCategory())){
                                            mFilteredlistEvent.add(msdkSubSlideEvent);
                                            res = true;
                                        }
                                    }

                                }
                                else {
                                    // Flyer types other than 23 are not de-duplicated in this
                                    // pass.
                                    res = true;
                                }

                                if(res){

                                    sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                                    sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                    sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                    sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                    sdkSubBechildDataModel.setEventLibCategory(msdkSubSlideEvent.getEventLibCategory());
                                    sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                    sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                    sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                    sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                    sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                    sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());


                                    if(msdkSubSlideEvent.getEventFlyerType() == 23){
                                        // isNewPost receives the trimmed posting date and trimmed
                                        // posting time joined by one space, and its result is
                                        // stored on the item with setIsNewPost.
                                        boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim()+" "+msdkSubSlideEvent.getPostingTime().trim());
                                        sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                        sdkSubBechildDataModel.setViewType(2);
                                        childReplayArrayListExpress.add(sdkSubBechildDataModel);
                                    }

                                    else if(msdkSubSlideEvent.getEventFlyerType() == 11){
                                        // Newsroom titles prefix the location: location "Paris"
                                        // and name "Flash" give "Paris : Flash".
                                        sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventLocation()+" : "+msdkSubSlideEvent.getEventName());

                                        sdkSubBechildDataModel.setViewType(2);
                                        boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim()+" "+msdkSubSlideEvent.getPostingTime().trim());
                                        sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                        sdkSubBechildDataModel.setEventDescription2(msdkSubSlideEvent.getEventLocation().trim());

                                        // At most ten flyer-11 items reach the newsroom row; the
                                        // counter counts only the items actually added.
                                        if(mvideoEvent11 < 10) {
                                            childReplayArrayListNewsRoom.add(sdkSubBechildDataModel);
                                            mvideoEvent11 = mvideoEvent11 + 1;
                                        }
                                    }

                                    else if(msdkSubSlideEvent.getEventFlyerType() == 24){

                                    }

                                    else if(msdkSubSlideEvent.getEventFlyerType() == 15){

                                        // At most six flyer-15 items enter the events list, each
                                        // with autostart 1, an empty category label and view type
                                        // 6. The counter ends at 6 when six or more were found,
                                        // and the events row later uses that to decide its
                                        // see-more link.
                                        if(mvideoEvent15 < 6) {
                                            mvideoEvent15 = mvideoEvent15 + 1;
                                            sdkSubBechildDataModel.setAutoStart(1);
                                            sdkSubBechildDataModel.setEventLibCategory("");
                                            sdkSubBechildDataModel.setViewType(6);
                                            String Title = Utilities.capitalizeName(msdkSubSlideEvent.getEventName());
                                            childReplayArrayListEvenement.add(sdkSubBechildDataModel);
                                        }
                                    }
                                    else if(msdkSubSlideEvent.getEventFlyerType() == 16){

                                        // Flyer-16 items use view type 5 with the banner flag off,
                                        // and none is capped or de-duplicated.
                                        sdkSubBechildDataModel.setViewType(5);
                                        sdkSubBechildDataModel.setBanner(false);
                                        childReplayArrayListAfrika.add(sdkSubBechildDataModel);
                                    }

                                }
                            }




                        }

                        // Recreated here, which drops the flyer-23 entries; from now on it
                        // collects one event per category among the remaining flyer types, which
                        // the rows with ids 3 and 2 read through filterChilReplqyList.
                        mFilteredlistEvent = new ArrayList<>();
                        mTemplistEvent = new ArrayList<>();
                        ArrayList<ChildReplayModel> childReplayArrayListdecouvert22 = new ArrayList<>();

                        // The counter only records whether the first flyer-13 event has been
                        // taken, and the label string collects the row title.
                        int mvideoEvent13 = 0;
                        String bannerTitle13 = "";
                        for (Event msdkSubSlideEvent : mArrlistEvent) {
                            if(msdkSubSlideEvent.getEventFlyerType() == 13){

                                ChildReplayModel sdkSubBechildDataModel = new ChildReplayModel();
                                boolean res = false;
                                // keep only one entry per category
                                if (mvideoEvent13 == 0) {
                                    mvideoEvent13 = mvideoEvent13 + 1;
                                    mTemplistEvent.add(msdkSubSlideEvent);
                                    res = true;
                                } else {
                                    // filterArrThematicEnhancedForLoop looks the category up in
                                    // mTemplistEvent, which holds the flyer-13 events kept so far.
                                    if (!filterArrThematicEnhancedForLoop(msdkSubSlideEvent.getEventCategory())) {
                                        mTemplistEvent.add(msdkSubSlideEvent);
                                        res = true;
                                    }
                                }

                                if(res){

                                    sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                                    sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                    // The category label of the first kept flyer-13 event becomes
                                    // the title of this row.
                                    if(bannerTitle13.trim().equals("")) bannerTitle13 = msdkSubSlideEvent.getEventLibCategory();
                                    sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                    sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                    sdkSubBechildDataModel.setEventLibCategory(msdkSubSlideEvent.getEventLibCategory());
                                    sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                    sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                    sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                    sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                    sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                    sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());

                                    // Each kept flyer-13 item gets view type 6, its own new-post
                                    // flag and the banner flag off.
                                    boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim() + " " + msdkSubSlideEvent.getPostingTime().trim());
                                    sdkSubBechildDataModel.setViewType(6);
                                    sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                    sdkSubBechildDataModel.setBanner(false);
                                    childReplayArrayListvudautree.add(sdkSubBechildDataModel);
                                }
                            }
                        }
                        // Cleared so the flyer-14 pass starts without flyer-13 categories;
                        // otherwise a flyer-14 event sharing a category with a kept flyer-13 event
                        // would be dropped.
                        mTemplistEvent.clear();

                        int mvideoEvent14= 0;
                        // nEntrelignes counts kept flyer-14 items. With fewer than six, the row
                        // has no see-more link and id -1; with six or more it gets id 14.
                        int nEntrelignes = 0;
                        String bannerTitle = "";
                        for (Event msdkSubSlideEvent : mArrlistEvent) {
                            if(msdkSubSlideEvent.getEventFlyerType() == 14){

                                ChildReplayModel sdkSubBechildDataModel = new ChildReplayModel();
                                boolean res = false;
                                if (mvideoEvent14 == 0) {
                                    mvideoEvent14 = mvideoEvent14 + 1;
                                    mTemplistEvent.add(msdkSubSlideEvent);
                                    res = true;
                                } else {
                                    if (!filterArrThematicEnhancedForLoop(msdkSubSlideEvent.getEventCategory())) {
                                        mTemplistEvent.add(msdkSubSlideEvent);
                                        res = true;
                                    }
                                }

                                if(res){

                                    sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                                    sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                    if(bannerTitle.trim().equals("")) bannerTitle = msdkSubSlideEvent.getEventLibCategory();
                                    nEntrelignes = nEntrelignes + 1;
                                    sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                    sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                    sdkSubBechildDataModel.setEventLibCategory(msdkSubSlideEvent.getEventLibCategory());
                                    sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                    sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                    sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                    sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                    sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                    sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());

                                    boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim() + " " + msdkSubSlideEvent.getPostingTime().trim());
                                    sdkSubBechildDataModel.setViewType(6);
                                    sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                    sdkSubBechildDataModel.setBanner(false);
                                    childReplayArrayListentrelignes.add(sdkSubBechildDataModel);
                                }
                            }
                        }
                        // Cleared again, so the flyer-12 pass does not see flyer-14 categories.
                        mTemplistEvent.clear();

                        // The counter is reused as the first-item marker for the flyer-12 pass.
                        mvideoEvent14= 0;
                        for (Event msdkSubSlideEvent : mArrlistEvent) {
                            // Flyer-12 events are kept one per category with view type 6 and no
                            // cap; they fill the fixed-title row without see-more.
                            if(msdkSubSlideEvent.getEventFlyerType() == 12){

                                ChildReplayModel sdkSubBechildDataModel = new ChildReplayModel();
                                boolean res = false;
                                if (mvideoEvent14 == 0) {
                                    mvideoEvent14 = mvideoEvent14 + 1;
                                    mTemplistEvent.add(msdkSubSlideEvent);
                                    res = true;
                                } else {
                                    if (!filterArrThematicEnhancedForLoop(msdkSubSlideEvent.getEventCategory())) {
                                        mTemplistEvent.add(msdkSubSlideEvent);
                                        res = true;
                                    }
                                }

                                if(res){

                                    sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                                    sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                    sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                    sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                    sdkSubBechildDataModel.setEventLibCategory(msdkSubSlideEvent.getEventLibCategory());
                                    sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                    sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                    sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                    sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                    sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                    sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());
                                    boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim() + " " + msdkSubSlideEvent.getPostingTime().trim());
                                    sdkSubBechildDataModel.setViewType(6);
                                    sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                    sdkSubBechildDataModel.setBanner(false);
                                    childReplayArrayListdecouvert.add(sdkSubBechildDataModel);

                                }
                            }
                        }

                        mvideoEvent14= 0;
                        // Last pass: collects up to six sport items and fills mFilteredlistEvent
                        // from the flyer types that no other pass takes.
                        int mvideoEvent22 = 0;
                        String sportTitle = "";
                        for (Event msdkSubSlideEvent : mArrlistEvent) {

                            // Because flyer 2 is skipped before the other tests, flyer-2 events
                            // never enter mFilteredlistEvent either.
                            if(msdkSubSlideEvent.getEventFlyerType() == 2){
                                // flyer type 2 entries are not listed here
                            }
                            else if(msdkSubSlideEvent.getEventCategory() == 8&&msdkSubSlideEvent.getEventFlyerType() == 22){

                                ChildReplayModel sdkSubBechildDataModel = new ChildReplayModel();
                                boolean res = false;

                                // At most six category-8, flyer-22 items are kept; later ones are
                                // skipped without being counted.
                                if(mvideoEvent22 < 6){
                                    mvideoEvent22 = mvideoEvent22 + 1;
                                    String Title =  msdkSubSlideEvent.getEventName().trim();
                                    // sportTitle is rebuilt for each kept item as location, " : "
                                    // and the trimmed name, so each item's category label repeats
                                    // its own title.
                                    sportTitle = msdkSubSlideEvent.getEventLocation()+" : "+msdkSubSlideEvent.getEventName().trim();
                                    res = true;
                                }

                                if(res){

                                    sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventLocation()+" : "+msdkSubSlideEvent.getEventName());
                                    sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                    sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                    sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                    sdkSubBechildDataModel.setEventLibCategory(sportTitle);
                                    sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                    sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                    sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                    sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                    // The trimmed location is copied as the second description
                                    // unless the country code equals "A0".
                                    if(!msdkSubSlideEvent.getEventCountryIsoCode().equals("A0"))
                                           sdkSubBechildDataModel.setEventDescription2(msdkSubSlideEvent.getEventLocation().trim());
                                    boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim() + " " + msdkSubSlideEvent.getPostingTime().trim());
                                    sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                    sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                    sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());
                                    // Sport items use view type 0, like the union and flyer-1
                                    // category rows built later.
                                    sdkSubBechildDataModel.setViewType(0);
                                    childReplayArrayListdecouvert22.add(sdkSubBechildDataModel);
                                }
                            }
                            else if(msdkSubSlideEvent.getEventFlyerType() != 12&&msdkSubSlideEvent.getEventFlyerType() != 11&&msdkSubSlideEvent.getEventFlyerType() != 24&&msdkSubSlideEvent.getEventFlyerType() != 15&&msdkSubSlideEvent.getEventFlyerType() != 16&&msdkSubSlideEvent.getEventFlyerType() != 13&&msdkSubSlideEvent.getEventFlyerType() != 23){
                                if (mvideoEvent14 == 0) {
                                    mvideoEvent14 = mvideoEvent14 + 1;
                                    mFilteredlistEvent.add(msdkSubSlideEvent);
                                } else {
                                    if (!findUsingEnhancedForLoop(msdkSubSlideEvent.getEventCategory())) {
                                        mFilteredlistEvent.add(msdkSubSlideEvent);
                                    }
                                }
                            }
                        }
                        // Drops the flyer-12 entries left from the earlier pass.
                        mTemplistEvent.clear();

                        mTemplistEvent = new ArrayList<>();
                        ArrayList<ChildReplayModel> childReplayArrayListAfrikaUnion = new ArrayList<>();
                        // nUnion counts kept flyer-19 items, and the loop stops once it exceeds 6,
                        // so at most seven are taken.
                        int nUnion = 0;
                        for (Event msdkSubSlideEvent : mArrlistEvent) {
                            ChildReplayModel sdkSubBechildDataModel = new ChildReplayModel();
                            if(msdkSubSlideEvent.getEventFlyerType() == 19){
                                nUnion = nUnion + 1;
                                sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                                sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                sdkSubBechildDataModel.setEventLibCategory(msdkSubSlideEvent.getEventLibCategory());
                                sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim() + " " + msdkSubSlideEvent.getPostingTime().trim());
                                sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());
                                sdkSubBechildDataModel.setViewType(0);
                                childReplayArrayListAfrikaUnion.add(sdkSubBechildDataModel);
                            }

                            // The break is checked after every event, matching or not, and fires
                            // right after the seventh match.
                            if( nUnion>6) break;

                        }

                        mTemplistEvent.clear();


                        mTemplistEvent.clear();
                        mTemplistEvent = new ArrayList<>();
                        mTemplistEvent.clear();
                        // The child and parent variables are reused for the rows below; each row
                        // assigns a new object before setting values on it.
                        ChildReplayModel sdkSubBechildDataModel = new ChildReplayModel();
                        // From here on, rows are appended in display order. The newsroom row (id
                        // 10) and the express row (id 1) are added even when their lists are
                        // empty.
                        ParentReplayModel sdkSubparentDataModel = new ParentReplayModel("Newsroom");
                        sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListNewsRoom);
                        sdkSubparentDataModel.setIsSeeMore(true);
                        sdkSubparentDataModel.setId(10);
                        parentReplayArrayList.add(sdkSubparentDataModel);

                        sdkSubparentDataModel = new ParentReplayModel("Actu des régions et JT Financia");
                        sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListExpress);
                        sdkSubparentDataModel.setIsSeeMore(true);
                        sdkSubparentDataModel.setId(1);
                        parentReplayArrayList.add(sdkSubparentDataModel);


                        if (childReplayArrayListvudautree.size() > 0) {
                            sdkSubparentDataModel = new ParentReplayModel(bannerTitle13);
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListvudautree);
                            // The flyer-13 row appears only with items. With fewer than five it
                            // has no see-more link and id -1; with five or more it gets id 13.
                            if(childReplayArrayListvudautree.size()<5) {
                                sdkSubparentDataModel.setIsSeeMore(false);
                                sdkSubparentDataModel.setId(-1);
                            }
                            else
                             { sdkSubparentDataModel.setIsSeeMore(true);
                                sdkSubparentDataModel.setId(13);}

                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }

                        if (childReplayArrayListentrelignes.size() > 0) {
                            sdkSubparentDataModel = new ParentReplayModel(bannerTitle);
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListentrelignes);
                            // Unlike the flyer-13 row, the threshold here is six, counted by
                            // nEntrelignes, which equals the list size.
                            if(nEntrelignes<6 ) {
                                sdkSubparentDataModel.setIsSeeMore(false);
                                sdkSubparentDataModel.setId(-1);
                            }
                            else
                            {
                                sdkSubparentDataModel.setIsSeeMore(true);
                                sdkSubparentDataModel.setId(14);
                            }

                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }



                        // The flyer-12 row is added only with items and never offers see-more.
                        if (childReplayArrayListdecouvert.size() > 0) {
                            sdkSubparentDataModel = new ParentReplayModel("Sur MyAfrica24");
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListdecouvert);
                            sdkSubparentDataModel.setIsSeeMore(false);
                            sdkSubparentDataModel.setId(-1);
                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }




                        // The next four passes share one pattern: flyer 1 with a fixed category
                        // (3, 1, 24, then 10), at most seven items counted in nUnion, which is
                        // reset before each pass.
                        ArrayList<ChildReplayModel> childReplayArrayListinterview = new ArrayList<>();
                        nUnion = 0;
                        for (Event msdkSubSlideEvent : mArrlistEvent) {
                            if ((msdkSubSlideEvent.getEventFlyerType() == 1)&&(msdkSubSlideEvent.getEventCategory() == 3)) {
                                // The first character is kept and the rest is lowercased, so
                                // "L’INTERVIEW DU JOUR" becomes "L’interview du jour".
                                String Title = Utilities.capitalizeName(msdkSubSlideEvent.getEventName());

                                sdkSubBechildDataModel = new ChildReplayModel();
                                sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                                sdkSubBechildDataModel.setEventLocation(msdkSubSlideEvent.getEventLocation().trim());
                                sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                // The capitalized name becomes the category label, while the
                                // replay name keeps the event name as it is.
                                sdkSubBechildDataModel.setEventLibCategory(Title);
                                sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim() + " " + msdkSubSlideEvent.getPostingTime().trim());
                                sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());
                                sdkSubBechildDataModel.setViewType(0);
                                nUnion = nUnion + 1;
                                childReplayArrayListinterview.add(sdkSubBechildDataModel);
                            }

                            // As in the union pass, the loop stops once the seventh matching item
                            // is added.
                            if( nUnion>6) break;

                        }
                        // Each of these category rows is added only when its pass found at least
                        // one item.
                        if (childReplayArrayListinterview.size() > 0) {
                            sdkSubparentDataModel = new ParentReplayModel("L’Interview");
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListinterview);
                            sdkSubparentDataModel.setIsSeeMore(true);
                            sdkSubparentDataModel.setId(5);
                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }

                        ArrayList<ChildReplayModel> childReplayArrayListdebat = new ArrayList<>();
                        nUnion = 0;
                        for (Event msdkSubSlideEvent : mArrlistEvent) {
                            // Category 1 with flyer 1 is the same test the click listener's
                            // category 8 case uses, so this row and its listing show the same kind
                            // of event.
                            if ((msdkSubSlideEvent.getEventFlyerType() == 1)&&(msdkSubSlideEvent.getEventCategory() == 1)) {
                                String Title = Utilities.capitalizeName(msdkSubSlideEvent.getEventName());

                                sdkSubBechildDataModel = new ChildReplayModel();
                                sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                                sdkSubBechildDataModel.setEventLocation(msdkSubSlideEvent.getEventLocation().trim());
                                sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                sdkSubBechildDataModel.setEventLibCategory(Title);
                                sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim() + " " + msdkSubSlideEvent.getPostingTime().trim());
                                sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());
                                sdkSubBechildDataModel.setViewType(0);
                                nUnion = nUnion + 1;
                                childReplayArrayListdebat.add(sdkSubBechildDataModel);
                            }

                            if( nUnion>6) break;

                        }
                        if (childReplayArrayListdebat.size() > 0) {
                            sdkSubparentDataModel = new ParentReplayModel("Décryptage");
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListdebat);
                            sdkSubparentDataModel.setIsSeeMore(true);
                            sdkSubparentDataModel.setId(8);
                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }



                        ArrayList<ChildReplayModel> childReplayArrayListreportage = new ArrayList<>();
                        nUnion = 0;
                        for (Event msdkSubSlideEvent : mArrlistEvent) {
                            // Category 24 with flyer 1 matches the click listener's category 11
                            // case.
                            if ((msdkSubSlideEvent.getEventFlyerType() == 1)&&(msdkSubSlideEvent.getEventCategory() == 24)) {
                                String Title = Utilities.capitalizeName(msdkSubSlideEvent.getEventName());

                                sdkSubBechildDataModel = new ChildReplayModel();
                                sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                                sdkSubBechildDataModel.setEventLocation(msdkSubSlideEvent.getEventLocation().trim());
                                sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                sdkSubBechildDataModel.setEventLibCategory(Title);
                                sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim() + " " + msdkSubSlideEvent.getPostingTime().trim());
                                sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());
                                // Items of the category-24 row use view type 13 instead of 0.
                                sdkSubBechildDataModel.setViewType(13);
                                nUnion = nUnion + 1;
                                childReplayArrayListreportage.add(sdkSubBechildDataModel);
                            }

                            if( nUnion>6) break;

                        }
                        if (childReplayArrayListreportage.size() > 0) {
                            sdkSubparentDataModel = new ParentReplayModel("Face à l'Afrique");
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListreportage);
                            // See-more and id 11 are set only when the list has more than six
                            // items, which with the cap of seven means exactly seven; otherwise
                            // neither is set on this row.
                            if(childReplayArrayListreportage.size() > 6) {
                                sdkSubparentDataModel.setIsSeeMore(true);
                                sdkSubparentDataModel.setId(11);
                            }

                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }


                        ArrayList<ChildReplayModel> childReplayArrayListfemina = new ArrayList<>();
                        nUnion = 0;
                        for (Event msdkSubSlideEvent : mArrlistEvent) {
                            if ((msdkSubSlideEvent.getEventFlyerType() == 1)&&(msdkSubSlideEvent.getEventCategory() == 10)) {
                                String Title = Utilities.capitalizeName(msdkSubSlideEvent.getEventName());

                                sdkSubBechildDataModel = new ChildReplayModel();
                                sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                                sdkSubBechildDataModel.setEventLocation(msdkSubSlideEvent.getEventLocation().trim());
                                sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                sdkSubBechildDataModel.setEventLibCategory(msdkSubSlideEvent.getEventLibCategory());
                                sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim() + " " + msdkSubSlideEvent.getPostingTime().trim());
                                sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                // Only the category-10 row turns its descriptions off, and its
                                // category label is the event's own label rather than the
                                // capitalized name.
                                sdkSubBechildDataModel.setShowDesc(false);
                                sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());
                                sdkSubBechildDataModel.setViewType(0);
                                nUnion = nUnion + 1;
                                childReplayArrayListfemina.add(sdkSubBechildDataModel);
                            }

                            if( nUnion>6) break;

                        }
                        if (childReplayArrayListfemina.size() > 0) {
                            sdkSubparentDataModel = new ParentReplayModel("Femina");
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListfemina);
                            sdkSubparentDataModel.setIsSeeMore(true);
                            sdkSubparentDataModel.setId(4);
                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }

                        // The union row built in the earlier pass is placed here, after the
                        // category-10 row, rather than where its items were gathered.
                        if (childReplayArrayListAfrikaUnion.size() > 0) {
                            sdkSubparentDataModel = new ParentReplayModel("Africa Union Journal");
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListAfrikaUnion);
                            sdkSubparentDataModel.setIsSeeMore(true);
                            sdkSubparentDataModel.setId(9);
                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }


                        // The ad row has no title, no see-more and id -1, and is skipped when
                        // there are no ads.
                        if (childReplayArrayListadvertising.size() > 0) {
                            sdkSubparentDataModel = new ParentReplayModel("");
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListadvertising);
                            sdkSubparentDataModel.setIsSeeMore(false);
                            sdkSubparentDataModel.setId(-1);
                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }


                        // The sport row (id 6), and the rows with ids 3 and 2 below, are added
                        // even when their lists are empty.
                        sdkSubparentDataModel = new ParentReplayModel("Africa24 Sport");
                        sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListdecouvert22);
                        sdkSubparentDataModel.setIsSeeMore(true);
                        sdkSubparentDataModel.setId(6);
                        parentReplayArrayList.add(sdkSubparentDataModel);

                        sdkSubparentDataModel = new ParentReplayModel("Africa24 Infinity");
                        // Mode 2 with mmode 0 keeps categories 5, 6, 7, 9 and 12 from
                        // mFilteredlistEvent; this call and the mode-1 call below must run before
                        // that list is cleared further down.
                        ArrayList<ChildReplayModel> childReplayArrayListadveaynce = filterChilReplqyList(2,0);
                        sdkSubparentDataModel.setIsSeeMore(true);
                        sdkSubparentDataModel.setId(3);
                        sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListadveaynce);
                        parentReplayArrayList.add(sdkSubparentDataModel);



                        // The flyer-16 items form a title-less row without see-more, present only
                        // when there are items.
                        if (childReplayArrayListAfrika.size() > 0) {
                            sdkSubparentDataModel = new ParentReplayModel("");
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListAfrika);
                            sdkSubparentDataModel.setIsSeeMore(false);
                            sdkSubparentDataModel.setId(-1);
                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }

                        sdkSubparentDataModel = new ParentReplayModel("Info, Talk, Société");
                        // Mode 1 keeps categories 4, 11, 13, 14 and 15 from the same
                        // one-per-category list.
                        sdkSubparentDataModel.setReplaysModalArrayList(filterChilReplqyList(1,0));
                        sdkSubparentDataModel.setIsSeeMore(true);
                        sdkSubparentDataModel.setId(2);
                        parentReplayArrayList.add(sdkSubparentDataModel);

                        if (childReplayArrayListEvenement.size() > 0) {
                            sdkSubparentDataModel = new ParentReplayModel("Evénements");
                            // See-more and id 15 appear only when six flyer-15 items were taken;
                            // four items, for instance, leave the row with id -1.
                            if(mvideoEvent15<6){
                                sdkSubparentDataModel.setIsSeeMore(false);
                                sdkSubparentDataModel.setId(-1);
                            }
                            else {
                                sdkSubparentDataModel.setIsSeeMore(true);
                                sdkSubparentDataModel.setId(15);
                            }
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListEvenement);
                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }

                        ArrayList<ChildReplayModel> childReplayArrayListadveayncredata1 = new ArrayList<>();
                        sdkSubBechildDataModel = new ChildReplayModel();
                        sdkSubparentDataModel = new ParentReplayModel("Afreximbank TV");
                        // Two fixed single-item rows follow. Their items carry categories 96 and
                        // 97, which match the registration-gated and partner branches of the click
                        // listener, use view type 10, and give the flyer as a name rather than a
                        // URL.
                        sdkSubBechildDataModel.setCategory(96);
                        sdkSubBechildDataModel.setViewType(10);
                        sdkSubBechildDataModel.setEventVideoUrl("");
                        sdkSubBechildDataModel.setReplayID("");
                        sdkSubBechildDataModel.setFlyers("afreximbankbar");
                        sdkSubBechildDataModel.setReplayName("");
                        sdkSubBechildDataModel.setChannelID(0);
                        childReplayArrayListadveayncredata1.add(sdkSubBechildDataModel);
                        sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListadveayncredata1);
                        sdkSubparentDataModel.setIsSeeMore(false);
                        sdkSubparentDataModel.setId(0);
                        parentReplayArrayList.add(sdkSubparentDataModel);

                        ArrayList<ChildReplayModel> childReplayArrayListadveayncredata2 = new ArrayList<>();
                        sdkSubBechildDataModel = new ChildReplayModel();
                        sdkSubparentDataModel = new ParentReplayModel("Africa50 Impact Series");
                        // Same layout as the previous fixed row, with category 97 instead of 96.
                        sdkSubBechildDataModel.setCategory(97);
                        sdkSubBechildDataModel.setViewType(10);
                        sdkSubBechildDataModel.setEventVideoUrl("");
                        sdkSubBechildDataModel.setReplayID("");
                        sdkSubBechildDataModel.setFlyers("africa50_banner");
                        sdkSubBechildDataModel.setReplayName("");
                        sdkSubBechildDataModel.setChannelID(0);
                        childReplayArrayListadveayncredata2.add(sdkSubBechildDataModel);
                        sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListadveayncredata2);
                        sdkSubparentDataModel.setIsSeeMore(false);
                        sdkSubparentDataModel.setId(0);
                        parentReplayArrayList.add(sdkSubparentDataModel);

                        // Most-viewed row: items come from the short-video list with view type 4,
                        // and the row is skipped when that list is empty. No see-more flag or id
                        // is set on it.
                        if(mshortViewArray.size() > 0) {
                            ArrayList<ChildReplayModel> childReplayArrayListmost = new ArrayList<>();
                            nUnion = 0;
                            for (Event msdkSubSlideEvent : mshortViewArray) {

                                sdkSubBechildDataModel = new ChildReplayModel();
                                sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                                sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                                sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                                sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                                sdkSubBechildDataModel.setEventLibCategory(msdkSubSlideEvent.getEventLibCategory());
                                sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                                sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                                sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                                sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                                boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim() + " " + msdkSubSlideEvent.getPostingTime().trim());
                                sdkSubBechildDataModel.setIsNewPost(ShowNew);
                                sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                                sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());
                                sdkSubBechildDataModel.setViewType(4);
                                nUnion = nUnion + 1;
                                childReplayArrayListmost.add(sdkSubBechildDataModel);
                                // The break runs after each add, so at most six items are taken.
                                if( nUnion>5) break;
                            }

                            sdkSubparentDataModel = new ParentReplayModel("Les plus vus");
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListmost);
                            parentReplayArrayList.add(sdkSubparentDataModel);

                        }

                        ArrayList<ChildReplayModel> childReplayArrayListadveayncredata3 = new ArrayList<>();
                        sdkSubBechildDataModel = new ChildReplayModel();
                        // Closing fixed row: a single view-type-9 item with category -1, a fixed
                        // title and description, in a title-less row that is not marked live.
                        sdkSubBechildDataModel.setCategory(-1);
                        sdkSubBechildDataModel.setViewType(9);
                        sdkSubBechildDataModel.setEventVideoUrl("");
                        sdkSubBechildDataModel.setReplayID("");
                        sdkSubBechildDataModel.setFlyers("spot_music24");
                        sdkSubBechildDataModel.setReplayName("Soumettre un clip");
                        sdkSubBechildDataModel.setEventDescription("Vous souhaitez être diffusé ?" +
                                " Envoyez-nous vos clips vidéo sans logo ni credits et le comité de visionnage se chargera du reste.");
                        sdkSubBechildDataModel.setChannelID(0);
                        childReplayArrayListadveayncredata3.add(sdkSubBechildDataModel);
                        sdkSubparentDataModel = new ParentReplayModel("");
                        sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListadveayncredata3);
                        sdkSubparentDataModel.setIsLiveStreaming(false);
                        parentReplayArrayList.add(sdkSubparentDataModel);

                        // The adapter is created only after every row is appended, so the listener
                        // it holds runs with mArrlistEvent already set.
                        setReplayViewAdapter();
                        // Emptied once both filterChilReplqyList calls have read it.
                        mFilteredlistEvent.clear();
                        // A pending notification opens only after the events exist, since
                        // showNotification looks the id up in mArrlistEvent; setting it to 0 keeps
                        // a refresh from opening it again.
                        if(NotificationID > 0){
                            showNotification(NotificationID+"");
                            NotificationID = 0;
                        }
                    }
                } catch (JSONException e) {
                }

                // Dismisses the dialog opened by getAllChannelList. pDialog is null when findNews
                // runs from the retry button before any dialog was ever created, hence the check.
                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();
                // The category layout becomes visible after every response, including one that
                // built no rows.
                Layout_category.setVisibility(View.VISIBLE);
            }
        }).GetNewsRequest();

    }



    /**
     * Maps slider events to banner items and attaches a BannerViewAdapter whose listener handles
     * two tags: 0 plays or opens the event, and 1 shows its description.
     */
    private void setBannerInfo(){

        ArrayList<ChildReplayModel> sliderListItem = new ArrayList<>();
        for (Event msdkSubSlideEvent : msliderlistEvent) {
            ChildReplayModel sdkSubBechildDataModel = new ChildReplayModel();
            sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
            sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
            sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
            sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
            sdkSubBechildDataModel.setEventLibCategory(msdkSubSlideEvent.getEventLibCategory());
            sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
            sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
            sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
            sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
            boolean ShowNew =  DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim() + " " + msdkSubSlideEvent.getPostingTime().trim());
            sdkSubBechildDataModel.setIsNewPost(ShowNew);
            sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
            sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());
              sdkSubBechildDataModel.setChannelSource(msdkSubSlideEvent.getChannelSource());
            // Slider events with view type 0 get autostart 1; others keep the model's default.
            if(msdkSubSlideEvent.getEventViewType() == 0) sdkSubBechildDataModel.setAutoStart(1);
            sliderListItem.add(sdkSubBechildDataModel);
        }

        // The listener resolves ids against msliderlistEvent, but the related lists it builds come
        // from mArrlistEvent.
        mBannerViewAdapter = new BannerViewAdapter(mContext, sliderListItem, new EventsListAdapterListener(){
            public void onItemClick(int clickedIndex, int tag, String id)
            {
                // Tag 0 looks the id up among slider events only; an id not found there does
                // nothing.
                if (tag == 0){
                    Event sdkSubSlideEvent = null;
                    for (Event msdkSubSlideEvent : msliderlistEvent) {
                        if (msdkSubSlideEvent.getEventID().trim().equals(id.trim())) {
                            sdkSubSlideEvent = msdkSubSlideEvent;
                            break;
                        }
                    }

                    if (sdkSubSlideEvent != null) {
                        // Flyer 7 is tested before view type, so a flyer-7 event never uses its
                        // web link, even with view type 0.
                        if(sdkSubSlideEvent.getEventFlyerType()==7){

                            // Flyer 7 with category 0 plays the event's video URL directly,
                            // without a registration check.
                            if(sdkSubSlideEvent.getEventCategory()==0) {
                                AppUserSetting.writeLong(mContext, "video_reader_position", -1);
                                Bundle args = new Bundle();
                                args.putString("videourl", sdkSubSlideEvent.getEventVideoUrl());
                                args.putString("eventname", "");
                                args.putLong("cuurentposition",0);
                                Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
                                intent.putExtras(args);
                                startActivity(intent);

                            }
                            else {
                                ArrayList<Event> sdkSubChildcatVideosArray = new ArrayList<>();
                                for (Event mArrlistEvent : mArrlistEvent) {
                                    // Other flyer-7 events list mArrlistEvent entries of the same
                                    // category whose flyer type equals the slider event's view
                                    // type; the slider event is then appended last.
                                    if (mArrlistEvent.getEventCategory() == sdkSubSlideEvent.getEventCategory()&&mArrlistEvent.getEventFlyerType() == sdkSubSlideEvent.getEventViewType() ) {
                                        sdkSubChildcatVideosArray.add(mArrlistEvent);
                                    }
                                }
                                sdkSubChildcatVideosArray.add(sdkSubSlideEvent);
                                Bundle msgBundle = new Bundle();
                                msgBundle.putSerializable("event", sdkSubSlideEvent);
                                msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                                msgBundle.putString("title", "");
                                Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                                msgIntent.putExtras(msgBundle);
                                startActivity(msgIntent);
                            }
                            return;
                        }
                       else if(sdkSubSlideEvent.getEventViewType() == 0) {

                            String VideoUrl = sdkSubSlideEvent.getWebLink();
                            // View type 0 uses the web link when it is non-empty and not the text
                            // "null"; otherwise the video URL is played in ActivityMediaPlayer.
                            if (!VideoUrl.equals("") && VideoUrl != null && !VideoUrl.equals("null")) {
                                Bundle args = new Bundle();

                                if (isYoutubeUrl(VideoUrl)) {
                                    // A link accepted by isYoutubeUrl needs registration and opens
                                    // ActivityYoutubePlayer with liveStreaming 1.
                                    int PrefUserRegistry = AppUserSetting.readA24UserRegistry(mContext);

                                    if (PrefUserRegistry == 1) {
                                        args.putString("videourl", VideoUrl);
                                        args.putInt("lastPositionMillis", 0);
                                        args.putInt("liveStreaming", 1);
                                        args.putSerializable("event", sdkSubSlideEvent);
                                        Intent intent = new Intent(mContext, ActivityYoutubePlayer.class);
                                        intent.putExtras(args);
                                        startActivity(intent);
                                    } else {
                                        showBottomSheetDialog();
                                    }
                                } else {
                                    // Any other usable link opens LiveWebEvent, without a
                                    // registration check.
                                    args.putString("videourl", VideoUrl);
                                    Intent intent = new Intent(mContext, LiveWebEvent.class);
                                    intent.putExtras(args);
                                    startActivity(intent);
                                }
                            } else {
                                AppUserSetting.writeLong(mContext, "video_reader_position", -1);
                                Bundle args = new Bundle();
                                args.putString("videourl", sdkSubSlideEvent.getEventVideoUrl());
                                args.putString("eventname", "");
                                args.putLong("cuurentposition",0);
                                Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
                                intent.putExtras(args);
                                startActivity(intent);

                            }
                        }

                        else {


                            // Every remaining slider event plays its video URL, without a
                            // registration check.
                            AppUserSetting.writeLong(mContext, "video_reader_position", -1);
                            Bundle args = new Bundle();
                            args.putString("videourl", sdkSubSlideEvent.getEventVideoUrl());
                            args.putString("eventname", "");
                            args.putLong("cuurentposition",0);
                            Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
                            intent.putExtras(args);
                            startActivity(intent);

                        }

                    }
                }

                // Tag 1 shows the name and description of the first slider event with a matching
                // id in a bottom sheet.
                if (tag == 1) {
                    for (Event msdkSubSlideEvent : msliderlistEvent) {
                        if (msdkSubSlideEvent.getEventID().trim().equals(id.trim())) {
                            showBottomSheetDialog(msdkSubSlideEvent.getEventName(),msdkSubSlideEvent.getEventDescription());
                            break;
                        }
                    }
                }

            }
        });

        mBannerRecyclerView.setAdapter(mBannerViewAdapter);
        mBannerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Opens PlaybackActivity for the event whose trimmed id equals id, with every other event of
     * the same flyer type as the related list under the "Newsroom" title. An unknown id launches
     * nothing.
     */
    private void showNotification(String id) {
        Event sdkSubSlideEvent = null;
        for (Event msdkSubSlideEvent : mArrlistEvent) {
            if (msdkSubSlideEvent.getEventID().trim().equals(id.trim())) {
                sdkSubSlideEvent = msdkSubSlideEvent;
                break;
            }
        }

        if (sdkSubSlideEvent != null) {
            ArrayList<Event> sdkSubChildcatVideosArray = new ArrayList<>();
            // The selected event is left out of the related list and passed separately under
            // "event".
            for (Event mArrlistEvent : mArrlistEvent) {
                if (mArrlistEvent.getEventFlyerType() == sdkSubSlideEvent.getEventFlyerType()) {
                    if (!mArrlistEvent.getEventID().trim().equals(sdkSubSlideEvent.getEventID().trim())) {
                        sdkSubChildcatVideosArray.add(mArrlistEvent);
                    }
                }
            }

            Bundle msgBundle = new Bundle();
            msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
            msgBundle.putSerializable("event", sdkSubSlideEvent);
            msgBundle.putString("title", "Newsroom");
            Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
            msgIntent.putExtras(msgBundle);
            startActivity(msgIntent);
        }
    }

    /**
     * Fills the spot header from the first event of mspotVideoEvent, wires its two buttons and
     * then shows the header. The caller checks that the list is not empty, because element 0 is
     * read without a check.
     */
    private void setSpotInfo(){

        spottxt.setText(mspotVideoEvent.get(0).getEventName());
        spotbadgetype.setText(" Replay ");
        // The category label is padded with a space on each side, like the fixed " Replay " badge
        // above.
        spottxttype.setText(" "+mspotVideoEvent.get(0).getEventLibCategory()+" ");
        String drawableName = "@drawable/ic_africa24_tv";
        // Channel sources 3, 2 and 4 each select another drawable name; any other value keeps the
        // first one.
        if(mspotVideoEvent.get(0).getChannelSource() == 3) drawableName = "@drawable/ic_africa24_infinity_tv";
        else
        if(mspotVideoEvent.get(0).getChannelSource() == 2) drawableName = "@drawable/ic_africa24_sport_tv";
        else
            if(mspotVideoEvent.get(0).getChannelSource() == 4) drawableName = "@drawable/ic_english_tv";

        // The drawable name is turned into a resource id at runtime, and the image is set only
        // when a drawable comes back.
        int actualtag = mContext.getResources().getIdentifier(drawableName, null, mContext.getPackageName());
        Drawable actualtagimg = mContext.getResources().getDrawable(actualtag);
        if (actualtagimg != null) {
            spotimgtv.setImageDrawable(actualtagimg);
        }

        // The flyer is loaded with Picasso only when it is non-empty and not the text "null"; the
        // same placeholder serves while loading and on error. Without a flyer, the image view is
        // hidden.
        if (!mspotVideoEvent.get(0).getEventFlyers().equals("") && mspotVideoEvent.get(0).getEventFlyers()!= null && !mspotVideoEvent.get(0).getEventFlyers().equals("null"))
            Picasso.with(mContext).load(mspotVideoEvent.get(0).getEventFlyers().trim()).placeholder(R.drawable.place_holder_image_background).error(R.drawable.place_holder_image_background).into(iv_spot_flyer, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                }
            });
        else{
            iv_spot_flyer.setVisibility(View.GONE);
        }

        playBtn.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {

                // Same rule as the banner's flyer-7 case: category 0 plays the video directly.
                if(mspotVideoEvent.get(0).getEventCategory()==0) {
                    AppUserSetting.writeLong(mContext, "video_reader_position", -1);
                    Bundle args = new Bundle();
                    args.putString("videourl", mspotVideoEvent.get(0).getEventVideoUrl());
                    args.putString("eventname", "");
                    args.putLong("cuurentposition",0);
                    Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
                    intent.putExtras(args);
                    startActivity(intent);

                }
                else {
                    // Any other category opens PlaybackActivity with events of the same category
                    // whose flyer type equals the spot event's view type, plus the spot event
                    // appended last.
                    ArrayList<Event> sdkSubChildcatVideosArray = new ArrayList<>();
                    for (Event mArrlistEvent : mArrlistEvent) {
                        if (mArrlistEvent.getEventCategory() == mspotVideoEvent.get(0).getEventCategory()&&mArrlistEvent.getEventFlyerType() == mspotVideoEvent.get(0).getEventViewType() ) {
                            sdkSubChildcatVideosArray.add(mArrlistEvent);
                        }
                    }
                    sdkSubChildcatVideosArray.add(mspotVideoEvent.get(0));
                    Bundle msgBundle = new Bundle();
                    msgBundle.putSerializable("event", mspotVideoEvent.get(0));
                    msgBundle.putSerializable("arrevent", sdkSubChildcatVideosArray);
                    msgBundle.putString("title", "");
                    Intent msgIntent = new Intent(mContext, PlaybackActivity.class);
                    msgIntent.putExtras(msgBundle);
                    startActivity(msgIntent);
                }
            }
        });


        // More info shows the spot event's name and description in the description sheet.
        moreinfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog(mspotVideoEvent.get(0).getEventName(),mspotVideoEvent.get(0).getEventDescription());
            }
        });

        // Shown only after its texts and listeners are in place.
        spot_header.setVisibility(View.VISIBLE);
    }

    /**
     * Orders events by ascending view type using subtraction; view types 3 and 5 give -2, so the
     * event with 3 sorts first.
     */
    class PostViewsCountComparator implements Comparator<Event> {
        @Override
        public int compare(Event a, Event b) {
            return a.getEventViewType() - b.getEventViewType();
        }
    }

    /**
     * Returns true when any event in mTemplistEvent has category catid, and false for an empty
     * list. The flyer 13, 14 and 12 passes use it to keep one event per category.
     */
    private boolean filterArrThematicEnhancedForLoop(int catid) {
        for (Event mArrlistEvent : mTemplistEvent) {
            if (mArrlistEvent.getEventCategory() == catid) {
                return true;
            }
        }
        return false;
    }


    /**
     * Same search over mFilteredlistEvent, except that an entry with flyer type 2 does not count
     * as a match.
     */
    private boolean findUsingEnhancedForLoop(int catid) {
        for (Event mArrlistEvent : mFilteredlistEvent) {
            if (mArrlistEvent.getEventCategory() == catid) {
                if(mArrlistEvent.getEventFlyerType() != 2)
                    return true;
            }
        }
        return false;
    }
    /**
     * Returns true when any event in mTemplistEvent has the given view type, and false for an
     * empty list.
     */
    private boolean findUsingEnhancedForLoop2(int eventViewType) {
        for (Event mArrlistEvent : mTemplistEvent) {
            if (mArrlistEvent.getEventViewType() == eventViewType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds row items from mFilteredlistEvent, keeping the events whose category belongs to the
     * set chosen by mode. When mmode is 2, mode is ignored and flyer type 2 decides instead. Items
     * keep list order with view type 0, or 2 for mode 23. A mode outside 1, 2, 4, 5 and 23 keeps
     * nothing.
     */
    private ArrayList<ChildReplayModel> filterChilReplqyList(int mode, int mmode){

        ArrayList<ChildReplayModel> childReplayArrayListadveaynce = new ArrayList<>();
        ChildReplayModel sdkSubBechildDataModel;
        // A model is created for every event, but only events with addcat set are copied and
        // added.
        for (Event msdkSubSlideEvent : mFilteredlistEvent) {
            boolean addcat = false;

            sdkSubBechildDataModel = new ChildReplayModel();
            if(mmode == 2){
                if(msdkSubSlideEvent.getEventFlyerType() == 2) addcat = true;
            }
            else {


                if (mode == 1) {
                    if ((msdkSubSlideEvent.getEventCategory() == 4) || (msdkSubSlideEvent.getEventCategory() == 11) || (msdkSubSlideEvent.getEventCategory() == 13)|| (msdkSubSlideEvent.getEventCategory() == 14)|| (msdkSubSlideEvent.getEventCategory() == 15)) {
                        addcat = true;
                    }
                } else if (mode == 2) {
                    if ((msdkSubSlideEvent.getEventCategory() == 6 )|| (msdkSubSlideEvent.getEventCategory() == 5 )|| (msdkSubSlideEvent.getEventCategory() == 7 )|| (msdkSubSlideEvent.getEventCategory() == 9 )|| (msdkSubSlideEvent.getEventCategory() == 12 )) {
                        addcat = true;
                    }
                } else if (mode == 4) {
                    // Mode 4 is the narrower set of categories 4 and 11.
                    if ((msdkSubSlideEvent.getEventCategory() == 4) || (msdkSubSlideEvent.getEventCategory() == 11))
                        addcat = true;
                } else if (mode == 5) {
                    // Mode 5 keeps categories 3, 13, 14 and 15.
                    if ((msdkSubSlideEvent.getEventCategory() == 3) || (msdkSubSlideEvent.getEventCategory() == 13 )|| (msdkSubSlideEvent.getEventCategory() == 14 )|| (msdkSubSlideEvent.getEventCategory() == 15)) {
                        addcat = true;
                    }
                }
                else if (mode == 23) {
                    // Mode 23 needs flyer type 23 and one of categories 2, 16, or 17 through 23.
                    if (msdkSubSlideEvent.getEventFlyerType() == 23)
                        if ((msdkSubSlideEvent.getEventCategory() == 17)||(msdkSubSlideEvent.getEventCategory() == 18)||(msdkSubSlideEvent.getEventCategory() == 19)||
                                (msdkSubSlideEvent.getEventCategory() == 20)||(msdkSubSlideEvent.getEventCategory() == 20)||(msdkSubSlideEvent.getEventCategory() == 21)||
                                (msdkSubSlideEvent.getEventCategory() == 16)||(msdkSubSlideEvent.getEventCategory() == 23)||(msdkSubSlideEvent.getEventCategory() == 22)
                                 || (msdkSubSlideEvent.getEventCategory() == 2)
                        )
                            addcat = true;
                }
            }



            if (addcat) {
                sdkSubBechildDataModel.setReplayName(msdkSubSlideEvent.getEventName());
                sdkSubBechildDataModel.setFlyers(msdkSubSlideEvent.getEventFlyers());
                sdkSubBechildDataModel.setEventDescription(msdkSubSlideEvent.getEventDescription());
                sdkSubBechildDataModel.setEventVideoUrl(msdkSubSlideEvent.getEventVideoUrl());
                sdkSubBechildDataModel.setEventLibCategory(msdkSubSlideEvent.getEventLibCategory());
                sdkSubBechildDataModel.setWebLink(msdkSubSlideEvent.getWebLink());
                sdkSubBechildDataModel.setCategory(msdkSubSlideEvent.getEventCategory());
                sdkSubBechildDataModel.setPostingDate(msdkSubSlideEvent.getPostingDate());
                boolean ShowNew = DateUtils.isNewPost(msdkSubSlideEvent.getPostingDate().trim()+" "+msdkSubSlideEvent.getPostingTime().trim());
                sdkSubBechildDataModel.setIsNewPost(ShowNew);
                // A category-12 event that isNewPost reports as not new gets its title hidden and
                // the image getReplayBackGround gives for 12; a new one keeps its own flyer.
                if(!ShowNew){
                    // older posts show the category background instead of their flyer
                    sdkSubBechildDataModel.setIsHidetitle(true);
                    sdkSubBechildDataModel.setFlyers(getReplayBackGround(msdkSubSlideEvent.getEventCategory()));

                }
                // Every item built here shows its description, unlike the category-10 row built in
                // findNews.
                sdkSubBechildDataModel.setShowDesc(true);
                sdkSubBechildDataModel.setPostingTime(msdkSubSlideEvent.getPostingTime());
                sdkSubBechildDataModel.setReplayID(msdkSubSlideEvent.getEventID());
                sdkSubBechildDataModel.setEventFlyerType(msdkSubSlideEvent.getEventFlyerType());
                sdkSubBechildDataModel.setViewType(0);
                // Only mode 23 overrides the view type, to 2, the same view type used for the
                // flyer-23 express items.
                if (mode == 23) sdkSubBechildDataModel.setViewType(2);
              childReplayArrayListadveaynce.add(sdkSubBechildDataModel);

            }
        }

        return  childReplayArrayListadveaynce;
    }



    /**
     * Shows a custom yes/no dialog when there is no connection. Yes dismisses it and calls
     * findNews directly, so a retry skips the channel-list request and its progress dialog; No
     * only dismisses it.
     */
    private void internetErrorDialog() {

        final Dialog m_dialog = new Dialog(mContext);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialoglayout = inflater.inflate(R.layout.dialog_yesno_view, null);
        TextView txtViewBtnYes = (TextView) dialoglayout.findViewById(R.id.btnYes);
        TextView txtViewBtnNo = (TextView) dialoglayout.findViewById(R.id.btnNo);
        TextView txtViewTitle = (TextView) dialoglayout.findViewById(R.id.txtTitle);
        TextView txtViewTxtMessage = (TextView) dialoglayout.findViewById(R.id.txtMessage);

        // The title and yes label come from string resources; the no button keeps the label set in
        // the layout.
        txtViewTitle.setText(getString(R.string.error_title));
        txtViewBtnYes.setText(getString(R.string.try_again));
        txtViewTxtMessage.setText(R.string.internet_error);

        View.OnClickListener dialogButtonsListener = new View.OnClickListener() {
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btnYes) {
                    m_dialog.dismiss();
                    // findNews is retried directly, without a new connection check.
                    findNews();
                } else if (id == R.id.btnNo) {
                    m_dialog.dismiss();
                }
            }
        };


        txtViewBtnYes.setOnClickListener(dialogButtonsListener);
        txtViewBtnNo.setOnClickListener(dialogButtonsListener);

        m_dialog.setContentView(dialoglayout);
        m_dialog.show();
        Window window = m_dialog.getWindow();
        WindowManager wm = (WindowManager) window.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The window is sized after show(): 90% of the display width, with a height that wraps the
        // content; a display 1080 pixels wide gives 972.
        window.setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Returns true when the whole string matches the pattern. An empty string returns false before
     * matching, and String.matches needs the entire input to match, so a link preceded by other
     * text fails.
     */
    private static boolean isYoutubeUrl(String youtubeURL) {
        boolean success;
        // Pattern parts: an optional http or https scheme, an optional three w's followed by any
        // one character (that dot is unescaped), the text "youtu", optionally "be" or any
        // character plus "be", an optional ".com", then a slash and at least one character.
        String pattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";

        if (!youtubeURL.isEmpty() && youtubeURL.matches(pattern)) {
            success = true;
        } else {
            success = false;
        }

        return success;

    }


    /**
     * Bottom sheet showing a title and a description; used for the banner's tag-1 action and for
     * the spot header's more-info button.
     */
    private void showBottomSheetDialog(String title, String desc) {
        final BottomSheetDialog bottomSnackDialog = new BottomSheetDialog(mContext);
        bottomSnackDialog.setContentView(R.layout.video_description);

        TextView snackDialogTitle =  (TextView) bottomSnackDialog.findViewById(R.id.video_title);
        TextView SnackDialogDescription =  (TextView) bottomSnackDialog.findViewById(R.id.video_desc_title);
        snackDialogTitle.setText(title);
        SnackDialogDescription.setText(desc);

        bottomSnackDialog.show();
    }

    /**
     * Prompt shown to unregistered users. Tablets get showTabletAccountDialog; other devices get a
     * bottom sheet with cancel, register and login buttons, and each of those buttons closes the
     * sheet before doing anything else.
     */
    private void showBottomSheetDialog() {

        if(Utilities.isTablet(mContext)) {
            showTabletAccountDialog();
        }
        else {

            final BottomSheetDialog bottomSnackDialog = new BottomSheetDialog(mContext);
            bottomSnackDialog.setContentView(R.layout.bottom_sheet_dialog_registry);

            TextView btncancel = bottomSnackDialog.findViewById(R.id.btncancel);
            Button btnnurseregistry = (Button) bottomSnackDialog.findViewById(R.id.btnnurseregistry);
            Button btnconnect = (Button) bottomSnackDialog.findViewById(R.id.btnconnect);



            btncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSnackDialog.dismiss();
                }
            });

            btnnurseregistry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the registration screen starts, so the sheet is not left
                    // open behind it.
                    bottomSnackDialog.dismiss();
                    Intent msgIntent = new Intent(mContext, ActivityUserRegister.class);
                    startActivity(msgIntent);

                }
            });


            btnconnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSnackDialog.dismiss();
                    // The login button opens LoginActivity in the same way.
                    Intent msgIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(msgIntent);

                }
            });

            bottomSnackDialog.show();
        }
    }

    /**
     * Maps a category to the background image URL used for items that are not new; categories
     * without a case, such as 2 or 3, get the default image.
     */
    private static String  getReplayBackGround(int cat){
        String BackImg = "https://assets.example/api/events/bg_replay_defaut.jpg";

        switch (cat){

            case 1 :
                BackImg = "https://assets.example/api/events/bg_replay_decryptage.jpg";
                break;

            case 4 :
                BackImg = "https://assets.example/api/events/bg_replay_monentreprise.jpg";
                break;

            case 15 :
                BackImg = "https://assets.example/api/events/bg_replay_newsroom.jpg";
                break;

            case 11 :
                BackImg = "https://assets.example/api/events/bg_replay_reportage.jpg";
                break;

            case 10 :
                BackImg = "https://assets.example/api/events/bg_replay_femina.jpg";
                break;

            case 6 :
                BackImg = "https://assets.example/api/events/bg_replay_music24.jpg";
                break;

            case 7 :
                BackImg = "https://assets.example/api/events/bg_replay_cine24.jpg";
                break;

            case 5 :
                BackImg = "https://assets.example/api/events/bg_replay_fashion24.jpg";
                break;

            case 9 :
                BackImg = "https://assets.example/api/events/bg_replay_mode24.jpg";
                break;

            case 12 :
                BackImg = "https://assets.example/api/events/bg_replay_culture24.jpg";
                break;

            case 8 :
                BackImg = "https://assets.example/api/events/bg_replay_sport24.jpg";
                break;

            case 13 :
                BackImg = "https://assets.example/api/events/bg_replay_invite_du_Jour.jpg";
                break;

            case 14 :
                BackImg = "https://assets.example/api/events/bg_replay_entre_les_lignes.jpg";
                break;


            case 16 :
                BackImg = "https://assets.example/api/events/bg_replay_ua.jpg";
                break;

        }

        return BackImg;

    }



    /**
     * Tablet form of the registration prompt: the positive button opens LoginActivity and the
     * negative one only dismisses. Unlike the phone bottom sheet, there is no separate
     * registration button.
     */
    private void showTabletAccountDialog() {

        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setMessage(getString(R.string.mess_login_or_create_account));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,getString(R.string.login_or_create_account), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent msgIntent = new Intent(mContext, LoginActivity.class);
                startActivity(msgIntent);

            }
        });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,getString(R.string.ignore_for_now), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        alertDialog.show();
    }

    /**
     * Second step of every load: checks the connection, shows a cancelable progress dialog,
     * requests the channel list, and appends a live row with id 25 when channels come back.
     * findNews is then called whatever the status, so the event rows always follow the channel
     * row.
     */
    private void getAllChannelList() {

        // Without a connection neither request is sent; the error dialog's retry button calls
        // findNews only.
        if (!cd.isConnectingToInternet()) {
            internetErrorDialog();
            return;
        }
        // pour afficher une barre de progression
        pDialog = CustomProgressDialog.ctor(mContext, "Chargement en cours...");
        pDialog.setIndeterminate(false);
        // Cancelable so the user can close it; otherwise it stays until the findNews callback
        // dismisses it.
        pDialog.setCancelable(true);
        pDialog.show();

        new ApiNewsRequest(mContext,"a24_get_channel_list.php?filtertdate=", new ApiSendRequestCallback() {
            @Override
            public void responseCallback(Context context, Activity activity, JSONObject json) throws JSONException {
                try {
                    // As in findNews, a missing or non-numeric status throws and skips the channel
                    // row.
                    Integer success = json.getInt(TAG_SUCCESS);
                    if (success == 1) {
                        // The id 25 set below equals the categoryid that the tag-5 branch of the
                        // click listener sends to ActivityAllAfricaLiveTV.
                        ArrayList<ChildReplayModel> childReplayArrayListAllChannel = QueryUtils.getAllChannelList(mContext, json);
                        // Appended after the hard-coded live row from CreateRows and before every
                        // row added by findNews.
                        if (childReplayArrayListAllChannel.size() > 0 ) {

                            ParentReplayModel sdkSubparentDataModel = new ParentReplayModel(" Bouquet All Africa");
                            sdkSubparentDataModel.setReplaysModalArrayList(childReplayArrayListAllChannel);
                            sdkSubparentDataModel.setIsLiveStreaming(true);
                            sdkSubparentDataModel.setIsSeeMore(true);
                            sdkSubparentDataModel.setId(25);
                            parentReplayArrayList.add(sdkSubparentDataModel);
                        }


                    }
                } catch (JSONException e) {
                }
                // Called after the try so the event request also runs after a failed or
                // unsuccessful channel response.
                findNews();

            }
        }).GetNewsRequest();

    }


}
