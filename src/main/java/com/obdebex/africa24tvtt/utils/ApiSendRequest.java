/*
 * The JSON body is POSTed to the base path plus the webservice string, and the JSONObject reply
 * goes to the callback. The class also owns the one Volley queue for the process. That queue is
 * created lazily from the application context and is handed to ApiNewsRequest as well. Errors are
 * shown as a Toast and do not reach the callback.
 */
package com.obdebex.africa24tvtt.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiSendRequest {

    Context context;
    String webservice;
    Activity activity;
    JSONObject jsonResponse,jsonRequest;
    ApiSendRequestCallback apiCallback;
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;
    /**
     * This is the single process-wide queue. It is null until getSharedQueue first runs, and it is
     * reused from then on.
     */
    private static RequestQueue sRequestQueue;

    /**
     * The method is synchronized so that two threads calling it at the same time cannot both
     * create a queue. Only the first caller's application context is used; later contexts are
     * ignored.
     */
    static synchronized RequestQueue getSharedQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    public ApiSendRequest(Context context, String webservice, JSONObject json, ApiSendRequestCallback apicb) {

        this.context = context;
        this.jsonRequest=json;
        this.webservice = webservice;
        this.apiCallback = apicb;
        //INIT REQUEST QUEU
        mRequestQueue = getSharedQueue(context);

    }

    public void SendRequestToServer() {

        // The JsonObjectRequest sends jsonRequest as the POST body and parses the reply as a
        // JSONObject before onResponse is called.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,"https://www.newsfeed.example/api/" + webservice, jsonRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // A JSONException thrown by the callback is caught here and ignored.
                            apiCallback.responseCallback(context, activity, response);
                        } catch (JSONException e) {}
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley errors, including timeouts, produce only a Toast on the stored
                        // context.
                        String message = Utilities.VolleyPaseError(error);
                        Toast.makeText(context, "Erreur  : " + message, Toast.LENGTH_LONG).show();
                    }
                }){

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> headers=new HashMap<String, String>();
                headers.put("Content-Type", "application/json ; charset=utf-8");
                return headers;
            }
        };

        // This uses the same policy as the news request: one attempt of up to 50 seconds, with no
        // retry, because retry rethrows the error.
        request.setRetryPolicy(new RetryPolicy() {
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

        // Unlike ApiNewsRequest, this path does not clear the queue's cache before adding the
        // request.
        mRequestQueue.add(request);
    }

}
