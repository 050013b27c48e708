/*
 * Shows a pageable feed of short videos and lets the user play, like, comment on and read about
 * each one. LoadVideos fetches the list from the server, sorts it by view count with the requested
 * video first, and hands it to the pager adapter. Each page selection releases the single
 * ExoPlayer, builds a new one for that page and requests that video's statistics. Adapter clicks
 * arrive as action codes that lead to the like request, the comment sheet, the full media player
 * or the description sheet. The handlers share mFilteredlistEvent, mPlayer, CurrenteventID and the
 * statistic counters, so the comment sheet depends on figures written by the last statistics
 * response.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.data.Postcomment;
import com.obdebex.africa24tvtt.utils.ApiNewsRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.DateUtils;
import com.obdebex.africa24tvtt.utils.KeyboardUtils;
import com.obdebex.africa24tvtt.utils.QueryUtils;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity fields are shared across the page, click and network callbacks, which all run on the
 * main thread through Volley and the view system.
 */
public class ShortVideoViewActivity extends AppCompatActivity {

    /**
     * Pager whose pages are looked up by a view tag equal to their position, so onPageSelected
     * depends on the adapter tagging each page that way.
     */
    private ViewPager2 ViewPager;
    private ShortVideoViewAdapter  mVideoViewPagerAdapter;

    ConnectionDetector cd;
    private Context mContext;

    // Progress dialog
    private ProgressDialog dialog;
    /**
     * Display order of the videos: the requested video first, then the rest by views, descending.
     * Adapter positions and click positions both index this list. It stays null until a load
     * succeeds.
     */
    private ArrayList<Event> mFilteredlistEvent;

    /**
     * Formatted comment count shown in the comment sheet title. It is reset to empty on each
     * fillPostList call, so a failed parse shows no number.
     */
    private String postCountcomment="";
    /**
     * Read once in onCreate and sent as "userid" with like and comment requests.
     */
    private String mUserID="";

    /**
     * Event ID of the most recently clicked item. The comment post handler reads it, so a posted
     * comment goes to the last clicked video.
     */
    private String CurrenteventID;

    /**
     * Holds whichever GET request was built last. Both GetVideoLikeComment and fillPostList
     * overwrite it.
     */
    private StringRequest mStringRequest;
    private RequestQueue mRequestQueue;

    /**
     * Event ID from the launching intent. It is matched after trimming against the loaded list to
     * pick the first page.
     */
    private String mshortvideoID = "";

    private ImageView mFullScreenIcon;
    // video view
     protected ExoPlayer mPlayer;
    /**
     * Records whether playback was requested when the activity paused, so onResume restarts only a
     * player that was playing.
     */
    private boolean mResumePlayback = false;
    String mTitle;
    TextView tvtitle;

    /**
     * Comment counter. After a comment list is parsed it is set to mCommentcount, and each
     * successful post increments it to give the new local comment its ID.
     */
    private int postcount = 0;

    private static final String TAG_SUCCESS = "success";
    private static final String TAG_RSS = "rss";

    /**
     * Latest likes, comments and views from GetVideoLikeComment. fillPostList later reads
     * mCommentcount to build the displayed count.
     */
    private int mLikecount=0;
    private int mCommentcount=0;
    private  int mViewsCount = 0;
    private  int mflyerstype = 0;

    /** Receives the playback position back from the media player. */
    private final ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            // The result comes from the media player launched with action code 5.
            final int resultCode = activityResult.getResultCode();
            final Intent data = activityResult.getData();
            long pos = 0;
            // On RESULT_OK with data, the position is parsed from the "cuurentposition" string
            // extra. Otherwise the stored "video_reader_position" is used, which action code 5
            // sets to -1 before launching.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    pos = Long.parseLong(data.getStringExtra("cuurentposition"));
                }

            }else{
                // default position
                pos = AppUserSetting.readLong(ShortVideoViewActivity.this,"video_reader_position");
            }

            // set current position
            if(mPlayer !=null) {
                // A positive position in ms, for example 12000, seeks to 12 s and resumes. Zero or
                // a negative value such as the -1 written before launch takes the else branch.
                if( pos > 0 ){
                    mPlayer.seekTo(pos);
                    mPlayer.setPlayWhenReady(true);
                }
                else {
                    // For a non-positive position the player is paused, stopped and sought to 0
                    // before play-when-ready is set again.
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
        // The layout must contain tvTitle and mediaDataViewPager, which are looked up next.
        setContentView(R.layout.activity_video_view);

        // Extras are optional. Without them mshortvideoID stays "" and mTitle stays null, so the
        // title view shows no text.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
             mshortvideoID = extras.getString("mshortVideo");
             mTitle = extras.getString("title");

        }
        tvtitle = (TextView) findViewById(R.id.tvTitle);
        tvtitle.setText(mTitle);

        // The page callback is registered before any adapter exists. It first fires after
        // setListEventsAdapter runs once the list has loaded.
        ViewPager = (ViewPager2) findViewById(R.id.mediaDataViewPager);
        ViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The selected page is found by its position tag. Its post and video IDs are
                // passed to GetVideoLikeComment so the counters refresh for each page shown.
                View currentPage = ViewPager.findViewWithTag(position);
                // get postId from adapter
                GetVideoLikeComment(mVideoViewPagerAdapter.getPostID(position),
                        mVideoViewPagerAdapter.getVideoID(position));

                // The full-screen icon inside the page's player view is hidden. Full-screen
                // playback goes through action codes 3 and 5 instead.
                StyledPlayerView playerView = currentPage.findViewById(R.id.player_view_story);
                mFullScreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);
                mFullScreenIcon.setVisibility(View.GONE);

                final ProgressBar progressBar =  currentPage.findViewById(R.id.short_video_progressBar);
                // Current url
                String url = mVideoViewPagerAdapter.getUrlByPos(position);
                progressBar.setVisibility(View.VISIBLE);
                // The previous page's player is released first, so only the newly selected page
                // holds a player and decoder.
                releasePlayer();
                try {
                    // A fresh player is built and bound to this page's view with the URL the
                    // adapter returns for the position.
                    mPlayer = new ExoPlayer.Builder(ShortVideoViewActivity.this).build();
                    playerView.setPlayer(mPlayer);
                    MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
                    mPlayer.setMediaItem(mediaItem);
                    mPlayer.prepare();
                    mPlayer.play();
                    // prepare() in ExoPlayer loads asynchronously, so the progress bar is hidden
                    // as soon as play() is called, not when the first frame renders.
                    progressBar.setVisibility(View.GONE);

                } catch (Exception e) {
                    // If building or preparing the player throws, only the progress bar is hidden
                    // and the page stays without playback.
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });



        // mContext must be set before LoadVideos, which uses it for the progress dialog and the
        // API request.
        mContext = this;
        // The user ID is read from stored settings. It is sent with each like and comment request.
        mUserID=AppUserSetting.readString(this,"user_id");
        cd = new ConnectionDetector(getApplicationContext());
        // One Volley queue serves every request in this activity, and its cache is cleared after
        // several responses.
        mRequestQueue = Volley.newRequestQueue(this);

        // Loading starts here. The tutorial dialog below can be shown while the request is in
        // flight.
        LoadVideos();
        // The help dialog appears only while the stored tutorial flag allows it. dialogIntoMessage
        // can turn the flag off.
        if( AppUserSetting.showtutoState(this) ) {
            dialogIntoMessage();
        }

    }

    @Override
    public void onBackPressed() {
        // The player is released after the default back handling and before finish, so audio stops
        // even while the exit animation runs.
        super.onBackPressed();
        releasePlayer();
        finish();
    }
    /**
     * Public with a View parameter and behaves like onBackPressed, releasing the player and
     * finishing.
     */
    public void ActionbackBtn(View v){
        super.onBackPressed();
        releasePlayer();
        finish();
    }
    @Override
    protected void onPause(){
        super.onPause();
        // The flag is cleared first so a missing player never leaves a stale true from an earlier
        // pause.
        mResumePlayback = false;
        if (mPlayer != null) {
            mResumePlayback = mPlayer.getPlayWhenReady();
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Playback resumes only when it was requested at pause time. The flag is then cleared so a
        // later resume does not restart it.
        if (mPlayer != null && mResumePlayback) {
            mPlayer.setPlayWhenReady(true);
        }
        mResumePlayback = false;
    }

    @Override
    protected void onDestroy(){
        // The player is released before the superclass teardown so it is not left bound to a
        // destroyed view.
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Builds the adapter over mFilteredlistEvent with one click listener. actionCode selects the
     * behaviour: 0 like, 1 share, 2 comments, 3 player, 4 description, 5 player with result.
     */
    private void setListEventsAdapter(){
        mVideoViewPagerAdapter = new ShortVideoViewAdapter(this,
                mFilteredlistEvent, new EventsListAdapterListener()
        {
            @Override
            public void onItemClick(int position, int actionCode, String  data) {
                 // position indexes mFilteredlistEvent, which the adapter also displays, so both
                 // keep the same order.
                 final String eventID = mFilteredlistEvent.get(position).getEventID();
                 final String youtubeId = mFilteredlistEvent.get(position).getYoutubeVideoID();

                 // Saved for every action code, so the comment sheet's post button targets the
                 // item clicked last.
                 CurrenteventID = eventID;
                // Liking needs a registered account. A registry value of 0 opens the account
                // dialog instead of sending the like.
                if (actionCode == 0) {

                    // not connected
                    if (AppUserSetting.readA24UserRegistry(ShortVideoViewActivity.this) == 0) {
                        DialogCompte();
                    } else {
                        SendEventLiked(eventID);
                    }
                } else if (actionCode == 1) {
                    // Share button clicked: no action
                } else if (actionCode == 2) {
                    // comment button clicked
                    fillPostList(eventID,youtubeId);

                } else if (actionCode == 3) {
                    // open the media player
                    if( mPlayer !=null ){
                        // STATE_READY means the media can play whether or not it is paused, so any
                        // ready player gets play-when-ready set to false here.
                        boolean isPlaying = (mPlayer.getPlaybackState() == ExoPlayer.STATE_READY) ? true : false;

                        if (isPlaying) {
                            // pause when playing
                            mPlayer.setPlayWhenReady(false);
                            isPlaying = mPlayer.getPlaybackState() == ExoPlayer.STATE_READY;
                        }
                    }

                    // Code 3 opens the media player with only the URL and name, so no start
                    // position is passed and no result is awaited.
                    Bundle data1 = new Bundle();
                    data1.putString("videourl", mFilteredlistEvent.get(position).getEventVideoUrl());
                    data1.putString("eventname", mFilteredlistEvent.get(position).getEventName());
                    Intent myintent = new Intent(ShortVideoViewActivity.this, ActivityMediaPlayer.class);
                    myintent.putExtras(data1); //Passing the bundle to the next activity through the intent.
                    startActivity(myintent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else if (actionCode == 5) {
                    // open the media player at the current position and wait for its result
                     long pos = 0;
                    // For code 5, pos stays 0 unless the player is ready. In that case playback is
                    // paused and the current position in ms is captured.
                    if( mPlayer !=null ){
                        boolean isPlaying = (mPlayer.getPlaybackState() == ExoPlayer.STATE_READY) ? true : false;
                        if (isPlaying) {
                            // save  position
                            mPlayer.setPlayWhenReady(false);
                            isPlaying = mPlayer.getPlaybackState() == ExoPlayer.STATE_READY;
                            pos = mPlayer.getCurrentPosition();

                        }
                    }
                    final String url = mFilteredlistEvent.get(position).getEventVideoUrl();
                    final String evenementName = mFilteredlistEvent.get(position).getEventName() ;
                    // -1 is stored before launching so an earlier saved position is not reused. A
                    // non-OK result that finds no newer value reads -1 and takes the restart
                    // branch.
                    AppUserSetting.writeLong(ShortVideoViewActivity.this,"video_reader_position",-1);

                    Bundle data1 = new Bundle();
                    data1.putString("videourl", url );
                    data1.putString("eventname", evenementName);
                    // The position travels as a long extra, while the result comes back as a
                    // string extra that the launcher callback parses.
                    data1.putLong("cuurentposition", pos);

                    Intent myintent = new Intent(ShortVideoViewActivity.this, ActivityMediaPlayer.class);
                    myintent.putExtras(data1); //Passing the bundle to the next activity through the intent.
                    // Launched through intentLauncher so the returned position reaches the
                    // callback declared with the fields.
                    intentLauncher.launch(myintent);

                }else if (actionCode == 4) {
                    //About button clicked
                   showBottomSheetDialog(
                         mFilteredlistEvent.get(position).getEventName(),
                           mFilteredlistEvent.get(position).getEventDescription().trim());

                }

            }
        });
    // The adapter is attached only after a successful load, so page callbacks never run before the
    // list exists.
    ViewPager.setAdapter(mVideoViewPagerAdapter);
    }
    /**
     * Releasing and nulling together let every caller invoke this repeatedly. Null checks
     * elsewhere then skip player calls until a page builds a new one.
     */
    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void LoadVideos(){

        // When offline, an error dialog appears whose retry button calls this method again, which
        // checks connectivity again.
        if (!cd.isConnectingToInternet()) {
            internetErrorDialog();
            return;
        }

        // The dialog is cancelable, so the user can dismiss it while the request keeps running.
        final ProgressDialog pDialog = CustomProgressDialog.ctor(mContext, "Chargement en cours...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        ApiNewsRequest apiNewsRequest = new ApiNewsRequest(mContext,
                    "a24_top_videos_list.php?filtertdate=", new  ApiSendRequestCallback() {
                @Override
                public void responseCallback(Context context, Activity myact, JSONObject response) throws JSONException {
                    // The progress dialog is dismissed before parsing, so it closes even when
                    // parsing fails.
                    if (pDialog.isShowing()) pDialog.dismiss();
                    try {
                        // Any success value other than 1, or a parse error, leaves
                        // mFilteredlistEvent and the adapter unset, so the pager stays empty.
                        if (response.getInt(TAG_SUCCESS) == 1) {

                            ArrayList<Event> tmlistEvent = null;
                                tmlistEvent = QueryUtils.fetchNewsData(mContext,response);

                            // The reversed comparator sorts by views descending. Views 50, 300 and
                            // 120 become 300, 120, 50.
                            Collections.sort(tmlistEvent,
                                    new PostViewsCountComparator().reversed());

                            mFilteredlistEvent = new ArrayList<Event>();

                            // the requested video comes first
                            for(Event event: tmlistEvent){
                                // The first pass moves the requested video to the front and stops
                                // at the first match. If no ID matches, the list is just the
                                // sorted one.
                                if( event.getEventID().trim().equals(mshortvideoID.trim()) ){
                                    mFilteredlistEvent.add(event);
                                    break;
                                }
                            }

                            for(Event event: tmlistEvent){
                                // The second pass skips every item matching the requested ID. A
                                // duplicate of that ID therefore appears only once, at the front.
                                if( event.getEventID().trim().equals(mshortvideoID.trim()) ) continue;
                                mFilteredlistEvent.add(event);
                            }

                            // The adapter is created only now, which also starts page selection on
                            // the first item.
                            setListEventsAdapter();

                        }
                    } catch (JSONException e) {
                    }
                }
            });

        apiNewsRequest.GetNewsRequest();

    }

    /**
     * type 0 increments likes and any other value increments comments. Only the first event with a
     * matching trimmed ID changes, and the refresh runs even when none matches.
     */
    private void updateArrEventList(String eventID, int counter ,int type){
        final int count = mFilteredlistEvent.size();

        for(int i=0 ; i < count; i++){
            if (mFilteredlistEvent.get(i).getEventID().trim().equals(eventID.trim())) {
                if( type == 0)
                     mFilteredlistEvent.get(i).setLikes(mFilteredlistEvent.get(i).getLikes() + 1);

                else
                mFilteredlistEvent.get(i).setPostcomment(mFilteredlistEvent.get(i).getPostcomment() + 1);
                break;
            }
        }
        NotifyDataSetChanged();
    }

    /**
     * The whole pager is refreshed, not a single item, so every bound page rebinds from the list.
     */
    public  void NotifyDataSetChanged(){
        mVideoViewPagerAdapter.notifyDataSetChanged();
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    private void SendEventLiked(String eventID){
        // Unlike LoadVideos, going offline here returns silently with no dialog.
        if (!cd.isConnectingToInternet()) {
            return;
        }

        try
        {
            JSONObject jsonObject = new JSONObject();
            // The like is posted as a JSON body with the event and user IDs.
            jsonObject.put("eventID", eventID);
            jsonObject.put("userid",mUserID);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://www.media-api.example/api/a24_update_likescount.php", jsonObject,
                    new Response.Listener<JSONObject>()
                    {
                        @Override
                        public void onResponse(JSONObject response)
                        {
                            try {

                                int success = response.getInt(TAG_SUCCESS);
                                if (success == 1) {

                                    // On success the liked state is stored locally, then the first
                                    // matching item's likes are incremented and the pager
                                    // refreshed.
                                    AppUserSetting.writeEventIsLiked(mContext,eventID,true);
                                    final int count  = mFilteredlistEvent.size();

                                    for(int i=0 ; i <  count ; i++){
                                        if(mFilteredlistEvent.get(i).getEventID().trim().equals(eventID.trim())){
                                            mFilteredlistEvent.get(i).setLikes( mFilteredlistEvent.get(i).getLikes() + 1 );
                                             NotifyDataSetChanged();
                                            break;
                                        }
                                    }
                                } else {
                                    // like refused by the server
                                    String error_message = response.getString("message");
                                    // A duration of 0 is Toast.LENGTH_SHORT. The server's message
                                    // is shown after a fixed prefix.
                                    Toast.makeText(mContext,"Echec " + error_message,0).show();
                                    return ;
                                }

                            }catch (JSONException e) {

                            }

                        }
                    }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // Network and HTTP errors become a message through Utilities.VolleyPaseError
                    // and are shown in a long toast.
                    String errorMsg = Utilities.VolleyPaseError(error);
                    Toast.makeText(mContext,errorMsg,Toast.LENGTH_LONG).show();
                }
            });

            // The request runs on the shared queue, and the response listeners run on the main
            // thread.
            mRequestQueue.add(jsonObjectRequest);


        } catch (JSONException ex)
        {

        }

    }

    /**
     * Refreshes likes, comments and views for the selected page. It runs on every page selection
     * and writes the shared counters that fillPostList reads.
     */
    private void  GetVideoLikeComment(final String eventId,String videoId) {


        // Both IDs are concatenated into the query string as given.
        mStringRequest = new StringRequest(Request.Method.GET, "https://www.media-api.example/api/a24_get_video_statistics.php?postID="+eventId+"&videoid="+videoId,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        int success=0;
                        boolean found = false;
                        JSONObject jsonObject = null;

                        try {
                            // A malformed body or missing "success" field sets success to 0, which
                            // skips the update.
                            jsonObject = new JSONObject(response.toString());
                            success = jsonObject.getInt(TAG_SUCCESS);

                        } catch (JSONException e)  {
                            success = 0;

                        }
                        if (success == 1) {
                            try {
                                // Each entry overwrites the three counters, so with several
                                // entries the last one wins. Likes 5 then 9 leave mLikecount at 9.
                                JSONArray articles = jsonObject.optJSONArray(TAG_RSS);

                                for (int i = 0; i < articles.length(); i++) {
                                    JSONObject article = articles.getJSONObject(i);
                                    int itemLike = article.getInt("likes");
                                    int itemcomment = article.getInt("postcomment");
                                    int itemViewCount = article.getInt("views");


                                    mLikecount =itemLike;
                                    mCommentcount = itemcomment;
                                    mViewsCount = itemViewCount;
                                    // found becomes true only when at least one entry is read
                                    // fully, and only then is the list updated below.
                                    found = true;

                                }

                            } catch (JSONException jsone) {

                            } catch (Exception e) {
                                showToast(e.toString());

                            }

                            // Volley's cache is cleared so later statistics and comment GETs are
                            // fetched again, not served from cache.
                            mRequestQueue.getCache().clear();
                        }
                        // update list Event
                        final int count = mFilteredlistEvent.size();

                        // The found guard skips the update when nothing was parsed, while the
                        // refresh below still runs. Only the first matching event is updated.
                        for(int i=0 ; found && i < count; i++){
                            if (mFilteredlistEvent.get(i).getEventID().trim().equals(eventId.trim())) {
                                mFilteredlistEvent.get(i).setLikes(mLikecount);
                               mFilteredlistEvent.get(i).setViewCount(mViewsCount);
                                mFilteredlistEvent.get(i).setPostcomment(mCommentcount);

                                break;
                            }
                        }
                        // This direct adapter call has the same effect as NotifyDataSetChanged.
                        mVideoViewPagerAdapter.notifyDataSetChanged();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorMsg = Utilities.VolleyPaseError(error);
                        showToast(errorMsg);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Content-Type", "application/json ; charset=utf-8");
                return map;
            }
        };

        // Timeout is 50000 ms. retry() rethrows the error, so the first timeout or failure goes
        // straight to the error listener despite the count returned.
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

    /**
     * Loads the comments of one video and then opens the comment sheet. It runs for action code 2
     * with a blocking, cancelable progress dialog.
     */
    private void fillPostList( final String eventId,String videoId ){

        // Progress dialog
        final ProgressDialog pDialog = CustomProgressDialog.ctor(this, "Chargement en cours...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        postCountcomment="";

        // The list is filled by the response and later appended to by the sheet's post handler.
        final ArrayList<Postcomment> listComment = new ArrayList<>();

        mStringRequest = new StringRequest(Request.Method.GET, "https://www.media-api.example/api/a24_get_post_comments_listt.php?eventid="+eventId+"&videoid="+videoId,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        int success=0;
                        JSONObject jsonObject = null;

                        try {
                            jsonObject = new JSONObject(response.toString());
                            success = jsonObject.getInt(TAG_SUCCESS);

                        } catch (JSONException e)  {
                            success = 0;

                        }
                        // Reset before parsing so a failed response leaves no count from an
                        // earlier call.
                        postcount = 0;
                        if (success == 1) {
                            try {
                                JSONArray articles = jsonObject.optJSONArray(TAG_RSS);

                                for (int i = 0; i < articles.length(); i++) {
                                    JSONObject article = articles.getJSONObject(i);

                                    Postcomment postcomment = new Postcomment();
                                    postcomment.setCommentId(article.getInt("comment_id"));
                                    postcomment.setAuthor(article.getString("author"));
                                    postcomment.setComment(article.getString("content") );
                                    // Server timestamps go through the same DateUtils routine as
                                    // the timestamps of locally posted comments.
                                    postcomment.setCreated( DateUtils.messageSentDateProper(article.getString("posted_date_time")));
                                    postcomment.setCountryIso( article.getString("country"));
                                    postcomment.setCommentOrigin(article.getInt("origin"));
                                    listComment.add(postcomment);
                                    // The counter first counts parsed entries but is then replaced
                                    // by mCommentcount from the statistics response.
                                    postcount++;

                                }
                                // the displayed count comes from the video statistics
                                postcount = mCommentcount;
                                // Counts below 1000 show as the number and a space, for example
                                // "42 ". Larger counts show truncated thousands, so 2500 becomes
                                // "2k  ".
                                postCountcomment = (postcount < 1000) ? postcount + " " : (postcount / 1000) + "k  ";


                            } catch (JSONException jsone) {

                            } catch (Exception e) {
                                showToast(e.toString());

                            }

                            // The cache is cleared only after a successful response, as in
                            // GetVideoLikeComment.
                            mRequestQueue.getCache().clear();
                        }
                        // The sheet opens even when success is not 1, then with an empty list and
                        // an empty count.
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        showBottomSheetCommentDialog(listComment,postCountcomment);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error the dialog closes and a toast appears, but no sheet
                        // opens.
                        if (pDialog.isShowing())
                            pDialog.dismiss();
                        String errorMsg = Utilities.VolleyPaseError(error);
                        showToast(errorMsg);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Content-Type", "application/json ; charset=utf-8");
                return map;
            }
        };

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
    /**
     * Builds the comment sheet from the loaded list and count. The post handler appends to the
     * same list and adapter, so new comments show without a reload.
     */
    private void showBottomSheetCommentDialog(final ArrayList<Postcomment> commentsList, String count){

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.activity_comments);
        final ImageView postButton = bottomSheetDialog.findViewById(R.id.comment_post_btn);
        final RecyclerView commentList = bottomSheetDialog.findViewById(R.id.recyclerViewPostList);
        final EditText comment_field = bottomSheetDialog.findViewById(R.id.comment_field);
        final TextView commentsTitle = bottomSheetDialog.findViewById(R.id.number_comments_title);
        final ImageView closeButton = bottomSheetDialog.findViewById(R.id.btn_close );

        // count already carries its trailing space or spaces from fillPostList, so they are joined
        // directly.
        commentsTitle.setText(count + " commentaire(s)");
        final PostcommentAdapter commentAdapter = new PostcommentAdapter(this, commentsList);

        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setAdapter(commentAdapter);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();


            }
        });
        // Posting needs a registered account. Unregistered users get the account dialog and the
        // field keeps its text.
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // an account is required to comment
                if ( AppUserSetting.readA24UserRegistry(mContext) == 0) {
                    DialogCompte();
                    return;
                }
                final String comment_message = comment_field.getText().toString();

                // Empty text is ignored. The field is cleared and the keyboard hidden before the
                // request is sent.
                if( !comment_message.isEmpty() ){
                    comment_field.clearFocus();
                    comment_field.setText("");

                    KeyboardUtils.hideKeyboard(mContext, comment_field);

                    try
                    {
                        JSONObject jsonObject = new JSONObject();
                        // The target is CurrenteventID, the item clicked last, not a value
                        // captured when the sheet opened.
                        jsonObject.put("eventid", CurrenteventID);
                        jsonObject.put("userid",mUserID);
                        jsonObject.put("comment",comment_message);

                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                                "https://www.media-api.example/api/a24_update_comment.php", jsonObject,
                                new Response.Listener<JSONObject>()
                                {
                                    @Override
                                    public void onResponse(JSONObject response)
                                    {
                                        try {

                                            int success = response.getInt(TAG_SUCCESS);
                                            if (success == 1) {
                                                // The local time is formatted in the pattern passed
                                                // to DateUtils.messageSentDateProper, so it is shown
                                                // like the server dates.
                                                final   SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss",
                                                                 Locale.getDefault());
                                                final String comment_date = sdf1.format(new Date());
                                                final   String  authorName   = AppUserSetting.readString(mContext,"user_fisrtname") + " " +
                                                        AppUserSetting.readString(mContext,"user_lastname");
                                                final  String authorIso = AppUserSetting.readString(mContext,"country_cod");
                                                 // The local ID continues from the counter. With
                                                 // postcount 12 the new comment gets ID 13.
                                                 postcount++;
                                                 Postcomment newpostcomment = new Postcomment();
                                                newpostcomment.setCommentId(postcount);
                                                newpostcomment.setComment( comment_message);
                                                newpostcomment.setCreated(DateUtils.messageSentDateProper(comment_date));
                                                newpostcomment.setCountryIso(authorIso);
                                                newpostcomment.setAuthor(authorName);

                                                // The new comment is appended to the end of the list
                                                // and the sheet refreshes. The title count text is
                                                // not changed.
                                                commentsList.add(newpostcomment);
                                                commentAdapter.notifyDataSetChanged();

                                                final int count = mFilteredlistEvent.size();

                                                for(int i=0 ; i < count; i++){
                                                    // The first matching event's comment count is
                                                    // incremented so the pager shows the new total.
                                                    if (mFilteredlistEvent.get(i).getEventID().trim().equals(CurrenteventID.trim())) {
                                                        mFilteredlistEvent.get(i).setPostcomment(
                                                                mFilteredlistEvent.get(i).getPostcomment() + 1
                                                        );
                                                        NotifyDataSetChanged();
                                                        break;
                                                    }
                                                }



                                            } else {
                                                // comment refused by the server
                                                String error_message = response.getString("message");
                                                // The server message is shown in a short toast, and
                                                // nothing is added to the list.
                                                Toast.makeText(mContext,"Echec " + error_message,0).show();
                                                return ;
                                            }

                                        }catch (JSONException e) {

                                        }
                                    }
                                }, new Response.ErrorListener()
                        {
                            @Override
                            public void onErrorResponse(VolleyError error)
                            {
                                String errorMsg = Utilities.VolleyPaseError(error);
                                Toast.makeText(mContext,errorMsg,Toast.LENGTH_LONG).show();
                            }
                        });

                        // The cache is cleared just before the POST is queued.
                        mRequestQueue.getCache().clear();
                        mRequestQueue.add(jsonObjectRequest);


                    } catch (JSONException ex)
                    {

                    }

                }

            }
        });

        bottomSheetDialog.show();
    }
    /**
     * Shows the video name and its trimmed description in a plain bottom sheet with no buttons of
     * its own.
     */
    private void showBottomSheetDialog( String eventname, String description ) {

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.video_description );

        TextView video_title = bottomSheetDialog.findViewById(R.id.video_title);
        TextView video_desc_title = bottomSheetDialog.findViewById(R.id.video_desc_title);

        video_title.setText(eventname);
        video_desc_title.setText(description);

        bottomSheetDialog.show();
    }
    /**
     * Asks the user to create an account.
     */
    public void DialogCompte(){

        // Builds a title-less dialog that asks the user to create an account. "Yes" opens the
        // registration screen and "No" only dismisses it.
        final Dialog   m_dialog=new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater=LayoutInflater.from(this);
        View alertDialogView = inflater.inflate(R.layout.dialog_okcancel_view, null);

        Button mbtnLogin  	= (Button) alertDialogView.findViewById(R.id.btnYes);
        ImageButton mbtnQuit= (ImageButton) alertDialogView.findViewById(R.id.btnNo);
        LinearLayout Layoutlogin  = (LinearLayout) alertDialogView.findViewById(R.id.Layoutloginn);
        // The login section of the shared layout is hidden, leaving only the create-account
        // choice.
        Layoutlogin.setVisibility(View.GONE);
        TextView	mtxtTitle 	= (TextView) alertDialogView.findViewById(R.id.txtTitle);
        TextView	mtxtMessage	= (TextView) alertDialogView.findViewById(R.id.txtMessage);

        mtxtTitle.setText(" Compte Utiliseur ");

        mtxtMessage.setText(" Pour poursuivre votre action, vous devez créer un compte myAfrica 24  ");
        mbtnLogin.setText("Créer mon compte");

        View.OnClickListener mbtnClickListener = new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // One listener serves both buttons and branches on the clicked view's ID.
                switch(v.getId()) {

                    case R.id.btnYes :
                        m_dialog.dismiss();
                        Intent i = new Intent(getApplicationContext(), ActivityUserRegister.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);

                        break;

                    case R.id.btnNo :  m_dialog.dismiss();
                        break;

                }

            }
        };
        mbtnLogin	.setOnClickListener(mbtnClickListener);
        mbtnQuit	.setOnClickListener(mbtnClickListener);

        m_dialog.setContentView(alertDialogView);
        m_dialog.show();

        Window window = m_dialog.getWindow();
        //This makes the dialog take up most of the width
        final Display display = window.getWindowManager().getDefaultDisplay();
        // The dialog takes 90% of the display width, so 1080 px gives 972 px. The layout is
        // applied after show() so the window exists.
        int screenWidth = (int) (display.getWidth() * 0.90);
        window.setLayout( screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
    /**
     * Shows the swipe tutorial once. The pre-checked box means a plain confirm turns the tutorial
     * flag off for later launches.
     */
    private void dialogIntoMessage ()
    {
        final Dialog   m_dialog=new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater=LayoutInflater.from(this);
        View alertDialogView = inflater.inflate(R.layout.dialog_help, null);

        final TextView mbtnLogin  			= (TextView) alertDialogView.findViewById(R.id.btnYes);
        final CheckBox chkdontshowmore   	= (CheckBox) alertDialogView.findViewById(R.id.chkdontshowmore);
        // Checked by default, so the tutorial is disabled unless the user unticks the box before
        // confirming.
        chkdontshowmore.setChecked(true);

        TextView	mtxtTitle 	= (TextView) alertDialogView.findViewById(R.id.txtTitle);
        TextView	mtxtMessage	= (TextView) alertDialogView.findViewById(R.id.txtMessage);

        mtxtTitle.setText(" MyAfrica24 Swipe ");
        mtxtMessage.setText(R.string.tuto_app_message);

        View.OnClickListener mbtnClickListener = new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                switch(v.getId()) {

                    case R.id.btnYes :
                        // enabledShowTuto receives 0 only when the box is still checked at click
                        // time.
                        if( chkdontshowmore.isChecked() ) {
                            AppUserSetting.enabledShowTuto(ShortVideoViewActivity.this,0);
                        }
                        m_dialog.dismiss();
                        break;


                }

            }
        };
        // Only the confirm button has a listener, so no other control in the layout dismisses the
        // dialog through this code.
        mbtnLogin	.setOnClickListener(mbtnClickListener);

        m_dialog.setContentView(alertDialogView);
        m_dialog.show();

        Window window = m_dialog.getWindow();
        //This makes the dialog take up most of the width
        final Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Width is 90% of the display size from getSize. With x = 1440 it becomes 1296.
        int screenWidth = (int) (width * 0.90);
        window.setLayout( screenWidth,LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
    /**
     * Offline dialog shown by LoadVideos. Retry dismisses it and calls LoadVideos again, which
     * reopens this dialog if still offline.
     */
    private void internetErrorDialog() {

        final Dialog   m_dialog=new Dialog(mContext);

        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater=LayoutInflater.from(mContext);
        View alertDialogView = inflater.inflate(R.layout.dialog_yesno_view, null);

        final TextView mbtnLogin  			= (TextView) alertDialogView.findViewById(R.id.btnYes);
        final TextView mbtnQuit            = (TextView) alertDialogView.findViewById(R.id.btnNo);
        final TextView	mtxtTitle 	       = (TextView) alertDialogView.findViewById(R.id.txtTitle);
        final TextView	mtxtMessage	       = (TextView) alertDialogView.findViewById(R.id.txtMessage);

        mtxtTitle.setText(" Erreur ");
        mbtnLogin.setText(" Réessayer ");
        mtxtMessage.setText(R.string.internet_error);

        View.OnClickListener mbtnClickListener = new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                switch(v.getId()) {

                    case R.id.btnYes :

                        m_dialog.dismiss();
                        // Dismissed before reloading so a second offline check can show a new
                        // dialog without stacking this one.
                        LoadVideos();
                        break;

                    case R.id.btnNo :

                        m_dialog.dismiss();
                        break;

                }

            }
        };
        mbtnLogin	.setOnClickListener(mbtnClickListener);
        mbtnQuit	.setOnClickListener(mbtnClickListener);

        m_dialog.setContentView(alertDialogView);
        m_dialog.show();

        Window window = m_dialog.getWindow();
        //This makes the dialog take up most of the width
        final Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        int screenWidth = (int) (width * 0.90);
        window.setLayout( screenWidth,LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

    }
    /**
     * Orders events by view count ascending. LoadVideos uses it reversed to get descending order.
     */
    class PostViewsCountComparator implements Comparator<Event> {
        @Override
        public int compare(Event p1, Event p2) {
            // The difference is negative when p1 has fewer views. Views 10 and 25 give -15, so p1
            // sorts first in ascending order.
            return p1.getViewCount()
                    - p2.getViewCount();
        }

    }
}
