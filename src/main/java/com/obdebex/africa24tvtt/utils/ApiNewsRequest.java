/*
 * The news URL is the base path, then the webservice string, then the date suffix with no
 * separator between them. The reply string is parsed into a JSONObject and passed to the callback.
 * On a failure the error is shown as a Toast and the callback is not called. The constructor must
 * run first, because it attaches the shared queue that GetNewsRequest uses. The queue's cache is
 * cleared both in the constructor and again just before each request is added.
 */
package com.obdebex.africa24tvtt.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ParseException;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one news feed by GET and hands the parsed JSON to the callback; every instance shares
 * ApiSendRequest's Volley queue.
 */
public class ApiNewsRequest {

    Context context;
    String webservice;
    Activity activity;
    JSONObject jsonResponse;
    ApiSendRequestCallback apiCallback;
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;

    private static final String TAG_SUCCESS = "success";
    private static final String TAG_RSS = "rss";

    public ApiNewsRequest(Context context, String webservice, ApiSendRequestCallback apicb) {

        this.context = context;
        this.webservice = webservice;
        this.apiCallback = apicb;
        //INIT REQUEST QUEU
        mRequestQueue = ApiSendRequest.getSharedQueue(context);
        // The queue is shared by the whole process, so this clears cached responses for every
        // request on it, including those made by ApiSendRequest.
        mRequestQueue.getCache().clear();

    }

    public void GetNewsRequest() {
        // The suffix depends only on the current month. Every day of a given month gives the same
        // eight-digit string ending in 01, so requests in one month hit the same URL.
        String currentDate = getTransformSQLDateFormat() ;
        mStringRequest = new StringRequest(Request.Method.GET, "https://www.newsfeed.example/api/" + webservice + currentDate,  new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    // If the reply is not valid JSON, or the callback throws JSONException, the
                    // exception is caught here and ignored; nothing else tells the caller.
                    JSONObject resp = new JSONObject(response.toString());
                    apiCallback.responseCallback(context, activity, resp);
                } catch (JSONException e) {

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path only shows a Toast on the stored context; the callback never
                // learns that the request failed.
                String message = Utilities.VolleyPaseError(error);
                Toast.makeText(context, "Erreur  : " + message, Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json ; charset=utf-8");

                return headers;
            }
        };
        // Each attempt gets a 50-second timeout. Because retry rethrows the error at once, the
        // first timeout or failure is final; the 50000 retry count is only what the policy
        // reports.
        mStringRequest.setRetryPolicy(new RetryPolicy() {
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
        });
        // This is the second cache clear. It runs right before enqueueing, so this request cannot
        // be answered from a cached entry.
        mRequestQueue.getCache().clear();
        mRequestQueue.add(mStringRequest);
    }

    /**
     * The day of the month is set to 1 while the year and month are kept, using the default
     * calendar and time zone. The result is then formatted as yyyyMMdd.
     */
    private String getTransformSQLDateFormat() {
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1) ;
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd");
        String transformDate = "" ;
        try {
            transformDate = dateFormatter.format(currentCalendar.getTime()) ;
        } catch (ParseException ignored) {

        }
        return transformDate;
    }

}
