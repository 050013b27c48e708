package com.obdebex.africa24tvtt;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps file: URLs and hosts ending in the listed domain inside the WebView; any other URL goes to
 * an external app.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Uri uri = Uri.parse(url);

        // Handle "file://" URLs in your existing web page
        if (url.startsWith("file:")) {
            return false;
        }

        // Handle "example.com" URLs in your existing web view
        if (uri.getHost() != null && uri.getHost().endsWith("example.com")) {
            return false;
        }

        // Handle other URLs from external sources in a web browser
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // If no app can handle the URI, startActivity throws ActivityNotFoundException.
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles this URI; leave the current page as it is.
        }
        return true;
    }
}
