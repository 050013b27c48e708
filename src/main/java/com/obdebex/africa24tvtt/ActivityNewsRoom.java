/*
 * Lists events from the "arrevent" extra in a two-column staggered grid under the title from the
 * "title" extra. A tap of type 0 from a registered user opens the tapped event. A link that
 * matches the YouTube pattern goes to ActivityYoutubePlayer; any other case goes to
 * PlaybackActivity with the list reordered so the tapped event comes last. Users who are not
 * registered get an account prompt instead: an AlertDialog on tablets, a bottom sheet elsewhere.
 */
package com.obdebex.africa24tvtt;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.obdebex.africa24tvtt.utils.Utilities;

import java.util.ArrayList;

public class ActivityNewsRoom extends AppCompatActivity {
    /**
     * Starts empty, so the grid has no items when the activity is opened without extras.
     */
    private ArrayList<Event> mFilteredlistEvent = new ArrayList<Event>();
    String mTitle;
    private RecyclerView recyclerView;
    private NewsRoomViewAdapter NewsRoomViewAdapter;
    ConnectionDetector cd;
    private int flyerstype = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_replay);
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mFilteredlistEvent = (ArrayList<Event>) bundle.getSerializable("arrevent");
            mTitle = bundle.getString("title");
            flyerstype = bundle.getInt("flyerstype");
        }
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(mTitle);
        cd = new ConnectionDetector(this);
        recyclerView = findViewById(R.id.eventDataRecyclerView);
        // Two columns scroll vertically, and items of different heights pack into a staggered
        // grid.
        StaggeredGridLayoutManager GridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(GridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        setSpotlightViewAdapter();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }


    public void ActionbackBtn(View view) {
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    private void setSpotlightViewAdapter() {
        NewsRoomViewAdapter = new NewsRoomViewAdapter(ActivityNewsRoom.this, mFilteredlistEvent, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int position, int type, String name) {
                // Only taps of type 0 do anything; other types are ignored.
                if (type == 0) {
                    // A registry value of 1 counts as registered; any other value shows the
                    // account prompt.
                    if (AppUserSetting.readA24UserRegistry(ActivityNewsRoom.this) == 1) {
                        String id = mFilteredlistEvent.get(position).getEventID();
                        ArrayList<Event> TempListEvent = new ArrayList<Event>();
                        Event mEvent = null;
                        // Events are matched by trimmed ID. The match goes into mEvent and every
                        // other event into TempListEvent. If several events share the ID, the last
                        // one wins and the earlier ones are dropped from both.
                        for (Event obj : mFilteredlistEvent) {
                            if (obj.getEventID().trim().equals(id.trim())) {
                                mEvent = obj;
                            } else {
                                TempListEvent.add(obj);
                            }
                        }
                        String videourl_replay = mEvent.getWebLink();
                        // The literal text "null" counts as no link, like null and the empty
                        // string.
                        if (videourl_replay != null && !videourl_replay.equals("") && !videourl_replay.equals("null")) {
                            boolean isYoutubeUrl = isYoutubeUrl(videourl_replay);
                            if (isYoutubeUrl) {
                                Bundle smsBundle = new Bundle();
                                smsBundle.putString("videourl", videourl_replay);
                                // A YouTube link starts from 0 ms as a replay, not a live stream,
                                // and returns here so the PlaybackActivity path does not run.
                                smsBundle.putInt("lastPositionMillis", 0);
                                smsBundle.putInt("liveStreaming", 0);
                                smsBundle.putSerializable("event", mEvent);
                                Intent goActivityIntent = new Intent(ActivityNewsRoom.this, ActivityYoutubePlayer.class);
                                goActivityIntent.putExtras(smsBundle);
                                startActivity(goActivityIntent);
                                return;
                            }
                        }
                        // The tapped event is appended last: tapping B in [A, B, C] passes [A, C,
                        // B].
                        TempListEvent.add(mEvent);
                        Bundle smsBundle = new Bundle();
                        smsBundle.putSerializable("arrevent", TempListEvent);
                        smsBundle.putSerializable("event", mEvent);
                        smsBundle.putString("title", "News Room");
                        Intent goActivityIntent = new Intent(ActivityNewsRoom.this, PlaybackActivity.class);
                        goActivityIntent.putExtras(smsBundle);
                        startActivity(goActivityIntent);
                    } else {
                        showBottomSheetDialog();
                    }
                }
            }
        });
        recyclerView.setAdapter(NewsRoomViewAdapter);
    }

    private static boolean isYoutubeUrl(String youTubeURl) {
        boolean success;
        success = !youTubeURl.isEmpty()
                && youTubeURl.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+");
        return success;
    }

    private void showBottomSheetDialog() {
        // Tablets get the AlertDialog; all other devices get the bottom sheet.
        if (Utilities.isTablet(ActivityNewsRoom.this)) {
            showTabletAccountDialog();
        } else {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_registry);
            TextView btncancel = bottomSheetDialog.findViewById(R.id.btncancel);
            Button btnnurseregistry = bottomSheetDialog.findViewById(R.id.btnnurseregistry);
            Button btnconnect = bottomSheetDialog.findViewById(R.id.btnconnect);
            TextView txttile = bottomSheetDialog.findViewById(R.id.txttile);
            int language = AppUserSetting.readlanguageSelection(this);
            // Language 2 switches the sheet's texts to English; any other value keeps the texts
            // from the layout.
            if (language == 2) {
                txttile.setText("To watch all replay and live TV channels, log in or create your account!");
                btnnurseregistry.setText(" Create an account ");
                btnconnect.setText(" Login ");
                btncancel.setText(" Ignore for now ");
            }
            btncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            btnnurseregistry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each button dismisses the sheet before starting the next activity, so the
                    // sheet is not left open underneath it.
                    bottomSheetDialog.dismiss();
                    Intent intent = new Intent(ActivityNewsRoom.this, ActivityUserRegister.class);
                    startActivity(intent);
                }
            });
            btnconnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                    Intent intent = new Intent(ActivityNewsRoom.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
            bottomSheetDialog.show();
        }

    }

    private void showTabletAccountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.mess_login_or_create_account));
        // The tablet dialog offers login only; its single positive button opens LoginActivity,
        // while the phone sheet also offers registration.
        builder.setPositiveButton(getString(R.string.login_or_create_account), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(ActivityNewsRoom.this, LoginActivity.class);
                startActivity(intent);
            }
        }).setNegativeButton(getString(R.string.ignore_for_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Create the AlertDialog object and show it
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


}
