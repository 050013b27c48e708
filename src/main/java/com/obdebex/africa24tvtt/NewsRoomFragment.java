/*
 * Shows a vertical list of news items fetched from a remote news endpoint, with pull-to-refresh
 * and a retry dialog when the device is offline. onCreateView wires the RecyclerView and the swipe
 * layout, then calls findNewsRoom. That method checks connectivity, shows a progress dialog and
 * sends an ApiNewsRequest. Its callback parses the response into mlistNews through QueryUtils and
 * builds a fresh NewsExprestViewAdapter. The click handler reads titles and descriptions from that
 * same mlistNews by position, so the list and the adapter must stay in step. When offline, the
 * dialog's retry button calls findNewsRoom again, repeating until a connection exists or the user
 * dismisses it.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.NewsModelItems;
import com.obdebex.africa24tvtt.utils.ApiNewsRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.QueryUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsRoomFragment extends Fragment {
    /**
     * JSON key whose integer value decides whether a response is used; only 1 replaces the list.
     */
    private static final String TAG_SUCCESS = "success";
    /**
     * Replaced on each successful load; positions reported by the adapter index into this list.
     */
    private ArrayList<NewsModelItems> mlistNews;
    private Context mContext;
    private RecyclerView recyclerView;
    private NewsExprestViewAdapter newsExprestViewAdapter;
    ConnectionDetector cd;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mEmptyStateTextView;
    public NewsRoomFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.fragment_news, container, false);
        mContext=getContext();
        cd=new ConnectionDetector(mContext);
        recyclerView=(RecyclerView)rootView.findViewById(R.id.eventDataRecyclerView);
        LinearLayoutManager globalLayoutManager=new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(globalLayoutManager);
        mSwipeRefreshLayout=(SwipeRefreshLayout)rootView.findViewById(R.id.swipe_refresh);
        // The four swipe colours are read from resources each time the view is created.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_color_1), getResources().getColor(R.color.swipe_color_2),getResources().getColor(R.color.swipe_color_3),getResources().getColor(R.color.swipe_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, because findNewsRoom shows its own
                // progress dialog while loading.
                mSwipeRefreshLayout.setRefreshing(false);
                findNewsRoom();
            }
        });
        mEmptyStateTextView = (TextView) rootView.findViewById(R.id.empty_view);
        mEmptyStateTextView.setVisibility(View.GONE);
        // The first load happens on every view creation, so returning to the fragment refetches
        // the list.
        findNewsRoom();
        return rootView;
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

    private void setNewsRoomViewAdapter() {
        // A new adapter is built on each successful load rather than updating the old one, so
        // scroll position resets.
        newsExprestViewAdapter=new NewsExprestViewAdapter(mContext, mlistNews,new EventsListAdapterListener() {
            @Override
            public void onItemClick(int position, int itemId, String urlLink) {
                // Only item id 0 opens the description sheet; other ids are ignored here.
                if (itemId == 0) {
                    String ntit=mlistNews.get(position).getTitle();
                    String desc=mlistNews.get(position).getDescription();
                    showBottomSheetDialog(ntit,desc);
                }
            }
        });
        recyclerView.setAdapter(newsExprestViewAdapter);
    }
    private  void showBottomSheetDialog(String ntitle,String contenttext){
        // The sheet reuses the video description layout, whose two text views receive the news
        // title and body.
        BottomSheetDialog bottomSheetDialog=new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(R.layout.video_description);
        TextView title=(TextView)bottomSheetDialog.findViewById(R.id.video_title);
        TextView content=(TextView)bottomSheetDialog.findViewById(R.id.video_desc_title);
        title.setText(ntitle);
        content.setText(contenttext);
        bottomSheetDialog.show();
    }

    private void findNewsRoom(){
        if (!cd.isConnectingToInternet()) {
            internetErrorDialog();
        } else {
            // The dialog is cancelable, so the user may close it before the response arrives.
            ProgressDialog pDialog =CustomProgressDialog.ctor(mContext, "Chargement en cours...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
            ApiNewsRequest ar=new ApiNewsRequest(mContext, "a24_news_list.php?filtertdate=", new ApiSendRequestCallback() {
                @Override
                public void responseCallback(Context context, Activity ac, JSONObject jsonObject) throws JSONException {
                    // Checked first because the user may already have cancelled the dialog.
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    try {
                        int success = jsonObject.getInt(TAG_SUCCESS);
                        // Any other value, or a missing key that throws below, leaves the previous
                        // list and adapter on screen.
                        if (success == 1) {
                            mlistNews = QueryUtils.fetchNewsExpressData(mContext,jsonObject);
                            setNewsRoomViewAdapter();
                        }
                    } catch (JSONException e) {
                        // A response without a readable success field is dropped silently, with no
                        // message to the user.
                        return;
                    }
                }
            });
            // The request runs with the endpoint path and filter parameter given above; the
            // callback does the rest.
            ar.GetNewsRequest();
        }
    }
    private void internetErrorDialog() {
        final Dialog m_dialog = new Dialog(mContext);
        // The title bar is removed so that only the custom yes/no layout shows.
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_yesno_view, null);
        TextView m_btYes = convertView.findViewById(R.id.btnYes);
        TextView m_btNo = (TextView) convertView.findViewById(R.id.btnNo);
        TextView Utitle = (TextView) convertView.findViewById(R.id.txtTitle);
        TextView Umsg = (TextView) convertView.findViewById(R.id.txtMessage);
        Utitle.setText(" Erreur ");
        m_btYes.setText(" Réessayer ");
        Umsg.setText(R.string.internet_error);
        View.OnClickListener l = new View.OnClickListener() {
            public void onClick(View v) {
                // One listener serves both buttons and branches on the clicked view's id.
                switch (v.getId()) {
                    case R.id.btnYes:
                        m_dialog.dismiss();
                        // Retry closes this dialog first, so a new one appears only if the
                        // connection is still missing.
                        findNewsRoom();
                        break;
                    case R.id.btnNo:
                        m_dialog.dismiss();
                        break;
                }
            }
        };
        m_btYes.setOnClickListener(l);
        m_btNo.setOnClickListener(l);
        m_dialog.setContentView(convertView);
        m_dialog.show();
        Window window = m_dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The dialog takes 90% of the screen width, for example 972 pixels on a 1080-pixel-wide
        // display, and keeps its natural height.
        window.setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
}
