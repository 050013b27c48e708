/*
 * Loads the page named by the "videourl" intent extra into a JavaScript-enabled WebView, and lets
 * video on that page go full-screen through the WebChromeClient custom-view hooks. The
 * WebViewClient hides the WebView behind a spinner from page start until the first visual commit,
 * and mLoading covers that span so orientation changes are ignored meanwhile. When the page asks
 * for a custom view, MyChromeClient moves it into web_full_target_view and hides the normal
 * content; hiding it reverses these steps and reports back through the stored callback. Otherwise,
 * rotating calls toggledFullscreen, which sets the window flags and bFullScreen, and bFullScreen
 * in turn gates onBackPressed.
 */
package com.obdebex.africa24tvtt;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdebex.africa24tvtt.utils.ConnectionDetector;

public class LiveWebEvent extends AppCompatActivity {


    private WebView webview;
    /**
     * True from the start of each page load until its first visual commit; it starts true, so
     * rotation is ignored before the first page shows.
     */
    private boolean mLoading = true;
    private boolean isVideoFullscreen = false;
    private ProgressBar mProgressBar;
    Boolean isInternetPresent = false;
    ConnectionDetector cd ;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout layout_content_webview;

    /**
     * Callback stored with mCustomView; both are set together and cleared together, so
     * onHideCustomView can call it whenever mCustomView is non-null.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private FrameLayout mCobtebtFullTargetVview;
    private FrameLayout mContenWebview;
    /**
     * The page's full-screen view while it is shown, otherwise null; inCustomView tests this
     * field.
     */
    private View mCustomView;
    /**
     * Starts true, so onBackPressed does nothing until a rotation to portrait has called
     * toggledFullscreen(false).
     */
    private boolean bFullScreen = true;
    String kUrltv = "";
    private int REQUEST_URL_CODE = 6545;
    String videourl="";

    private MyChromeClient chromeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_livewebview);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Without extras, videourl keeps its empty initial value.
        if (getIntent().getExtras() != null) {
            videourl= getIntent().getExtras().getString("videourl");
        }

        layout_content_webview =findViewById(R.id.layout_content_webview);
        mProgressBar = findViewById(R.id.progressBar);
        mCobtebtFullTargetVview = findViewById(R.id.web_full_target_view);
        mContenWebview = findViewById(R.id.main_content_webview);

        webview = findViewById(R.id.media_webview);
         chromeClient = new MyChromeClient();
        webview.setWebChromeClient(chromeClient);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Media may start without a user tap, so live video can autoplay.
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebViewClient client = new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                mLoading = true;
                // The WebView stays invisible while the spinner shows, so a half-drawn page is
                // never visible.
                mProgressBar.setVisibility(View.VISIBLE);
                webview.setVisibility(View.INVISIBLE);
            }



            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Fires once the new page's content is ready to draw, which is earlier than
                // onPageFinished, so the page is shown as soon as it can render.
                super.onPageCommitVisible(view, url);
                mProgressBar.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
                mLoading = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning the default result lets the WebView load every link itself instead of
                // passing it to another app.
                return super.shouldOverrideUrlLoading(webView, url);
            }
        };
        webview.setWebViewClient(client);

        webview.loadUrl(videourl);
    }

    @Override
    public void onBackPressed() {
        // While bFullScreen is true the back press is consumed and the activity stays open.
        if (!bFullScreen) {
            super.onBackPressed();
            overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
            finish();
        }

    }

    public void ActionbackBtn(View view) {
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();

        // Any open full-screen video view is torn down when the activity stops, which also clears
        // the stored callback state.
        if(inCustomView()){
            hideCustomView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, closing the activity with the fade animation whatever
        // bFullScreen holds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onBackPressed();
            overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rotation during a page load is ignored, so toggledFullscreen never runs before the page
        // is visible.
        if (mLoading) return;

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toggledFullscreen(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            toggledFullscreen(false);
        }
    }


    /**
     * Full-screen adds the full-screen and keep-screen-on flags, dims the system bars and hides
     * layout_content_webview; the other branch clears both flags, restores the bars and shows the
     * layout again.
     */
    public void toggledFullscreen(boolean fullscreen) {
        if (fullscreen) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            getWindow().setAttributes(attrs);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            bFullScreen = true;
            layout_content_webview.setVisibility(View.GONE);
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            getWindow().setAttributes(attrs);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            layout_content_webview.setVisibility(View.VISIBLE);
            bFullScreen = false;
        }

        isVideoFullscreen = fullscreen;

    }

    protected void showToast(String message) {
        Toast.makeText(LiveWebEvent.this, message, Toast.LENGTH_LONG).show();
    }

    public boolean inCustomView() {
        return (mCustomView != null);
    }

    public void hideCustomView() {
        chromeClient.onHideCustomView();
    }

    private class MyChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while one view is up dismisses the current view and does not
            // show the new one.
            if (mCustomView != null) {
                onHideCustomView();
                return;
            }
            // Portrait is switched to sensor landscape for full-screen video; onHideCustomView
            // switches back to sensor portrait.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            }

            layout_content_webview.setVisibility(View.GONE);
            // The page's view is placed in the separate full-screen container and raised above its
            // siblings.
            mCobtebtFullTargetVview.addView(view);
            mCobtebtFullTargetVview.setVisibility(View.VISIBLE);
            mCobtebtFullTargetVview.bringToFront();

            mCustomView = view;
            mCustomViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            // Returns early when nothing is shown, so calls from onStop or repeated hides do
            // nothing.
            if (mCustomView == null) {
                return;
            }

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }

            mCustomView.setVisibility(View.GONE);
            mCobtebtFullTargetVview.removeView(mCustomView);
            mCustomView = null;
            mCobtebtFullTargetVview.setVisibility(View.GONE);
            // The WebView is told last, after the view has been detached and the container hidden.
            mCustomViewCallback.onCustomViewHidden();
        }
    }

}
