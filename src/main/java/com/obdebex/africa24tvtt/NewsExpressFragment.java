/*
 * Shows the same month-filtered news list as NewsExpressActivity, but inside a fragment, with a
 * Context captured when the view is created. onCreateView inflates the layout, sets up the
 * RecyclerView and swipe-to-refresh, and calls GerNewsList. GerNewsList checks connectivity, shows
 * a progress dialog and queues a Volley GET for items from the first day of the current month. A
 * successful response is parsed into a new list held in mlistNews and wrapped in a fresh
 * NewsExprestViewAdapter, whose read-more callback opens a bottom sheet with that item's title and
 * description. Network errors dismiss the dialog and show a toast.
 */
package com.obdebex.africa24tvtt;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ParseException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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

public class NewsExpressFragment extends Fragment {
    private static final String TAG_SUCCESS = "success";
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced as a whole by each successful load; the adapter and its click callback both read
     * this field.
     */
    private ArrayList<NewsModelItems> mlistNews;
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;
    private NewsExprestViewAdapter newsExprestViewAdapter;

    ConnectionDetector cd;
    /**
     * Refreshed at the start of every GerNewsList call.
     */
    Boolean isInternetPresent = false;
    private boolean bswipeRefreshLayout = false;

    /**
     * Taken from getContext in onCreateView and used for the queue, dialogs, toasts and the
     * adapter, so it is set before any of those run.
     */
    private Context mContext;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public NewsExpressFragment() {

    }

    @SuppressLint({"NewApi"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.newsexpress_fragment, container, false);
        // Must be set before the ConnectionDetector, the request queue and the layout manager
        // below, which all receive it.
        mContext = getContext();
        cd = new ConnectionDetector(mContext);
        mlistNews = new ArrayList<NewsModelItems>();
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);

        // A new queue is made each time the view is created, so each recreated view loads with its
        // own queue.
        mRequestQueue = Volley.newRequestQueue(mContext);

        isInternetPresent = cd.isConnectingToInternet();

        //recycle view code
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // Vertical, not reversed: items show in the order the server's news array lists them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        //refresh view code
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bswipeRefreshLayout = true;
                // The swipe spinner is stopped at once because GerNewsList shows its own progress
                // dialog.
                swipeRefreshLayout.setRefreshing(false);
                GerNewsList();
            }
        });
        // Initial load; runs every time the view is created, not only on first attach.
        GerNewsList();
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


    protected void showToast(String msg) {
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    @SuppressLint("SimpleDateFormat")
    private String getTransformSQLDateFormat() {
        Calendar cal = Calendar.getInstance();
        // Moves to day 1 of the current month, so a call made on the 17th returns the same year
        // and month with day 01 in yyyyMMdd form.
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
        newsExprestViewAdapter = new NewsExprestViewAdapter(mContext, mlistNews, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int position, int type, String action) {
                // Type 0 comes from the adapter's read-more control; other types are ignored.
                if (type == 0) {
                    // The position indexes mlistNews, the same list the adapter was built with.
                    final String newstitle = mlistNews.get(position).getTitle();
                    final String newsdes = mlistNews.get(position).getDescription();
                    showBottomSheetDialog(newstitle, newsdes);
                }
            }
        });
        recyclerView.setAdapter(newsExprestViewAdapter);
    }

    private void showBottomSheetDialog(String newstitle, String newsdes) {
        // Uses the fragment's stored Context, so the sheet opens over the hosting activity.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(R.layout.video_description);
        TextView videoTitle = (TextView) bottomSheetDialog.findViewById(R.id.video_title);
        TextView videoDesc = (TextView) bottomSheetDialog.findViewById(R.id.video_desc_title);
        videoTitle.setText(newstitle);
        videoDesc.setText(newsdes);
        bottomSheetDialog.show();

    }

    /**
     * Returns quietly when offline: no dialog, no request and no message, and the current list
     * stays.
     */
    private void GerNewsList() {
        isInternetPresent = cd.isConnectingToInternet();
        if (!isInternetPresent) {
            return;
        }
        // Cancelable, so the user can dismiss the dialog while the request is still running.
        final ProgressDialog pDialog = CustomProgressDialog.ctor(mContext, "Chargement en cours...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        String targetURL = "";
        String sDateTrans = getTransformSQLDateFormat();
        // The month-start date is the only filter passed to the server.
        targetURL = "https://www.newsfeed.example/api/a24_news_list.php?filtertdate=" + sDateTrans;
        mStringRequest = new StringRequest(Request.Method.GET, targetURL,
                new Response.Listener<String>() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onResponse(String response) {
                        JSONObject jObj = null;
                        // Stays 0 when the body is not JSON or has no integer success field, which
                        // skips the parsing branch.
                        int success = 0;
                        try {
                            jObj = new JSONObject(response.toString());
                            success = jObj.getInt(TAG_SUCCESS);
                        } catch (JSONException e) {
                            if (pDialog.isShowing())
                                pDialog.dismiss();
                        }
                        // Dismissed on every parsed response, before the success check.
                        if (pDialog.isShowing())
                            pDialog.dismiss();

                        //Business Logic
                        if (success == 1) {
                            try {
                                // A missing news key leaves newsarray null, and the resulting
                                // exception reaches the second catch and is shown as a toast.
                                JSONArray newsarray = jObj.optJSONArray("news");
                                ArrayList<NewsModelItems> newList = new ArrayList<NewsModelItems>();

                                // getString throws JSONException for any missing field, abandoning
                                // the whole batch and keeping the previous list and adapter.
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
                                    newList.add(newslist);
                                } // End the for loop
                                // Assigned only after all items parse, so a partial list is never
                                // shown.
                                mlistNews = newList;
                                // A new adapter is built because mlistNews now refers to a
                                // different list object.
                                setNewsExprestViewAdapter();
                            } catch (JSONException e) {
                                showToast(e.toString());
                            } catch (Exception e) {
                                showToast(e.toString());
                            }
                            // Cleared again after a successful load, as well as before the request
                            // is queued.
                            mRequestQueue.getCache().clear();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (pDialog.isShowing())
                            pDialog.dismiss();
                        String message = Utilities.VolleyPaseError(error);
                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                    }
                }) {
            // Volley calls this when sending, so the request carries this Content-Type header even
            // though it is a GET.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json ; charset=utf-8");
                return headers;
            }
        };
        // Timeout is 50000 ms, 50 seconds; retry rethrows its error, so Volley gives up after the
        // first attempt and calls onErrorResponse.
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
        // Clearing the cache first keeps Volley from answering with an earlier copy of this URL.
        mRequestQueue.getCache().clear();
        mRequestQueue.add(mStringRequest);
    }
}
