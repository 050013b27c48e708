/*
 * Shows a vertical list of news items fetched as JSON from a remote endpoint, and opens a bottom
 * sheet with an item's title and description when its read-more control is tapped. onCreate wires
 * the RecyclerView and swipe-to-refresh, then calls GerNewsList. GerNewsList checks connectivity,
 * shows a progress dialog and queues a Volley GET filtered by the first day of the current month.
 * The response listener parses the news array into a fresh list, stores it in mlistNews and builds
 * a new NewsExprestViewAdapter around it, whose click callback reads back from that same field.
 * Network failures dismiss the dialog and show a toast.
 */
package com.obdebex.africa24tvtt;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.net.ParseException;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.NewsModelItems;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsExpressActivity extends AppCompatActivity {
    private static final String TAG_SUCCESS = "success";
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced as a whole by each successful load, never appended to, so the adapter and the click
     * callback both see the latest server list.
     */
    private ArrayList<NewsModelItems> mlistNews;
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;
    private NewsExprestViewAdapter newsExprestViewAdapter;

    ConnectionDetector cd;
    /**
     * Recomputed at the start of every GerNewsList call, so the value set in onCreate only
     * reflects connectivity at startup.
     */
    Boolean isInternetPresent = false;
    private boolean bswipeRefreshLayout = false;

    @SuppressLint({"NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_newsexpress);
        // Stores a count of zero through AppUserSetting each time this screen is created.
        AppUserSetting.SetMsgCount(this, 0);
        cd = new ConnectionDetector(this);
        mlistNews = new ArrayList<NewsModelItems>();
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        // One queue per activity instance, shared by the initial load and every pull-to-refresh.
        mRequestQueue = Volley.newRequestQueue(this);

        isInternetPresent = cd.isConnectingToInternet();

        //recycle view code
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Vertical, not reversed: items appear top to bottom in the order the server's news array
        // lists them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        //refresh view code
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bswipeRefreshLayout = true;
                // The swipe spinner is stopped at once because GerNewsList shows its own progress
                // dialog while the request runs.
                swipeRefreshLayout.setRefreshing(false);
                GerNewsList();
            }
        });
        // Initial load; the list stays empty until the first response arrives, or for good if
        // there is no connection.
        GerNewsList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void ActionbackBtn(View v){
        super.onBackPressed();
        finish();
    }

    protected void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    @SuppressLint("SimpleDateFormat")
    private String getTransformSQLDateFormat() {
        Calendar cal = Calendar.getInstance();
        // Moves the calendar to day 1 of the current month, so a call made on the 17th returns the
        // same year and month with day 01 in yyyyMMdd form.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String startDate = "";
        try {
            startDate = dateFormat.format(cal.getTime());

        } catch (ParseException e) {

        }
        return startDate;
    }

    private void setNewsExprestViewAdapter() {
        newsExprestViewAdapter = new NewsExprestViewAdapter(this, mlistNews, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int position, int type, String action) {
                // Type 0 is what the adapter sends from the read-more control; other types are
                // ignored here.
                if (type == 0) {
                    // The position indexes mlistNews, which is the same list the adapter was built
                    // with.
                    final String newstitle = mlistNews.get(position).getTitle();
                    final String newsdes = mlistNews.get(position).getDescription();
                    showBottomSheetDialog(newstitle, newsdes);
                }
            }
        });
        recyclerView.setAdapter(newsExprestViewAdapter);
    }

    private void showBottomSheetDialog(String newstitle, String newsdes) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(NewsExpressActivity.this);
        bottomSheetDialog.setContentView(R.layout.video_description);
        TextView videoTitle = (TextView) bottomSheetDialog.findViewById(R.id.video_title);
        TextView videoDesc = (TextView) bottomSheetDialog.findViewById(R.id.video_desc_title);
        videoTitle.setText(newstitle);
        videoDesc.setText(newsdes);
        bottomSheetDialog.show();

    }

    /**
     * Does nothing when offline: no dialog, no request and no message, so the old list stays on
     * screen.
     */
    private void GerNewsList() {
        isInternetPresent = cd.isConnectingToInternet();
        if (!isInternetPresent) {
            return;
        }
        // Cancelable, so the user can dismiss the dialog while the request is still in flight.
        final ProgressDialog pDialog = CustomProgressDialog.ctor(NewsExpressActivity.this, "Chargement en cours...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        String targetURL = "";
        String sDateTrans = getTransformSQLDateFormat();
        // The only query parameter is the month-start date, so the server decides which items from
        // that month onward to return.
        targetURL = "https://www.newsfeed.example/api/a24_news_list.php?filtertdate=" + sDateTrans;
        mStringRequest = new StringRequest(Request.Method.GET, targetURL,
                new Response.Listener<String>() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onResponse(String response) {
                        JSONObject jObj = null;
                        // Stays 0 when the body is not JSON or lacks an integer success field,
                        // which skips the parsing branch below.
                        int success = 0;
                        try {
                            jObj = new JSONObject(response.toString());
                            success = jObj.getInt(TAG_SUCCESS);
                        } catch (JSONException e) {
                            if (pDialog.isShowing())
                                pDialog.dismiss();
                        }
                        // Dismissed on every parsed response, whatever the success value, before
                        // the list is built.
                        if (pDialog.isShowing())
                            pDialog.dismiss();

                        //Business Logic
                        if (success == 1) {
                            try {
                                // If the news key is missing, newsarray is null, and the resulting
                                // exception is caught by the second catch and shown as a toast.
                                JSONArray newsarray = jObj.optJSONArray("news");
                                ArrayList<NewsModelItems> parsedNews = new ArrayList<NewsModelItems>();

                                // getString throws JSONException for any missing field, which
                                // abandons the whole batch and leaves the previous list and
                                // adapter in place.
                                for (int i = 0; i < newsarray.length(); i++) {
                                    // Storing each json item in variable
                                    JSONObject eventobjs = newsarray.getJSONObject(i);
                                    NewsModelItems newslist = new NewsModelItems();
                                    newslist.setNewID(eventobjs.getString("newID"));
                                    newslist.setTitle(eventobjs.getString("title"));
                                    newslist.setDescription(eventobjs.getString("description"));
                                    newslist.setDate(eventobjs.getString("publishedAt"));
                                    newslist.setCuntryCode(eventobjs.getString("countrycode"));
                                    newslist.setCountryName(eventobjs.getString("countryname"));
                                    newslist.setUrlToImage(eventobjs.getString("urlToImage"));
                                    parsedNews.add(newslist);
                                } // End the for loop
                                // Swapped in only after every item parses, so a failure part way
                                // through never shows a partial list.
                                mlistNews = parsedNews;
                                // A new adapter is built rather than notifying the old one,
                                // because mlistNews now points to a different list object.
                                setNewsExprestViewAdapter();
                            } catch (JSONException e) {
                                showToast(e.toString());
                            } catch (Exception e) {
                                showToast(e.toString());
                            }
                            // Cleared again after a successful load, in addition to the clear
                            // before the request is queued.
                            mRequestQueue.getCache().clear();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (pDialog.isShowing())
                            pDialog.dismiss();
                        // Utilities turns the Volley error into the text shown in the toast.
                        String message = Utilities.VolleyPaseError(error);
                        Toast.makeText(NewsExpressActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json ; charset=utf-8");
                return headers;
            }
        };
        // Fixes the timeout at 50000 ms, 50 seconds; retry rethrows the error it receives, so
        // Volley makes no second attempt and passes the failure to onErrorResponse.
        RetryPolicy policy = new RetryPolicy() {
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
        };
        mStringRequest.setRetryPolicy(policy);
        // Clearing the cache before queuing keeps Volley from serving an earlier copy of this URL.
        mRequestQueue.getCache().clear();
        mRequestQueue.add(mStringRequest);
    }


}
