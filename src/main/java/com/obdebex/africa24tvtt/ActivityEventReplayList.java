/*
 * Shows replay events passed in through the launching Intent as a two-column grid and turns taps
 * into playback or a description sheet. onCreate reads the event list, title and type from the
 * extras, then attaches a NewsRoomViewAdapter whose listener reports the tapped position and an
 * action code. Action 0 opens ActivityYoutubePlayer for the event's web link, but only for
 * registered users; others get a sheet leading to LoginActivity. Action 1 shows the event's name
 * and description.
 */
package com.obdebex.africa24tvtt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;

import java.util.ArrayList;

public class ActivityEventReplayList extends AppCompatActivity {

    /**
     * Starts empty so the adapter still gets a list when the Intent has no extras; tap positions
     * reported by the adapter index into this list.
     */
    private ArrayList<Event> mFilteredlistEvent = new ArrayList<>();
    private RecyclerView recyclerView;
    private VideoListWiewAdapter videoListWiewAdapter;
    private NewsRoomViewAdapter ReplayEventViewAdapter;
    String mTitle;
    private int flyerstype = 0;
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_replay);

        if (getIntent().getExtras() != null) {
            Bundle args = getIntent().getExtras();
            // The launcher must store the list as a Serializable under "arrevent"; the unchecked
            // cast assumes its elements are Event objects.
            mFilteredlistEvent = (ArrayList<Event>) args.getSerializable("arrevent");
            mTitle = args.getString("title");
            flyerstype = args.getInt("flyerstype");

        }

        TextView tvTitle = (TextView)findViewById(R.id.tvTitle);
        tvTitle.setText(mTitle);

        cd = new ConnectionDetector(this);
        recyclerView = findViewById(R.id.eventDataRecyclerView);
        // A staggered layout lets cards of different heights pack into the two columns without
        // forcing aligned rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        setSpotlightViewAdapter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already started finishing, so this fade pair replaces the
        // default exit animation.
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    /**
     * Its single View parameter fits the signature a layout onClick handler needs; it exits the
     * same way as the back key.
     */
    public  void ActionbackBtn(View view){

        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    private void setSpotlightViewAdapter() {

        ReplayEventViewAdapter = new NewsRoomViewAdapter(ActivityEventReplayList.this,
                mFilteredlistEvent, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int pos, int action_name, String extra) {
                if (action_name == 0) {
                    // Only a stored registry value of 1 counts as registered; any other value
                    // shows the login sheet.
                    if(AppUserSetting.readA24UserRegistry(ActivityEventReplayList.this) == 1) {

                        Event events = mFilteredlistEvent.get(pos);
                        String url = mFilteredlistEvent.get(pos).getWebLink();

                        // Null links, empty ones and the literal text "null" are skipped, so such
                        // a tap does nothing.
                        if (url != null && !url.equals("") && !url.equals("null")) {
                            Bundle bundles = new Bundle();
                            bundles.putString("videourl", url);
                            // Playback starts at zero milliseconds, and the whole Event is passed
                            // along under "event".
                            bundles.putInt("lastPositionMillis", 0);
                            bundles.putSerializable("event", events);

                            Intent intent = new Intent(ActivityEventReplayList.this, ActivityYoutubePlayer.class);
                            intent.putExtras(bundles);
                            startActivity(intent);
                        }
                    }
                    else{
                        // Not registered: offer the login screen
                        showBottomSheetDialog();
                    }
                } else if (action_name == 1) {
                    showBottomSheetDialog(mFilteredlistEvent.get(pos).getEventName(),mFilteredlistEvent.get(pos).getEventDescription());
                }
            }
        });
        recyclerView.setAdapter(ReplayEventViewAdapter);
    }

    /**
     * Fills the video_description layout; the first argument becomes the title and the second the
     * body text.
     */
    private void showBottomSheetDialog(String installNo,String message) {
        final BottomSheetDialog dialog = new BottomSheetDialog(ActivityEventReplayList.this);
        dialog.setContentView(R.layout.video_description);

        TextView mBtnRejectInfo = dialog.findViewById(R.id.video_title);
        TextView mBtnSubmit = dialog.findViewById(R.id.video_desc_title);

        mBtnRejectInfo.setText(installNo);
        mBtnSubmit.setText(message);

        dialog.show();
    }

    /**
     * Cancel only dismisses; the register button dismisses first and then opens LoginActivity on
     * top of this screen.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(ActivityEventReplayList.this);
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
                Intent intent = new Intent(ActivityEventReplayList.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        dialog.show();
    }

}
