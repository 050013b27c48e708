/*
 * Plays one event's video in an embedded ExoPlayer and shows the event's title, category, posting
 * date, location, flag and description. Users can like the event, read and post comments, open
 * fullscreen, or pick another event from a list. onCreate reads the event and the list from the
 * intent extras and fills the views. It then requests statistics through a shared Volley queue,
 * which in turn posts a view, and starts playback. Playback uses either the direct URL or, when
 * the web link is a YouTube URL, a stream picked by YouTubeExtractor in getYtFiles. The fields
 * mVideoObject, CurrenteventID, mVideoID, videoUrl, mTitle, mType and mDate are read by every
 * listener and are overwritten when a list item is chosen. Each start builds a new player after
 * releasing the old one. Fullscreen hands the URL and position to ActivityMediaPlayer, and its
 * result seeks the embedded player back.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.data.Postcomment;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CountryUtils;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.DateUtils;
import com.obdebex.africa24tvtt.utils.KeyboardUtils;
import com.obdebex.africa24tvtt.utils.OrientationListener;
import com.obdebex.africa24tvtt.utils.Utilities;
import com.obdebex.africa24tvtt.utils.VideoLinks;
import com.obdebex.africa24tvtt.utils.VideoMeta;
import com.obdebex.africa24tvtt.utils.YouTubeExtractor;
import com.obdebex.africa24tvtt.utils.YtFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackActivity extends AppCompatActivity {
  protected StyledPlayerView playerView;
  protected ExoPlayer mPlayer;
  TextView tvtitle;
  TextView txtfullscreen;
  ImageView imgtv;
  ImageView imgsponsoring;
  AppCompatTextView txtvideoDesc;
  TextView txtdate;
  AppCompatTextView txttype;
  AppCompatTextView txtsponsoring;
  AppCompatTextView tvvideoTitle;
  ImageView countryflag_imv;
  LinearLayout video_select;
  LinearLayout layoutountryflag;
  LinearLayout layoutsponsoring;
  AppCompatImageView image_view_option_like;
  AppCompatImageView image_view_option_comment;
  AppCompatTextView image_view_option_like_title;
  AppCompatTextView image_view_option_comment_title;
  AppCompatTextView image_view_follow_option_title;
  AppCompatTextView text_view_location_title;
  /**
   * Handles the return from ActivityMediaPlayer. On RESULT_OK the position comes from the
   * "cuurentposition" extra, read as a string and parsed as a long, so it must hold decimal
   * digits. Any other result reads the stored "video_reader_position" setting instead. Every
   * launcher writes -1 to that setting just before launching, so that value is what is read back
   * unless something overwrites it meanwhile.
   */
  private final ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
      @Override
      public void onActivityResult(ActivityResult result) {
        long position = 0;
        // The screen is forced back to sensor portrait on every return, whatever the result code.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        if (result.getResultCode() == Activity.RESULT_OK) {
          Intent data = result.getData();
          if (data != null) {
            position = Long.parseLong(data.getStringExtra("cuurentposition"));
          }
        } else {
          position = AppUserSetting.readLong(PlaybackActivity.this, "video_reader_position");
        }
        if (mPlayer != null) {
          // A positive position resumes there and plays. Zero or below, such as the -1 written
          // before launch, stops the player, rewinds to 0 and requests playback from the start.
          if (position > 0) {
            mPlayer.seekTo(position);
            mPlayer.setPlayWhenReady(true);
          } else {
            mPlayer.setPlayWhenReady(false);
            mPlayer.stop();
            mPlayer.seekTo(0);
            mPlayer.setPlayWhenReady(true);
          }
        }
      }
    });
  /**
   * Receives a comment count from a launched activity. It uses the same "cuurentposition" key as
   * the fullscreen result, but here as an int extra that defaults to 0. Any result other than
   * RESULT_OK falls back to the stored "video_count_comment" value.
   */
  private final ActivityResultLauncher<Intent> intentVideoCommentLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
      @Override
      public void onActivityResult(ActivityResult result) {
        int commentcount=0;
        if (result.getResultCode() == Activity.RESULT_OK) {
          Intent data = result.getData();
          if (data != null) {
            commentcount = data.getIntExtra("cuurentposition", 0);
          }
        } else {
          commentcount = AppUserSetting.readNumeric(PlaybackActivity.this, "video_count_comment");
        }
        // Only a positive count refreshes the comment label, so a zero or missing count leaves the
        // displayed number as it was.
        if (commentcount>0) {
          updateCommenView(commentcount);
        }
      }
    });
  ConnectionDetector cd;
  private Context mContext;
  /**
   * Key of the integer status field read from every backend response; the value 1 is the only one
   * treated as success.
   */
  private static final String TAG_SUCCESS = "success";
  private static final String TAG_RSS = "rss";
  private static final String TAG_YOUTUBE_RSS = "statistics";
  private ImageView mFullScreenIcon;
  private FrameLayout video_layout;
  /**
   * Holds "0" when the event has no usable YouTube ID, otherwise that ID. It goes out with the
   * statistics and comment-list requests and is the key under which the liked flag is stored and
   * read.
   */
  private String mVideoID;
  String mTitle;
  String mType;
  String mDate;
  public String videoUrl;
  private ArrayList<Event> mFilteredlistEvent;
  private RecyclerView recyclerView;
  private VideoListWiewAdapter videoListWiewAdapter;
  private boolean videoPlaying;
  private String CurrenteventID;
  private String mUserID = "";
  private RequestQueue mRequestQueue;
  private StringRequest mStringRequest;
  private ProgressDialog pVideoDialog;
  private String postCountcomment = "";
  /**
   * Counts the comment entries parsed in fillPostList. It is then overwritten with mCommentcount
   * and incremented for each comment posted from the sheet, where it becomes the local comment ID.
   */
  private int postcount = 0;
  /**
   * These three are the last values read from the statistics response and are copied into
   * mVideoObject only when at least one entry was read.
   */
  private int mLikecount = 0;
  private int mCommentcount = 0;
  private int mViewsCount = 0;
  private int mYoutube_Likecount = 0;
  private int mYoutube_ViewsCount = 0;
  /**
   * defVideo, defAudio and isVideoContainsAudio hold the outcome of the most recent scan of
   * extracted streams and are reset at the start of each scan.
   */
  private SparseArray<YtFile> ytFiles;
  private String defVideo;
  private String defAudio;
  private boolean isVideoContainsAudio;
  private ImageView imgtitle;
  private RelativeLayout relative_top_bar;
  private Event mVideoObject;
  /**
   * Set to 1 only after an extracted stream has been handed to the player, and set back to 0 by
   * every releasePlayer call. While it is 1, the fullscreen launchers send ytb_videourl instead of
   * the event URL.
   */
  private int isYoutubeVideo = 0;

  private String ytb_videourl;
  private String ytb_audioourl;
  ArrayList<VideoLinks> available = new ArrayList<VideoLinks>();
  private String audioUrl = "";
  private String savedQuality = "";
  /**
   * Created only when the auto fullscreen setting is on; disabled and cleared both on back and in
   * onDestroy so it stops reporting after the activity leaves.
   */
  private OrientationListener mOrientationListener = null;
  /**
   * True once the direct URL was restarted after an error and has not reached STATE_READY since.
   */
  private boolean mDirectUrlRetried = false;

  //======================================================================================
  //=================================Creation d'Activite==================================
  //======================================================================================
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_playback);
    if (getIntent().getExtras() != null) {
      Bundle b = getIntent().getExtras();
      // The "event" extra is required: the code below dereferences mVideoObject without a null
      // check. The "title" extra is replaced by the event name further down.
      mFilteredlistEvent = (ArrayList<Event>) b.getSerializable("arrevent");
      mVideoObject = (Event) b.getSerializable("event");
      mTitle = b.getString("title");
    }
    mContext = this;
    cd = new ConnectionDetector(this);

    savedQuality=AppUserSetting.ReplayVideoQuality(mContext);

    recyclerView = (RecyclerView) findViewById(R.id.eventDataRecyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    // One queue serves the statistics, like, view, comment-list and comment-post requests. Its
    // cache is cleared after a successful statistics read and before comment requests so those
    // lists are fetched again.
    mRequestQueue = Volley.newRequestQueue(mContext);
    mUserID = AppUserSetting.readString(mContext, "user_id");

    tvtitle = (TextView) findViewById(R.id.tvTitle);
    txtfullscreen = (TextView) findViewById(R.id.txtfullscreen);
    imgtitle = (ImageView) findViewById(R.id.imgtitle);
    relative_top_bar = (RelativeLayout) findViewById(R.id.relative_top_bar);
    tvtitle.setVisibility(View.GONE);
    // CurrenteventID is set here, and again when a related event is chosen; the like, comment and
    // stats requests use it.
    CurrenteventID = mVideoObject.getEventID();

    // Chaines //
    String imagename = "bar_a24";
    // Maps the channel code to the banner drawable name and the top bar background. Codes 1, 2, 3,
    // 4, 8 and 9 have their own pair, and any other code gets the same pair as code 1. Code 4 also
    // switches the related-list heading to English text.
    switch (mVideoObject.getChannelSource()) {
      case 1:
        imagename = "bar_a24";
        relative_top_bar.setBackground(ContextCompat.getDrawable(PlaybackActivity.this, R.drawable.a24_nav_bar));
        break;
      case 2:
        imagename = "bar_a24_sport";
        relative_top_bar.setBackground(ContextCompat.getDrawable(PlaybackActivity.this, R.drawable.sport_nav_bar));
        break;
      case 3:
        imagename = "bar_a24_infinity";
        relative_top_bar.setBackground(ContextCompat.getDrawable(PlaybackActivity.this, R.drawable.infinity_nav_bar));

        break;
      case 4:
        imagename = "bar_a24_english";
        relative_top_bar.setBackground(ContextCompat.getDrawable(PlaybackActivity.this, R.drawable.engish_nav_bar));
        TextView txtrecyView = (TextView) findViewById(R.id.txtrecy);
        txtrecyView.setText("See also ");

        break;
      case 8:
        imagename = "bar_afreximbank";
        relative_top_bar.setBackground(ContextCompat.getDrawable(PlaybackActivity.this, R.drawable.afrexim_nav_bar));
        break;
      case 9:
        imagename = "bar_africa50";
        relative_top_bar.setBackground(ContextCompat.getDrawable(PlaybackActivity.this, R.drawable.africa50_nav_bar));
        break;
      default:
        imagename = "bar_a24";
        relative_top_bar.setBackground(ContextCompat.getDrawable(PlaybackActivity.this, R.drawable.a24_nav_bar));
        break;
    }
    int id = 0;
    // The drawable ID is looked up by name at run time, so each name chosen above must match a
    // drawable in this package.
    id = getResources().getIdentifier(imagename, "drawable", getPackageName());
    imgtitle.setImageResource(id);

    tvvideoTitle = (AppCompatTextView) findViewById(R.id.text_view_video_title);
    txttype = (AppCompatTextView) findViewById(R.id.txttype);
    txtdate = (TextView) findViewById(R.id.txtdate);
    txtsponsoring = (AppCompatTextView) findViewById(R.id.txtsponsoring);
    txtsponsoring.setVisibility(View.GONE);

    txtvideoDesc = (AppCompatTextView) findViewById(R.id.text_view_video_description);

    text_view_location_title = (AppCompatTextView) findViewById(R.id.text_view_location_title);
    countryflag_imv = (ImageView) findViewById(R.id.countryflag_imv);
    imgsponsoring = (ImageView) findViewById(R.id.imgsponsoring);
    imgtv = (ImageView) findViewById(R.id.imgtv);
    String nom = "@drawable/ic_africa24_tv";

    // A second channel mapping picks the channel logo. Code 3, 2 or 4 picks its own logo and
    // anything else keeps the default. Codes 8 and 9 are tested afterwards and override whatever
    // the chain chose.
    if (mVideoObject.getChannelSource() == 3) {
      nom = "@drawable/ic_africa24_infinity_tv";
    } else {
      if (mVideoObject.getChannelSource() == 2) {
        nom = "@drawable/ic_africa24_sport_tv";
      } else {
        nom = "@drawable/ic_africa24_tv";
        if (mVideoObject.getChannelSource() == 4) {
          nom = "@drawable/ic_english_tv";
        }
      }
    }
    if (mVideoObject.getChannelSource() == 8) {
      nom = "@drawable/ic_afreximbank_tv";
    }
    if (mVideoObject.getChannelSource() == 9) {
      nom = "@drawable/ic_africa50";
    }

    // The name already carries its "@drawable/" prefix, which is why no type argument is passed to
    // the lookup.
    int resID = getResources().getIdentifier(nom, null, getPackageName());
    Drawable res = getResources().getDrawable(resID);
    if (res != null) {
      imgtv.setImageDrawable(res);
    }

    playerView = findViewById(R.id.play_view);
    // The fullscreen icon lives inside the player view's controller layout, so it is found through
    // playerView rather than the activity.
    mFullScreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);
    mFullScreenIcon.setClickable(true);
    video_select = (LinearLayout) findViewById(R.id.layou_video_select);
    layoutountryflag = (LinearLayout) findViewById(R.id.layoutountryflag);
    layoutsponsoring = (LinearLayout) findViewById(R.id.layoutsponsoring);
    layoutsponsoring.setVisibility(View.GONE);
    // Selector, fullscreen text and video container start hidden; they are made visible once the
    // metadata is set and again by InitializePlayerVideo.
    video_select.setVisibility(View.GONE);
    txtfullscreen.setVisibility(View.GONE);
    // Initialisation du container Layout
    video_layout = (FrameLayout) findViewById(R.id.video_layout);
    video_layout.setVisibility(View.GONE);
    // Les option et actions un video A24
    image_view_option_like_title = (AppCompatTextView) findViewById(R.id.video_view_option_like_title);
    image_view_option_comment_title = (AppCompatTextView) findViewById(R.id.video_view_option_comment_title);
    image_view_follow_option_title = (AppCompatTextView) findViewById(R.id.image_view_follow_option_title);
    image_view_option_like = (AppCompatImageView) findViewById(R.id.video_view_option_like);
    image_view_option_comment = (AppCompatImageView) findViewById(R.id.video_view_option_comment);

    // Opens fullscreen playback. The player is paused and its position captured only when it is
    // READY; in any other state position stays 0 and fullscreen starts from the beginning. The
    // stored position is set to -1 first, which the result callback reads when the result is not
    // RESULT_OK.
    mFullScreenIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        long position = 0;
        if (mPlayer != null && mPlayer.getPlaybackState() == Player.STATE_READY) {
          mPlayer.setPlayWhenReady(false);
          mPlayer.getPlaybackState();
          position = mPlayer.getCurrentPosition();
        }
        if (isYoutubeVideo == 1) {
          videoUrl = ytb_videourl;
        }
        AppUserSetting.writeLong(PlaybackActivity.this, "video_reader_position", -1);
        Bundle android = new Bundle();
        // "youtubevideo" is always sent as 0. For an extracted YouTube stream the URL sent is the
        // resolved stream URL in ytb_videourl, not the page link.
        android.putInt("youtubevideo", 0);
        if (isYoutubeVideo == 1) {
          android.putString("videourl", ytb_videourl);
        } else {
          android.putString("videourl", videoUrl);
        }
        android.putString("eventname", mTitle);
        android.putLong("cuurentposition", position);
        Intent i1 = new Intent(PlaybackActivity.this, ActivityMediaPlayer.class);
        i1.putExtras(android);
        intentLauncher.launch(i1);
      }
    });

    // Same fullscreen hand-off as the controller icon, triggered from the text button under the
    // player.
    txtfullscreen.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        long position = 0;
        if (mPlayer != null && mPlayer.getPlaybackState() == Player.STATE_READY) {
          mPlayer.setPlayWhenReady(false);
          mPlayer.getPlaybackState();
          position = mPlayer.getCurrentPosition();
        }
        if (isYoutubeVideo == 1) {
          videoUrl = ytb_videourl;
        }
        AppUserSetting.writeLong(PlaybackActivity.this, "video_reader_position", -1);
        Bundle android = new Bundle();
        android.putInt("youtubevideo", 0);
        if (isYoutubeVideo == 1) {
          android.putString("videourl", ytb_videourl);
        } else {
          android.putString("videourl", videoUrl);
        }
        android.putString("eventname", mTitle);
        android.putLong("cuurentposition", position);
        Intent i1 = new Intent(PlaybackActivity.this, ActivityMediaPlayer.class);
        i1.putExtras(android);
        intentLauncher.launch(i1);
      }
    });

    // A registry value of 0 means no local account, so the account dialog opens instead of sending
    // the like.
    image_view_option_like.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        int usercreated = AppUserSetting.readA24UserRegistry(mContext);
        if (usercreated == 0) {
          DialogCompte();
        } else {
          SendEventLiked(CurrenteventID);
        }

      }
    });
    // Opening the comment list needs no account; the registration check happens only when a
    // comment is posted from the sheet.
    image_view_option_comment.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        fillPostList(CurrenteventID, mVideoID);
      }
    });


    // videoUrl starts as the event's direct URL and is replaced by the web link further down when
    // that link is a YouTube URL.
    videoUrl = mVideoObject.getEventVideoUrl();
    mTitle = mVideoObject.getEventName();
    // The length test uses the trimmed description, but the cut is taken from the untrimmed text.
    // A 150-character description shows its first 100 characters, then "...", then an underlined
    // "Plus" in the light_white colour. Tapping it opens the full trimmed text in a bottom sheet.
    if (mVideoObject.getEventDescription().trim().length() > 100) {
      txtvideoDesc.setText(Html.fromHtml(mVideoObject.getEventDescription().substring(0, 100) + "..." + "<font color="
        + getResources().getColor(R.color.light_white) + "> <u>Plus</u></font>"));
      txtvideoDesc.setClickable(true);
      txtvideoDesc.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          showBottomSheetDialog(mTitle, mVideoObject.getEventDescription().trim());
        }
      });
    } else {
      txtvideoDesc.setText(mVideoObject.getEventDescription().trim());
    }

    // Category text is padded with a space on each side.
    mType = " " + mVideoObject.getEventLibCategory() + " ";
    String inter = (mVideoObject.getChannelSource() == 4) ? " Published on " : " Publié le ";
    // The posting date is split on '-'. Each of the first three parts must be digits only, since
    // parseInt rejects anything else. For a month part of "05", the month name comes from
    // MONTH_NAMES[4]. With fewer than three parts mDate stays empty.
    String[] lesInter = mVideoObject.getPostingDate().split("-");
    mDate = "";
    if (lesInter.length >= 3) {
      int year = Integer.parseInt(lesInter[0]);
      int month = Integer.parseInt(lesInter[1]);
      int day = Integer.parseInt(lesInter[2]);
      String date = String.valueOf(day) + " " + AppUserSetting.MONTH_NAMES[month - 1] + " " + String.valueOf(year);
      mDate = inter + date;
    }
    text_view_location_title.setText(mVideoObject.getEventLocation().trim());

    // For an ISO code of "SN" the flag path becomes "flags/flag_sn.png". When no drawable is found
    // only the image is hidden; the flag layout has already been made visible.
    if (mVideoObject.getEventCountryIsoCode() != null && !mVideoObject.getEventCountryIsoCode().equals("")) {
      String country = "flags/flag_" + mVideoObject.getEventCountryIsoCode().toLowerCase().trim() + ".png";
      layoutountryflag.setVisibility(View.VISIBLE);
      Drawable drawable = CountryUtils.getFlagDrawable(PlaybackActivity.this, country);
      if (drawable != null) {
        countryflag_imv.setImageDrawable(drawable);
        countryflag_imv.setVisibility(View.VISIBLE);
      } else {
        countryflag_imv.setVisibility(View.GONE);
      }
    } else {
      countryflag_imv.setVisibility(View.GONE);
    }

    tvvideoTitle.setText(mTitle);
    txttype.setText(mType);
    txtdate.setText(mDate);
    setVideoListWiewAdapter();
    mVideoID = "0";
    // An empty ID or the literal text "null" both leave mVideoID at "0".
    if (!mVideoObject.getYoutubeVideoID().equals("") && mVideoObject.getYoutubeVideoID() != null
      && !mVideoObject.getYoutubeVideoID().equals("null")) {
      mVideoID = mVideoObject.getYoutubeVideoID();
    }

    // The statistics request also posts a view for the event once any response arrives, so opening
    // this screen counts one view.
    GetVideoLikeComment(CurrenteventID, mVideoID);

    video_select.setVisibility(View.VISIBLE);
    txtfullscreen.setVisibility(View.VISIBLE);
    // Only a non-empty web link that is not the text "null" and is recognised as a YouTube URL
    // switches playback to extraction. Any other web link keeps the direct URL.
    boolean useNewVideo = false;
    if (!mVideoObject.getWebLink().equals("") && mVideoObject.getWebLink() != null
      && !mVideoObject.getWebLink().equals("null")) {
      if (Utilities.isYoutubeUrl(mVideoObject.getWebLink())) {
        videoUrl = mVideoObject.getWebLink();
        useNewVideo = true;
      }
    }
    InitializePlayerVideo(videoUrl,useNewVideo);
    // With auto fullscreen on, turning the device to landscape launches fullscreen exactly like
    // the buttons; portrait changes are ignored. The result callback forces sensor portrait when
    // fullscreen returns.
    if (AppUserSetting.IsAutoFullScreen(this)) {
      mOrientationListener = new OrientationListener(this) {
        @Override public void onSimpleOrientationChanged(int orientation) {
          if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            long position = 0;
            if (mPlayer != null && mPlayer.getPlaybackState() == Player.STATE_READY) {
              mPlayer.setPlayWhenReady(false);
              mPlayer.getPlaybackState();
              position = mPlayer.getCurrentPosition();
            }
            if (isYoutubeVideo == 1) {
              videoUrl = ytb_videourl;
            }
            AppUserSetting.writeLong(PlaybackActivity.this, "video_reader_position", -1);
            Bundle android = new Bundle();
            android.putInt("youtubevideo", 0);
            if (isYoutubeVideo == 1) {
              android.putString("videourl", ytb_videourl);
            } else {
              android.putString("videourl", videoUrl);
            }
            android.putString("eventname", mTitle);
            android.putLong("cuurentposition", position);
            Intent i1 = new Intent(PlaybackActivity.this, ActivityMediaPlayer.class);
            i1.putExtras(android);
            intentLauncher.launch(i1);
          }
        }
      };
      mOrientationListener.enable();
    }
  }

  //======================================================================================
  @Override public void onBackPressed() {
    // The player is released and the orientation listener stopped before the activity finishes,
    // then the fade transition replaces the default one.
    releasePlayer();
    if (mOrientationListener != null) {
      mOrientationListener.disable();
      mOrientationListener = null;
    }
    super.onBackPressed();
    overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
    finish();
  }

  /**
   * Takes a View so it can serve as a click handler. Unlike onBackPressed it calls the superclass
   * first and does not disable the orientation listener.
   */
  public void ActionbackBtn(View view) {
    super.onBackPressed();
    releasePlayer();
    overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
    finish();
  }

  //=============================== Activity deplacement ================================
  @Override public void onPause() {
    // Pausing keeps the player and its position; the player is only released on back, on a new
    // start, or in onDestroy.
    super.onPause();
    if (mPlayer != null) {
      mPlayer.setPlayWhenReady(false);
    }
  }

  @Override public void onDestroy() {
    releasePlayer();
    if (mOrientationListener != null) {
      mOrientationListener.disable();
      mOrientationListener = null;
    }
    super.onDestroy();
  }

  //=============================== Liberation ================================
  public void releasePlayer() {
    // Releasing also clears the YouTube state, so a rebuilt player plays the event URL until a new
    // extraction succeeds.
    isYoutubeVideo = 0;
    ytb_videourl = "";
    ytb_audioourl = "";
    if (mPlayer != null) {
      mPlayer.release();
      mPlayer = null;
    }
  }

  //============================== Démarrer les parametres    ===================================
  public void ScreenCastSettingBtn(View view) {
    // Opens the system cast settings screen through its action string.
    startActivity(new Intent("android.settings.CAST_SETTINGS"));
  }

  //======================================================================================
  private void InitializePlayerVideo(String URLVideoPlayback, boolean useNewVideo) {
    // Shows a cancelable progress dialog, releases any previous player and builds a new one bound
    // to the view. Playback then starts either from the direct URI or through extraction.
    pVideoDialog = CustomProgressDialog.ctor(PlaybackActivity.this, "Chargement en cours...");
    pVideoDialog.setIndeterminate(false);
    pVideoDialog.setCancelable(true);
    pVideoDialog.show();

    releasePlayer();
    // Resetting the retry flag here gives each newly started event its own single direct-URL
    // retry; StartVideoPlayer does not reset it, which is what limits the retry.
    mDirectUrlRetried = false;
    isYoutubeVideo = 0;
    ytb_videourl = "";
    ytb_audioourl = "";
    tvvideoTitle.setText(mTitle);
    txttype.setText(mType);
    txtdate.setText(mDate);
    video_layout.setVisibility(View.VISIBLE);
    video_select.setVisibility(View.VISIBLE);
    playerView.setVisibility(View.VISIBLE);
    txtfullscreen.setVisibility(View.VISIBLE);
    try {
      mPlayer = new ExoPlayer.Builder(this).build();
      // Fixed-height resize keeps the player's height and adjusts width to the video's aspect
      // ratio.
      playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
      playerView.requestFocus();
      playerView.setPlayer(mPlayer);
      Uri uri = Uri.parse(URLVideoPlayback);
      // The listener is attached before the media item is set, so it sees every state change of
      // this item, including the READY that dismisses the dialog.
      mPlayer.addListener(new PlayerEventListener());
      if (!useNewVideo) {
        MediaItem mediaItem = MediaItem.fromUri(uri);
        mPlayer.setMediaItem(mediaItem);
        // On the direct path the dialog is dismissed right after prepare and play, without waiting
        // for READY.
        mPlayer.prepare();
        mPlayer.play();
        pVideoDialog.dismiss();
        video_layout.setVisibility(View.VISIBLE);
        video_select.setVisibility(View.VISIBLE);
        txtfullscreen.setVisibility(View.VISIBLE);
        tvvideoTitle.setText(mTitle);
        txttype.setText(mType);
        txtdate.setText(mDate);
      } else {
        // On the extraction path the dialog stays up until getYtFiles sets a source, or until
        // READY, and the player already exists for it to fill.
        getYtFiles(URLVideoPlayback);
      }
    } catch (Exception exception) {
      pVideoDialog.dismiss();
      video_select.setVisibility(View.GONE);
      txtfullscreen.setVisibility(View.GONE);
    }
  }

  //=======================================================================
  private String getYoutubeVideoUri(String videoUrl) {
    // Scans the extracted streams in SparseArray index order. The first entry with an audio
    // bitrate other than 1 and a height of at least 360 wins and ends the scan. An entry with a
    // height and an audio bitrate of -1 is kept as a fallback. The first entry with a bitrate
    // other than -1 and a height of -1 is kept in defAudio.
    YouTubeExtractor youTubeExtractor = new YouTubeExtractor(PlaybackActivity.this) {
      @Override public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta video_meta) {
        if (ytFiles != null) {
          defVideo = null;
          isVideoContainsAudio = false;
          defAudio = null;
          for (int i = 0; i < ytFiles.size(); i++) {
            YtFile ytFile = ytFiles.valueAt(i);
            if (ytFile != null) {
              if (defVideo == null || !isVideoContainsAudio) {
                if (ytFile.getFormat().getAudioBitrate() != 1 && ytFile.getFormat().getHeight() >= 360) {
                  defVideo = ytFile.getUrl();
                  isVideoContainsAudio = true;
                  break; // Get the least video with audio
                } else if (ytFile.getFormat().getHeight() != -1 && ytFile.getFormat().getAudioBitrate() == -1) {
                  defVideo = ytFile.getUrl();
                  isVideoContainsAudio = false;
                }
              }
              if (defAudio == null && ytFile.getFormat().getAudioBitrate() != -1 && ytFile.getFormat().getHeight() == -1) {
                defAudio = ytFile.getUrl();
              }
            }
          }
          if (defVideo == null || !isVideoContainsAudio) {
            Toast.makeText(PlaybackActivity.this, "Réessayez, echec de chargement...", Toast.LENGTH_SHORT).show();
          }
        }
      }
    };
    youTubeExtractor.extract(videoUrl);
    // The value returned is whatever defVideo holds when extract returns; the completion callback
    // is what fills it.
    return defVideo;
  }

  //======================================================================================
  private void StartVideoYoutubePlayer(String URLVideoPlayback) {
    // Restarts a YouTube web link for the recovery path in onPlayerError. The player is built and
    // bound before extraction so getYtFiles can set the source on it. There is no try/catch here,
    // and the retry flag is not reset.
    pVideoDialog = CustomProgressDialog.ctor(PlaybackActivity.this, "Chargement en cours...");
    pVideoDialog.setIndeterminate(false);
    pVideoDialog.setCancelable(true);
    pVideoDialog.show();

    releasePlayer();
    isYoutubeVideo = 0;
    ytb_videourl = "";
    ytb_audioourl = "";
    tvvideoTitle.setText(mTitle);
    txttype.setText(mType);
    txtdate.setText(mDate);
    video_layout.setVisibility(View.VISIBLE);
    video_select.setVisibility(View.VISIBLE);
    playerView.setVisibility(View.VISIBLE);
    mPlayer = new ExoPlayer.Builder(this).build();
    // Bind the player to the view.
    mPlayer.addListener(new PlayerEventListener());
    playerView.setPlayer(mPlayer);
    getYtFiles(URLVideoPlayback);
  }

  /**
   * Rebuilds the player on the direct URL for the one retry started by onPlayerError. It leaves
   * mDirectUrlRetried untouched, so the flag stays true until this attempt reaches READY.
   */
  private void StartVideoPlayer(String URLVideoPlayback) {
    pVideoDialog = CustomProgressDialog.ctor(PlaybackActivity.this, "Chargement en cours...");
    pVideoDialog.setIndeterminate(false);
    pVideoDialog.setCancelable(true);
    pVideoDialog.show();

    releasePlayer();
    playerView.setVisibility(View.VISIBLE);
    try {
      mPlayer = new ExoPlayer.Builder(this).build();
      playerView.setPlayer(mPlayer);
      Uri uri = Uri.parse(URLVideoPlayback);
      mPlayer.addListener(new PlayerEventListener());
      MediaItem mediaItem = MediaItem.fromUri(uri);
      mPlayer.setMediaItem(mediaItem);
      mPlayer.prepare();
      mPlayer.play();
      pVideoDialog.dismiss();
      video_layout.setVisibility(View.VISIBLE);
      video_select.setVisibility(View.VISIBLE);
      tvvideoTitle.setText(mTitle);
      txttype.setText(mType);
      txtdate.setText(mDate);
    } catch (Exception exception) {
      pVideoDialog.dismiss();
      video_select.setVisibility(View.GONE);
    }
  }

  //=======================================================================================
  //==================================Listener pour le lecture ============================
  //=======================================================================================
  private class PlayerEventListener implements Player.Listener {
    /**
     * Reacts to state changes of the current player. ENDED stops and rewinds through stopvideo.
     * READY dismisses any loading dialog and hides the controls. READY also clears the retry flag,
     * so a later error on the same event may retry the direct URL once more.
     */
    @Override public void onPlaybackStateChanged(int playbackState) {
      if (playbackState == Player.STATE_ENDED) {
        stopvideo();
      } else if (playbackState == Player.STATE_BUFFERING) {
        // Buffering.
      } else if (playbackState == Player.STATE_READY) {
        if (pVideoDialog.isShowing()) {
          pVideoDialog.dismiss();
        }
        playerView.hideController();
        mDirectUrlRetried = false;
      }
    }

    /**
     * Recovery after a playback error. An event with no usable web link restarts its direct URL
     * once, and again only after that URL has reached STATE_READY.
     * One whose web link is a YouTube URL goes through stream extraction. Any other web link stays
     * stopped.
     */
    @Override public void onPlayerError(PlaybackException error) {
      // Stopping first halts the failed player before any restart below releases and replaces it.
      stopvideo();
      // The empty string and the literal text "null" both count as no web link.
      if (mVideoObject.getWebLink().equals("") || mVideoObject.getWebLink() == null
        || mVideoObject.getWebLink().equals("null")) {
        if (!mDirectUrlRetried) {
          mDirectUrlRetried = true;
          StartVideoPlayer(videoUrl);
        } else {
          showToast("Réessayez, echec de chargement...");
        }
      } else {
        if (Utilities.isYoutubeUrl(mVideoObject.getWebLink())) {
          videoUrl = mVideoObject.getWebLink();
          StartVideoYoutubePlayer(videoUrl);
        }
      }
    }

    /**
     * Warns once per change for each track type present when no track of that type is supported.
     * Passing true for allowExceedsCapabilities counts tracks that exceed device capabilities as
     * supported, so only fully unsupported types trigger a toast.
     */
    @Override public void onTracksChanged(Tracks tracks) {
      if (tracks.containsType(C.TRACK_TYPE_VIDEO)) {
        if (!tracks.isTypeSupported(C.TRACK_TYPE_VIDEO, true)) {
          showToast("La pstes vidéo n'est lisible par cet appareil");
        }
      }
      if (tracks.containsType(C.TRACK_TYPE_AUDIO)) {
        if (!tracks.isTypeSupported(C.TRACK_TYPE_AUDIO, true)) {
          showToast("La piste audio n'est lisible par cet appareil");
        }
      }
    }
  }

  /**
   * Shows a bottom sheet with the given title and full description, used both for the "Plus" link
   * and for list items opened in description mode.
   */
  private void showBottomSheetDialog(String title, String descri) {

    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
    bottomSheetDialog.setContentView(R.layout.video_description);
    TextView title_textview = bottomSheetDialog.findViewById(R.id.video_title);
    TextView description = bottomSheetDialog.findViewById(R.id.video_desc_title);
    title_textview.setText(title);
    description.setText(descri);
    bottomSheetDialog.show();
  }

  /**
   * Posts a like for the given event and the current user. Without a connection it returns
   * silently. JSON errors while building the body or reading the reply are ignored.
   */
  private void SendEventLiked(String postid) {

    if (!cd.isConnectingToInternet()) {
      return;
    }
    try {
      JSONObject jsonBody = new JSONObject();
      jsonBody.put("eventID", postid);
      jsonBody.put("userid", mUserID);

      JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://www.media-backend.example/api/a24_update_likescount.php", jsonBody,

        new Response.Listener<JSONObject>() {
          @Override public void onResponse(JSONObject response) {

            try {
              // Parsing json object response
              // response will be a json object
              int success = response.getInt(TAG_SUCCESS);
              if (success == 1) {
                // The liked flag is stored under mVideoID, the same key updateLikesView checks.
                // The object's count is incremented locally and redisplayed rather than refetched.
                AppUserSetting.writeEventIsLiked(mContext, mVideoID, true);
                mVideoObject.setLikes(mVideoObject.getLikes() + 1);
                updateLikesView(mVideoObject.getLikes());
              } else {
                Toast.makeText(mContext, "Echec " + response.getString("message"), Toast.LENGTH_SHORT).show();
              }
            } catch (JSONException e) {
            }

          }
        }, new Response.ErrorListener() {
        @Override public void onErrorResponse(VolleyError error) {
          String errorMessage = Utilities.VolleyPaseError(error);
          Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
        }
      });
      mRequestQueue.add(request);
    } catch (JSONException e) {
    }
  }

  /**
   * Re-enables the like button, then shows the count. Counts under 1000 are shown as they are and
   * larger ones go through kFormatter. The liked check runs only for a non-zero count: a liked
   * event gets the red icon and a disabled button, so the user cannot like it twice from here.
   */
  private void updateLikesView(int count) {
    image_view_option_like.setEnabled(true);
    if (count == 0) {
      image_view_option_like_title.setText("0");
    } else {
      if (count < 1000) {
        image_view_option_like_title.setText(String.valueOf(count));
      } else {
        image_view_option_like_title.setText(Utilities.kFormatter(count));
      }

      if (AppUserSetting.EventIsLiked(mContext, mVideoID.trim())) {
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_like_red);
        image_view_option_like.setImageDrawable(drawable);
        image_view_option_like.setEnabled(false);
      }
    }
  }

  /**
   * Same thresholds as the likes label: 0 and counts under 1000 are shown as plain numbers, larger
   * ones through kFormatter.
   */
  private void updateCommenView(int count) {

    if (count == 0) {
      image_view_option_comment_title.setText("0");
    } else if (count < 1000) {
      image_view_option_comment_title.setText(String.valueOf(count));
    } else {
      image_view_option_comment_title.setText(Utilities.kFormatter(count));
    }
  }

  /**
   * Views use formatValue instead of kFormatter for counts of 1000 or more.
   */
  private void updateViewsCountView(int vcount) {
    if (vcount == 0) {
      image_view_follow_option_title.setText("0");
    } else if (vcount < 1000) {
      image_view_follow_option_title.setText(String.valueOf(vcount));
    } else {
      image_view_follow_option_title.setText(Utilities.formatValue(vcount));
    }
  }

  protected void showToast(String content) {
    Toast.makeText(mContext, content, Toast.LENGTH_LONG).show();
  }

  /**
   * Fetches likes, comments and views for the event and video ID. Every entry of the "rss" array
   * overwrites the three counts, so the last entry wins. The object and the labels change only
   * when at least one entry was read.
   */
  private void GetVideoLikeComment(String eventID, String videoid) {

    (mStringRequest = new StringRequest(Request.Method.GET,
      "https://www.media-backend.example/api/a24_get_video_statistics.php?" + "postID=" + eventID + "&" + "videoid=" + videoid,
      new Response.Listener<String>() {
        @Override public void onResponse(String response) {
          JSONObject json = null;
          int success = 0;
          boolean found = false;
          try {
            json = new JSONObject(response.toString());
            // If the body does not parse, success stays 0 and json stays null, so the block below
            // is skipped and only the view post runs.
            success = json.getInt(TAG_SUCCESS);
          } catch (JSONException e) {
          }
          if (success == 1) {
            try {
              JSONArray videoRSS = json.optJSONArray("rss");
              for (int i = 0; i < videoRSS.length(); i++) {
                JSONObject logoObject = videoRSS.getJSONObject(i);
                mLikecount = logoObject.getInt("likes");
                mCommentcount = logoObject.getInt("postcomment");
                mViewsCount = logoObject.getInt("views");
                found = true;
              }
            } catch (JSONException e) {
            } catch (Exception e) {
              showToast(e.toString());
            }
            // The cache is cleared only after a success status, so later requests fetch fresh
            // data.
            mRequestQueue.getCache().clear();
          }
          // Only counts read for this event replace the object's and the views' values.
          if (found) {
            mVideoObject.setLikes(mLikecount);
            mVideoObject.setPostcomment(mCommentcount);
            mVideoObject.setViewCount(mViewsCount);
            updateCommenView(mCommentcount);
            updateLikesView(mLikecount);
            updateViewsCountView(mViewsCount);
          }

          // The view post follows every response the listener receives, whatever its status; a
          // network error reaches the error listener instead and no view is posted.
          SendEventFollow(CurrenteventID);

        }
      }, new Response.ErrorListener() {
      @Override public void onErrorResponse(VolleyError error) {
        String errorMessage = Utilities.VolleyPaseError(error);
        showToast(errorMessage);
      }
    }

    ) {
      // Adds a JSON Content-Type header to the GET request.
      @Override public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Content-Type", "application/json ; charset=utf-8");
        return params;
      }
    }).setRetryPolicy(new RetryPolicy() {
      // The timeout is 50000 milliseconds. Because retry rethrows the error, the first timeout or
      // failure ends the request and goes to the error listener; the retry count is only reported.
      @Override public int getCurrentTimeout() {
        return 50000;
      }

      @Override public int getCurrentRetryCount() {
        return 50000;
      }

      @Override public void retry(VolleyError error) throws VolleyError {
        throw error;
      }
    });

    mRequestQueue.add(mStringRequest);
  }

  /**
   * Asks the user to create an account before liking or commenting. The login section of the
   * shared dialog layout is hidden. The yes button opens ActivityUserRegister and the close button
   * only dismisses.
   */
  public void DialogCompte() {
    Dialog m_dialog = new Dialog(mContext);
    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


    View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_okcancel_view, null);
    Button btnYes = (Button) view.findViewById(R.id.btnYes);
    ImageButton btnNo = (ImageButton) view.findViewById(R.id.btnNo);

    LinearLayout  lay = view.findViewById(R.id.Layoutloginn);
    lay.setVisibility(View.GONE);
    TextView tvTitle = (TextView) view.findViewById(R.id.txtTitle);
    TextView tvMessage = (TextView) view.findViewById(R.id.txtMessage);

    tvTitle.setText(" Compte Utiliseur ");
    tvMessage.setText(" Pour poursuivre votre action, vous devez créer un compte MyAfrica24  ");
    btnYes.setText("Créer mon compte");
    View.OnClickListener ButtonsOnClickListener = new View.OnClickListener() {
      @Override public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnYes) {
          m_dialog.dismiss();
          Intent intentr = new Intent(mContext, ActivityUserRegister.class);
          startActivity(intentr);
        } else if (viewId == R.id.btnNo) {
          m_dialog.dismiss();
        }
      }
    };
    btnYes.setOnClickListener(ButtonsOnClickListener);
    btnNo.setOnClickListener(ButtonsOnClickListener);

    m_dialog.setContentView(view);
    m_dialog.show();
    // After showing, the window is sized to 90 percent of the display width with wrapped height; a
    // 1080-pixel-wide display gives 972 pixels.
    Window window = m_dialog.getWindow();
    int width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.90);
    int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setLayout(width, height);
    window.setGravity(Gravity.CENTER);
  }

  /**
   * Loads the comment list for the event and video ID, clearing the cache first so it is fetched
   * fresh. The progress dialog is dismissed in both listeners. After any response, the sheet opens
   * with whatever entries were parsed, possibly none.
   */
  private void fillPostList(String eventid, String videoID) {
    ProgressDialog pDialog = CustomProgressDialog.ctor(this, "Chargement en cours...");
    pDialog.setIndeterminate(false);
    pDialog.setCancelable(true);
    pDialog.show();

    final ArrayList<Postcomment> commentslist = new ArrayList<Postcomment>();

    postcount = 0;
    mRequestQueue.getCache().clear();
    (mStringRequest = new StringRequest(Request.Method.GET,
      "https://www.media-backend.example/api/a24_get_post_comments_listt.php?" + "eventid=" + eventid + "&" + "videoid=" + videoID,
      new Response.Listener<String>() {
        @Override public void onResponse(String response) {
          JSONObject json = null;
          int success = 0;
          try {
            json = new JSONObject(response.toString());
            success = json.getInt(TAG_SUCCESS);
          } catch (JSONException e) {
          }
          if (success == 1) {
            try {
              JSONArray videoRSS = json.optJSONArray("rss");
              for (int i = 0; i < videoRSS.length(); i++) {
                JSONObject logoObject = videoRSS.getJSONObject(i);
                Postcomment postcomment = new Postcomment();
                postcomment.setCommentId(logoObject.getInt("comment_id"));
                postcomment.setAuthor(logoObject.getString("author"));
                postcomment.setComment(logoObject.getString("content"));
                postcomment.setCreated(DateUtils.messageSentDateProper(logoObject.getString("posted_date_time")));
                postcomment.setCountryIso(logoObject.getString("country"));
                postcomment.setCommentOrigin(logoObject.getInt("origin"));
                commentslist.add(postcomment);
                postcount = postcount + 1;
              }
              // The label uses the count from the statistics request, not the number of entries
              // parsed. Under 1000 it shows the number and a space. Otherwise it shows whole
              // thousands: 2560 becomes "2k  ".
              postcount = mCommentcount;
              String likestring = "";
              if (postcount < 1000) {
                likestring = String.valueOf(postcount) + " ";
              } else {
                int cunt = postcount / 1000;
                likestring = String.valueOf(cunt) + "k" + "  ";
              }
              // When the status is not 1 this field keeps its previous value, and that value is
              // shown in the sheet header.
              postCountcomment = likestring;
            } catch (JSONException e) {
            } catch (Exception e) {
              showToast(e.toString());
            }
          }
          if (pDialog.isShowing()) pDialog.dismiss();
          showBottomSheetCommentDialog(commentslist, postCountcomment);
        }
      }, new Response.ErrorListener() {
      @Override public void onErrorResponse(VolleyError error) {
        // Stopping the animator indicator
        if (pDialog.isShowing()) pDialog.dismiss();
        String errorMessage = Utilities.VolleyPaseError(error);
        showToast(errorMessage);
      }
    }

    ) {
      @Override public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Content-Type", "application/json ; charset=utf-8");
        return params;
      }
    }).setRetryPolicy(new RetryPolicy() {
      @Override public int getCurrentTimeout() {
        return 50000;
      }

      @Override public int getCurrentRetryCount() {
        return 50000;
      }

      @Override public void retry(VolleyError error) throws VolleyError {
        throw error;
      }
    });
    mRequestQueue.add(mStringRequest);
  }

  /**
   * Shows the comments in a bottom sheet with a count header, a close button and a text field for
   * new comments. Posting requires a local account. An empty message is ignored. The field is
   * cleared and the keyboard hidden before the request is sent.
   */
  private void showBottomSheetCommentDialog(final ArrayList<Postcomment> commentslist, String totalcomment) {

    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
    bottomSheetDialog.setContentView(R.layout.activity_comments);
    ImageView imgsenmessage = bottomSheetDialog.findViewById(R.id.comment_post_btn);
    RecyclerView commentsRyclerView = bottomSheetDialog.findViewById(R.id.recyclerViewPostList);
    EditText comment_field = bottomSheetDialog.findViewById(R.id.comment_field);
    TextView totatocommentnumer = bottomSheetDialog.findViewById(R.id.number_comments_title);
    ImageView imgclose = bottomSheetDialog.findViewById(R.id.btn_close);
    String msgs = totalcomment + " commentaire(s)";
    totatocommentnumer.setText(msgs);

    PostcommentAdapter postcommentAdapter = new PostcommentAdapter(this, commentslist);
    commentsRyclerView.setLayoutManager(new LinearLayoutManager(this));
    commentsRyclerView.setAdapter(postcommentAdapter);
    imgclose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        bottomSheetDialog.dismiss();
      }
    });

    imgsenmessage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        int usercreated = AppUserSetting.readA24UserRegistry(mContext);
        if (usercreated == 0) {
          DialogCompte();
        } else {
          final String comment_message = comment_field.getText().toString();
          if (!comment_message.isEmpty()) {
            comment_field.clearFocus();
            comment_field.setText("");
            KeyboardUtils.hideKeyboard(mContext, comment_field);
            try {
              JSONObject jsonBody = new JSONObject();
              jsonBody.put("eventid", CurrenteventID);
              jsonBody.put("userid", mUserID);
              jsonBody.put("comment", comment_message);

              JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "https://www.media-backend.example/api/a24_update_comment.php",

                jsonBody, new Response.Listener<JSONObject>() {
                @Override public void onResponse(JSONObject response) {

                  try {
                    // Parsing json object response
                    // response will be a json object
                    int success = response.getInt(TAG_SUCCESS);
                    if (success == 1) {
                      // On success the new comment is added locally instead of reloading the list.
                      // Its time is the current moment in "yyyy-MM-dd_HH:mm:ss" form, its author
                      // comes from the stored first and last names and its country from the stored
                      // code. Its ID is the incremented postcount.
                      String created = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.getDefault()).format(new Date());
                      String userfullname = AppUserSetting.readString(mContext, "user_fisrtname") + " " + AppUserSetting.readString(mContext, "user_lastname");
                      String country_cod = AppUserSetting.readString(mContext, "country_cod");
                      postcount = postcount + 1;
                      Postcomment postcomment = new Postcomment();
                      postcomment.setCommentId(postcount);
                      postcomment.setComment(comment_message);
                      postcomment.setCreated(DateUtils.messageSentDateProper(created));
                      postcomment.setCountryIso(country_cod);
                      postcomment.setAuthor(userfullname);
                      commentslist.add(postcomment);
                      postcommentAdapter.notifyDataSetChanged();
                    } else {
                      Toast.makeText(mContext, "Echec " + response.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                  } catch (JSONException e) {

                  }

                }
              }, new Response.ErrorListener() {
                @Override public void onErrorResponse(VolleyError error) {
                  String errorMessage = Utilities.VolleyPaseError(error);
                  Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
                }
              });
              // Clearing the cache here makes a later list request fetch the server copy that
              // includes this comment.
              mRequestQueue.getCache().clear();
              mRequestQueue.add(request);
            } catch (JSONException e) {
            }
          }
        }

      }
    });
    bottomSheetDialog.show();
  }

  /**
   * Posts a view for the given event and user, and silently returns without a connection. On
   * success the object's view count is incremented and its label refreshed. Read errors in the
   * reply are ignored.
   */
  private void SendEventFollow(String postid) {

    if (!cd.isConnectingToInternet()) {
      return;
    }
    try {
      JSONObject jsonBody = new JSONObject();
      jsonBody.put("postID", postid);
      jsonBody.put("userid", mUserID);

      JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://www.media-backend.example/api/a24_update_post_viewscount.php", jsonBody,

        new Response.Listener<JSONObject>() {
          @Override public void onResponse(JSONObject response) {

            try {
              // Parsing json object response
              // response will be a json object
              int success = response.getInt(TAG_SUCCESS);
              if (success == 1) {
                mVideoObject.setViewCount(mVideoObject.getViewCount() + 1);
                updateViewsCountView(mVideoObject.getViewCount());
              }
            } catch (JSONException e) {
            }

          }
        }, new Response.ErrorListener() {
        @Override public void onErrorResponse(VolleyError error) {
          String errorMessage = Utilities.VolleyPaseError(error);
          Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
        }
      });
      mRequestQueue.add(request);
    } catch (JSONException e) {
    }
  }

  /**
   * Binds the related-events list. Item type 0 switches playback to the chosen event and type 1
   * only shows its description. The third adapter argument is passed as false.
   */
  private void setVideoListWiewAdapter() {
    videoListWiewAdapter = new VideoListWiewAdapter(this, mFilteredlistEvent, false, new EventsListAdapterListener() {
      @Override public void onItemClick(int position, int type, String VideoID) {
        if (type == 0) {
          // Switching repeats onCreate's metadata steps for the chosen event, then requests
          // statistics, which also post a view, and restarts playback.
          mVideoObject = mFilteredlistEvent.get(position);
          CurrenteventID = mVideoObject.getEventID();
          videoUrl = mVideoObject.getEventVideoUrl();
          mTitle = mVideoObject.getEventName();

          if (mVideoObject.getEventDescription().trim().length() > 100) {
            txtvideoDesc.setText(Html.fromHtml(mVideoObject.getEventDescription().substring(0, 100) + "..." + "<font color="
              + getResources().getColor(R.color.light_white) + "> <u>Plus</u></font>"));
            txtvideoDesc.setClickable(true);
            txtvideoDesc.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                showBottomSheetDialog(mTitle, mVideoObject.getEventDescription().trim());
              }
            });
          } else {
            txtvideoDesc.setText(mVideoObject.getEventDescription().trim());
          }
          mType = " " + mVideoObject.getEventLibCategory() + " ";
          String inter = (mVideoObject.getChannelSource() == 4) ? " Published on " : " Publié le ";
          String[] lesInter = mVideoObject.getPostingDate().split("-");
          mDate = "";
          if (lesInter.length >= 3) {
            int year = Integer.parseInt(lesInter[0]);
            int month = Integer.parseInt(lesInter[1]);
            int day = Integer.parseInt(lesInter[2]);
            String date = String.valueOf(day) + " " + AppUserSetting.MONTH_NAMES[month - 1] + " " + String.valueOf(year);
            mDate = inter + date;
          }
          text_view_location_title.setText(mVideoObject.getEventLocation().trim());
          // Unlike onCreate, a missing ISO code makes the whole flag layout invisible while still
          // keeping its space, and a code makes it visible even when no drawable is found.
          if (mVideoObject.getEventCountryIsoCode() != null && !mVideoObject.getEventCountryIsoCode().equals("")) {
            String country = "flags/flag_" + mVideoObject.getEventCountryIsoCode().toLowerCase().trim() + ".png";
            Drawable drawable = CountryUtils.getFlagDrawable(PlaybackActivity.this, country);
            if (drawable != null) {
              countryflag_imv.setImageDrawable(drawable);
              countryflag_imv.setVisibility(View.VISIBLE);
            } else {
              countryflag_imv.setVisibility(View.GONE);
            }
            layoutountryflag.setVisibility(View.VISIBLE);
          } else {
            layoutountryflag.setVisibility(View.INVISIBLE);
          }
          tvvideoTitle.setText(mTitle);
          txttype.setText(mType);
          txtdate.setText(mDate);

          mVideoID = "0";
          if (!mVideoObject.getYoutubeVideoID().equals("") && mVideoObject.getYoutubeVideoID() != null
            && !mVideoObject.getYoutubeVideoID().equals("null")) {
            mVideoID = mVideoObject.getYoutubeVideoID();
          }
          GetVideoLikeComment(CurrenteventID, mVideoID);
          video_select.setVisibility(View.VISIBLE);

          boolean useNewVideo = false;
          if (!mVideoObject.getWebLink().equals("") && mVideoObject.getWebLink() != null
            && !mVideoObject.getWebLink().equals("null")) {
            if (Utilities.isYoutubeUrl(mVideoObject.getWebLink())) {
              videoUrl = mVideoObject.getWebLink();
              useNewVideo = true;
            }
          }
          InitializePlayerVideo(videoUrl,useNewVideo);

        } else if (type == 1) {
          // Description mode reads the list entry directly and leaves the current event, player
          // and counters unchanged.
          showBottomSheetDialog(mFilteredlistEvent.get(position).getEventName(), mFilteredlistEvent.get(position).getEventDescription());
        }
      }
    });
    recyclerView.setAdapter(videoListWiewAdapter);

  }

  /**
   * Returns the 11-character video ID from a YouTube address, matched without regard to case. It
   * accepts youtube.com or youtube-nocookie.com with a v= parameter, or with a v/, e/ or embed/
   * path, and youtu.be/ paths. A null or blank input, or one with no match, returns null.
   */
  public static String getVideoId(String videoUrl) {
    if (videoUrl == null || videoUrl.trim().length() <= 0) return null;
    Pattern pattern = Pattern.compile("(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})", Pattern.CASE_INSENSITIVE);
    Matcher matcher = pattern.matcher(videoUrl);
    if (matcher.find()) {
      return matcher.group(1);
    } else {
      return null;
    }
  }

  /**
   * Pauses, stops and rewinds the player but keeps it, so it must be prepared again before it can
   * play.
   */
  void stopvideo() {
    if (mPlayer != null) {
      mPlayer.setPlayWhenReady(false);
      mPlayer.stop();
      mPlayer.seekTo(0);
    }
  }

  /**
   * Extracts the streams of a YouTube link and plays the first entry, in SparseArray index order,
   * that has an audio bitrate other than -1 and a height of at least 360. For entries of 144 and
   * then 360 pixels that both carry audio, the 144 one is skipped and the 360 one is played.
   */
  private void getYtFiles(String videoUrl) {
    YouTubeExtractor youTubeExtractor = new YouTubeExtractor(PlaybackActivity.this) {
      @Override public void onExtractionComplete(SparseArray<YtFile> iTags, VideoMeta video_meta) {
        if (iTags != null) {
          defVideo = null;
          isVideoContainsAudio = false;
          defAudio = null;
          for (int i = 0; i < iTags.size(); i++) {
            YtFile ytFile = iTags.valueAt(i);
            if (ytFile != null) {
              if (defVideo == null || !isVideoContainsAudio) {
                if (ytFile.getFormat().getAudioBitrate() != -1 && ytFile.getFormat().getHeight() >= 360) {
                  defVideo = ytFile.getUrl();
                  isVideoContainsAudio = true;
                  break; // Get the least video with audio
                } else if (ytFile.getFormat().getHeight() != -1 && ytFile.getFormat().getAudioBitrate() == -1) {
                  defVideo = ytFile.getUrl();
                  isVideoContainsAudio = false;
                }
              }
              // The first entry with a bitrate other than -1 and a height of -1 is kept in
              // defAudio; this check runs for each entry up to the break.
              if (defAudio == null && ytFile.getFormat().getAudioBitrate() != -1 && ytFile.getFormat().getHeight() == -1) {
                defAudio = ytFile.getUrl();
              }
            }
          }
          if (defVideo != null && isVideoContainsAudio) {
            // The chosen URL is wrapped in a progressive source over a default HTTP data source.
            // The player was built by the caller before extraction began.
            MediaItem videoItem = MediaItem.fromUri(defVideo);
            ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(new DefaultHttpDataSource.Factory()).createMediaSource(videoItem);
            mPlayer.setMediaSource(videoSource);
            mPlayer.setPlayWhenReady(true);
            pVideoDialog.dismiss();
            mPlayer.prepare();

            // These fields are what the fullscreen launchers read, so they are set only once a
            // stream has actually been given to the player.
            isYoutubeVideo = 1;
            ytb_videourl = defVideo;
            ytb_audioourl = defAudio;
            pVideoDialog.dismiss();
            video_layout.setVisibility(View.VISIBLE);
            video_select.setVisibility(View.VISIBLE);
            tvvideoTitle.setText(mTitle);
            txttype.setText(mType);
            txtdate.setText(mDate);
          } else {
            // When no entry with audio is found, only a toast is shown and the player keeps no
            // media source.
            Toast.makeText(PlaybackActivity.this, "Réessayez, echec de chargement...", Toast.LENGTH_SHORT).show();
          }
        }
      }
    };
    youTubeExtractor.extract(videoUrl, true, true);
  }
}
