/*
 * Shows a fixed list of four live channels, each with a name, a logo key and a stream URL, in a
 * RecyclerView through AllLiveTvListAdapter. Tapping a channel with a non-empty URL opens
 * LiveTVPlayer with that URL, but only when the stored registration flag is 1. Otherwise the user
 * is asked to log in or register: phones get a bottom sheet and tablets get an AlertDialog. A
 * stored language value of 2 switches the on-screen labels to English.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.util.ArrayList;

public class ActivityAllLiveTV extends AppCompatActivity {
    ConnectionDetector cd;
    private RecyclerView recyclerView;
    private AllLiveTvListAdapter allLiveTvListAdapter;
    /**
     * Built once in onCreate and only then passed to the adapter, so the list must be filled
     * before setTviewAdapter runs.
     */
    private ArrayList<ChannelsData> allData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_tvreplay);
        cd = new ConnectionDetector(this);
        allData = new ArrayList<ChannelsData>();
        // Each entry gets a display name, a logo given as a string key rather than a resource id,
        // and an HLS manifest URL.
        ChannelsData channelsData1 = new ChannelsData();
        channelsData1.setName("Chaîne mondiale d'information pour l'Afrique");
        channelsData1.setLogo("africa24_all");
        channelsData1.setUrl("https://live-one.stream.example/livecast/channel-one/manifest.m3u8");
        allData.add(channelsData1);
        ChannelsData channelsData2 = new ChannelsData();
        channelsData2.setName("The first global news channel Africa");
        channelsData2.setLogo("africa24_english");
        channelsData2.setUrl("https://live-two.stream.example/livecast/channel-two/manifest.m3u8");
        allData.add(channelsData2);
        ChannelsData channelsData3 = new ChannelsData();
        channelsData3.setName("Information sportive et des compétitions du continent");
        channelsData3.setLogo("africa24_sport");
        channelsData3.setUrl("https://live-three.stream.example/livecast/channel-three/manifest.m3u8");
        allData.add(channelsData3);
        ChannelsData channelsData4 = new ChannelsData();
        channelsData4.setName("La chaîne du génie créatif africain");
        channelsData4.setLogo("africa24_infinity");
        channelsData4.setUrl("https://live-four.stream.example/livecast/channel-four/manifest.m3u8");
        allData.add(channelsData4);
        TextView textViewtitle = (TextView) findViewById(R.id.txttitle);
        TextView textViewcategory = (TextView) findViewById(R.id.Replay_category);
        TextView textViewlive = (TextView) findViewById(R.id.Replay_direct);
        // The French title is set first and replaced only when the language value is 2, so every
        // other value keeps the French text.
        textViewtitle.setText(" Bouquet Africa 24 Premium");
        // 2 = English
        if (AppUserSetting.readlanguageSelection(this) == 2){
            textViewcategory.setText(" ");
            textViewlive.setText(" Live TV channels ");
            textViewtitle.setText(" Africa 24 Premium bouquet");
        }
        // The layout manager and animator are set before setTviewAdapter attaches the adapter.
        recyclerView = findViewById(R.id.eventDataRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        setTviewAdapter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the fade-in and fade-out pair as this screen closes.
        this.overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        this.finish();
    }

    /**
     * Takes a View so it fits the signature of a click handler; it closes the screen the same way
     * as the system back action.
     */
    public void ActionbackBtn(View view) {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        this.finish();
    }

    private void setTviewAdapter() {
        allLiveTvListAdapter = new AllLiveTvListAdapter(this, allData, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int position, int parentCategoryId, String chennelUrl) {
                // A tap on an entry with an empty URL does nothing, because no player or dialog is
                // opened.
                if (!chennelUrl.equals("")){
                    if (AppUserSetting.readA24UserRegistry(ActivityAllLiveTV.this) == 1) {
                        String live_url = chennelUrl.trim();
                        Intent intent = new Intent(ActivityAllLiveTV.this, LiveTVPlayer.class);
                        intent.putExtra("channelurl", live_url);
                        startActivity(intent);
                    } else showBottomSheetDialog();
                }
            }
        });
        recyclerView.setAdapter(allLiveTvListAdapter);
    }

    // Warning UserAccountDialog
    private void showBottomSheetDialog() {
        // Utilities.isTablet chooses which prompt is shown; both prompts lead to the login screen.
        if (Utilities.isTablet(this)) {
            showTabletAccountDialog();
        } else {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_registry);
            TextView btncancel = (TextView) bottomSheetDialog.findViewById(R.id.btncancel);
            Button btnUserRegistry = (Button) bottomSheetDialog.findViewById(R.id.btnnurseregistry);
            Button btnnursetlogin = (Button) bottomSheetDialog.findViewById(R.id.btnconnect);
            TextView txttile = (TextView) bottomSheetDialog.findViewById(R.id.txttile);
            // Language value 2 replaces the layout's texts with English ones; any other value
            // keeps the texts from bottom_sheet_dialog_registry.
            if (AppUserSetting.readlanguageSelection(this) == 2) {
                txttile.setText("To watch all replay and live TV channels, log in or create your account!");
                btnUserRegistry.setText(" Create an account ");
                btnnursetlogin.setText(" Login ");
                btncancel.setText(" Ignore for now ");
            }
            btncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

            // Each action button dismisses the sheet before it starts the next activity, so the
            // sheet is closed when the user comes back.
            btnUserRegistry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    Intent mapIntent = new Intent(ActivityAllLiveTV.this, ActivityUserRegister.class);
                    startActivity(mapIntent);
                }
            });

            btnnursetlogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    Intent mapIntent = new Intent(ActivityAllLiveTV.this, LoginActivity.class);
                    startActivity(mapIntent);
                }
            });
            bottomSheetDialog.show();
        }
    }

    private void showTabletAccountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The tablet dialog offers only one route, to LoginActivity, while the phone sheet has
        // separate register and login buttons. Its texts come from string resources, not from the
        // language setting.
        builder.setMessage(getString(R.string.mess_login_or_create_account))
                .setPositiveButton(getString(R.string.login_or_create_account), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent mapIntent = new Intent(ActivityAllLiveTV.this, LoginActivity.class);
                startActivity(mapIntent);
            }
        });
        builder.setNegativeButton(getString(R.string.ignore_for_now), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
