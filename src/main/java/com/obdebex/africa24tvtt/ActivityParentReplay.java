/*
 * Shows a two-column grid of replay videos passed in through the launching Intent, reduced to one
 * entry per category with articles (flyer type 2) left out. onCreate reads the extras, picks a
 * channel logo from the language setting and flyer type, sets the header image, builds the
 * filtered list and only then attaches the adapter, whose click handler reads that list. Tapping
 * an entry collects the tapped event plus every other event of its category from the full list and
 * opens a follow-up screen chosen by the language setting.
 */
package com.obdebex.africa24tvtt;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CountryUtils;

import java.util.ArrayList;

public class ActivityParentReplay extends AppCompatActivity {
    ImageView backicononclick;
    /**
     * Full event list from the "arrevent" extra; the filter loop and the click handler both read
     * it.
     */
    private ArrayList<Event> mArrlistEvent;
    /**
     * One representative per category; adapter positions index into this list, not into
     * mArrlistEvent.
     */
    private ArrayList<Event> mFilteredlistEvent;
    /**
     * Stays 0 when the Intent has no extras; 2, 3 and 4 select other logos, and 3 also selects
     * another header image.
     */
    private int flyerstype = 0;
    private int channelSource = 0;
    private RecyclerView recyclerView;
    private ReplayViewAdapter emissionViewAdapter;
    ConnectionDetector cd;
    TextView replay_desc;
    private ImageView replay_flyer;

    String mTitle;
    private ImageView imgtv;
    private VideoListWiewAdapter videoListWiewAdapter;
    
    /**
     * The value stored here at the top of onCreate is the one the click handler later reads; 2
     * selects the English variants.
     */
    int mlocallanguage = 1;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        
        mlocallanguage = AppUserSetting.readlanguageSelection(ActivityParentReplay.this);

        if (getIntent().getExtras() != null) {
            Bundle moBundle = getIntent().getExtras();
            mArrlistEvent = (ArrayList<Event>) moBundle.getSerializable("arrevent");
            mTitle = moBundle.getString("title");

            flyerstype = moBundle.getInt("flyerstype");
            channelSource = moBundle.getInt("flyerstype");
        }


        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)
                findViewById(R.id.collapsingToolbar);
        collapsingToolbar.setTitle(""); // clear the default title
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        replay_desc = (TextView) findViewById(R.id.replay_desc);
        replay_flyer = (ImageView) findViewById(R.id.replay_flyer);
        imgtv = (ImageView) findViewById(R.id.imgtv);

        int mlocallanguage = AppUserSetting.readlanguageSelection(ActivityParentReplay.this);

        // The language sets the base logo, then a positive flyerstype may override it: 3 gives
        // infinity, 2 sport, 4 English, and any other value keeps the language choice. For
        // example, language 2 with flyerstype 3 ends on the infinity logo.
        String channel_flyers = "@drawable/ic_africa24_tv";

        if (mlocallanguage == 2) {

            channel_flyers = "@drawable/ic_english_tv";

        }
        
        if (flyerstype > 0){
            
            if (flyerstype == 3) {
                channel_flyers = "@drawable/ic_africa24_infinity_tv";
            }else if (flyerstype == 2) {
                channel_flyers = "@drawable/ic_africa24_sport_tv";
                
            }else if (flyerstype == 4) {
                channel_flyers = "@drawable/ic_english_tv";
            }
        }
        

        // Resolves the "@drawable/name" string to a resource id for this app's package.
        int imageResource = getResources().getIdentifier(channel_flyers, null, this.getPackageName());
        Drawable res = getResources().getDrawable(imageResource);

        if (res !=  null){
            imgtv.setImageDrawable(res);
        }


        TextView txttype = (TextView) findViewById(R.id.txttype);

        txttype.setText(mTitle);
        // An empty title hides the label instead of showing a blank line.
        if (!mTitle.equals("")) {
            txttype.setText(mTitle);
        }else {

            txttype.setVisibility(View.GONE);

        }

        // Loaded by asset path through CountryUtils; if it returns null the layout's own image
        // stays.
        String srcflyer_fr = "flags/bg_replay_defaut.jpg";

        if (flyerstype == 3) {
            srcflyer_fr = "flags/bg_replay_infinity.jpg";
        }

        Drawable srcflyer = CountryUtils.getFlagDrawable(this, srcflyer_fr);


        if (srcflyer != null){
            replay_flyer.setImageDrawable(srcflyer);
        }
        
        cd = new ConnectionDetector(this);
        
        recyclerView = (RecyclerView) findViewById(R.id.eventDataRecyclerView);
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        
        mFilteredlistEvent = new ArrayList<>();
        //keep one video per category, skipping articles
        int custlistxpas = 0;

        // The first non-article is always kept; each later non-article is kept only if no kept
        // non-article already has its category. For example, categories [5, 5, article 7, 7] keep
        // the first 5 and the non-article 7.
        for(Event eventitem : mArrlistEvent) {
            boolean categtoryexist = false;
            if(eventitem.getEventFlyerType() == 2) {

                //do nothing for articles

            }else {
                // custlistxpas only records whether the filtered list has received its first
                // entry.
                if (custlistxpas == 0) {
                    mFilteredlistEvent.add(eventitem);
                    custlistxpas = 1;
                } else {

                    categtoryexist = findUsingEnhancedForLoop(eventitem.getEventCategory());

                    if (categtoryexist == false) {

                        mFilteredlistEvent.add(eventitem);
                    }


                }
            }
        }
        
        setSpotlightViewAdapter();
    }

    /**
     * Closes this screen with the fade-in and fade-out transitions.
     */
    @Override
    public void onBackPressed()
    {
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
     * A public method taking a View, so a layout can bind it as a click handler; it calls the
     * superclass back handling directly, not this class's onBackPressed.
     */
    public void ActionbackBtn(View view){

        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    /**
     * Scans the filtered list in order and returns true at the first non-article entry with the
     * given category; article entries with that id are ignored.
     */
    private boolean findUsingEnhancedForLoop(int categid) {
        boolean result = false;
        for (Event item : mFilteredlistEvent) {
            if (item.getEventCategory() == categid) {
                if(item.getEventFlyerType() == 2) {
                    //do nothing for articles


                }else {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }
    
    private void setSpotlightViewAdapter() {
        // Only itemType 0 is acted on; the position and value arguments come from
        // ReplayViewAdapter.
        emissionViewAdapter=new ReplayViewAdapter(ActivityParentReplay.this, mFilteredlistEvent, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int position, int itemType, String value) {
                if (itemType == 0) {
                    // The position refers to the filtered list, so the id and category are those
                    // of the shown representative.
                    String eventId = mFilteredlistEvent.get(position).getEventID();
                    int eventtype = mFilteredlistEvent.get(position).getEventCategory();

                    ArrayList<Event> filteredevent = new ArrayList<>();


                    // The first pass puts the tapped event at the front, stopping at the first
                    // trimmed-id match; the second appends every other event of the same category,
                    // articles included. For example, tapping id "a" of category 5 in [b:5, a:5,
                    // c:7, d:5] gives [a, b, d].
                    for(Event eventitem : mArrlistEvent) {
                        if(eventitem.getEventID().trim().equals(eventId.trim())){
                            filteredevent.add(eventitem);
                            break;
                        }

                    }

                    for(Event eventitem : mArrlistEvent) {

                        if(!eventitem.getEventID().trim().equals(eventId.trim())){

                            //add all other videos of the same category
                            if(eventitem.getEventCategory() == eventtype) {


                                filteredevent.add(eventitem);

                            }

                        }

                    }


                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arrevent", filteredevent);
                    bundle.putString("title", "Replay");
                    // The category number is passed as "flyerstype", so the next screen reads the
                    // category in that extra.
                    bundle.putInt("flyerstype", eventtype);

                    Intent intent;

                    // Language 2 opens ActivityA24English; any other value opens
                    // ActivityLongVideos.
                    if (mlocallanguage == 2) {

                        intent = new Intent(ActivityParentReplay.this, ActivityA24English.class);

                    } else {

                        intent = new Intent(ActivityParentReplay.this, ActivityLongVideos.class);
                    }

                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(emissionViewAdapter);
        
    }
}
