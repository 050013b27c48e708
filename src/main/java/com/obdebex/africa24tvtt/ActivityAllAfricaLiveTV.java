/*
 * Lists live TV channels fetched from the server in a two-column staggered grid and opens the
 * chosen channel's stream in LiveTVPartenerPlayer. onCreate sets the titles, switching them to
 * English when the language selection is 2, configures the grid and starts the request. The
 * response callback parses the channels into childReplayModel, and only then is the adapter built.
 * A tap on a channel with a non-empty URL plays it when the registry value is 1. Otherwise the
 * user is asked to log in or register, through an AlertDialog on tablets or a bottom sheet on
 * phones.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import com.obdebex.africa24tvtt.data.ChildReplayModel;
import com.obdebex.africa24tvtt.utils.ApiNewsRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.QueryUtils;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAllAfricaLiveTV extends AppCompatActivity {

    ConnectionDetector cd;
    private RecyclerView recyclerView;
    private ArrayList<ChannelsData> allData;
    private ArrayList<ChildReplayModel> childReplayModel;
    private AllafricaTvChannelAdapter allLiveTvListAdapter;
    /**
     * JSON key whose value 1 marks a successful response.
     */
    private static final String TAG_SUCCESS = "success";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_tvreplay);
        cd = new ConnectionDetector(this);
        TextView txttitle = findViewById(R.id.txttitle);
        // French title by default; overwritten below for language selection 2.
        txttitle.setText(" Bouquet All Africa");
        TextView txtlivetvReplay = findViewById(R.id.Replay_category);
        TextView txtlivetvdirect = findViewById(R.id.Replay_direct);
        if (AppUserSetting.readlanguageSelection(this) == 2){
            txtlivetvReplay.setText(" ");
            txtlivetvdirect.setText(" Live TV channels ");
            txttitle.setText(" All Africa Bouquet ");
        }
        recyclerView = findViewById(R.id.eventDataRecyclerView);
        StaggeredGridLayoutManager mStaggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mStaggeredLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The grid has no adapter until this request answers.
        getAllChannelList();

    }

    public void onBackPressed() {
        super.onBackPressed();
        // Setting fade in-fade out Activity transition
        overridePendingTransition(R.anim.acacia_fade_in,
                R.anim.acacia_fade_out);
        finish();
    }

    public void ActionbackBtn(View view){
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in,
                R.anim.acacia_fade_out);
        finish();
    }

    private void setTviewAdapter(){
        // Must run after childReplayModel is filled, since the adapter is built on that list.
        allLiveTvListAdapter = new AllafricaTvChannelAdapter(this, childReplayModel, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int position, int lastPositionMillis, String liveUrl) {
                // Empty URLs are ignored; the URL is trimmed before being passed as "channelurl".
                if (!liveUrl.equals("")){
                    if (AppUserSetting.readA24UserRegistry(ActivityAllAfricaLiveTV.this) == 1){
                        String channelUrlLive = liveUrl.trim();
                        Intent intent = new Intent(ActivityAllAfricaLiveTV.this, LiveTVPartenerPlayer.class);
                        intent.putExtra("channelurl",channelUrlLive);
                        startActivity(intent);
                    }else{
                        showBottomSheetDialog();
                    }
                }

            }
        });

        recyclerView.setAdapter(allLiveTvListAdapter);

    }

    private void getAllChannelList(){
        // Requests the channel list endpoint with an empty filtertdate parameter.
        ApiNewsRequest apiNewsRequest = new ApiNewsRequest(this, "a24_get_channel_list.php?filtertdate=", new ApiSendRequestCallback() {
            @Override
            public void responseCallback(Context ctx, Activity activity, JSONObject response) throws JSONException {
                try {
                    // The adapter is set only for success 1 with at least one channel; otherwise,
                    // or on a JSON error, the grid stays empty.
                    if (response.getInt(TAG_SUCCESS) == 1){
                        childReplayModel = QueryUtils.getAllChannelList(ActivityAllAfricaLiveTV.this,response);
                        if (childReplayModel.size() > 0){

                            setTviewAdapter();

                        }
                    }
                }catch (JSONException e){
                    //if response have exception
                }
            }
        });
        apiNewsRequest.GetNewsRequest();
    }

    /**
     * Chooses the prompt by device type through Utilities.isTablet.
     */
    private void showBottomSheetDialog() {
        // Check if the device is a tablet
        if (Utilities.isTablet(this)) {
            // On tablets, show a Dialog instead of a BottomSheetDialog
            showTabletAccountDialog();
        } else {
            // On phones, show the BottomSheetDialog
            showPhoneBottomSheetDialog();
        }

    }

    private void showPhoneBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ActivityAllAfricaLiveTV.this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_registry);
        TextView cancelBtn = bottomSheetDialog.findViewById(R.id.btncancel);
        Button btnNurseRegistryDesktop = bottomSheetDialog.findViewById(R.id.btnnurseregistry);
        Button btnNurseLoginDesktop = bottomSheetDialog.findViewById(R.id.btnconnect);
        TextView message = bottomSheetDialog.findViewById(R.id.txttile);
        // The layout's text is kept for other languages; selection 2 replaces the message and all
        // three buttons with English.
        if (AppUserSetting.readlanguageSelection(this) == 2){
            message.setText("To watch all replay and live TV channels, log in or create your account!");
            btnNurseRegistryDesktop.setText(" Create an account ");
            btnNurseLoginDesktop.setText(" Login ");
            cancelBtn.setText(" Ignore for now ");
        }

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Each button dismisses the sheet before starting its activity; the sheet offers
        // registration and login separately, while the tablet dialog only opens LoginActivity.
        btnNurseRegistryDesktop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Create an Intent to start the new activity
                Intent intent = new Intent(ActivityAllAfricaLiveTV.this, ActivityUserRegister.class);
                // Start the new activity
                startActivity(intent);
            }
        });

        btnNurseLoginDesktop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Create an Intent to start the new activity
                Intent intent = new Intent(ActivityAllAfricaLiveTV.this, LoginActivity.class);
                // Start the new activity
                startActivity(intent);
            }
        });

        bottomSheetDialog.show();
    }

    private void showTabletAccountDialog() {
        // Build the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message and button labels come from string resources here, unlike the phone sheet,
        // which sets English text in code.
        builder.setMessage(getString(R.string.mess_login_or_create_account));

        // Set the positive button action
        builder.setPositiveButton(getString(R.string.login_or_create_account), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Create an Intent to start the new activity
                Intent intent = new Intent(ActivityAllAfricaLiveTV.this, LoginActivity.class);
                // Start the new activity
                startActivity(intent);
            }
        });

        // Set the negative button action
        builder.setNegativeButton(getString(R.string.ignore_for_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismiss the dialog
                dialog.dismiss();
            }
        });

        // Create and show the dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
