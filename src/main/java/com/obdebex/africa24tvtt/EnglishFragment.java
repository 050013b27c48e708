/*
 * Builds a home screen of live channels and video replay rows, and sends each tap on them to a
 * player or list screen. onCreateView binds the views and calls CreateRows, which seeds
 * parentReplayArrayList with a fixed live-channel row and starts getAllChannelList. That request's
 * callback appends a channel row and then calls findNews, whose callback parses the event list
 * into mArrlistEvent, appends the replay rows and only then attaches the adapter through
 * setReplayViewAdapter. The tap handlers in setReplayViewAdapter, setBannerInfo and setSpotInfo
 * search mArrlistEvent or msliderlistEvent again to build the list each launched screen receives.
 * Many playback paths first require AppUserSetting.readA24UserRegistry to return 1 and otherwise
 * show an account prompt.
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
 * Holds the row list, the fetched events and two scratch lists as fields. The two network
 * callbacks and every click listener read and replace these same fields, so rebuilding one of them
 * changes what later taps find.
 */
public class EnglishFragment extends Fragment {
    /**
     * Key of the integer status in both JSON responses. Rows are built only when it equals 1. If
     * the news response has any other value, setReplayViewAdapter is not called, so no rows are
     * attached at all.
     */
    private static final String TAG_SUCCESS = "success";
    /**
     * Hidden in onCreateView and made visible at the end of the news callback, whatever that
     * request returned.
     */
    private RelativeLayout Layout_category;
    /**
     * Full event list from the last successful news response, and null until then. Every tap
     * handler searches it. Those taps come from an adapter that is attached only after this field
     * is assigned, so a handler never reaches it before a response has filled it.
     */
    private ArrayList<Event> mArrlistEvent;
    /**
     * Scratch list that filterArrThematicEnhancedForLoop scans. findNews empties or replaces it
     * before each pass that uses it, so categories seen in one row do not suppress items of the
     * next.
     */
    private ArrayList<Event> mTemplistEvent;
    /**
     * Created and shown in getAllChannelList and dismissed only at the end of the news callback,
     * so one spinner covers both requests. It can still be null when the news request starts from
     * the retry button of internetErrorDialog, because that path never creates it; hence the null
     * check before dismissing.
     */
    private ProgressDialog pDialog;
    private RecyclerView parentRecyclerView;
    private RecyclerView.LayoutManager parentLayoutManager;
    /**
     * Replaced by every setReplayViewAdapter call with a new adapter over the current
     * parentReplayArrayList, instead of being updated in place.
     */
    private RecyclerView.Adapter ParentAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Context mContext;
    /**
     * Second scratch list, scanned by findUsingEnhancedForLoop during the flyer type 14 pass and
     * the view type 23 pass. findNews assigns a new list before each of those passes.
     */
    private ArrayList<Event> mFilteredlistEvent;
    ConnectionDetector cd ;
    private RecyclerView mBannerRecyclerView;
    private BannerViewAdapter mBannerViewAdapter;
    /**
     * Events returned by QueryUtils.getSliderEvents. When the list is not empty it fills the
     * horizontal banner, and banner taps look events up here rather than in mArrlistEvent.
     */
    private ArrayList<Event> msliderlistEvent =  new ArrayList<Event>();
    /**
     * Source of the spot header. setSpotInfo reads only its first entry and is called only when
     * the list is not empty.
     */
    private ArrayList<Event> mspotVideoEvent =  new ArrayList<Event>();
    private TextView bannertitle;
    private FrameLayout spot_header;
    private LinearLayout playBtn;
    private ImageView iv_spot_flyer;
    private TextView spottxt;
    private TextView spottxttype;
    private TextView playtxt;
    private LinearLayout moreinfoBtn;
    private ImageView spotimgtv;
    private TextView spotbadgetype;
    /**
     * Rows in display order. CreateRows replaces the list, then the channel callback and the news
     * callback append to it, so the order of the append calls is the order on screen.
     */
    ArrayList<ParentReplayModel> parentReplayArrayList =new ArrayList<ParentReplayModel>();
    /**
     * Event ID read from AppUserSetting when the view is created. findNews opens that event once
     * its list is loaded, then sets this field to 0.
     */
    private  int NotificationID =0;
    private  int ShowNewExpress=0;
    public EnglishFragment() {
        // Required empty public constructor
    }
    /**
     * Inflates the home layout, binds the views and starts loading. The stored notification ID is
     * copied into NotificationID and reset to 0 in settings before loading starts, so it is
     * consumed once even though the event only opens later, after the news response.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.home_fragment, container, false);
        mContext = getContext();
        cd = new ConnectionDetector(mContext);
        NotificationID =  AppUserSetting.hasNewNotificationID(mContext);
        if(NotificationID>0) {
            AppUserSetting.setHasNotificationID(mContext,0);
        }
        Layout_category = (RelativeLayout) root.findViewById(R.id.Layout_category);
        Layout_category.setVisibility(View.GONE);

        // The spot header views are bound here but filled only in setSpotInfo.
        spot_header = root.findViewById(R.id.spot_header);
        playBtn =  root.findViewById(R.id.playBtn);
        iv_spot_flyer = root.findViewById(R.id.iv_spot_flyer);
        spotimgtv =  root.findViewById(R.id.spotimgtv);
        spottxt =  root.findViewById(R.id.spottxt);
        playtxt =   root.findViewById(R.id.playtxt);
        spotbadgetype =  root.findViewById(R.id.spotbadgetype);
        spottxttype  =   root.findViewById(R.id.spottxttype);
        moreinfoBtn  =   root.findViewById(R.id.moreinfoBtn);
        // The spot header stays hidden unless setSpotInfo runs; making it visible is the last step
        // of that method.
        spot_header.setVisibility(View.GONE);
        TextView title =  root.findViewById(R.id.Replay_category);
        title.setVisibility(View.GONE);
        TextView title2 =  root.findViewById(R.id.Replay_direct);
        // The shared home layout is relabelled: the category heading is hidden and the other
        // heading gets fixed text.
        title2.setText("Live channels");
        mBannerRecyclerView = (RecyclerView) root.findViewById(R.id.banner_recyclerView);
        // Banner items scroll sideways. The vertical manager created for the row list below is
        // attached to its RecyclerView only in setReplayViewAdapter.
        mBannerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        parentRecyclerView =(RecyclerView) root.findViewById(R.id.Parent_recyclerView);
        parentLayoutManager = new LinearLayoutManager(mContext);
        bannertitle =  root.findViewById(R.id.banner_title);
        // The refresh colours are read from four color resources that the layout's theme must
        // define.
        mSwipeRefreshLayout = root.findViewById(R.id.swipe_refresh);
        //This method sets the color for the animation for the refresh.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_color_1), getResources().getColor(R.color.swipe_color_2), getResources().getColor(R.color.swipe_color_3), getResources().getColor(R.color.swipe_color_4));
        // Pull-to-refresh stops its own spinner at once; when connected, the progress dialog from
        // getAllChannelList shows instead. CreateRows replaces every row list before it restarts
        // both requests, so rows from the previous load are not appended twice.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
                CreateRows();
            }
        });

        // First load. The view is returned before any data arrives, and rows appear only when the
        // news callback attaches the adapter.
        CreateRows();
        return root;
    }
    /**
     * Resets the row list and the banner and spot sources, adds the fixed live-channel row built
     * from four hard-coded stream entries, then starts the channel-list request, which in turn
     * starts the news request. The lists are replaced rather than cleared, so an adapter built
     * earlier keeps the old list until setReplayViewAdapter runs again.
     */
    private  void CreateRows() {
        msliderlistEvent = new ArrayList<Event>();
        mspotVideoEvent = new ArrayList<Event>();
        parentReplayArrayList = new ArrayList<ParentReplayModel>();

        ArrayList<ChildReplayModel> childReplayList = new ArrayList<ChildReplayModel>();
        ParentReplayModel mParentReplayModel = new ParentReplayModel("   Africa 24 Premium bouquet");
        ChildReplayModel mChildModal ;
        mChildModal = new ChildReplayModel();
        // Each fixed entry has category 99 and view type 1. 99 is also the number the click
        // listener tests in its childid == 99 branch, which opens the value passed as eventID in a
        // live or web player.
        mChildModal.setCategory(99);
        mChildModal.setViewType(1);
        mChildModal.setEventVideoUrl("https://live-en.stream.example/livecast/channel-en/manifest.m3u8");
        mChildModal.setReplayID("https://live-en.stream.example/livecast/channel-en/manifest.m3u8");
        mChildModal.setFlyers("africa24_english");
        mChildModal.setReplayName("The first global news channel Africa");
        // Channel IDs 3, 0, 1 and 2 are set in list order. The row order comes from the order of
        // the add calls, not from these IDs.
        mChildModal.setChannelID(3);
        childReplayList.add(mChildModal);
        mChildModal = new ChildReplayModel();
        mChildModal.setCategory(99);
        // The parent's see-more flag and ID 24 are set while its children are still being built.
        // Only their final values matter, because nothing reads the parent until it is added
        // below.
        mParentReplayModel.setIsSeeMore(true);
        mParentReplayModel.setId(24);
        mChildModal.setViewType(1);
        mChildModal.setEventVideoUrl("https://edge12.stream.example/livecast/channel-main/manifest.m3u8");
        mChildModal.setReplayID("https://live-main.stream.example/livecast/channel-main/manifest.m3u8");
        mChildModal.setFlyers("africa24_all");
        mChildModal.setReplayName("Chaîne mondiale d'information pour l'Afrique");
        mChildModal.setChannelID(0);
        childReplayList.add(mChildModal);
        mChildModal = new ChildReplayModel();
        mChildModal.setCategory(99);
        mChildModal.setViewType(1);
        mChildModal.setEventVideoUrl("https://live-sport.stream.example/livecast/channel-sport/manifest.m3u8");
        mChildModal.setReplayID("https://live-sport.stream.example/livecast/channel-sport/manifest.m3u8");
        mChildModal.setFlyers("africa24_sport");
        mChildModal.setReplayName("Information sportive et des compétitions du continent");
        mChildModal.setChannelID(1);
        childReplayList.add(mChildModal);

        mChildModal = new ChildReplayModel();
        mChildModal.setCategory(99);
        mChildModal.setViewType(1);
        mChildModal.setEventVideoUrl("https://live-music.stream.example/livecast/channel-music/manifest.m3u8");
        mChildModal.setReplayID("https://live-music.stream.example/livecast/channel-music/manifest.m3u8");
        mChildModal.setFlyers("africa24_infinity");
        mChildModal.setReplayName("La chaîne du génie créatif africain");
        mChildModal.setChannelID(2);
        childReplayList.add(mChildModal);
        // The parent takes the child list by reference, so the four entries must all be added
        // before this call or before the list is shown.
        mParentReplayModel.setReplaysModalArrayList(childReplayList);
        // Marks this row as live streaming. The channel row added by getAllChannelList is marked
        // the same way, while the clip row at the end of findNews is explicitly marked not live.
        mParentReplayModel.setIsLiveStreaming(true);
        parentReplayArrayList.add(mParentReplayModel);
        ArrayList<ChildReplayModel> mComputerChildReplayList = new ArrayList<ChildReplayModel>();
        // Returns at once. The remaining rows are appended later from the two response callbacks.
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
     * Replaces the row adapter with one over parentReplayArrayList and dispatches each tap by
     * childid and parentID. Branches are tested in order: childid 100, 98, 97 and 96 win whatever
     * the parentID, and the parentID 5 cases with a specific childid win over the generic parentID
     * 5 case. The adapter is attached and notified right after it is built, so it shows the rows
     * present at this moment.
     */
    private void setReplayViewAdapter() {
        // isLive is used only in the parentID 0 fallback, where it decides between the replay
        // screen and the playback list.
        ParentAdapter  = new ParentReplayViewAdapter(parentReplayArrayList, mContext, new ReplayViewtAdapterListener() {
            @Override
            public void onItemClick(int childid, int parentID, String eventID, boolean isLive) {
                // Plays the eventID string as a media URL. The stored "video_reader_position" is
                // written as -1 and 0 is passed as the current position. The key spelling
                // "cuurentposition" must match what ActivityMediaPlayer reads.
                if(childid ==100) {
                    AppUserSetting.writeLong(mContext, "video_reader_position", -1L);
                    Bundle bundle = new Bundle();
                    bundle.putString("videourl", eventID);
                    bundle.putString("eventname", "");
                    bundle.putLong("cuurentposition", 0L);
                    Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if(childid ==98) {
                    // Opens a fixed web form in whatever app handles ACTION_VIEW. No registry
                    // check is made here.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tvchannel.example/form-submit"));
                    startActivity(browserIntent);
                }else if(childid ==97) {
                    // Only a registry value of exactly 1 opens the partner screen. Any other value
                    // shows the account prompt from showBottomSheetDialog, which is a dialog on
                    // tablets and a bottom sheet otherwise.
                    if (AppUserSetting.readA24UserRegistry(mContext) == 1) {
                        Intent mIntent = new Intent(mContext, ActvityPartener.class);
                        startActivity(mIntent);
                    } else {
                        showBottomSheetDialog();
                    }
                } else if(childid ==96) {
                    // Same gate as childid 97, for the other partner activity.
                    if (AppUserSetting.readA24UserRegistry(mContext) == 1) {
                        Intent mIntent = new Intent(mContext, ActivityAfreximBank.class);
                        startActivity(mIntent);
                    } else {
                        showBottomSheetDialog();
                    }
                } else   if (parentID == 5 && childid == 10) {
                    ArrayList<Event> mNewsEvent = new ArrayList<Event>();
                    Bundle bundle;
                    // Walks the whole list in order, so the screen gets the events in the order
                    // the response gave them.
                    for (Event arr : mArrlistEvent) {
                        if(arr.getEventCategory()>=1 && arr.getEventCategory()<=5) {
                            mNewsEvent.add(arr);
                        }
                    }
                    bundle = new Bundle();
                    bundle.putSerializable("arrevent", mNewsEvent);
                    bundle.putString("title", "Newsroom");
                    bundle.putInt("flyerstype", 0);
                    Intent mIntent = new Intent(mContext, ActivityNewsRoom.class);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }  else   if (parentID == 5 && childid == 24) {
                    Intent mIntent = new Intent(mContext, ActivityAllLiveTV.class);
                    startActivity(mIntent);
                }  else   if (parentID == 5 && childid == 25) {
                    Intent mIntent = new Intent(mContext, ActivityAllAfricaLiveTV.class);
                    startActivity(mIntent);
                }
                else   if (parentID == 5 && childid == 15) {
                    ArrayList<Event> mEvent = new ArrayList<Event>();
                    Bundle bundle;
                    // Every category 32 event is passed in list order, with flyerstype 0 and a
                    // fixed title.
                    for (Event arr : mArrlistEvent) {
                        if(arr.getEventCategory()==32) {
                            mEvent.add(arr);
                        }
                    }
                    bundle = new Bundle();
                    bundle.putSerializable("arrevent", mEvent);
                    bundle.putString("title", "Events");
                    bundle.putInt("flyerstype", 0);
                    Intent mIntent = new Intent(mContext, ActivityEventReplayVideos.class);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }
                else   if (parentID == 5 && childid == 13) {
                    ArrayList<Event> mEvent = new ArrayList<Event>();
                    Bundle bundle;
                    String mtitle = "";
                    for (Event arr : mArrlistEvent) {
                        if(arr.getEventFlyerType()==13) {
                            mEvent.add(arr);
                            if (mtitle.trim().equals("")) {
                                mtitle = arr.getEventLibCategory();
                            }
                        }
                    }
                    bundle = new Bundle();
                    bundle.putSerializable("arrevent", mEvent);
                    bundle.putString("title", mtitle );
                    bundle.putInt("flyerstype", 0);
                    Intent mIntent = new Intent(mContext, ActivityEventReplayVideos.class);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }
                else   if (parentID == 5 && childid == 14) {
                    ArrayList<Event> mEvent = new ArrayList<Event>();
                    Bundle bundle;
                    String mtitle = "";
                    for (Event arr : mArrlistEvent) {
                        if(arr.getEventFlyerType()==14) {
                            mEvent.add(arr);
                            if (mtitle.trim().equals("")) {
                                mtitle = arr.getEventLibCategory();
                            }
                        }
                    }
                    bundle = new Bundle();
                    bundle.putSerializable("arrevent", mEvent);
                    bundle.putString("title", mtitle );
                    bundle.putInt("flyerstype", 0);
                    Intent mIntent = new Intent(mContext, ActivityEventReplayVideos.class);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }
                else if (parentID == 5) {
                    Bundle bundle;
                    String title ="";
                    // Default flyerstype for ActivityParentReplay. The loop sets 4 for childid 2
                    // and 3 for childid 3. The childids sent to ActivityA24English get fixed
                    // values below that replace whatever the loop set.
                    int flyerstype = 1;
                    ArrayList<Event> mChildEvents = new ArrayList<Event>();
                    for (Event arr : mArrlistEvent) {
                        // Needs view type 23 and a category from 21 to 27 inclusive. Example: a
                        // view type 23 event with category 20 sets the title but is not added.
                        if (childid == 1 ) {
                            if (arr.getEventViewType()==23) {
                                if(arr.getEventCategory()>=21 && arr.getEventCategory()<=27) {
                                    mChildEvents.add(arr);
                                }
                                title =  "Regional news And Financial news";
                            }

                        } else if (childid == 2) {
                            // The same seven categories as the row built near the end of findNews
                            // with parent ID 2.
                            title =  "Info, Talk, Society";
                            flyerstype = 4;
                            if (arr.getEventCategory()==10
                            ||arr.getEventCategory()==8
                                    ||arr.getEventCategory()==11
                            ||arr.getEventCategory()==15
                            ||arr.getEventCategory()==16
                                    ||arr.getEventCategory()==9
                            ||arr.getEventCategory()==13) {
                                mChildEvents.add(arr);
                            }
                        } else if (childid == 3) {
                            // Requires flyer type 1 as well as one of the five categories, so a
                            // category 6 event with flyer type 13 is left out.
                            title =  "Africa24 Infinity";
                            flyerstype = 3;
                            if (arr.getEventFlyerType()==1) {
                                if (arr.getEventCategory()==6|| arr.getEventCategory()==5
                                        ||arr.getEventCategory()==7|| arr.getEventCategory()==9
                                        ||arr.getEventCategory()==12) {
                                    mChildEvents.add(arr);
                                }
                            }
                        } else if (childid == 4) {
                            title =  "Femina";
                            if(arr.getEventCategory()==14) {
                                mChildEvents.add(arr);
                            }
                        } else if (childid == 5) {
                            title =  "The Interview";
                            if(arr.getEventCategory()==7) {
                                mChildEvents.add(arr);
                            }
                        } else if (childid == 8) {
                            title =  "Decryptage";
                            if(arr.getEventCategory()==6) {
                                mChildEvents.add(arr);
                            }
                        }else if (childid == 9) {
                            title =  "African Union Journal";
                            if(arr.getEventCategory()==20) {
                                mChildEvents.add(arr);
                            }
                        }else if (childid == 11) {
                            title =  "Financial News";
                            if(arr.getEventViewType()==23) {
                                if (arr.getEventCategory()==25) {
                                    mChildEvents.add(arr);
                                }
                            }
                        } else if (childid == 18) {
                            // The 4 set here is replaced by 33 below, because childid 18 goes
                            // through the ActivityA24English branch.
                            flyerstype = 4;
                            title =  "Africa24 English";
                            if(arr.getEventFlyerType()==18) {
                                mChildEvents.add(arr);
                            }
                        }
                        else if (childid == 6) {
                            // Requires both category 8 and flyer type 22; category 8 alone does
                            // not add the event.
                            title =  "Africa 24 Sport";
                            flyerstype = 2;
                            if(arr.getEventCategory()== 8) {
                                if(arr.getEventFlyerType()==22) {
                                    mChildEvents.add(arr);
                                }

                            }
                        }
                        else if (childid == 7) {
                            title =  "Afreximbank TV";
                            flyerstype = 1;
                            if(arr.getEventCategory()==32) {
                                if(arr.getEventFlyerType()==20) {
                                    mChildEvents.add(arr);
                                }
                            }

                        }
                    }
                    // Each ActivityA24English branch sends a fixed flyerstype: 7 for childid 5, 14
                    // for 4, 6 for 8, 20 for 9, 8 for 6, 30 for 11, 33 for 18 and 32 for 7. Any
                    // other childid, including 1, 2 and 3, goes to ActivityParentReplay with the
                    // flyerstype worked out in the loop.
                    bundle = new Bundle();
                    Intent mIntent;
                    if (childid == 5) {
                        bundle.putSerializable("arrevent", mChildEvents);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 7);
                        mIntent = new Intent(mContext, ActivityA24English.class);
                        mIntent.putExtras(bundle);
                    }else if (childid == 4) {
                        bundle.putSerializable("arrevent", mChildEvents);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 14);
                        mIntent = new Intent(mContext, ActivityA24English.class);
                        mIntent.putExtras(bundle);
                    }
                    else if (childid == 8) {
                        bundle.putSerializable("arrevent", mChildEvents);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 6);
                        mIntent = new Intent(mContext, ActivityA24English.class);
                        mIntent.putExtras(bundle);
                    }
                    else if (childid == 9) {
                        bundle.putSerializable("arrevent", mChildEvents);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 20);
                        mIntent = new Intent(mContext, ActivityA24English.class);
                        mIntent.putExtras(bundle);
                    }
                    else if (childid == 6) {
                        bundle.putSerializable("arrevent", mChildEvents);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 8);

                        mIntent = new Intent(mContext, ActivityA24English.class);
                        mIntent.putExtras(bundle);
                    }
                    else if (childid == 11) {
                        bundle.putSerializable("arrevent", mChildEvents);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 30);

                        mIntent = new Intent(mContext, ActivityA24English.class);
                        mIntent.putExtras(bundle);
                    }
                    else if (childid == 11) {
                        bundle.putSerializable("arrevent", mChildEvents);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 30);

                        mIntent = new Intent(mContext, ActivityA24English.class);
                        mIntent.putExtras(bundle);
                    } else if (childid == 18) {
                        bundle.putSerializable("arrevent", mChildEvents);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 33);

                        mIntent = new Intent(mContext, ActivityA24English.class);
                        mIntent.putExtras(bundle);
                    }
                    else if (childid == 7) {
                        bundle.putSerializable("arrevent", mChildEvents);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", 32);

                        mIntent = new Intent(mContext, ActivityA24English.class);
                        mIntent.putExtras(bundle);
                    } else {
                        bundle.putSerializable("arrevent", mChildEvents);
                        bundle.putString("title", title);
                        bundle.putInt("flyerstype", flyerstype);
                        mIntent = new Intent(mContext, ActivityParentReplay.class);
                        mIntent.putExtras(bundle);
                    }
                    // Exactly one branch above assigns mIntent, because the final else covers
                    // every remaining childid.
                    startActivity(mIntent);

                } else if (parentID == 4) {
                    // Only the ID string is passed, with no registry check.
                    Intent mIntent = new Intent(mContext, EventDetailsActivity.class);
                    mIntent.putExtra("eventID",eventID);
                    startActivity(mIntent);
                }else if (childid == -2) {
                    // Gated short-video screen. The eventID string is forwarded unchanged under
                    // "mshortVideo", with a fixed title.
                    if (AppUserSetting.readA24UserRegistry(mContext) == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mshortVideo", eventID);
                        bundle.putInt("flyerstype", 0);
                        bundle.putString("title", "Most viewed");
                        Intent intent = new Intent(mContext, ShortVideoViewActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        showBottomSheetDialog();
                    }
                }else if (childid == 99) {
                    if (AppUserSetting.readA24UserRegistry(mContext) == 1) {
                        // An empty eventID does nothing and gives no feedback. An ID containing
                        // "m3u8" anywhere is treated as an HLS playlist: parentID 3 or lower opens
                        // LiveTVPlayer and a higher one opens LiveTVPartenerPlayer. Anything else
                        // opens FullscreenActivity. Example: an m3u8 URL with parentID 25 goes to
                        // LiveTVPartenerPlayer.
                        if(!eventID .equals("")) {
                            Intent mIntent =null;
                            if(eventID.contains("m3u8")) {
                                if(parentID<=3) {
                                    mIntent = new Intent(mContext, LiveTVPlayer.class);
                                } else {
                                    mIntent = new Intent(mContext, LiveTVPartenerPlayer.class);
                                }
                            } else {
                                mIntent = new Intent(mContext, FullscreenActivity.class);
                            }
                            // Each of the three players gets the same "channelurl" extra and
                            // nothing else.
                            mIntent.putExtra("channelurl", eventID);
                            startActivity(mIntent);
                        }
                    } else {
                        showBottomSheetDialog();
                    }
                } else if (childid == -1) {
                    // Looks the event up by trimmed ID in mArrlistEvent. If IDs repeat, the first
                    // match wins.
                    Event mEvent =null;
                    for (Event arr : mArrlistEvent) {
                        if (arr.getEventID().trim().equals(eventID.trim())) {
                            mEvent=arr;
                            break;
                        }
                    }
                    // Flyer type 24 opens ActivityNewExpress before the registry check, so it
                    // opens for any registry value. Every other case in this branch is gated.
                    if(mEvent != null && mEvent.getEventFlyerType()==24) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("event", mEvent);
                        bundle.putString("title", "Don't miss this");
                        bundle.putInt("flyerstype", 2);
                        Intent mIntent = new Intent(mContext, ActivityNewExpress.class);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                    } else {

                        if (AppUserSetting.readA24UserRegistry(mContext) == 1) {
                            // If no event has the ID, a registered user sees nothing happen.
                            if (mEvent != null) {
                                // Flyer type 22 with a link that passes isYoutubeUrl opens the
                                // YouTube player and returns. A flyer type 22 event whose link
                                // fails the check falls through to the playback list below.
                                if (mEvent.getEventFlyerType() == 22) {
                                    String mYoutubeUrl = mEvent.getWebLink();
                                    if (!mYoutubeUrl.equals("") && mYoutubeUrl != null && !mYoutubeUrl.equals("null")) {
                                        if (isYoutubeUrl(mYoutubeUrl)) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("videourl", mYoutubeUrl);
                                            bundle.putInt("lastPositionMillis", 0);
                                            bundle.putInt("liveStreaming", 0);
                                            bundle.putSerializable("event", mEvent);
                                            Intent mIntent = new Intent(mContext, ActivityYoutubePlayer.class);
                                            mIntent.putExtras(bundle);
                                            startActivity(mIntent);
                                            return;
                                        }
                                    }
                                }
                                // Related list: every flyer type 11 event except the clicked one,
                                // then the clicked one appended last, so it appears exactly once
                                // even when it is flyer type 11 itself. Example: flyer type 11
                                // events A, B, C with B clicked give A, C, B.
                                Bundle bundle;
                                ArrayList<Event> mEventEvents = new ArrayList<Event>();
                                for (Event arr : mArrlistEvent) {
                                    if (arr.getEventFlyerType() == 11) {
                                        if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                                            mEventEvents.add(arr);
                                        }
                                    }
                                }
                                mEventEvents.add(mEvent);

                                bundle = new Bundle();
                                bundle.putSerializable("arrevent", mEventEvents);
                                bundle.putSerializable("event", mEvent);
                                bundle.putString("title", "NewsRoom");
                                Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                mIntent.putExtras(bundle);
                                startActivity(mIntent);
                            }
                        } else {
                            showBottomSheetDialog();
                        }
                    }
                } else {
                    // Fallback for parentID 0. Taps with any other parentID that nothing above
                    // matched do nothing. The branches below test flyer types 16, 20, 18, 13 and
                    // 14 before any category, so a category 10 event with flyer type 13 takes the
                    // flyer type 13 branch.
                    if(parentID == 0) {
                        if (AppUserSetting.readA24UserRegistry(mContext) == 1) {
                            ArrayList<Event> mEventEvents = new ArrayList<Event>();
                            Event mEvent = null;
                            for (Event arr : mArrlistEvent) {
                                if (arr.getEventID().trim().equals(eventID.trim())) {
                                    mEvent = arr;
                                    break;
                                }
                            }
                            // If the ID is not found, nothing opens.
                            if (mEvent != null) {
                                // Category 32 always returns here. A link that passes isYoutubeUrl
                                // opens the YouTube player; any other link, including an empty
                                // one, opens nothing.
                                if (mEvent.getEventCategory() == 32) {
                                    String mYoutubeUrl = mEvent.getWebLink();
                                    if (!mYoutubeUrl.equals("") && mYoutubeUrl != null && !mYoutubeUrl.equals("null")) {
                                        if (isYoutubeUrl(mYoutubeUrl)) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("videourl", mYoutubeUrl);
                                            bundle.putInt("lastPositionMillis", 0);
                                            bundle.putInt("liveStreaming", 0);
                                            bundle.putSerializable("event", mEvent);
                                            Intent mIntent = new Intent(mContext, ActivityYoutubePlayer.class);
                                            mIntent.putExtras(bundle);
                                            startActivity(mIntent);
                                        }
                                    }
                                    return;
                                }

                                Bundle bundle;
                                // Flyer type 16 compares each candidate's category with the
                                // clicked event's view type, not with its category. The clicked
                                // event itself is left out of the list. Example: a clicked event
                                // with view type 9 gathers all other category 9 events.
                                if (mEvent.getEventFlyerType() == 16) {
                                    for (Event arr : mArrlistEvent) {
                                        if (arr.getEventCategory() == mEvent.getEventViewType()) {
                                            if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                                                mEventEvents.add(arr);
                                            }
                                        }
                                    }
                                    bundle = new Bundle();
                                    bundle.putSerializable("arrevent", mEventEvents);
                                    bundle.putSerializable("event", mEvent);
                                    bundle.putString("title", "");
                                    Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                    mIntent.putExtras(bundle);
                                    startActivity(mIntent);
                                } else if (mEvent.getEventFlyerType() == 20) {
                                    // Every other flyer type 20 event, whatever its category. The
                                    // clicked event goes separately under "event" and is not in
                                    // the list.
                                    for (Event arr : mArrlistEvent) {
                                        if (arr.getEventFlyerType() == 20) {
                                            if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                                                mEventEvents.add(arr);
                                            }
                                        }
                                    }
                                    bundle = new Bundle();
                                    bundle.putSerializable("arrevent", mEventEvents);
                                    bundle.putSerializable("event", mEvent);
                                    bundle.putString("title", "");
                                    Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                    mIntent.putExtras(bundle);
                                    startActivity(mIntent);
                                } else if ( mEvent.getEventFlyerType() == 18) {
                                    // Flyer types 18, 13 and 14 follow one rule: same flyer type,
                                    // same category, clicked event excluded.
                                    for (Event arr : mArrlistEvent) {
                                        if (arr.getEventFlyerType() ==  mEvent.getEventFlyerType()
                                                && arr.getEventCategory() ==  mEvent.getEventCategory()) {
                                            if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                                                mEventEvents.add(arr);
                                            }
                                        }
                                    }
                                    bundle = new Bundle();
                                    bundle.putSerializable("arrevent", mEventEvents);
                                    bundle.putSerializable("event", mEvent);
                                    bundle.putString("title", "");
                                    Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                    mIntent.putExtras(bundle);
                                    startActivity(mIntent);
                                } else if (mEvent.getEventFlyerType() == 13) {
                                    for (Event arr : mArrlistEvent) {
                                        if (arr.getEventFlyerType() == mEvent.getEventFlyerType()
                                                && arr.getEventCategory() == mEvent.getEventCategory()) {
                                            if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                                                mEventEvents.add(arr);
                                            }
                                        }
                                    }
                                    bundle = new Bundle();
                                    bundle.putSerializable("arrevent", mEventEvents);
                                    bundle.putSerializable("event", mEvent);
                                    bundle.putString("title", "");
                                    Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                    mIntent.putExtras(bundle);
                                    startActivity(mIntent);
                                } else if (mEvent.getEventFlyerType() == 14) {
                                    for (Event arr : mArrlistEvent) {
                                        if (arr.getEventFlyerType() == mEvent.getEventFlyerType()
                                                && arr.getEventCategory() == mEvent.getEventCategory()) {
                                            if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                                                mEventEvents.add(arr);
                                            }
                                        }
                                    }
                                    bundle = new Bundle();
                                    bundle.putSerializable("arrevent", mEventEvents);
                                    bundle.putSerializable("event", mEvent);
                                    bundle.putString("title", "");
                                    Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                    mIntent.putExtras(bundle);
                                    startActivity(mIntent);
                                } else if ( mEvent.getEventCategory() == 1 && mEvent.getEventFlyerType() == 1) {
                                    // Reached only when the flyer type is none of 16, 20, 18, 13
                                    // or 14. Gathers the other events that have both category 1
                                    // and flyer type 1.
                                    for (Event arr : mArrlistEvent) {
                                        if (arr.getEventCategory() == 1 && arr.getEventFlyerType() == 1) {
                                            if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                                                mEventEvents.add(arr);
                                            }
                                        }
                                    }
                                    bundle = new Bundle();
                                    bundle.putSerializable("arrevent", mEventEvents);
                                    bundle.putSerializable("event", mEvent);
                                    bundle.putString("title", "");
                                    Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                    mIntent.putExtras(bundle);
                                    startActivity(mIntent);
                                } else if ( mEvent.getEventCategory() == 10) {
                                    // Category 10 with any flyer type not handled above: all other
                                    // category 10 events.
                                    for (Event arr : mArrlistEvent) {
                                        if (arr.getEventCategory() ==  mEvent.getEventCategory()) {
                                            if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                                                mEventEvents.add(arr);
                                            }
                                        }
                                    }
                                    bundle = new Bundle();
                                    bundle.putSerializable("arrevent", mEventEvents);
                                    bundle.putSerializable("event", mEvent);
                                    bundle.putString("title", "");
                                    Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                    mIntent.putExtras(bundle);
                                    startActivity(mIntent);
                                } else if ( mEvent.getEventCategory() == 16) {
                                    // Category 16 also requires the same view type, and the
                                    // clicked event is excluded.
                                    for (Event arr : mArrlistEvent) {
                                        if (arr.getEventCategory() ==  mEvent.getEventCategory()) {
                                            if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())
                                                    && arr.getEventViewType() ==  mEvent.getEventViewType()) {
                                                mEventEvents.add(arr);
                                            }
                                        }
                                    }
                                    bundle = new Bundle();
                                    bundle.putSerializable("arrevent", mEventEvents);
                                    bundle.putSerializable("event", mEvent);
                                    bundle.putString("title", "");
                                    Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                    mIntent.putExtras(bundle);
                                    startActivity(mIntent);
                                }else if (mEvent.getEventCategory() == 8) {
                                    // Flyer type 23 puts the clicked event first, then every other
                                    // category 8 event, whatever that event's flyer type.
                                    if(mEvent.getEventFlyerType() == 23) {
                                        mEventEvents.add(mEvent);
                                        for (Event arr : mArrlistEvent) {
                                            if (arr.getEventCategory() == 8 &&
                                                    mEvent.getEventFlyerType() == 23) {
                                                if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                                                    mEventEvents.add(arr);
                                                }
                                            }
                                        }
                                        bundle = new Bundle();
                                        bundle.putSerializable("arrevent", mEventEvents);
                                        bundle.putSerializable("event", mEvent);
                                        bundle.putString("title", "");
                                        Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                        mIntent.putExtras(bundle);
                                        startActivity(mIntent);
                                    } else {
                                        // Other category 8 events. The clicked event leads the
                                        // list only when its view type is not 0, followed by the
                                        // other category 8 events with the same view type.
                                        // Example: a clicked event with view type 0 gives a list
                                        // without itself.
                                        if (mEvent.getEventViewType() != 0) {
                                            mEventEvents.add(mEvent);
                                        }
                                        for (Event arr : mArrlistEvent) {
                                            if (arr.getEventCategory() == 8
                                                    && mEvent.getEventViewType() == arr.getEventViewType()) {
                                                if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                                                    mEventEvents.add(arr);
                                                }
                                            }
                                        }
                                        bundle = new Bundle();
                                        bundle.putSerializable("arrevent", mEventEvents);
                                        bundle.putSerializable("event", mEvent);
                                        bundle.putString("title", "");
                                        Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                        mIntent.putExtras(bundle);
                                        startActivity(mIntent);
                                    }

                                } else if (!isLive && mEvent.getEventCategory() != 3) {

                                    // A tap that is not live, on an event outside category 3,
                                    // opens ActivityA24English with all events sharing its
                                    // category and flyer type. The clicked event stays in its own
                                    // list position.
                                    for (Event arr : mArrlistEvent) {
                                        if (mEvent.getEventCategory() == arr.getEventCategory()) {
                                            if (mEvent.getEventFlyerType() == arr.getEventFlyerType()) {
                                                mEventEvents.add(arr);
                                            }
                                        }
                                    }

                                    bundle = new Bundle();
                                    bundle.putSerializable("arrevent", mEventEvents);
                                    bundle.putString("title", "Replay");
                                    // The childid itself is forwarded as flyerstype, unlike the
                                    // fixed values used in the parentID 5 branches.
                                    bundle.putInt("flyerstype", childid);
                                    Intent mIntent = new Intent(mContext, ActivityA24English.class);
                                    mIntent.putExtras(bundle);
                                    startActivity(mIntent);
                                } else {
                                    // Remaining cases, including live taps and category 3: the
                                    // other events with the same category and flyer type, then the
                                    // clicked event appended last.
                                    for (Event arr : mArrlistEvent) {
                                        if (arr.getEventCategory() == mEvent.getEventCategory() &&
                                                arr.getEventFlyerType() == mEvent.getEventFlyerType()) {
                                            if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                                                mEventEvents.add(arr);
                                            }
                                        }
                                    }
                                    mEventEvents.add(mEvent);
                                    bundle = new Bundle();
                                    bundle.putSerializable("event", mEvent);
                                    bundle.putSerializable("arrevent", mEventEvents);
                                    bundle.putString("title", "");
                                    Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                    mIntent.putExtras(bundle);
                                    startActivity(mIntent);
                                }
                            }
                        } else {
                            showBottomSheetDialog();
                        }
                    }
                }
            }
        });
        // The layout manager is attached here rather than in onCreateView, so the row list has
        // none until the first successful news response.
        parentRecyclerView.setLayoutManager(parentLayoutManager);
        parentRecyclerView.setAdapter(ParentAdapter);
        ParentAdapter.notifyDataSetChanged();
    }
    /**
     * Requests the event list. On status 1 it turns the events into rows appended after those
     * already in parentReplayArrayList, attaches the adapter, fills the banner or the spot header
     * and opens a pending notification. The callback always ends by dismissing the progress dialog
     * and showing the category block, even when the status is not 1 or parsing throws; in those
     * cases no adapter is attached.
     */
    private void findNews() {
        ApiNewsRequest retrofitInterface = new  ApiNewsRequest(mContext, "a24_videos_english_post_list.php?filtertdate=", new ApiSendRequestCallback() {
            @Override
            public void responseCallback(Context context, Activity activity,
                                         JSONObject jsonObject) throws JSONException {
                // A missing "success" key makes getInt throw JSONException. The empty catch below
                // swallows it and the row building is skipped.
                int success = 0;
                try {
                    success = jsonObject.getInt(TAG_SUCCESS);
                    if (success == 1) {
                        // Replaces the shared list before any row is built. Every later filter in
                        // this callback, and every tap handler afterwards, reads the new list.
                        mArrlistEvent = QueryUtils.fetchNewsData(mContext, jsonObject);
                        // The slider, advertising and most-viewed subsets are chosen inside
                        // QueryUtils, with the arguments 21, 17 and 4 exactly as given.
                        msliderlistEvent = QueryUtils.getSliderEvents(mArrlistEvent, 21);
                        ArrayList<Event> mAdsEvents =  QueryUtils.getAdvertisingEvents(mArrlistEvent,17);
                        ArrayList<Event> mMostViewedEvents =  QueryUtils.getShortVideoList(mArrlistEvent, 4);
                        ArrayList<ChildReplayModel> mChildReplayList = new ArrayList<ChildReplayModel>();
                        ArrayList<ChildReplayModel> childReplayList = new ArrayList<ChildReplayModel>();
                        ArrayList<ChildReplayModel> mA24Express = new ArrayList<ChildReplayModel>();
                        ArrayList<ChildReplayModel> Mn24Partener = new ArrayList<ChildReplayModel>();
                        ArrayList<ChildReplayModel> mRegionalEvent = new ArrayList<ChildReplayModel>();
                        ArrayList<ChildReplayModel> mpartenerReplay = new ArrayList<ChildReplayModel>();
                        ArrayList<ChildReplayModel> mthematicReplay = new ArrayList<ChildReplayModel>();
                        ArrayList<ChildReplayModel> mLastPartener = new ArrayList<ChildReplayModel>();
                        ChildReplayModel mChildModal;
                        String mtitle ="";
                        int i = 0;
                        // Advertising events become view type 3 children with isNewPost false.
                        // They form an untitled row, placed after the category 14 row below.
                        if(mAdsEvents.size()>0) {
                            for (Event arr : mAdsEvents) {
                                mChildModal = new ChildReplayModel();
                                mChildModal.setReplayName(arr.getEventName());
                                mChildModal.setFlyers(arr.getEventFlyers());
                                mChildModal.setEventDescription(arr.getEventDescription());
                                mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                mChildModal.setEventLibCategory(arr.getEventLibCategory());
                                mChildModal.setWebLink(arr.getWebLink());
                                mChildModal.setCategory(arr.getEventCategory());
                                mChildModal.setPostingDate(arr.getPostingDate());
                                mChildModal.setIsNewPost(false);
                                mChildModal.setPostingTime(arr.getPostingTime());
                                mChildModal.setReplayID(arr.getEventID());
                                mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                mChildModal.setViewType(3);
                                mA24Express.add(mChildModal);
                            }
                        }
                        mFilteredlistEvent = new ArrayList<Event>();
                        // Newsroom row: events with category 1 to 5 inclusive, in list order, at
                        // most seven. i is pre-incremented after each add and the loop breaks once
                        // it exceeds 6, so the seventh add triggers the break.
                        for (Event arr : mArrlistEvent) {
                            if(arr.getEventCategory()>=1 && arr.getEventCategory()<=5) {
                                mChildModal = new ChildReplayModel();
                                mChildModal.setReplayName(arr.getEventName());
                                mChildModal.setFlyers(arr.getEventFlyers());
                                mChildModal.setEventDescription(arr.getEventDescription());
                                mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                mChildModal.setEventLibCategory(arr.getEventLibCategory());
                                mChildModal.setWebLink(arr.getWebLink());
                                mChildModal.setCategory(arr.getEventCategory());
                                mChildModal.setPostingDate(arr.getPostingDate());
                                mChildModal.setPostingTime(arr.getPostingTime());
                                mChildModal.setReplayID(arr.getEventID());
                                mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                // Replaces the name set above with "location : name". Example:
                                // location "Dakar" and name "Budget vote" give "Dakar : Budget
                                // vote". The trimmed location is also stored as the second
                                // description.
                                mChildModal.setReplayName(arr.getEventLocation()
                                        +" : "+arr.getEventName());
                                mChildModal.setViewType(2);
                                // isNewPost receives the trimmed date and the trimmed time joined
                                // by one space; DateUtils decides what counts as new.
                                mChildModal.setIsNewPost(DateUtils.isNewPost
                                        (arr.getPostingDate().trim()+" "+arr.getPostingTime().trim()));

                                mChildModal.setEventDescription2(arr.getEventLocation().trim());
                                mChildReplayList.add(mChildModal);
                                if(++i>6) {
                                    break;
                                }
                            }

                        }
                        // Added even when nothing matched, so this row exists with no children
                        // when categories 1 to 5 are absent.
                        ParentReplayModel mParentReplayModel = new ParentReplayModel("Newsroom");
                        mParentReplayModel.setReplaysModalArrayList(mChildReplayList);
                        mParentReplayModel.setIsSeeMore(true);
                        mParentReplayModel.setId(10);
                        parentReplayArrayList.add(mParentReplayModel);
                        mFilteredlistEvent = new ArrayList<Event>();
                        mTemplistEvent = new ArrayList<Event>();
                        // doAdd and mcount are shared by the dedupe passes below. Each pass resets
                        // mcount to 0 and uses a freshly emptied scratch list.
                        boolean doAdd = false;
                        int mcount = 0;
                        // Keep only the first event of each category
                        for (Event arr : mArrlistEvent) {
                            // Flyer type 13 pass. The first match is added unconditionally; later
                            // ones only if filterArrThematicEnhancedForLoop finds no kept event of
                            // the same category. Example: categories 5, 5, 9, 5, 12 keep the first
                            // 5, then 9 and 12, in that order.
                            if(arr.getEventFlyerType()==13) {
                                doAdd = false;
                                if(mcount==0) {
                                    mTemplistEvent.add(arr);
                                    mcount++;
                                    doAdd = true;
                                } else {
                                    // The helper scans mTemplistEvent, which this pass fills, so
                                    // each kept event immediately blocks its category for the rest
                                    // of the pass.
                                    if (!filterArrThematicEnhancedForLoop(arr.getEventCategory())) {
                                        mTemplistEvent.add(arr);
                                        doAdd = true;
                                    }
                                }
                                if(doAdd) {
                                    mChildModal = new ChildReplayModel();
                                    mChildModal.setReplayName(arr.getEventName());
                                    mChildModal.setFlyers(arr.getEventFlyers());
                                    // The row title is the first lib category among kept events
                                    // that is not blank after trimming.
                                    if(mtitle.trim().equals("")) {
                                        mtitle = arr.getEventLibCategory();
                                    }
                                    mChildModal.setEventDescription(arr.getEventDescription());
                                    mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                    mChildModal.setEventLibCategory(arr.getEventLibCategory());
                                    mChildModal.setWebLink(arr.getWebLink());
                                    mChildModal.setCategory(arr.getEventCategory());
                                    mChildModal.setPostingDate(arr.getPostingDate());
                                    mChildModal.setPostingTime(arr.getPostingTime());
                                    mChildModal.setReplayID(arr.getEventID());
                                    mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                    mChildModal.setViewType(6);
                                    mChildModal.setIsNewPost(DateUtils.isNewPost
                                            (arr.getPostingDate().trim()+" "+arr.getPostingTime().trim()));
                                    mChildModal.setBanner(false);
                                    mthematicReplay.add(mChildModal);
                                }
                            }
                        }
                        // Emptied after the flyer type 13 pass, so the flyer type 12 pass below
                        // starts with no categories seen.
                        mTemplistEvent.clear();
                        mFilteredlistEvent = new ArrayList<Event>();
                        mcount = 0;
                        String mtitle14="";
                        int Femina=0;
                        // Flyer type 14 pass, deduped through findUsingEnhancedForLoop over the
                        // new mFilteredlistEvent. That helper ignores kept events of flyer type 2,
                        // but every event kept here has flyer type 14, so the result is one item
                        // per category.
                        for (Event arr : mArrlistEvent) {
                            if(arr.getEventFlyerType()==14) {
                                doAdd = false;
                                if(mcount==0) {
                                    mFilteredlistEvent.add(arr);
                                    mcount++;
                                    doAdd = true;
                                } else {
                                    if (!findUsingEnhancedForLoop(arr.getEventCategory())) {
                                        mFilteredlistEvent.add(arr);
                                        doAdd = true;
                                    }
                                }

                                if(doAdd) {
                                    mChildModal = new ChildReplayModel();
                                    mChildModal.setReplayName(arr.getEventName());
                                    mChildModal.setFlyers(arr.getEventFlyers());
                                    if (mtitle14.trim().equals("")) {
                                        mtitle14 = arr.getEventLibCategory();
                                    }
                                    // Counts the kept items; the count decides the see-more flag
                                    // of this row further down.
                                    Femina++;
                                    mChildModal.setEventDescription(arr.getEventDescription());
                                    mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                    mChildModal.setEventLibCategory(arr.getEventLibCategory());
                                    mChildModal.setWebLink(arr.getWebLink());
                                    mChildModal.setCategory(arr.getEventCategory());
                                    mChildModal.setPostingDate(arr.getPostingDate());
                                    mChildModal.setPostingTime(arr.getPostingTime());
                                    mChildModal.setReplayID(arr.getEventID());
                                    mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                    mChildModal.setViewType(6);
                                    mChildModal.setIsNewPost(DateUtils.isNewPost
                                            (arr.getPostingDate().trim()+" "+arr.getPostingTime().trim()));
                                    mChildModal.setBanner(false);
                                    mpartenerReplay.add(mChildModal);
                                }
                            }
                        }
                        mTemplistEvent.clear();
                        mcount = 0;
                        doAdd = false;
                        // Flyer type 12 pass, using the same first-per-category rule through
                        // mTemplistEvent. Its row never gets see-more.
                        for (Event arr : mArrlistEvent) {
                            if(arr.getEventFlyerType()==12) {
                                doAdd = false;
                                if(mcount==0) {
                                    mcount++;
                                    mTemplistEvent.add(arr);
                                    doAdd = true;
                                } else {
                                    if (!filterArrThematicEnhancedForLoop(arr.getEventCategory())) {
                                        mTemplistEvent.add(arr);
                                        doAdd = true;
                                    }
                                }

                                if(doAdd) {
                                    mChildModal = new ChildReplayModel();
                                    mChildModal.setReplayName(arr.getEventName());
                                    mChildModal.setFlyers(arr.getEventFlyers());
                                    mChildModal.setEventDescription(arr.getEventDescription());
                                    mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                    mChildModal.setEventLibCategory(arr.getEventLibCategory());
                                    mChildModal.setWebLink(arr.getWebLink());
                                    mChildModal.setCategory(arr.getEventCategory());
                                    mChildModal.setPostingDate(arr.getPostingDate());
                                    mChildModal.setPostingTime(arr.getPostingTime());
                                    mChildModal.setReplayID(arr.getEventID());
                                    mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                    mChildModal.setViewType(6);
                                    mChildModal.setIsNewPost(DateUtils.isNewPost
                                            (arr.getPostingDate().trim()+" "+arr.getPostingTime().trim()));
                                    mChildModal.setBanner(false);
                                    Mn24Partener.add(mChildModal);
                                }
                            }
                        }
                        mTemplistEvent.clear();
                        mFilteredlistEvent = new ArrayList<Event>();
                        mcount = 0;
                        // View type 23 pass. Flyer type 2 matters here, because a kept event with
                        // flyer type 2 does not block its category. Example: category 25 events
                        // with flyer types 2, 5 and 5 keep the first two and drop the third.
                        for (Event arr : mArrlistEvent) {
                            // A new child is created for every event, but it is filled and added
                            // only when doAdd is true.
                            mChildModal = new ChildReplayModel();
                            if (arr.getEventViewType()==23) {
                                doAdd = false;
                                if(mcount==0) {
                                    mFilteredlistEvent.add(arr);
                                    mcount++;
                                    doAdd = true;
                                } else {
                                    if (!findUsingEnhancedForLoop(arr.getEventCategory())) {
                                        mFilteredlistEvent.add(arr);
                                        doAdd = true;
                                    }
                                }
                                if(doAdd) {
                                    mChildModal.setReplayName(arr.getEventName());
                                    mChildModal.setFlyers(arr.getEventFlyers());
                                    mChildModal.setEventDescription(arr.getEventDescription());
                                    mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                    mChildModal.setEventLibCategory(arr.getEventLibCategory());
                                    mChildModal.setWebLink(arr.getWebLink());
                                    mChildModal.setCategory(arr.getEventCategory());
                                    mChildModal.setPostingDate(arr.getPostingDate());
                                    mChildModal.setIsNewPost(DateUtils.isNewPost
                                            (arr.getPostingDate().trim() + " " + arr.getPostingTime().trim()));
                                    mChildModal.setPostingTime(arr.getPostingTime());
                                    mChildModal.setReplayID(arr.getEventID());
                                    mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                    mChildModal.setViewType(2);
                                    mRegionalEvent.add(mChildModal);
                                }
                            }
                        }
                        // Added even when empty, always with see-more and parent ID 1.
                        mParentReplayModel = new ParentReplayModel("Regional news And Financial News");
                        mParentReplayModel.setReplaysModalArrayList(mRegionalEvent);
                        mParentReplayModel.setIsSeeMore(true);
                        mParentReplayModel.setId(1);
                        parentReplayArrayList.add(mParentReplayModel);
                        // The flyer type 14 row takes its title from mtitle14. It gets see-more
                        // and ID 14 only when at least six items were kept, otherwise ID -1.
                        // Example: five categories give ID -1.
                        if (mpartenerReplay.size() > 0) {
                            mParentReplayModel = new ParentReplayModel(mtitle14);
                            mParentReplayModel.setReplaysModalArrayList(mpartenerReplay);
                            if(Femina<6) {
                                mParentReplayModel.setIsSeeMore(false);
                                mParentReplayModel.setId(-1);
                            } else {
                                mParentReplayModel.setIsSeeMore(true);
                                mParentReplayModel.setId(14);
                            }
                            parentReplayArrayList.add(mParentReplayModel);
                        }
                        // The flyer type 12 row has no see-more and ID -1, whatever its size.
                        if (Mn24Partener.size() > 0) {
                            mParentReplayModel = new ParentReplayModel("On MyAfrica24");
                            mParentReplayModel.setReplaysModalArrayList(Mn24Partener);
                            mParentReplayModel.setIsSeeMore(false);
                            mParentReplayModel.setId(-1);
                            parentReplayArrayList.add(mParentReplayModel);
                        }
                        mTemplistEvent.clear();
                        // The flyer type 13 row gets see-more and ID 13 from five kept items up,
                        // one fewer than the flyer type 14 row needs. Example: four categories
                        // give ID -1.
                        if (mthematicReplay.size() > 0) {
                            mParentReplayModel = new ParentReplayModel(mtitle);
                            mParentReplayModel.setReplaysModalArrayList(mthematicReplay);
                            if(mthematicReplay.size()<5) {
                                mParentReplayModel.setIsSeeMore(false);
                                mParentReplayModel.setId(-1);
                            } else {
                                mParentReplayModel.setIsSeeMore(true);
                                mParentReplayModel.setId(13);
                            }
                            parentReplayArrayList.add(mParentReplayModel);
                            mFilteredlistEvent.clear();
                        }
                        ArrayList<ChildReplayModel> mConvWithRayList = new ArrayList<ChildReplayModel>();
                        i = 0;
                        // Category 7 row: at most seven items in list order, with the capitalised
                        // name stored as lib category. The category 6 row below follows the same
                        // pattern with parent ID 8.
                        for (Event arr : mArrlistEvent) {
                            if (arr.getEventCategory() == 7) {
                                // The first character is kept as is and the rest is lower-cased,
                                // so "BREAKING NEWS" becomes "Breaking news". A blank name gives
                                // an empty string.
                                String mcapital = Utilities.capitalizeName(arr.getEventName());
                                mChildModal = new ChildReplayModel();
                                mChildModal.setReplayName(arr.getEventName());
                                mChildModal.setEventLocation(arr.getEventLocation().trim());
                                mChildModal.setFlyers(arr.getEventFlyers());
                                mChildModal.setEventDescription(arr.getEventDescription());
                                mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                mChildModal.setEventLibCategory(mcapital);
                                mChildModal.setWebLink(arr.getWebLink());
                                mChildModal.setCategory(arr.getEventCategory());
                                mChildModal.setPostingDate(arr.getPostingDate());
                                mChildModal.setPostingTime(arr.getPostingTime());
                                mChildModal.setIsNewPost(DateUtils.isNewPost
                                        (arr.getPostingDate().trim() + " " + arr.getPostingTime().trim()));
                                mChildModal.setReplayID(arr.getEventID());
                                mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                mChildModal.setViewType(11);
                                mConvWithRayList.add(mChildModal);
                                if (++i > 6) {
                                    break;
                                }
                            }
                        }
                        // The category rows in this stretch are added only when they have items,
                        // and always with see-more. Their parent IDs 5, 8, 4, 9 and 2 are the same
                        // numbers the generic parentID 5 tap branch tests as childid.
                        if (mConvWithRayList.size() > 0) {
                            mParentReplayModel = new ParentReplayModel("The Interview");
                            mParentReplayModel.setReplaysModalArrayList(mConvWithRayList);
                            mParentReplayModel.setIsSeeMore(true);
                            mParentReplayModel.setId(5);
                            parentReplayArrayList.add(mParentReplayModel);
                        }

                        mConvWithRayList = new ArrayList<ChildReplayModel>();
                        i = 0;
                        for (Event arr : mArrlistEvent) {
                            if (arr.getEventCategory() == 6) {
                                // Same capitalisation as the interview row. The result replaces
                                // the lib category for these items.
                                String mcapital = Utilities.capitalizeName(arr.getEventName());
                                mChildModal = new ChildReplayModel();
                                mChildModal.setReplayName(arr.getEventName());
                                mChildModal.setEventLocation(arr.getEventLocation().trim());
                                mChildModal.setFlyers(arr.getEventFlyers());
                                mChildModal.setEventDescription(arr.getEventDescription());
                                mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                mChildModal.setEventLibCategory(mcapital);
                                mChildModal.setWebLink(arr.getWebLink());
                                mChildModal.setCategory(arr.getEventCategory());
                                mChildModal.setPostingDate(arr.getPostingDate());
                                mChildModal.setPostingTime(arr.getPostingTime());
                                mChildModal.setIsNewPost(DateUtils.isNewPost
                                        (arr.getPostingDate().trim() + " " + arr.getPostingTime().trim()));
                                mChildModal.setReplayID(arr.getEventID());
                                mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                mChildModal.setViewType(11);
                                mConvWithRayList.add(mChildModal);
                                if (++i > 6) {
                                    break;
                                }
                            }
                        }
                        if (mConvWithRayList.size() > 0) {
                            mParentReplayModel = new ParentReplayModel("Decryptage");
                            mParentReplayModel.setReplaysModalArrayList(mConvWithRayList);
                            mParentReplayModel.setIsSeeMore(true);
                            mParentReplayModel.setId(8);
                            parentReplayArrayList.add(mParentReplayModel);
                        }
                        // Category 14 row. Unlike the category 7 and 6 rows it keeps the raw lib
                        // category, and it turns the description off.
                        mConvWithRayList = new ArrayList<ChildReplayModel>();
                        i = 0;
                        for (Event arr : mArrlistEvent) {
                            if (arr.getEventCategory() == 14) {
                                String mcapital = Utilities.capitalizeName(arr.getEventName());
                                mChildModal = new ChildReplayModel();
                                mChildModal.setReplayName(arr.getEventName());
                                mChildModal.setEventLocation(arr.getEventLocation().trim());
                                mChildModal.setFlyers(arr.getEventFlyers());
                                mChildModal.setEventDescription(arr.getEventDescription());
                                mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                mChildModal.setEventLibCategory(arr.getEventLibCategory());
                                mChildModal.setWebLink(arr.getWebLink());
                                mChildModal.setCategory(arr.getEventCategory());
                                mChildModal.setPostingDate(arr.getPostingDate());
                                mChildModal.setPostingTime(arr.getPostingTime());
                                mChildModal.setIsNewPost(DateUtils.isNewPost
                                        (arr.getPostingDate().trim() + " " + arr.getPostingTime().trim()));
                                mChildModal.setReplayID(arr.getEventID());
                                mChildModal.setShowDesc(false);
                                mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                mChildModal.setViewType(11);
                                mConvWithRayList.add(mChildModal);
                                if (++i > 6) {
                                    break;
                                }
                            }
                        }
                        if (mConvWithRayList.size() > 0) {
                            mParentReplayModel = new ParentReplayModel("Femina");
                            mParentReplayModel.setReplaysModalArrayList(mConvWithRayList);
                            mParentReplayModel.setIsSeeMore(true);
                            mParentReplayModel.setId(4);
                            parentReplayArrayList.add(mParentReplayModel);
                        }
                        // The advertising row is untitled, has no see-more, and sits between the
                        // category 14 row and the category 20 row.
                        if (mA24Express.size() > 0) {
                            mParentReplayModel = new ParentReplayModel("");
                            mParentReplayModel.setReplaysModalArrayList(mA24Express);
                            mParentReplayModel.setIsSeeMore(false);
                            mParentReplayModel.setId(-1);
                            parentReplayArrayList.add(mParentReplayModel);
                        }
                        mConvWithRayList = new ArrayList<ChildReplayModel>();
                        i = 0;
                        for (Event arr : mArrlistEvent) {
                            if (arr.getEventCategory() == 20) {
                                String mcapital = Utilities.capitalizeName(arr.getEventName());
                                mChildModal = new ChildReplayModel();
                                mChildModal.setReplayName(arr.getEventName());
                                mChildModal.setEventLocation(arr.getEventLocation().trim());
                                mChildModal.setFlyers(arr.getEventFlyers());
                                mChildModal.setEventDescription(arr.getEventDescription());
                                mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                mChildModal.setEventLibCategory(arr.getEventLibCategory());
                                mChildModal.setWebLink(arr.getWebLink());
                                mChildModal.setCategory(arr.getEventCategory());
                                mChildModal.setPostingDate(arr.getPostingDate());
                                mChildModal.setPostingTime(arr.getPostingTime());
                                mChildModal.setIsNewPost(DateUtils.isNewPost
                                        (arr.getPostingDate().trim() + " " + arr.getPostingTime().trim()));
                                mChildModal.setReplayID(arr.getEventID());
                                mChildModal.setShowDesc(false);
                                mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                mChildModal.setViewType(11);
                                mConvWithRayList.add(mChildModal);
                                if (++i > 6) {
                                    break;
                                }
                            }
                        }
                        if (mConvWithRayList.size() > 0) {
                            mParentReplayModel = new ParentReplayModel("African Union Journal");
                            mParentReplayModel.setReplaysModalArrayList(mConvWithRayList);
                            mParentReplayModel.setIsSeeMore(true);
                            mParentReplayModel.setId(9);
                            parentReplayArrayList.add(mParentReplayModel);
                        }
                        if (mLastPartener.size() > 0) {
                            mParentReplayModel = new ParentReplayModel("");
                            mParentReplayModel.setReplaysModalArrayList(mLastPartener);
                            mParentReplayModel.setIsSeeMore(false);
                            mParentReplayModel.setId(-1);
                            parentReplayArrayList.add(mParentReplayModel);
                        }
                        // The same seven categories as childid 2 in the tap handler, using view
                        // type 0 here instead of 11.
                        mConvWithRayList = new ArrayList<ChildReplayModel>();
                        i = 0;
                        for (Event arr : mArrlistEvent) {
                            if (arr.getEventCategory() == 10
                                    ||arr.getEventCategory() == 8
                                    ||arr.getEventCategory() == 11
                                    ||arr.getEventCategory() == 15
                                    ||arr.getEventCategory() == 16
                                    ||arr.getEventCategory() == 9
                                    ||arr.getEventCategory() == 13) {
                                String mcapital = Utilities.capitalizeName(arr.getEventName());
                                mChildModal = new ChildReplayModel();
                                mChildModal.setReplayName(arr.getEventName());
                                mChildModal.setEventLocation(arr.getEventLocation().trim());
                                mChildModal.setFlyers(arr.getEventFlyers());
                                mChildModal.setEventDescription(arr.getEventDescription());
                                mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                mChildModal.setEventLibCategory(arr.getEventLibCategory());
                                mChildModal.setWebLink(arr.getWebLink());
                                mChildModal.setCategory(arr.getEventCategory());
                                mChildModal.setPostingDate(arr.getPostingDate());
                                mChildModal.setPostingTime(arr.getPostingTime());
                                mChildModal.setIsNewPost(DateUtils.isNewPost
                                        (arr.getPostingDate().trim() + " " + arr.getPostingTime().trim()));
                                mChildModal.setReplayID(arr.getEventID());
                                mChildModal.setShowDesc(false);
                                mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                mChildModal.setViewType(0);
                                mConvWithRayList.add(mChildModal);
                                if (++i > 6) {
                                    break;
                                }
                            }
                        }
                        if (mConvWithRayList.size() > 0) {
                            mParentReplayModel = new ParentReplayModel("Info, Talk, Society");
                            mParentReplayModel.setReplaysModalArrayList(mConvWithRayList);
                            mParentReplayModel.setIsSeeMore(true);
                            mParentReplayModel.setId(2);
                            parentReplayArrayList.add(mParentReplayModel);
                        }
                        // Category 32 row; autoStart is set to 1 on each item.
                        mConvWithRayList = new ArrayList<ChildReplayModel>();
                        i = 0;
                        mcount = 0;
                        for (Event arr : mArrlistEvent) {
                            if(arr.getEventCategory() == 32) {
                                String mcapital = Utilities.capitalizeName(arr.getEventName());
                                mChildModal = new ChildReplayModel();
                                mChildModal.setReplayName(arr.getEventName());
                                mChildModal.setEventLocation(arr.getEventLocation().trim());
                                mChildModal.setFlyers(arr.getEventFlyers());
                                mChildModal.setEventDescription(arr.getEventDescription());
                                mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                mChildModal.setAutoStart(1);
                                mChildModal.setEventLibCategory(arr.getEventLibCategory());
                                mChildModal.setWebLink(arr.getWebLink());
                                mChildModal.setCategory(arr.getEventCategory());
                                mChildModal.setPostingDate(arr.getPostingDate());
                                mChildModal.setPostingTime(arr.getPostingTime());
                                mChildModal.setIsNewPost(DateUtils.isNewPost
                                        (arr.getPostingDate().trim() + " " + arr.getPostingTime().trim()));
                                mChildModal.setReplayID(arr.getEventID());
                                mChildModal.setShowDesc(false);
                                mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                mChildModal.setViewType(11);
                                mConvWithRayList.add(mChildModal);
                                // mcount counts the same adds as i, so with the seven-item cap
                                // see-more and ID 15 apply to six or seven items, and fewer than
                                // six give ID -1.
                                mcount++;
                                if (++i > 6) {
                                    break;
                                }
                            }
                        }
                        if (mConvWithRayList.size() > 0) {
                            mParentReplayModel = new ParentReplayModel("Events");
                            if(mcount<6) {
                                mParentReplayModel.setIsSeeMore(false);
                                mParentReplayModel.setId(-1);
                            } else {
                                mParentReplayModel.setIsSeeMore(true);
                                mParentReplayModel.setId(15);
                            }
                            mParentReplayModel.setReplaysModalArrayList(mConvWithRayList);

                            parentReplayArrayList.add(mParentReplayModel);
                        }

                        // Two fixed single-banner rows follow, with categories 96 and 97, view
                        // type 10, image names as flyers and parent ID 0. Those categories are the
                        // same numbers as the childid values the tap handler gates before opening
                        // the partner screens.
                        ChildReplayModel mModal = new ChildReplayModel();
                        mConvWithRayList = new ArrayList<ChildReplayModel>();
                        mParentReplayModel = new ParentReplayModel("Afreximbank TV");
                        mModal.setCategory(96);
                        mModal.setViewType(10);
                        mModal.setEventVideoUrl("");
                        mModal.setReplayID("");
                        mModal.setFlyers("afreximbankbar");
                        mModal.setReplayName("");
                        mModal.setChannelID(0);
                        mConvWithRayList.add(mModal);
                        mParentReplayModel.setReplaysModalArrayList(mConvWithRayList);
                        mParentReplayModel.setIsSeeMore(false);
                        mParentReplayModel.setId(0);
                        parentReplayArrayList.add(mParentReplayModel);

                        mModal = new ChildReplayModel();
                        mConvWithRayList = new ArrayList<ChildReplayModel>();
                        mParentReplayModel = new ParentReplayModel("Africa50 Impact Series");
                        mModal.setCategory(97);
                        mModal.setViewType(10);
                        mModal.setEventVideoUrl("");
                        mModal.setReplayID("");
                        mModal.setFlyers("africa50_banner");
                        mModal.setReplayName("");
                        mModal.setChannelID(0);
                        mConvWithRayList.add(mModal);
                        mParentReplayModel.setReplaysModalArrayList(mConvWithRayList);
                        mParentReplayModel.setIsSeeMore(false);
                        mParentReplayModel.setId(0);
                        parentReplayArrayList.add(mParentReplayModel);

                        // Most-viewed row: at most six items, because the break comes once the
                        // pre-incremented i exceeds 5.
                        if(mMostViewedEvents.size()>0) {
                            mConvWithRayList = new ArrayList<ChildReplayModel>();
                            i =0;
                            for (Event arr : mMostViewedEvents) {
                                mChildModal = new ChildReplayModel();
                                mChildModal.setReplayName(arr.getEventName());
                                mChildModal.setFlyers(arr.getEventFlyers());
                                mChildModal.setEventDescription(arr.getEventDescription());
                                mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                                mChildModal.setEventLibCategory(arr.getEventLibCategory());
                                mChildModal.setWebLink(arr.getWebLink());
                                mChildModal.setCategory(arr.getEventCategory());
                                mChildModal.setPostingDate(arr.getPostingDate());
                                mChildModal.setPostingTime(arr.getPostingTime());
                                mChildModal.setIsNewPost(DateUtils.isNewPost
                                        (arr.getPostingDate().trim() + " " + arr.getPostingTime().trim()));
                                mChildModal.setReplayID(arr.getEventID());
                                mChildModal.setEventFlyerType(arr.getEventFlyerType());
                                mChildModal.setViewType(4);
                                mConvWithRayList.add(mChildModal);
                                if (++i > 5) {
                                    break;
                                }
                            }
                            mParentReplayModel = new ParentReplayModel("Most viewed");
                            mParentReplayModel.setReplaysModalArrayList(mConvWithRayList);
                            parentReplayArrayList.add(mParentReplayModel);
                        }
                        // Last row: one fixed view type 9 item with category -1 and a fixed
                        // description, in an untitled row marked not live.
                        ChildReplayModel mComputerModal = new ChildReplayModel();
                        mChildReplayList = new ArrayList<ChildReplayModel>();
                        mComputerModal.setCategory(-1);
                        mComputerModal.setViewType(9);
                        mComputerModal.setEventVideoUrl("");
                        mComputerModal.setReplayID("");
                        mComputerModal.setFlyers("spot_music24");
                        mComputerModal.setReplayName("Submit a clip");
                        mComputerModal.setEventDescription("Want to be featured? Send us your video clips without logo or credits and the viewing committee will take care of the rest..");
                        mComputerModal.setChannelID(0);
                        mChildReplayList.add(mComputerModal);
                        mParentReplayModel = new ParentReplayModel("");
                        mParentReplayModel.setReplaysModalArrayList(mChildReplayList);
                        mParentReplayModel.setIsLiveStreaming(false);
                        parentReplayArrayList.add(mParentReplayModel);
                        // The adapter is built only after every row is appended, so the whole list
                        // shows at once, including the rows added by CreateRows and the channel
                        // callback.
                        setReplayViewAdapter();

                        // The banner takes priority. The spot header is tried only when there are
                        // no slider events and mspotVideoEvent has entries.
                        if (msliderlistEvent != null && msliderlistEvent.size()>0){
                            setBannerInfo();
                        } else {
                            mBannerRecyclerView.setVisibility(View.GONE);
                            if (mspotVideoEvent != null && mspotVideoEvent.size()>0){
                                setSpotInfo();
                            }

                        }
                        // findNews assigns a new scratch list at the start of each pass that uses
                        // one, so clearing it here has no effect on the next load.
                        mFilteredlistEvent.clear();
                        // The pending notification is opened only now, because showNotification
                        // searches mArrlistEvent, which is filled at this point.
                        if  (NotificationID >0) {
                            showNotification(""+NotificationID);
                            // Zeroed so that a refresh, which reaches findNews again through
                            // CreateRows, does not reopen the same event.
                            NotificationID=0;
                        }

                    }
                } catch (JSONException e) {
                }
                // Runs whatever the status or parse outcome, so the spinner from getAllChannelList
                // closes even when loading fails.
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // Shown after every news response, including failures.
                Layout_category.setVisibility(View.VISIBLE);
            }
        });
        // Sends the request. The callback above runs later and does all the work.
        retrofitInterface.GetNewsRequest();
    }

    /**
     * Turns the slider events into banner children and installs the banner adapter. Its tap
     * handler looks events up in msliderlistEvent: parentID 0 plays the event and parentID 1 shows
     * the description sheet.
     */
    private void setBannerInfo() {
        ChildReplayModel mChildModal;
        ArrayList<ChildReplayModel> mMusicChildReplayList = new ArrayList<>();
        for (Event arr : msliderlistEvent) {
            mChildModal = new ChildReplayModel();
            mChildModal.setReplayName(arr.getEventName());
            mChildModal.setFlyers(arr.getEventFlyers());
            mChildModal.setEventDescription(arr.getEventDescription());
            mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
            mChildModal.setEventLibCategory(arr.getEventLibCategory());
            mChildModal.setWebLink(arr.getWebLink());
            mChildModal.setCategory(arr.getEventCategory());
            mChildModal.setPostingDate(arr.getPostingDate());
            mChildModal.setPostingTime(arr.getPostingTime());
            mChildModal.setIsNewPost(DateUtils.isNewPost
                    (arr.getPostingDate().trim() + " " + arr.getPostingTime().trim()));
            mChildModal.setReplayID(arr.getEventID());
            mChildModal.setEventFlyerType(arr.getEventFlyerType());
            mChildModal.setChannelSource(arr.getChannelSource());
            // Only slider events with view type 0 get autoStart 1; the others keep the model's
            // default.
            if(arr.getEventViewType()==0) {
                mChildModal.setAutoStart(1);
            }
            mMusicChildReplayList.add(mChildModal);
        }
        mBannerViewAdapter = new BannerViewAdapter(mContext, mMusicChildReplayList,
                new EventsListAdapterListener() {

                    @Override
                    public void onItemClick(int childID, int parentID, String eventID) {
                        if (parentID == 0) {
                            Event mEvent = null;
                            for (Event arr : msliderlistEvent) {
                                if (arr.getEventID().trim().equals(eventID.trim())) {
                                    mEvent = arr;
                                    break;
                                }
                            }
                            if (mEvent != null) {
                                // Flyer type 7 with category 0 plays the video URL directly in
                                // ActivityMediaPlayer. Any other category opens PlaybackActivity
                                // with related events. Neither case checks the registry.
                                if (mEvent.getEventFlyerType() == 7) {
                                    if (mEvent.getEventCategory() == 0) {
                                        AppUserSetting.
                                                writeLong(mContext, "video_reader_position", -1L);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("videourl", mEvent.getEventVideoUrl());
                                        bundle.putString("eventname", "");
                                        bundle.putLong("cuurentposition", 0L);
                                        Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else {
                                        ArrayList<Event> mEventEvents = new ArrayList<Event>();
                                        // Related events share the clicked event's category and
                                        // have a flyer type equal to its view type. The clicked
                                        // event is then appended at the end. Example: category 4
                                        // with view type 12 collects the category 4 events of
                                        // flyer type 12.
                                        for (Event arr : mArrlistEvent) {
                                            if (arr.getEventCategory() == mEvent.getEventCategory() &&
                                                    arr.getEventFlyerType() == mEvent.getEventViewType()) {
                                                mEventEvents.add(arr);
                                            }
                                        }
                                        mEventEvents.add(mEvent);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("event", mEvent);
                                        bundle.putSerializable("arrevent", mEventEvents);
                                        bundle.putString("title", "");
                                        Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                                        mIntent.putExtras(bundle);
                                        startActivity(mIntent);
                                    }

                                } else {
                                    // For other flyer types, view type 0 with a web link that is
                                    // neither empty nor the text "null" goes either to the YouTube
                                    // player, which is gated, or to LiveWebEvent, which is not. An
                                    // empty link, or a view type other than 0, plays the video URL
                                    // in ActivityMediaPlayer.
                                    if (mEvent.getEventViewType() ==0) {
                                        String mLiveTVLinkUrl = mEvent.getWebLink();
                                        if (!mLiveTVLinkUrl.equals("") && mLiveTVLinkUrl != null &&
                                                !mLiveTVLinkUrl.equals("null")) {
                                            Bundle bundle = new Bundle();
                                            // The YouTube path passes liveStreaming 1 here, while
                                            // the tap handler in setReplayViewAdapter passes 0 for
                                            // its YouTube cases.
                                            if (isYoutubeUrl(mLiveTVLinkUrl)) {
                                                if (AppUserSetting.readA24UserRegistry(mContext) == 1) {
                                                    bundle.putString("videourl", mLiveTVLinkUrl);
                                                    bundle.putInt("lastPositionMillis", 0);
                                                    bundle.putInt("liveStreaming", 1);
                                                    bundle.putSerializable("event", mEvent);
                                                    Intent mIntent = new Intent(mContext, ActivityYoutubePlayer.class);
                                                    mIntent.putExtras(bundle);
                                                    startActivity(mIntent);
                                                } else {
                                                    showBottomSheetDialog();
                                                }
                                            } else {
                                                bundle.putString("videourl", mLiveTVLinkUrl);
                                                Intent mIntent = new Intent(mContext, LiveWebEvent.class);
                                                mIntent.putExtras(bundle);
                                                startActivity(mIntent);
                                            }

                                        } else {
                                            AppUserSetting.
                                                    writeLong(mContext, "video_reader_position", -1L);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("videourl", mEvent.getEventVideoUrl());
                                            bundle.putString("eventname", "");
                                            bundle.putLong("cuurentposition", 0L);
                                            Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    }  else {
                                        AppUserSetting.
                                                writeLong(mContext, "video_reader_position", -1L);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("videourl", mEvent.getEventVideoUrl());
                                        bundle.putString("eventname", "");
                                        bundle.putLong("cuurentposition", 0L);
                                        Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }


                                }
                            }

                        } else if (parentID == 1) {
                            // parentID 1 only shows the title and description in a bottom sheet.
                            // An ID that is not in the slider list does nothing.
                            Event mEvent = null;
                            for (Event arr : msliderlistEvent) {
                                if (arr.getEventID().trim().equals(eventID.trim())) {
                                    mEvent = arr;
                                    break;
                                }
                            }
                            if (mEvent != null) {
                                showBottomSheetDialog(mEvent.getEventName(), mEvent.getEventDescription());
                            }
                        }
                    }
                });
        mBannerRecyclerView.setAdapter(mBannerViewAdapter);
        mBannerViewAdapter.notifyDataSetChanged();
    }
    /**
     * Opens the event whose trimmed ID equals the given string, with every other event of the same
     * flyer type as its list. An ID not present in mArrlistEvent opens nothing.
     */
    private void showNotification(String mEventID) {
        Event mEvent =null;
        for (Event arr : mArrlistEvent) {
            if (arr.getEventID().trim().equals(mEventID.trim())) {
                mEvent=arr;
                break;
            }
        }
        if(mEvent!=null) {
            ArrayList<Event> mEventEvents = new ArrayList<Event>();
            Bundle bundle;

            for (Event arr : mArrlistEvent) {
                if (arr.getEventFlyerType() == mEvent.getEventFlyerType()) {
                    if (!arr.getEventID().trim().equals(mEvent.getEventID().trim())) {
                        mEventEvents.add(arr);
                    }
                }
            }

            bundle = new Bundle();
            bundle.putSerializable("arrevent", mEventEvents);
            bundle.putSerializable("event", mEvent);
            bundle.putString("title", "Newsroom");
            Intent mIntent = new Intent(mContext, PlaybackActivity.class);
            mIntent.putExtras(bundle);
            startActivity(mIntent);
        }
    }
    /**
     * Fills the spot header from the first mspotVideoEvent entry: its name, lib category, a
     * channel icon chosen by channel source, the flyer image and the play and info buttons. It
     * makes the header visible last. Callers must make sure the list is not empty, because get(0)
     * is used throughout, including inside the click listeners.
     */
    private void setSpotInfo() {
        spottxt.setText(mspotVideoEvent.get(0).getEventName());
        spotbadgetype.setText(" Replay ");
        spottxttype.setText(" "+mspotVideoEvent.get(0).getEventLibCategory()+" ");
        // Channel sources 3, 2 and 4 each pick their own icon. Any other value, including 0 and 1,
        // keeps the default icon.
        String uri ="@drawable/ic_africa24_tv";
        if(mspotVideoEvent.get(0).getChannelSource()==3) {
            uri ="@drawable/ic_africa24_infinity_tv";
        }else if(mspotVideoEvent.get(0).getChannelSource()==2) {
            uri ="@drawable/ic_africa24_sport_tv";
        } else if(mspotVideoEvent.get(0).getChannelSource()==4) {
            uri ="@drawable/ic_english_tv";
        }
        // getIdentifier resolves the "@drawable/name" string within this app's package.
        int imageResource = mContext.getResources().getIdentifier
                (uri, null, mContext.getPackageName());
        Drawable res = mContext.getResources().getDrawable(imageResource);
        if(res!=null) {
            spotimgtv.setImageDrawable(res);
        }
        // The flyer string is trimmed and loaded with Picasso, with the placeholder shown while
        // loading and on error. An empty flyer or the text "null" hides the image instead.
        if (!mspotVideoEvent.get(0).getEventFlyers().equals("") && mspotVideoEvent.get(0).getEventFlyers() != null
                && !mspotVideoEvent.get(0).getEventFlyers().equals("null")) {
            Picasso.with(mContext).load(mspotVideoEvent.get(0).getEventFlyers().trim()).placeholder
                    (R.drawable.place_holder_image_background).error(R.drawable.place_holder_image_background)
                    .into(iv_spot_flyer, new Callback() {
                        @Override
                        public void onSuccess() {

                        }
                        @Override
                        public void onError() {
                        }
                    });
        } else {
            iv_spot_flyer.setVisibility(View.GONE);
        }
        // Play follows the banner's flyer type 7 rule. Category 0 plays the video URL directly;
        // any other category opens PlaybackActivity with the events of the same category whose
        // flyer type equals this event's view type, plus this event last.
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mspotVideoEvent.get(0).getEventCategory() == 0) {
                    AppUserSetting.writeLong(mContext, "video_reader_position", -1L);
                    Bundle bundle = new Bundle();
                    bundle.putString("videourl", mspotVideoEvent.get(0).getEventVideoUrl());
                    bundle.putString("eventname", "");
                    bundle.putLong("cuurentposition", 0L);
                    Intent intent = new Intent(mContext, ActivityMediaPlayer.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ArrayList<Event> mEventEvents = new ArrayList<Event>();
                    for (Event arr : mArrlistEvent) {
                        if (arr.getEventCategory() == mspotVideoEvent.get(0).getEventCategory() &&
                                arr.getEventFlyerType() == mspotVideoEvent.get(0).getEventViewType()) {
                            mEventEvents.add(arr);
                        }
                    }
                    mEventEvents.add(mspotVideoEvent.get(0));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("event", mspotVideoEvent.get(0));
                    bundle.putSerializable("arrevent", mEventEvents);
                    bundle.putString("title", "");
                    Intent mIntent = new Intent(mContext, PlaybackActivity.class);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }
            }
        });
        // The info button shows the same name and description sheet that banner taps with parentID
        // 1 use.
        moreinfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomSheetDialog(mspotVideoEvent.get(0).getEventName(), mspotVideoEvent.get(0).getEventDescription());
            }
        });
        spot_header.setVisibility(View.VISIBLE);
    }
    /**
     * Returns true when mTemplistEvent holds an event of the given category. Each call scans the
     * whole list, so a pass over n events costs up to n times the number of events kept.
     */
    private boolean filterArrThematicEnhancedForLoop(int mCategory) {
        for (Event arr : mTemplistEvent) {
            if(arr.getEventCategory()==mCategory) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true when mFilteredlistEvent holds an event of the given category whose flyer type
     * is not 2. Matching events of flyer type 2 are passed over, so they never block a category.
     */
    private boolean findUsingEnhancedForLoop(int mCategory) {
        for (Event arr : mFilteredlistEvent) {
            if(arr.getEventCategory()==mCategory) {
                if(arr.getEventFlyerType()!=2) {
                    return true;
                }
            }
        }
        return false;
    }
    private boolean findUsingEnhancedForLoop2( int mViewtype) {
        for (Event arr : mTemplistEvent) {
            if(arr.getEventViewType()==mViewtype) {
                return true;
            }
        }
        return false;
    }
    private ArrayList<ChildReplayModel> filterChilReplqyList(int mCategory, int Choice ) {
        ArrayList<ChildReplayModel> mep = new ArrayList<ChildReplayModel>();
        ChildReplayModel mChildModal;
        for (Event arr : mFilteredlistEvent) {
            mChildModal = new ChildReplayModel();
            boolean doadd = false;

            if(Choice==2) {
                if(arr.getEventFlyerType()==2) {
                    doadd = true;
                }
            } else {
                if (mCategory == 1) {
                    if (arr.getEventCategory() == 4 ||
                            arr.getEventCategory() == 11 ||
                            arr.getEventCategory() == 13 ||
                            arr.getEventCategory() == 14 ||
                            arr.getEventCategory() == 15 ) {
                        doadd = true;
                    }

                } else if (mCategory == 2) {
                    if (arr.getEventCategory() == 6 ||
                            arr.getEventCategory() == 5 ||
                            arr.getEventCategory() == 7 ||
                            arr.getEventCategory() == 9 ||
                            arr.getEventCategory() == 12 ) {
                        doadd = true;
                    }

                }else if (mCategory == 4) {
                    if (arr.getEventCategory() == 4 ||
                            arr.getEventCategory() == 11) {
                        doadd = true;
                    }

                }else if (mCategory == 5) {
                    if (arr.getEventCategory() == 3 ||
                            arr.getEventCategory() == 13 ||
                            arr.getEventCategory() == 14 ||
                            arr.getEventCategory() == 15 ) {
                        doadd = true;
                    }

                } else if (mCategory == 23) {
                    if (arr.getEventFlyerType() == 23) {
                        if (arr.getEventCategory() == 17 ||
                                arr.getEventCategory() == 18 ||
                                arr.getEventCategory() == 19 ||
                                arr.getEventCategory() == 20 ||
                                arr.getEventCategory() == 20 ||
                                arr.getEventCategory() == 21 ||
                                arr.getEventCategory() == 16 ||
                                arr.getEventCategory() == 23 ||
                                arr.getEventCategory() == 22 ||
                                arr.getEventCategory() == 2) {
                            doadd = true;
                        }
                    }
                }
            }
            if(doadd) {
                mChildModal.setReplayName(arr.getEventName());
                mChildModal.setFlyers(arr.getEventFlyers());
                mChildModal.setEventDescription(arr.getEventDescription());
                mChildModal.setEventVideoUrl(arr.getEventVideoUrl());
                mChildModal.setEventLibCategory(arr.getEventLibCategory());
                mChildModal.setWebLink(arr.getWebLink());
                mChildModal.setCategory(arr.getEventCategory());
                mChildModal.setPostingDate(arr.getPostingDate());
                boolean isnew = DateUtils.isNewPost
                        (arr.getPostingDate().trim() + " " + arr.getPostingTime().trim());
                mChildModal.setIsNewPost(isnew);
                if(!isnew) {
                    mChildModal.setIsHidetitle(true);
                }
                mChildModal.setPostingTime(arr.getPostingTime());
                mChildModal.setReplayID(arr.getEventID());
                mChildModal.setEventFlyerType(arr.getEventFlyerType());
                mChildModal.setViewType(0);
                if(mCategory ==23) {
                    mChildModal.setViewType(2);
                }
                mep.add(mChildModal);
            }
        }
        return mep;
    }
    /**
     * Yes/no dialog shown when the connectivity check fails. The retry button calls findNews
     * directly, not getAllChannelList, so a retried load shows no progress dialog and does not
     * request the channel row.
     */
    private void internetErrorDialog() {
        Dialog mdialog = new Dialog(mContext);
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_yesno_view, null);
        final TextView btnYes = (TextView) view.findViewById(R.id.btnYes);
        final TextView btnNo = (TextView) view.findViewById(R.id.btnNo);
        final TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        final TextView txtMessage = (TextView) view.findViewById(R.id.txtMessage);
        txtTitle.setText(getString(R.string.error_title));
        btnYes.setText(getString(R.string.try_again));
        txtMessage.setText(R.string.internet_error);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.btnYes) {
                    // Dismisses before starting the request, so the dialog is gone even if the
                    // request fails.
                    mdialog.dismiss();
                    findNews();
                } else if (id == R.id.btnNo) {
                    mdialog.dismiss();
                }
            }
        };
        btnYes.setOnClickListener(clickListener);
        btnNo.setOnClickListener(clickListener);
        mdialog.setContentView(view);
        mdialog.show();
        // The window is sized after show(): 90 percent of the display width, wrapped height,
        // centred. Example: a 1080-pixel-wide display gives a 972-pixel dialog, with any fraction
        // dropped by the int cast.
        Window window = mdialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout((int) (width * 0.9), height);
        window.setGravity(Gravity.CENTER);
    }
    private static boolean isYoutubeUrl(String youTubeURl) {
        boolean success;
        String pattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";
        if (!youTubeURl.isEmpty() && youTubeURl.matches(pattern)) {
            success = true;
        } else {
            success = false;
        }
        return success;
    }
    /**
     * Read-only sheet that shows a title and a description.
     */
    private void showBottomSheetDialog(String mEventTitle, String mEventDesc) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(R.layout.video_description);
        TextView txttitle = (TextView) bottomSheetDialog.findViewById(R.id.video_title);
        TextView txtesc = (TextView) bottomSheetDialog.findViewById(R.id.video_desc_title);
        txttitle.setText(mEventTitle);
        txtesc.setText(mEventDesc);
        bottomSheetDialog.show();
    }
    /**
     * Account prompt used by every gated path. On tablets it is an AlertDialog that offers only
     * login. On phones it is a bottom sheet with register, login and ignore buttons, and each of
     * them dismisses the sheet before starting its activity.
     */
    private void showBottomSheetDialog() {
        if(Utilities.isTablet(mContext)) {
            showTabletAccountDialog();
        } else {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_registry);
            TextView btnOk = (TextView) bottomSheetDialog.findViewById(R.id.btncancel);
            Button btnnurseregistry = (Button) bottomSheetDialog.findViewById(R.id.btnnurseregistry);
            Button btnconnect = (Button) bottomSheetDialog.findViewById(R.id.btnconnect);
            TextView txttile = (TextView) bottomSheetDialog.findViewById(R.id.txttile);
            txttile.setText("To watch all replay and live TV channels, log in or create your account!");
            btnnurseregistry.setText(" Create an account ");
            btnconnect.setText(" Login ");
            btnOk.setText(" Ignore for now ");
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });
            btnnurseregistry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    Intent mIntent = new Intent(mContext, ActivityUserRegister.class);
                    startActivity(mIntent);
                }
            });
            btnconnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    Intent mIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(mIntent);
                }
            });
            bottomSheetDialog.show();
        }
    }
    /**
     * Tablet form of the prompt. The positive button opens LoginActivity, registration is not
     * offered, and the negative button only dismisses.
     */
    private void showTabletAccountDialog() {
        AlertDialog.Builder builderTable = new AlertDialog.Builder(mContext);
        builderTable.setMessage(getString(R.string.mess_login_or_create_account));
        builderTable.setPositiveButton(getString(R.string.login_or_create_account),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent mIntent = new Intent(mContext, LoginActivity.class);
                        startActivity(mIntent);
                    }
                });

        builderTable.setNegativeButton(getString(R.string.ignore_for_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builderTable.create().show();
    }
    /**
     * First request of the load chain. When isConnectingToInternet() returns false it shows
     * internetErrorDialog and stops. Otherwise it shows the progress dialog and requests the
     * channel list, and its callback calls findNews whether or not that response succeeded.
     */
    private void getAllChannelList() {
        if (!cd.isConnectingToInternet()) {
            internetErrorDialog();
        }else {
            // Cancelable, so the user can close the spinner before loading finishes. The requests
            // keep running, and the news callback's isShowing check then skips the dismiss.
            pDialog = CustomProgressDialog.ctor(mContext,"Loading in progress...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
            ApiNewsRequest retrofitInterface = new ApiNewsRequest(mContext,
                    "a24_get_channel_list.php?filtertdate=", new ApiSendRequestCallback() {
                @Override
                public void responseCallback(Context context, Activity activity, JSONObject jsonObject) throws JSONException {
                    int success = 0;
                    try {
                        success = jsonObject.getInt(TAG_SUCCESS);
                        if (success == 1) {
                            // A non-empty channel list becomes a live row with see-more and ID 25.
                            // At this point it is placed second, right after the fixed row from
                            // CreateRows. 25 is also the childid that opens the all-channel screen
                            // in the tap handler.
                            ArrayList<ChildReplayModel> mAllLiveItem = QueryUtils.getAllChannelList(mContext,jsonObject);
                            if (mAllLiveItem.size() > 0) {
                                ParentReplayModel mParentReplayModel = new ParentReplayModel("   All Africa Bouquet");
                                mParentReplayModel.setReplaysModalArrayList(mAllLiveItem);
                                mParentReplayModel.setIsLiveStreaming(true);
                                mParentReplayModel.setIsSeeMore(true);
                                mParentReplayModel.setId(25);
                                parentReplayArrayList.add(mParentReplayModel);
                            }
                        }
                    } catch (JSONException e) {
                    }
                    // News rows are loaded after the channel row
                    findNews();
                }
            });
            retrofitInterface.GetNewsRequest();
        }
    }
    class PostViewsCountComparator implements Comparator<Event> {
        @Override
        public int compare(Event left, Event right) {
            int gLeft= left.getEventViewType();
            int gRight = right.getEventViewType();
            return gLeft - gRight;
        }
    }
}
