/*
 * Shows replay videos in a two-column staggered grid with one representative event per category,
 * and opens the whole category when one is tapped. findEmission checks connectivity, shows a
 * progress dialog and requests the category video list. Its callback fills mArrlistEvent and the
 * per-category mFilteredlistEvent, then setSpotlightViewAdapter attaches a ReplayViewAdapter over
 * the filtered list. The click handler reads both lists, which exist only once a successful
 * response has built the adapter. Pull-to-refresh and the offline dialog's retry button both run
 * findEmission again.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.ApiNewsRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.QueryUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ExplorerFragment extends Fragment {

    private static final String TAG_SUCCESS = "success";
    ConnectionDetector connectionDetector;
    private ProgressDialog dialog;


    /**
     * Every event kept by getFilteredRaplay; used to gather all the events of a tapped category.
     */
    private ArrayList<Event> mArrlistEvent ;
    /**
     * The first event of each category from mArrlistEvent, in order; the grid displays this list
     * and click positions index into it.
     */
    private ArrayList<Event> mFilteredlistEvent ;
    private ReplayViewAdapter emissionViewAdapter;
    private Context mContext;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mEmptyStateTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.replay_fragment, container, false);

        // Context of the app
        mContext = getContext();

        connectionDetector = new ConnectionDetector(mContext);

         recyclerView = (RecyclerView) v.findViewById(R.id.eventDataRecyclerView);
        // Two columns laid out vertically; item heights may differ, so the rows are staggered.
        StaggeredGridLayoutManager gaggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gaggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh);

        // Configure the refreshing colors
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_color_1),
                getResources().getColor(R.color.swipe_color_2),
                getResources().getColor(R.color.swipe_color_3),
                getResources().getColor(R.color.swipe_color_4));


        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe spinner is stopped at once because findEmission shows its own
                        // progress dialog for the reload.
                        mSwipeRefreshLayout.setRefreshing(false);
                        findEmission();
                    }
                }
        );

        // Find a reference to the {@link TextView} in the layout
        mEmptyStateTextView = (TextView) v.findViewById(R.id.empty_view);
        mEmptyStateTextView.setVisibility(View.GONE);

        // Load the replay list from the server
        findEmission();

        return v;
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


    // Set Data Adapter on recycle view by passing the list
    private void setSpotlightViewAdapter() {

        emissionViewAdapter = new ReplayViewAdapter(mContext, mFilteredlistEvent, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int position, int View, String item) {

                // Only view code 0 is handled; taps reported with any other code do nothing.
                if(View==0)
                {



                    // position indexes mFilteredlistEvent, the list the adapter shows, not the
                    // full list.
                    String eventID = mFilteredlistEvent.get(position).getEventID();
                    int category = mFilteredlistEvent.get(position).getEventCategory();

                    ArrayList<Event> arrEvents = new ArrayList<Event>();
                    // The tapped event goes first: the loop stops at the first filtered event
                    // whose trimmed ID matches.
                    for (Event event : mFilteredlistEvent) {
                        if (event.getEventID().trim().equals(eventID.trim())) {
                            arrEvents.add(event);
                            break;
                        }
                    }

                    // Every other event of the same category from the full list follows in its
                    // original order; e.g. full list A(3), B(3), C(5) and a tap on A gives [A, B].
                    for (Event event : mArrlistEvent) {

                        if (!event.getEventID().trim().equals(eventID.trim()) && event.getEventCategory()==category) {
                            arrEvents.add(event);
                        }
                    }


                    // The list travels as a Serializable extra, so its events are serialized into
                    // the Intent; the category is sent under "flyerstype".
                    Bundle bundle= new Bundle();
                    bundle.putSerializable("arrevent", arrEvents);
                    bundle.putString("title","Replay");
                    bundle.putInt("flyerstype",category);

                    Intent i = new Intent(mContext, ActivityLongVideos.class);
                    i.putExtras(bundle);
                    startActivity(i);
                }




            }
        });
        recyclerView.setAdapter(emissionViewAdapter);
    }


    // Request the replay videos by category
    private void findEmission() {


        // With no connection the request is skipped and a retry dialog is shown instead.
        if(!connectionDetector.isConnectingToInternet())
        {
            internetErrorDialog();

            return;

        }


        final ProgressDialog pDialog = CustomProgressDialog.ctor(mContext,"Chargement en cours...");
        // Showing progress dialog before making http request
        pDialog.setIndeterminate(false);
        // The dialog is cancelable, so a back press can close it without stopping the request.
        pDialog.setCancelable(true);
        pDialog.show();


        final String wherecondition = "a24_videos_list_by_category.php?filtertdate=";


        ApiNewsRequest newsRequest = new ApiNewsRequest(mContext, wherecondition, new ApiSendRequestCallback() {

            @Override
            public void responseCallback(Context context, Activity activity, JSONObject responseObj) throws JSONException {

                // The dialog is dismissed first so it closes whatever the response contains.
                if (pDialog.isShowing())
                    pDialog.dismiss();

                int success = 0;

                try {
                    success = responseObj.getInt(TAG_SUCCESS);
                    // Only success == 1 rebuilds the lists; any other value or a JSONException
                    // leaves the current grid unchanged.
                    if (success == 1) {
                        ArrayList<Event> arrlist = QueryUtils.fetchNewsData(mContext,responseObj);

                        mArrlistEvent = QueryUtils.getFilteredRaplay(arrlist);

                        // keep one event per category
                         mFilteredlistEvent = new ArrayList<>();
                         int index =0;
                        // Keeps the first event seen for each category, in order; categories 3, 3,
                        // 5, 3, 5 keep the events at indexes 0 and 2.
                        for (Event event : mArrlistEvent) {

                            if (index ==0){
                                mFilteredlistEvent.add(event);
                                index++;
                                continue;
                            }

                            // A linear scan of the filtered list, so this pass costs about the
                            // number of events times the number of categories.
                            if(!findUsingEnhancedForLoop(event.getEventCategory()))
                            {
                                mFilteredlistEvent.add(event);
                            }
                        }

                        // Each successful load creates a new adapter, which replaces the earlier
                        // one.
                        setSpotlightViewAdapter();




                    }

                } catch (JSONException e) {
                }


            }

        });

        newsRequest.GetNewsRequest();

    }// end of findEmission()

    /**
     * True when mFilteredlistEvent already holds an event of category cat.
     */
    private boolean findUsingEnhancedForLoop(int cat) {
        for (final Event event : mFilteredlistEvent) {
            if (event.getEventCategory()== cat) {
                return true;
            }
        }
        return false;
    }

    // Internet Connection Dialog
    private void  internetErrorDialog()
    {

        final Dialog menuBoxDialog =  new Dialog(mContext);
        menuBoxDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_yesno_view,null);

        TextView btnYes = (TextView) contentView.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) contentView.findViewById(R.id.btnNo);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.txtTitle);
        TextView tvMessage = (TextView) contentView.findViewById(R.id.txtMessage);

        tvTitle.setText(" Erreur ");
        // Only the retry label is set here; the No button keeps its text from the layout.
        btnYes.setText(" Réessayer ");
        tvMessage.setText(R.string.internet_error);


        View.OnClickListener clickListener = new View.OnClickListener() {

            public void onClick(View v) {


                int vid = v.getId();
                // Retry dismisses the dialog before calling findEmission, which opens a new dialog
                // if the device is still offline.
                if (vid == R.id.btnYes) {

                   menuBoxDialog.dismiss();
                   findEmission();
                }
                else if (vid == R.id.btnNo) {

                    menuBoxDialog.dismiss();

                }


            }


        };

        btnYes.setOnClickListener(clickListener);
        btnNo.setOnClickListener(clickListener);

        menuBoxDialog.setContentView(contentView);
        menuBoxDialog.show();

        // Sized after show to 90% of the screen width, e.g. 972 pixels on a 1080-pixel-wide
        // display, with the height wrapping the content.
        Window window = menuBoxDialog.getWindow();

        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int w = (int) (width * 0.90);
        window.setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

    }


}// end class
