/*
 * Shows a vertical list of titled rows of replay videos, built from an Event list passed in the
 * launching Intent. onCreate reads three extras (the event list, a flyers type and a title), sets
 * up the collapsing toolbar, header flyer, channel icon and heading, then calls CreateRows.
 * CreateRows filters the events by category into ParentReplayModel rows, picking one fixed set of
 * five rows for flyers type 3 and another for type 1, and passes them to setReplayViewAdapter.
 * That method installs a ParentReplayViewAdapter whose click listener sends taps to
 * ActivityLongVideos with a whole category, or to PlaybackActivity or ActivityNewExpress with the
 * chosen event.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdebex.africa24tvtt.data.ChildReplayModel;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.data.ParentReplayModel;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CountryUtils;
import com.obdebex.africa24tvtt.utils.DateUtils;

import java.util.ArrayList;

/**
 * Screen that owns both the row data and the navigation: rows are built once in onCreate, and
 * every tap is resolved against the same mArrlistEvent that the rows were built from.
 */
public class ActivityViewAll extends AppCompatActivity {
    /**
     * Displays the parent rows; it receives its layout manager and adapter only in
     * setReplayViewAdapter, after CreateRows has filled parentReplayArrayList.
     */
    private RecyclerView parentRecyclerView;
    /**
     * Typed as the raw RecyclerView.Adapter base, so only base methods such as
     * notifyDataSetChanged are called on it here.
     */
    private RecyclerView.Adapter ParentAdapter;
    private RecyclerView.LayoutManager parentLayoutManager;
    /**
     * Every event passed in. Row building and every click branch filter this same list, so a
     * change to its contents changes both what is shown and what each tap sends on.
     */
    private ArrayList<Event> mArrlistEvent;
    /**
     * Chooses both the header art and the set of rows: 3 gives the infinity icon and flyer plus
     * five rows, 1 gives the default art plus five other rows, and any other value, including the
     * 0 that getInt returns when no extra was sent, gives the default art and no rows.
     */
    private int mflyerstype;
    private String mUserID = "";
    private LinearLayout layoutinfinity;
    /**
     * Header flyer and channel icon; each is set in onCreate only when its drawable resolves to a
     * non-null value.
     */
    private ImageView replay_flyer, imgtv;
    /**
     * Rows handed to the adapter. CreateRows replaces this with a new list each time it runs, and
     * the adapter is then built over that new instance.
     */
    ArrayList<ParentReplayModel> parentReplayArrayList = new ArrayList<>();
    ConnectionDetector cd;
    /**
     * The activity itself, kept so the anonymous click listener can build intents and read user
     * settings with it.
     */
    private Context mContext;
    /**
     * Heading text from the "title" extra. It stays null when the Intent has no extras, and the
     * heading then reads " null ", because Java string concatenation prints null that way.
     */
    String mTitleDesc;
    AppCompatTextView txttype;
    /**
     * Order matters here: the extras are read first because the flyer type chooses the art and the
     * rows, view lookups follow setContentView, and CreateRows runs last because it needs the
     * event list, the flyer type and parentRecyclerView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);
        // Empty default, so CreateRows and the click handlers iterate an empty list when the
        // Intent carries no extras.
        mArrlistEvent = new ArrayList<Event>();
        if (getIntent().getExtras() != null) {
            Bundle args = getIntent().getExtras();
            // Unchecked cast of the serialized extra; the sender must store an ArrayList of Event
            // under "arrevent" for the loops below to work on Event objects.
            mArrlistEvent = (ArrayList<Event>) args.getSerializable("arrevent");
            // Bundle.getInt returns 0 when "flyerstype" is absent, which selects the default art
            // and builds no rows.
            mflyerstype=args.getInt("flyerstype");
            mTitleDesc=args.getString("title");
        }
        mContext = this;
        // ConnectionDetector built on this activity's context.
        cd = new ConnectionDetector(mContext);
        parentRecyclerView = findViewById(R.id.main_recyclerView);
        // The no-argument LinearLayoutManager lays items out vertically; this instance is the one
        // attached to parentRecyclerView in setReplayViewAdapter.
        parentLayoutManager = new LinearLayoutManager(ActivityViewAll.this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ActivityViewAll.this,RecyclerView.VERTICAL,false);
        CollapsingToolbarLayout collapsingToolbarLayout =  findViewById(R.id.collapsingToolbar);

        // Empty title so the collapsing toolbar draws no text of its own; the visible heading
        // comes from txttype instead.
        collapsingToolbarLayout.setTitle("");
        // Makes the layout's toolbar the action bar, so the getSupportActionBar calls below
        // configure that toolbar.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Shows the up arrow; taps on it arrive in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Hides the action bar title so it does not duplicate the txttype heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        replay_flyer = findViewById(R.id.replay_flyer);

        imgtv = findViewById(R.id.imgtv);
        String flyerFile, icon;
        // Only flyer type 3 picks the infinity art; every other value falls to the default pair,
        // e.g. type 1 gives "bg_replay_defaut.jpg" with ic_africa24_tv.
        if (mflyerstype==3) {
            icon = "@drawable/ic_africa24_infinity_tv";
            flyerFile = "bg_replay_infinity.jpg";
        } else {
            flyerFile = "bg_replay_defaut.jpg";
            icon = "@drawable/ic_africa24_tv";
        }
        // The path is "flags/" plus the file name, e.g. "flags/bg_replay_infinity.jpg" for type 3;
        // when CountryUtils returns null the flyer keeps whatever image the layout gave it.
        Drawable d = CountryUtils.getFlagDrawable(this, "flags/"+flyerFile);
        if(d != null) {
            replay_flyer.setImageDrawable(d);
        }
        // getIdentifier with the full "@drawable/name" form and null type and package arguments
        // resolves the name within this app's package to a resource id at runtime.
        int imageResource = getResources().getIdentifier(icon, null, getPackageName());
        Drawable res = getResources().getDrawable(imageResource);
        if(res != null) {
            imgtv.setImageDrawable(res);
        }
        txttype =  findViewById(R.id.txttype);
        // The title is padded with one space on each side, e.g. "CINE 24" is shown as " CINE 24 ".
        txttype.setText(" "+mTitleDesc+" ");
        CreateRows();
    }
    /**
     * Lets the framework handle the back navigation first, then swaps in the fade animations and
     * ends this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
        return true;
    }
    /**
     * The single View parameter gives this the public void (View) shape the framework requires for
     * an android:onClick handler. It calls super.onBackPressed directly, so the body of the
     * onBackPressed override is skipped, though the same fade and finish follow.
     */
    @SuppressWarnings("unused")
    public void ActionbackBtn(View v) {
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    /**
     * Only forwards to the superclass; nothing is saved or released when the screen pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * Builds the rows for the current flyer type and then always calls setReplayViewAdapter, so
     * the list is installed even when no row was built. Each row is one pass over mArrlistEvent
     * that keeps matching events in list order.
     */
    private void CreateRows() {
        // New list so a second call does not append rows onto the ones from a previous call.
        parentReplayArrayList = new ArrayList<>();
        ArrayList<ChildReplayModel> arrayList1;
        // The variable is reused, but a new ArrayList is assigned before each row, so every
        // ParentReplayModel owns its own child list; reusing one instance would make the rows
        // share children.
        arrayList1 = new ArrayList<>();

        ArrayList<Event> tempListMain;
        tempListMain = new ArrayList<>();
        // Flyer type 3 builds five rows in this order: Ciné 24 (category 7, id 1), Culture 24
        // (category 12, id 2), Mode 24 (category 9, id 3), Music 24 (category 6, id 4) and Fashion
        // 24 (category 5, id 5).
        if (mflyerstype==3) {
            // Matches added to the current row; it caps the row size and is reset before each new
            // category.
            int count = 0;
            for (Event e : mArrlistEvent) {
                // Rows match on category alone; flyer type is not checked here, unlike the
                // see-more lists built in the click listener.
                if (e.getEventCategory() == 7) {
                    String replayName = e.getEventName();
                    // Only the location is trimmed before it is stored; the other strings are
                    // passed on as the event returns them.
                    String replayDesc = e.getEventLocation().trim();
                    String flyerDrawable = e.getEventFlyers();
                    String eventDescription = e.getEventDescription();
                    String eventVideoUrl = e.getEventVideoUrl();
                    String eventLibCategory = e.getEventLibCategory();
                    String webLink = e.getWebLink();
                    int category = e.getEventCategory();
                    String postingDate = e.getPostingDate();
                    String postingTime = e.getPostingTime();
                    // Date and time are each trimmed and joined with one space, e.g. a date "D "
                    // and a time " T" become "D T", the string that DateUtils.isNewPost judges.
                    String postingDateTime = postingDate.trim() + " " + postingTime.trim();
                    boolean isNewPost = DateUtils.isNewPost(postingDateTime);
                    String replayID = e.getEventID();
                    // Every card built here starts with its description hidden.
                    boolean showDesc = false;
                    int eventFlyerType = e.getEventFlyerType();
                    ChildReplayModel childObj = new ChildReplayModel();
                    childObj.setReplayName(replayName);
                    childObj.setEventLocation(replayDesc);
                    childObj.setFlyers(flyerDrawable);
                    childObj.setEventDescription(eventDescription);
                    childObj.setEventVideoUrl(eventVideoUrl);
                    childObj.setEventLibCategory(eventLibCategory);
                    childObj.setWebLink(webLink);
                    childObj.setCategory(category);
                    childObj.setPostingDate(postingDate);
                    childObj.setPostingTime(postingTime);
                    childObj.setIsNewPost(isNewPost);
                    childObj.setReplayID(replayID);
                    childObj.setShowDesc(showDesc);
                    childObj.setEventFlyerType(eventFlyerType);
                    // View type 14 is set on every child card of every row built in this method.
                    childObj.setViewType(14);
                    arrayList1.add(childObj);
                    count++;
                    // count rises before the test, so the break fires only on the seventh match:
                    // matches one to six give count 1 to 6 and continue, the seventh gives 7 > 6.
                    // Each row therefore holds at most seven children.
                    if (count > 6) {
                        break;
                    }
                }

            }
            // The row is added even when no event matched, giving a titled row with an empty child
            // list.
            ParentReplayModel parentObj = new ParentReplayModel("Ciné 24");
            parentObj.setReplaysModalArrayList(arrayList1);
            // The see-more flag is set on every row this method builds.
            parentObj.setIsSeeMore(true);
            parentObj.setId(1);
            parentReplayArrayList.add(parentObj);

            // New child list and a zeroed count before the next category, so the Culture 24 row
            // starts empty.
            arrayList1 = new ArrayList<>();
            count = 0;
            for (Event e : mArrlistEvent) {
                if (e.getEventCategory() == 12) {
                    String replayName = e.getEventName();
                    String replayDesc = e.getEventLocation().trim();
                    String flyerDrawable = e.getEventFlyers();
                    String eventDescription = e.getEventDescription();
                    String eventVideoUrl = e.getEventVideoUrl();
                    String eventLibCategory = e.getEventLibCategory();
                    String webLink = e.getWebLink();
                    int category = e.getEventCategory();
                    String postingDate = e.getPostingDate();
                    String postingTime = e.getPostingTime();
                    String postingDateTime = postingDate.trim() + " " + postingTime.trim();
                    boolean isNewPost = DateUtils.isNewPost(postingDateTime);
                    String replayID = e.getEventID();
                    boolean showDesc = false;
                    int eventFlyerType = e.getEventFlyerType();
                    ChildReplayModel childObj = new ChildReplayModel();
                    childObj.setReplayName(replayName);
                    childObj.setEventLocation(replayDesc);
                    childObj.setFlyers(flyerDrawable);
                    childObj.setEventDescription(eventDescription);
                    childObj.setEventVideoUrl(eventVideoUrl);
                    childObj.setEventLibCategory(eventLibCategory);
                    childObj.setWebLink(webLink);
                    childObj.setCategory(category);
                    childObj.setPostingDate(postingDate);
                    childObj.setPostingTime(postingTime);
                    childObj.setIsNewPost(isNewPost);
                    childObj.setReplayID(replayID);
                    childObj.setShowDesc(showDesc);
                    childObj.setEventFlyerType(eventFlyerType);
                    childObj.setViewType(14);
                    arrayList1.add(childObj);
                    count++;
                    if (count > 6) {
                        break;
                    }
                }

            }

            // Holds the category 12 matches collected above, with id 2.
            parentObj = new ParentReplayModel("Culture 24");
            parentObj.setReplaysModalArrayList(arrayList1);
            parentObj.setIsSeeMore(true);
            parentObj.setId(2);
            parentReplayArrayList.add(parentObj);

            arrayList1 = new ArrayList<>();
            count = 0;
            for (Event e : mArrlistEvent) {
                if (e.getEventCategory() == 9) {
                    String replayName = e.getEventName();
                    String replayDesc = e.getEventLocation().trim();
                    String flyerDrawable = e.getEventFlyers();
                    String eventDescription = e.getEventDescription();
                    String eventVideoUrl = e.getEventVideoUrl();
                    String eventLibCategory = e.getEventLibCategory();
                    String webLink = e.getWebLink();
                    int category = e.getEventCategory();
                    String postingDate = e.getPostingDate();
                    String postingTime = e.getPostingTime();
                    String postingDateTime = postingDate.trim() + " " + postingTime.trim();
                    boolean isNewPost = DateUtils.isNewPost(postingDateTime);
                    String replayID = e.getEventID();
                    boolean showDesc = false;
                    int eventFlyerType = e.getEventFlyerType();
                    ChildReplayModel childObj = new ChildReplayModel();
                    childObj.setReplayName(replayName);
                    childObj.setEventLocation(replayDesc);
                    childObj.setFlyers(flyerDrawable);
                    childObj.setEventDescription(eventDescription);
                    childObj.setEventVideoUrl(eventVideoUrl);
                    childObj.setEventLibCategory(eventLibCategory);
                    childObj.setWebLink(webLink);
                    childObj.setCategory(category);
                    childObj.setPostingDate(postingDate);
                    childObj.setPostingTime(postingTime);
                    childObj.setIsNewPost(isNewPost);
                    childObj.setReplayID(replayID);
                    childObj.setShowDesc(showDesc);
                    childObj.setEventFlyerType(eventFlyerType);
                    childObj.setViewType(14);
                    arrayList1.add(childObj);
                    count++;
                    if (count > 6) {
                        break;
                    }
                }

            }
            // Holds the category 9 matches, with id 3.
            parentObj = new ParentReplayModel("Mode 24");
            parentObj.setReplaysModalArrayList(arrayList1);
            parentObj.setIsSeeMore(true);
            parentObj.setId(3);
            parentReplayArrayList.add(parentObj);

            arrayList1 = new ArrayList<>();
            count = 0;
            for (Event e : mArrlistEvent) {
                if (e.getEventCategory() == 6) {
                    String replayName = e.getEventName();
                    String replayDesc = e.getEventLocation().trim();
                    String flyerDrawable = e.getEventFlyers();
                    String eventDescription = e.getEventDescription();
                    String eventVideoUrl = e.getEventVideoUrl();
                    String eventLibCategory = e.getEventLibCategory();
                    String webLink = e.getWebLink();
                    int category = e.getEventCategory();
                    String postingDate = e.getPostingDate();
                    String postingTime = e.getPostingTime();
                    String postingDateTime = postingDate.trim() + " " + postingTime.trim();
                    boolean isNewPost = DateUtils.isNewPost(postingDateTime);
                    String replayID = e.getEventID();
                    boolean showDesc = false;
                    int eventFlyerType = e.getEventFlyerType();
                    ChildReplayModel childObj = new ChildReplayModel();
                    childObj.setReplayName(replayName);
                    childObj.setEventLocation(replayDesc);
                    childObj.setFlyers(flyerDrawable);
                    childObj.setEventDescription(eventDescription);
                    childObj.setEventVideoUrl(eventVideoUrl);
                    childObj.setEventLibCategory(eventLibCategory);
                    childObj.setWebLink(webLink);
                    childObj.setCategory(category);
                    childObj.setPostingDate(postingDate);
                    childObj.setPostingTime(postingTime);
                    childObj.setIsNewPost(isNewPost);
                    childObj.setReplayID(replayID);
                    childObj.setShowDesc(showDesc);
                    childObj.setEventFlyerType(eventFlyerType);
                    childObj.setViewType(14);
                    arrayList1.add(childObj);
                    count++;
                    if (count > 6) {
                        break;
                    }
                }

            }

            // Holds the category 6 matches, with id 4.
            parentObj = new ParentReplayModel("Music 24");
            parentObj.setReplaysModalArrayList(arrayList1);
            parentObj.setIsSeeMore(true);
            parentObj.setId(4);
            parentReplayArrayList.add(parentObj);


            arrayList1 = new ArrayList<>();
            count = 0;
            for (Event e : mArrlistEvent) {
                if (e.getEventCategory() == 5) {
                    String replayName = e.getEventName();
                    String replayDesc = e.getEventLocation().trim();
                    String flyerDrawable = e.getEventFlyers();
                    String eventDescription = e.getEventDescription();
                    String eventVideoUrl = e.getEventVideoUrl();
                    String eventLibCategory = e.getEventLibCategory();
                    String webLink = e.getWebLink();
                    int category = e.getEventCategory();
                    String postingDate = e.getPostingDate();
                    String postingTime = e.getPostingTime();
                    String postingDateTime = postingDate.trim() + " " + postingTime.trim();
                    boolean isNewPost = DateUtils.isNewPost(postingDateTime);
                    String replayID = e.getEventID();
                    boolean showDesc = false;
                    int eventFlyerType = e.getEventFlyerType();
                    ChildReplayModel childObj = new ChildReplayModel();
                    childObj.setReplayName(replayName);
                    childObj.setEventLocation(replayDesc);
                    childObj.setFlyers(flyerDrawable);
                    childObj.setEventDescription(eventDescription);
                    childObj.setEventVideoUrl(eventVideoUrl);
                    childObj.setEventLibCategory(eventLibCategory);
                    childObj.setWebLink(webLink);
                    childObj.setCategory(category);
                    childObj.setPostingDate(postingDate);
                    childObj.setPostingTime(postingTime);
                    childObj.setIsNewPost(isNewPost);
                    childObj.setReplayID(replayID);
                    childObj.setShowDesc(showDesc);
                    childObj.setEventFlyerType(eventFlyerType);
                    childObj.setViewType(14);
                    arrayList1.add(childObj);
                    count++;
                    if (count > 6) {
                        break;
                    }
                }

            }
            // Holds the category 5 matches, with id 5, and is the last row for flyer type 3.
            parentObj = new ParentReplayModel("Fashion 24");
            parentObj.setReplaysModalArrayList(arrayList1);
            parentObj.setIsSeeMore(true);
            parentObj.setId(5);
            parentReplayArrayList.add(parentObj);

        }else if (mflyerstype==1) {

            arrayList1 = new ArrayList<>();
            // Declared again because the count in the type 3 branch is scoped to that branch.
            int count = 0;
            for (Event e : mArrlistEvent) {
                if (e.getEventCategory() == 4) {
                    String replayName = e.getEventName();
                    String replayDesc = e.getEventLocation().trim();
                    String flyerDrawable = e.getEventFlyers();
                    String eventDescription = e.getEventDescription();
                    String eventVideoUrl = e.getEventVideoUrl();
                    String eventLibCategory = e.getEventLibCategory();
                    String webLink = e.getWebLink();
                    int category = e.getEventCategory();
                    String postingDate = e.getPostingDate();
                    String postingTime = e.getPostingTime();
                    String postingDateTime = postingDate.trim() + " " + postingTime.trim();
                    boolean isNewPost = DateUtils.isNewPost(postingDateTime);
                    String replayID = e.getEventID();
                    boolean showDesc = false;
                    int eventFlyerType = e.getEventFlyerType();
                    ChildReplayModel childObj = new ChildReplayModel();
                    childObj.setReplayName(replayName);
                    childObj.setEventLocation(replayDesc);
                    childObj.setFlyers(flyerDrawable);
                    childObj.setEventDescription(eventDescription);
                    childObj.setEventVideoUrl(eventVideoUrl);
                    childObj.setEventLibCategory(eventLibCategory);
                    childObj.setWebLink(webLink);
                    childObj.setCategory(category);
                    childObj.setPostingDate(postingDate);
                    childObj.setPostingTime(postingTime);
                    childObj.setIsNewPost(isNewPost);
                    childObj.setReplayID(replayID);
                    childObj.setShowDesc(showDesc);
                    childObj.setEventFlyerType(eventFlyerType);
                    childObj.setViewType(14);
                    arrayList1.add(childObj);
                    count++;
                    if (count > 6) {
                        break;
                    }
                }

            }
            // First row for flyer type 1; ids in this branch continue from 6 rather than
            // restarting at 1.
            ParentReplayModel parentObj = new ParentReplayModel("Mon entreprise");
            parentObj.setReplaysModalArrayList(arrayList1);
            parentObj.setIsSeeMore(true);
            parentObj.setId(6);
            parentReplayArrayList.add(parentObj);

            arrayList1 = new ArrayList<>();
            count = 0;
            for (Event e : mArrlistEvent) {
                if (e.getEventCategory() == 11) {
                    String replayName = e.getEventName();
                    String replayDesc = e.getEventLocation().trim();
                    String flyerDrawable = e.getEventFlyers();
                    String eventDescription = e.getEventDescription();
                    String eventVideoUrl = e.getEventVideoUrl();
                    String eventLibCategory = e.getEventLibCategory();
                    String webLink = e.getWebLink();
                    int category = e.getEventCategory();
                    String postingDate = e.getPostingDate();
                    String postingTime = e.getPostingTime();
                    String postingDateTime = postingDate.trim() + " " + postingTime.trim();
                    boolean isNewPost = DateUtils.isNewPost(postingDateTime);
                    String replayID = e.getEventID();
                    boolean showDesc = false;
                    int eventFlyerType = e.getEventFlyerType();
                    ChildReplayModel childObj = new ChildReplayModel();
                    childObj.setReplayName(replayName);
                    childObj.setEventLocation(replayDesc);
                    childObj.setFlyers(flyerDrawable);
                    childObj.setEventDescription(eventDescription);
                    childObj.setEventVideoUrl(eventVideoUrl);
                    childObj.setEventLibCategory(eventLibCategory);
                    childObj.setWebLink(webLink);
                    childObj.setCategory(category);
                    childObj.setPostingDate(postingDate);
                    childObj.setPostingTime(postingTime);
                    childObj.setIsNewPost(isNewPost);
                    childObj.setReplayID(replayID);
                    childObj.setShowDesc(showDesc);
                    childObj.setEventFlyerType(eventFlyerType);
                    childObj.setViewType(14);
                    arrayList1.add(childObj);
                    count++;
                    if (count > 6) {
                        break;
                    }
                }

            }
            parentObj = new ParentReplayModel("Reportage");
            parentObj.setReplaysModalArrayList(arrayList1);
            parentObj.setIsSeeMore(true);
            parentObj.setId(8);
            parentReplayArrayList.add(parentObj);

            arrayList1 = new ArrayList<>();
            count = 0;
            for (Event e : mArrlistEvent) {
                if (e.getEventCategory() == 14) {
                    String replayName = e.getEventName();
                    String replayDesc = e.getEventLocation().trim();
                    String flyerDrawable = e.getEventFlyers();
                    String eventDescription = e.getEventDescription();
                    String eventVideoUrl = e.getEventVideoUrl();
                    String eventLibCategory = e.getEventLibCategory();
                    String webLink = e.getWebLink();
                    int category = e.getEventCategory();
                    String postingDate = e.getPostingDate();
                    String postingTime = e.getPostingTime();
                    String postingDateTime = postingDate.trim() + " " + postingTime.trim();
                    boolean isNewPost = DateUtils.isNewPost(postingDateTime);
                    String replayID = e.getEventID();
                    boolean showDesc = false;
                    int eventFlyerType = e.getEventFlyerType();
                    ChildReplayModel childObj = new ChildReplayModel();
                    childObj.setReplayName(replayName);
                    childObj.setEventLocation(replayDesc);
                    childObj.setFlyers(flyerDrawable);
                    childObj.setEventDescription(eventDescription);
                    childObj.setEventVideoUrl(eventVideoUrl);
                    childObj.setEventLibCategory(eventLibCategory);
                    childObj.setWebLink(webLink);
                    childObj.setCategory(category);
                    childObj.setPostingDate(postingDate);
                    childObj.setPostingTime(postingTime);
                    childObj.setIsNewPost(isNewPost);
                    childObj.setReplayID(replayID);
                    childObj.setShowDesc(showDesc);
                    childObj.setEventFlyerType(eventFlyerType);
                    childObj.setViewType(14);
                    arrayList1.add(childObj);
                    count++;
                    if (count > 6) {
                        break;
                    }
                }

            }

            parentObj = new ParentReplayModel("Entre les lignes");
            parentObj.setReplaysModalArrayList(arrayList1);
            parentObj.setIsSeeMore(true);
            parentObj.setId(9);
            parentReplayArrayList.add(parentObj);

            arrayList1 = new ArrayList<>();
            count = 0;
            for (Event e : mArrlistEvent) {
                if (e.getEventCategory() == 13) {
                    String replayName = e.getEventName();
                    String replayDesc = e.getEventLocation().trim();
                    String flyerDrawable = e.getEventFlyers();
                    String eventDescription = e.getEventDescription();
                    String eventVideoUrl = e.getEventVideoUrl();
                    String eventLibCategory = e.getEventLibCategory();
                    String webLink = e.getWebLink();
                    int category = e.getEventCategory();
                    String postingDate = e.getPostingDate();
                    String postingTime = e.getPostingTime();
                    String postingDateTime = postingDate.trim() + " " + postingTime.trim();
                    boolean isNewPost = DateUtils.isNewPost(postingDateTime);
                    String replayID = e.getEventID();
                    boolean showDesc = false;
                    int eventFlyerType = e.getEventFlyerType();
                    ChildReplayModel childObj = new ChildReplayModel();
                    childObj.setReplayName(replayName);
                    childObj.setEventLocation(replayDesc);
                    childObj.setFlyers(flyerDrawable);
                    childObj.setEventDescription(eventDescription);
                    childObj.setEventVideoUrl(eventVideoUrl);
                    childObj.setEventLibCategory(eventLibCategory);
                    childObj.setWebLink(webLink);
                    childObj.setCategory(category);
                    childObj.setPostingDate(postingDate);
                    childObj.setPostingTime(postingTime);
                    childObj.setIsNewPost(isNewPost);
                    childObj.setReplayID(replayID);
                    childObj.setShowDesc(showDesc);
                    childObj.setEventFlyerType(eventFlyerType);
                    childObj.setViewType(14);
                    arrayList1.add(childObj);
                    count++;
                    if (count > 6) {
                        break;
                    }
                }

            }
            parentObj = new ParentReplayModel("L'invité du jour");
            parentObj.setReplaysModalArrayList(arrayList1);
            parentObj.setIsSeeMore(true);
            parentObj.setId(10);
            parentReplayArrayList.add(parentObj);


            arrayList1 = new ArrayList<>();
            count = 0;
            for (Event e : mArrlistEvent) {
                if (e.getEventCategory() == 15) {
                    String replayName = e.getEventName();
                    String replayDesc = e.getEventLocation().trim();
                    String flyerDrawable = e.getEventFlyers();
                    String eventDescription = e.getEventDescription();
                    String eventVideoUrl = e.getEventVideoUrl();
                    String eventLibCategory = e.getEventLibCategory();
                    String webLink = e.getWebLink();
                    int category = e.getEventCategory();
                    String postingDate = e.getPostingDate();
                    String postingTime = e.getPostingTime();
                    String postingDateTime = postingDate.trim() + " " + postingTime.trim();
                    boolean isNewPost = DateUtils.isNewPost(postingDateTime);
                    String replayID = e.getEventID();
                    boolean showDesc = false;
                    int eventFlyerType = e.getEventFlyerType();
                    ChildReplayModel childObj = new ChildReplayModel();
                    childObj.setReplayName(replayName);
                    childObj.setEventLocation(replayDesc);
                    childObj.setFlyers(flyerDrawable);
                    childObj.setEventDescription(eventDescription);
                    childObj.setEventVideoUrl(eventVideoUrl);
                    childObj.setEventLibCategory(eventLibCategory);
                    childObj.setWebLink(webLink);
                    childObj.setCategory(category);
                    childObj.setPostingDate(postingDate);
                    childObj.setPostingTime(postingTime);
                    childObj.setIsNewPost(isNewPost);
                    childObj.setReplayID(replayID);
                    childObj.setShowDesc(showDesc);
                    childObj.setEventFlyerType(eventFlyerType);
                    childObj.setViewType(14);
                    arrayList1.add(childObj);
                    count++;
                    if (count > 6) {
                        break;
                    }
                }

            }
            parentObj = new ParentReplayModel("Africa News Room");
            parentObj.setReplaysModalArrayList(arrayList1);
            parentObj.setIsSeeMore(true);
            parentObj.setId(11);
            parentReplayArrayList.add(parentObj);

        }
        // Runs for every flyer type, including values other than 1 and 3, where
        // parentReplayArrayList stays empty and the list shows no rows.
        setReplayViewAdapter();
    }
    /**
     * Builds the adapter over the current row list with a click listener that reads mArrlistEvent
     * and mContext from this activity, then attaches the layout manager and adapter. It must run
     * after CreateRows has filled the rows.
     */
    private void setReplayViewAdapter() {

        ParentAdapter = new ParentReplayViewAdapter(parentReplayArrayList, mContext, new ReplayViewtAdapterListener() {
            @Override
            public void onItemClick(int parentPosition, int childPosition, String eventID, boolean itemLabel) {
                Bundle mBundle = new Bundle();
                Intent intentObj;
                ArrayList<Event> tempListMain;
                tempListMain = new ArrayList<>();
                // childPosition 5 with parentPosition 1 collects every event with flyer type 1 and
                // category 7; the whole set is sent, with no cap of seven as in the rows.
                if (childPosition == 5 && parentPosition == 1) {
                    //See more
                    for (Event e : mArrlistEvent) {
                        if(e.getEventFlyerType()==1 && e.getEventCategory() == 7) {
                            tempListMain.add(e);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    mBundle.putString("title", "CINE 24");
                    // The "flyerstype" extra sent to ActivityLongVideos carries the category
                    // number itself, here 7.
                    mBundle.putInt("flyerstype", 7);
                    intentObj = new Intent(mContext, ActivityLongVideos.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);

                }else if (childPosition == 5 && parentPosition == 2) {
                    //See more
                    for (Event e : mArrlistEvent) {
                        if(e.getEventFlyerType()==1 && e.getEventCategory() == 12) {
                            tempListMain.add(e);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    mBundle.putString("title", "CULTURE 24");
                    mBundle.putInt("flyerstype", 12);
                    intentObj = new Intent(mContext, ActivityLongVideos.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);

                }else if (childPosition == 5 && parentPosition == 3) {
                    //See more
                    for (Event e : mArrlistEvent) {
                        if(e.getEventFlyerType()==1 && e.getEventCategory() == 9) {
                            tempListMain.add(e);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    mBundle.putString("title", "MODE 24");
                    mBundle.putInt("flyerstype", 9);
                    intentObj = new Intent(mContext, ActivityLongVideos.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);

                }else if (childPosition == 5 && parentPosition == 4) {
                    //See more
                    for (Event e : mArrlistEvent) {
                        if(e.getEventFlyerType()==1 && e.getEventCategory() == 6) {
                            tempListMain.add(e);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    mBundle.putString("title", "MUSIC 24");
                    mBundle.putInt("flyerstype", 6);
                    intentObj = new Intent(mContext, ActivityLongVideos.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);

                }else if (childPosition == 5 && parentPosition == 5) {
                    //See more
                    for (Event e : mArrlistEvent) {
                        if(e.getEventFlyerType()==1 && e.getEventCategory() == 5) {
                            tempListMain.add(e);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    mBundle.putString("title", "FASHION 24");
                    mBundle.putInt("flyerstype", 5);
                    intentObj = new Intent(mContext, ActivityLongVideos.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);
                }
                else if (childPosition == 5 && parentPosition == 6) {
                    //See more
                    for (Event e : mArrlistEvent) {
                        if(e.getEventFlyerType()==1 && e.getEventCategory() == 4) {
                            tempListMain.add(e);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    mBundle.putString("title", "MON ENTREPRISE");
                    mBundle.putInt("flyerstype", 4);
                    intentObj = new Intent(mContext, ActivityLongVideos.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);
                }
                else if (childPosition == 5 && parentPosition == 7) {
                    //See more
                    for (Event e : mArrlistEvent) {
                        if(e.getEventFlyerType()==1 && e.getEventCategory() == 13) {
                            tempListMain.add(e);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    mBundle.putString("title", "ENTRE LES LIGNES");
                    mBundle.putInt("flyerstype", 13);
                    intentObj = new Intent(mContext, ActivityLongVideos.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);
                }
                else if (childPosition == 5 && parentPosition == 8) {
                    //See more
                    for (Event e : mArrlistEvent) {
                        if(e.getEventFlyerType()==1 && e.getEventCategory() == 11) {
                            tempListMain.add(e);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    mBundle.putString("title", "REPORTAGE");
                    mBundle.putInt("flyerstype", 11);
                    intentObj = new Intent(mContext, ActivityLongVideos.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);
                }
                else if (childPosition == 5 && parentPosition == 9) {
                    //See more
                    for (Event e : mArrlistEvent) {
                        if(e.getEventFlyerType()==1 && e.getEventCategory() == 14) {
                            tempListMain.add(e);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    mBundle.putString("title", "ENTRE LES LIGNES");
                    mBundle.putInt("flyerstype", 14);
                    intentObj = new Intent(mContext, ActivityLongVideos.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);
                }
                else if (childPosition == 5 && parentPosition == 10) {
                    //See more
                    for (Event e : mArrlistEvent) {
                        if(e.getEventFlyerType()==1 && e.getEventCategory() == 13) {
                            tempListMain.add(e);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    mBundle.putString("title", "L'INVITÉ DU JOUR");
                    mBundle.putInt("flyerstype", 13);
                    intentObj = new Intent(mContext, ActivityLongVideos.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);
                }
                else if (childPosition == 5 && parentPosition == 11) {
                    //See more
                    for (Event e : mArrlistEvent) {
                        if(e.getEventFlyerType()==1 && e.getEventCategory() == 15) {
                            tempListMain.add(e);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    mBundle.putString("title", "AFRICA NEWS ROOM");
                    mBundle.putInt("flyerstype", 15);
                    intentObj = new Intent(mContext, ActivityLongVideos.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);
                }
                else if (childPosition == 0) {
                    //Selected Movie
                    Event selectedMovie = null;
                    for (Event e : mArrlistEvent) {
                        if (e.getEventID().trim().equals(eventID.trim())) {
                            selectedMovie = e;
                            break;
                        }
                    }
                    // Related list: same view type and same category, with the selected event left
                    // out by trimmed ID. For a selection with view type V and category 7, an event
                    // with V and 7 is kept, one with V and 12 is left out, and the selection
                    // itself is skipped.
                    for (Event f : mArrlistEvent) {
                        if (f.getEventViewType() == selectedMovie.getEventViewType()
                            && f.getEventCategory() == selectedMovie.getEventCategory()
                            && !f.getEventID().trim().equals(selectedMovie.getEventID().trim())) {
                            tempListMain.add(f);
                        }
                    }
                    mBundle.putSerializable("arrevent", tempListMain);
                    // PlaybackActivity gets the selection under "event" and the related list under
                    // "arrevent", with an empty title.
                    mBundle.putSerializable("event", selectedMovie);
                    mBundle.putString("title", "");
                    intentObj = new Intent(mContext, PlaybackActivity.class);
                    intentObj.putExtras(mBundle);
                    startActivity(intentObj);
                }else if ( parentPosition == -1 ) {
                    //Selected Movie
                    Event selectedMovie = null;
                    for (Event e : mArrlistEvent) {
                        if (e.getEventID().trim().equals(eventID.trim())) {
                            selectedMovie = e;
                            break;
                        }
                    }
                    // Flyer type 24 goes to ActivityNewExpress with only the event, a fixed title
                    // and flyerstype 2; no related list is sent on this path.
                    if(selectedMovie.getEventFlyerType()==24){
                        mBundle.putSerializable("event", selectedMovie);
                        mBundle.putString("title", "À ne pas manquer");
                        mBundle.putInt("flyerstype", 2);
                        intentObj = new Intent(mContext, ActivityNewExpress.class);
                        intentObj.putExtras(mBundle);
                        startActivity(intentObj);
                    }
                    else {
                        // The other path depends on the stored registry value; only 1 goes on, and
                        // any other value leaves the tap without navigation.
                        int registryMode = AppUserSetting.readA24UserRegistry(mContext);
                        if (registryMode == 1) {
                            if (childPosition == 0) {
                                //Selected Movie
                                for (Event e : mArrlistEvent) {
                                    if (e.getEventID().trim().equals(eventID.trim())) {
                                        selectedMovie = e;
                                        break;
                                    }
                                }
                                // Unlike the childPosition 0 branch above, this list matches on
                                // view type alone, so events from other categories that share the
                                // view type are included.
                                for (Event f : mArrlistEvent) {
                                    if (f.getEventViewType() == selectedMovie.getEventViewType()
                                        && !f.getEventID().trim().equals(selectedMovie.getEventID().trim())) {
                                        tempListMain.add(f);
                                    }
                                }
                                mBundle.putSerializable("arrevent", tempListMain);
                                mBundle.putSerializable("event", selectedMovie);
                                mBundle.putString("title", "");
                                intentObj = new Intent(mContext, PlaybackActivity.class);
                                intentObj.putExtras(mBundle);
                                startActivity(intentObj);
                            }
                        }
                    }
                }
            }
        });

        // Attached only after the adapter exists; notifyDataSetChanged then has the RecyclerView
        // bind every row from parentReplayArrayList.
        parentRecyclerView.setLayoutManager(parentLayoutManager);
        parentRecyclerView.setAdapter(ParentAdapter);
        ParentAdapter.notifyDataSetChanged();
    }

}
