/*
 * Plays a live channel page inside a WebView in a sensor-portrait, immersive, keep-screen-on
 * window, next to a vertical RecyclerView of channels whose taps load another channel into the
 * same WebView. onCreate fills the channel list, configures the window and WebView, then loads the
 * URL from the "channelurl" intent extra, or opens a retry dialog when ConnectionDetector reports
 * no connection. The WebViewClient swaps the progress bar and the WebView around each page load.
 * MyChromeClient moves the page's fullscreen video view into a separate container in landscape and
 * restores the normal layout afterwards. The back key leaves that fullscreen view first and only
 * otherwise closes the activity.
 */
package com.obdebex.africa24tvtt;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.LiveTVChannel;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;

import java.util.ArrayList;

public class FullscreenActivity extends AppCompatActivity {
    private static final boolean AUTO_HIDE = true;
    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;
    private View mContentView;
    private View mControlsView;
    private boolean bFullScreen=true;

    private WebView webview ;
    private LinearLayout layoutwebview;
    /**
     * Set from the "channelurl" extra in onCreate and loaded both at start and by the dialog's
     * retry button; both paths call trim() on it, so callers must supply the extra.
     */
    String channekUrl="";
    private ActionBar actionBar;
    private FrameLayout mContenWebview;
    private ProgressBar mProgressBar;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    private FrameLayout mCobtebtFullTargetVview;

    /**
     * Kept in a field so hideCustomView can reach onHideCustomView from the back-key path.
     */
    private MyChromeClient chromeClient;
    /**
     * Fullscreen video view handed over by the page; set in onShowCustomView and cleared in
     * onHideCustomView, so non-null means the video is currently shown in mCobtebtFullTargetVview.
     */
    private View mCustomView;
    /**
     * Saved together with mCustomView and notified in onHideCustomView once the view is removed,
     * so the page can leave its own fullscreen state.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * True from onPageStarted until onPageCommitVisible; onConfigurationChanged returns early
     * while it is set.
     */
    private boolean mLoading = true;

    //Live Tv List Adapter and Page
    private RecyclerView recyclerView;
    private LiveTvChannelAdapter liveTvChannelAdapter;
    /**
     * Entries shown by the RecyclerView; filled in onCreate before setchannelsiewAdapter hands
     * this list to the adapter.
     */
    private ArrayList<LiveTVChannel> livetvChannel;

    /**
     * Parallel arrays: the same index in tv_title, tv_videoUrl and tv_LocalImageResource describes
     * one channel.
     */
    String [] tv_title= {
            "Africa24",
            "Africa24 Sport",
            "Africa24 Infinity",
            "Africa24 English",
    };
    String [] tv_videoUrl= {
            "https://player.infomaniak.com/?channel=71743&player=11471",
            "https://player.infomaniak.com/?channel=72188&player=11778",
            "https://player.infomaniak.com/?channel=71622&player=11406",
            "https://player.infomaniak.com?channel=72396&player=11923",
    };
    String [] tv_LocalImageResource= {
            "africa24_all",
            "africa24_sport",
            "africa24_infinity",
            "africa24_english",
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        //Add Live TV Channel
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Same FrameLayout that mContenWebview gets later; the immersive system UI flags are
        // applied to it.
        mContentView = (FrameLayout)findViewById(R.id.main_content_webview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FullscreenActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // Four entries, each with a description, a logo resource name and a player URL; the order
        // added is the order the list shows.
        livetvChannel =new ArrayList<>();
        LiveTVChannel LiveTVChannel = new LiveTVChannel();
        LiveTVChannel.setDesc("1iere chaîne mondiale d'information pour l'Afrique");
        LiveTVChannel.setLogo("africa24_all");
        LiveTVChannel.setUrl("https://player.infomaniak.com/?channel=71743&player=11471");
        livetvChannel.add(LiveTVChannel);
        LiveTVChannel = new LiveTVChannel();
        LiveTVChannel.setDesc("Informations sportive et des compétitions du continent");
        LiveTVChannel.setLogo("africa24_sport");
        LiveTVChannel.setUrl("https://player.infomaniak.com/?channel=72188&player=11778");
        livetvChannel.add(LiveTVChannel);
        LiveTVChannel = new LiveTVChannel();
        LiveTVChannel.setDesc("La chaîne du génie créatif africain");
        LiveTVChannel.setLogo("africa24_infinity");
        LiveTVChannel.setUrl("https://player.infomaniak.com/?channel=71622&player=11406");
        livetvChannel.add(LiveTVChannel);
        LiveTVChannel = new LiveTVChannel();
        LiveTVChannel.setDesc("The first global news channel Africa");
        LiveTVChannel.setLogo("africa24_english");
        LiveTVChannel.setUrl("https://player.infomaniak.com/?channel=71959&player=11779");
        livetvChannel.add(LiveTVChannel);

        // Called only after all four entries are added, so the adapter starts with the full list.
        setchannelsiewAdapter();
        //Create Layout Full Screen Video
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        cd = new ConnectionDetector(FullscreenActivity.this);

        Intent intent=getIntent();
        channekUrl=intent.getStringExtra("channelurl");

        // The flags are OR-ed into the window's current attributes object and then written back
        // with setAttributes so the window applies them.
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        getWindow().setAttributes(getWindow().getAttributes());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Sticky immersive flags: hidden system bars reappear on a swipe and hide again on their
        // own.
        int uiOptions = getFullscreenFlagsImmersive();
        mContentView.setSystemUiVisibility(uiOptions);


        actionBar=getSupportActionBar();
        layoutwebview=(LinearLayout)findViewById(R.id.layout_content_webview);
        mProgressBar=(ProgressBar)findViewById(R.id.progressBar);

        mCobtebtFullTargetVview=(FrameLayout)findViewById(R.id.web_full_target_view);

        mContenWebview=(FrameLayout)findViewById(R.id.main_content_webview);

        webview =(WebView)findViewById(R.id.media_webview);
        webview.setBackgroundColor(Color.parseColor("#000000"));
        // A WebChromeClient is required for the page's fullscreen video requests to reach
        // onShowCustomView.
        chromeClient=new MyChromeClient();
        webview.setWebChromeClient(chromeClient);

        // JavaScript, DOM storage and script-opened windows are enabled for the embedded web
        // player.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // No cache, so each load, including a retry or a channel switch, fetches the page from the
        // network.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setAllowContentAccess(true);
        webview.getSettings().setAllowFileAccess(true);

        // Allows playing media without a user action
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Lets the page load HTTP resources while it is itself served over HTTPS.
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Show the progress bar while a page is loading
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mLoading=true;
                mProgressBar.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the WebView's layout space while the progress
                // bar shows.
                webview.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                mLoading=false;
                mProgressBar.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns the default result, so links and redirects keep loading inside this
                // WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only these three error codes produce a long toast, with the platform's
                // description appended; any other error is ignored here.
                if(errorCode == -2 || errorCode == -14 || errorCode == -6) {
                    Toast.makeText(FullscreenActivity.this, "Votre connexion Internet n'est peut-être pas active Ou "+description, Toast.LENGTH_LONG).show();
                }
            }

        });

        // With no connection the page is not loaded at all; the dialog's retry button is the only
        // path that loads channekUrl afterwards.
        if (!cd.isConnectingToInternet()) {
            internetErrorDialog();
        }else{

            webview.loadUrl(channekUrl.trim());
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade pair is applied to the finishing transition that super.onBackPressed has
        // started.
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the activity teardown; the field is not used after this
        // point.
        webview.destroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's processing while the activity is not in the foreground; onResume
        // restarts it.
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
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(inCustomView()) {
                hideCustomView();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
                return true;
            }
            else if(mCustomView == null){
                super.onBackPressed();
                overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
                this.finish();
                return true;

            }else if( mCustomView == null && webview.canGoBack()){
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (mLoading)
            return;
        else if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
        }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
        }
    }
    //**********************
    private class MyChromeClient extends WebChromeClient {

        private final FrameLayout.LayoutParams FULLSCREEN_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Requests landscape before anything else, so even the early return below leaves the
            // landscape request in place.
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }

            // A second show while a view is already displayed hides the current one and does not
            // add the new view.
            if (mCustomView != null) {
                onHideCustomView();
                return;
            }

            if(actionBar!=null) {
                actionBar.hide();
            }
            // Hides both WebView containers and the action bar so only the target container is
            // visible, then raises it above its siblings.
            mContenWebview.setVisibility(View.GONE);
            layoutwebview.setVisibility(View.GONE);
            mCobtebtFullTargetVview.setVisibility(View.VISIBLE);
            mCobtebtFullTargetVview.bringToFront();
            mCustomView = view;
            mCustomViewCallback = callback;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mCobtebtFullTargetVview.addView(mCustomView, layoutParams);
        }

        @Override
        public void onHideCustomView() {
            // Nothing is shown, so there is nothing to undo; this also makes repeated calls
            // harmless.
            if (mCustomView == null) {
                return;
            }
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            // Restores the layout in reverse order of onShowCustomView, clearing mCustomView
            // before the callback so inCustomView is already false when the page reacts.
            mCobtebtFullTargetVview.removeView(mCustomView);
            mCustomView = null;
            mCobtebtFullTargetVview.setVisibility(View.GONE);
            layoutwebview.setVisibility(View.VISIBLE);
            mContenWebview.setVisibility(View.VISIBLE);
            mCustomViewCallback.onCustomViewHidden();
            if(actionBar!=null) {
                actionBar.show();
            }
        }

    }

    /**
     * onKeyDown uses this to choose between leaving fullscreen video and closing the activity.
     */
    public boolean inCustomView() {
        return (mCustomView != null);
    }

    public void hideCustomView() {
        // Goes through the chrome client so show and hide state is kept in one place.
        chromeClient.onHideCustomView();
    }

    //**********************
    private void setchannelsiewAdapter(){
        liveTvChannelAdapter = new LiveTvChannelAdapter(this, livetvChannel, new EventsListAdapterListener() {
            public void onItemClick(int position, int bitem, String movie_Url)
            {
                if(bitem==0 && !movie_Url.equals("")){

                    //Live Tv Channel List
                    webview.loadUrl(movie_Url.trim());

                }
            }
        });

        recyclerView.setAdapter(liveTvChannelAdapter);
    }

    /**
     * Yes/no dialog shown when onCreate finds no connection; "Réessayer" dismisses it and loads
     * channekUrl without checking the connection again, and "No" only dismisses it.
     */
    private void internetErrorDialog(){

        final Dialog m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = FullscreenActivity.this.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_yesno_view, null);

        //view controller
        TextView btnYes=(TextView)view.findViewById(R.id.btnYes);
        TextView btnNo=(TextView)view.findViewById(R.id.btnNo);
        TextView txtTitle =(TextView)view.findViewById(R.id.txtTitle);
        TextView txtMessage =(TextView)view.findViewById(R.id.txtMessage);

        txtTitle.setText(" Erreur ");
        btnYes.setText(" Réessayer ");
        txtMessage.setText(R.string.internet_error);

        View.OnClickListener mViewListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                if (id == R.id.btnYes) {
                    m_dialog.dismiss();
                    webview.loadUrl(channekUrl.trim());
                }if (id == R.id.btnNo) {
                    m_dialog.dismiss();
                }
            }
        };
        btnYes.setOnClickListener(mViewListener);
        btnNo.setOnClickListener(mViewListener);

        m_dialog.setContentView(view);
        m_dialog.show();
        // Sized on the dialog's window after show(): 90% of the display width, e.g. a 1080 px wide
        // display gives 972 px, with height wrapping the content.
        Window window = m_dialog.getWindow();
        WindowManager wm = window.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        window.setLayout((int)(width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

    }

    /**********Method AppBar************************/
    public void ActionbackBtn(View view) {
        super.onBackPressed();
        this.finish();
    }
    public void ScreenCastSettingBtn(View view) {
        // Opens the system cast settings screen through its action string.
        Intent intent = new Intent("android.settings.CAST_SETTINGS");
        startActivity(intent);
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private int getFullscreenFlagsImmersive() {
        return (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private int getFullscreenFlagsLegacy() {
        return (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
