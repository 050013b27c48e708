/*
 * Plays one YouTube video in a full-screen portrait window above an info panel that shows the
 * event's title, description and like, comment and view counts, which are fetched from a web API
 * through Volley. onCreate reads the video URL, the event object and the stream flags from the
 * intent extras and pulls out the 11-character video id. It then sets immersive window flags,
 * fills the panel and starts the statistics request; the player loads that id once it reports
 * ready. Liking and posting comments need a registered account, and without one an
 * account-creation dialog opens instead. The comment icon downloads the comment list and shows it
 * in a bottom sheet, where new comments are posted and appended locally. All requests share one
 * RequestQueue, and their callbacks write the shared count fields and views.
 */
package com.obdebex.africa24tvtt;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.data.Postcomment;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.DateUtils;
import com.obdebex.africa24tvtt.utils.KeyboardUtils;
import com.obdebex.africa24tvtt.utils.Utilities;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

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

/**
 * Activity hosting an immersive (custom UI) YouTube video.
 */
public class ActivityYoutubePlayer extends AppCompatActivity {
	private String videoId;
	private YouTubePlayerView youTubePlayerView;
	/**
	 * True while the player is in its own full-screen mode; the fullscreen listener sets it and
	 * onBackPressed reads it to decide between leaving full screen and closing.
	 */
	private boolean bfullscreen = false;
	/**
	 * Copied from the "liveStreaming" extra; the value 1 makes GetVideoLikeComment query the
	 * live-stream details endpoint instead of the video statistics endpoint.
	 */
	private int livestreaming =0;
	/**
	 * Taken from the extras but never used as a seek position; it only makes onBackPressed close
	 * the activity directly when greater than zero.
	 */
	protected int lastPositionMillis;
	private static final String TAG_SUCCESS = "success";
	private static final String TAG_RSS = "rss";
	private String CurrenteventID;
	/**
	 * Counts parsed comment rows and later serves as the counter for ids given to locally added
	 * comments, so it must be reset before each list download.
	 */
	private int postcount = 0;
	/**
	 * Label such as "42 " or "2k  " kept from the last comment download and passed to the bottom
	 * sheet title.
	 */
	private String postCountcomment = "";
	/**
	 * Registered user id read from stored settings and sent with like and comment posts.
	 */
	private String mUserID = "";
	private boolean bVideoStared = false;

	protected boolean wasPlaying = false;

	private RequestQueue mRequestQueue;
	private StringRequest mStringRequest;
	private Context mContext = this;
	private ConnectionDetector cd;
	/**
	 * Latest totals from the statistics response; they keep their previous values when a response
	 * can't be parsed.
	 */
	private int mCommentcount = 0;
	private int mViewsCount = 0;
	private int mLikecount = 0;
	private AppCompatTextView tvvideoTitle;
	private AppCompatTextView txtvideoDesc;
	AppCompatTextView image_view_option_like_title;
	AppCompatImageView image_view_option_like;
	AppCompatImageView image_view_option_comment;
	AppCompatTextView image_view_option_comment_title;
	AppCompatTextView image_view_follow_option_title;
	private RelativeLayout layout_video_info;
	private Event mVideoObject;
	private AppCompatTextView vvideoTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ytplayer);

		// Without extras, videoId and mVideoObject stay null; the event extra is required because
		// CurrenteventID and the panel text below read from it.
		if (getIntent().getExtras() != null) {
			Bundle bundle = getIntent().getExtras();
			String videourl = bundle.getString("videourl");
			lastPositionMillis = bundle.getInt("lastPositionMillis");
			livestreaming = bundle.getInt("liveStreaming");
			mVideoObject = (Event) bundle.getSerializable("event");
			videoId = getVideoId(videourl);
		}
		// Portrait follows the sensor, so either portrait rotation is allowed until the player
		// enters full screen and requests landscape.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

		// set flags to enter immersive mode
		WindowManager.LayoutParams windowAttributes = getWindow().getAttributes();
		windowAttributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		// Keeps the display awake for as long as this window is shown, so long videos are not
		// interrupted by the screen timeout.
		windowAttributes.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		getWindow().setAttributes(windowAttributes);

		// set systemUIVisibility to immersive mode
		int flags = getFullscreenFlagsImmersive();
		getWindow().getDecorView().setSystemUiVisibility(flags);

		// hide actionbar
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}

		// mContext is also set at field initialisation; it is reassigned here once the activity is
		// created, before any request or dialog uses it.
		mContext = ActivityYoutubePlayer.this;
		mRequestQueue = Volley.newRequestQueue(this);
		mUserID = AppUserSetting.readString(this, "user_id");
		cd = new ConnectionDetector(this);
		tvvideoTitle = (AppCompatTextView)findViewById(R.id.text_view_video_title);
		txtvideoDesc = (AppCompatTextView)findViewById(R.id.text_view_video_description);
		image_view_option_like_title = (AppCompatTextView)findViewById(R.id.video_view_option_like_title);
		image_view_option_comment_title = (AppCompatTextView)findViewById(R.id.video_view_option_comment_title);
		image_view_follow_option_title = (AppCompatTextView)findViewById(R.id.image_view_follow_option_title);
		image_view_option_like =(AppCompatImageView)findViewById(R.id.video_view_option_like);
		image_view_option_comment =(AppCompatImageView)findViewById(R.id.video_view_option_comment);

		CurrenteventID = mVideoObject.getEventID();
		layout_video_info = (RelativeLayout) findViewById(R.id.layout_video_info);

		// The counts shown under the video start as whatever the layout holds and are filled in
		// when this request answers.
		GetVideoLikeComment(CurrenteventID, videoId);

		tvvideoTitle.setText(mVideoObject.getEventName());

		// Long descriptions are shortened to their first 100 characters plus "..." and an
		// underlined "Plus" link, and the full text opens in a bottom sheet; shorter ones are
		// shown in full with no click handler.
		if (mVideoObject.getEventDescription().trim().length()>100) {
			String originalText = mVideoObject.getEventDescription().substring(0,100) +  "..." + "<font color=" + getResources().getColor(R.color.light_white) + "> <u>Plus</u></font>";
			txtvideoDesc.setText(Html.fromHtml(originalText));
			txtvideoDesc.setClickable(true);
			txtvideoDesc.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String postDate="";
					// The posting date is split on "-" as year, month and day; a third field "09"
					// becomes day "9" through parseInt, and month 7 picks MONTH_NAMES[6]. With
					// fewer than three parts no date line is added.
					String[] postDateTate = mVideoObject.getPostingDate().split ("-");
					if(postDateTate.length>=3) {

						String list_date = "";

						int postYeaar = Integer.parseInt(postDateTate[0]);
						int postmonth = Integer.parseInt(postDateTate[1]);
						String postday = String.valueOf(Integer.parseInt(postDateTate[2]));
						String Publiéles = " " + AppUserSetting.MONTH_NAMES[postmonth-1] + " " + String.valueOf(postYeaar);
						list_date= postday + Publiéles;

						postDate = " Publié le " + list_date;
					}

					String Description = mVideoObject.getEventDescription().trim() + "\n" + postDate;
					showBottomSheetDialog(mVideoObject.getEventName(), Description);
				}
			});

		} else {

			txtvideoDesc.setText(mVideoObject.getEventDescription().trim());

		}




		image_view_option_comment.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				fillPostList(CurrenteventID ,videoId);
			}
		});



		image_view_option_like.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// A stored registry value of 0 means no account exists, so the user is offered
				// registration instead of sending the like.
				if (AppUserSetting.readA24UserRegistry(mContext)==0){
					DialogCompte();
				}else {
					SendEventLiked(CurrenteventID);
				}
			}
		});

		youTubePlayerView = findViewById(R.id.youtubePlayerView);

		// Registers the player view as a lifecycle observer so it receives the activity's
		// lifecycle events along with the activity.
		getLifecycle().addObserver(youTubePlayerView);

		youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
			@Override
			public void onReady(YouTubePlayer youTubePlayer) {
				// The start time is always 0 seconds.
				youTubePlayer.loadVideo(ActivityYoutubePlayer.this.videoId, 0);
			}


		});


		// adding a fullscreen listener
		youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
			@Override
			public void onYouTubePlayerEnterFullScreen() {
				// Entering the player's full screen forces landscape and hides the info panel;
				// exiting restores the panel and a fixed portrait orientation.
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				layout_video_info.setVisibility(View.GONE);
				bfullscreen = true;
			}

			@Override
			public void onYouTubePlayerExitFullScreen() {
				layout_video_info.setVisibility(View.VISIBLE);
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				bfullscreen = false;
			}
		});

	}

	private static String getVideoId(String videoUrl) {
		if (videoUrl == null || videoUrl.trim().length() <= 0) return null;

		String pattern = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})";

		Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
		Matcher matcher = compiledPattern.matcher(videoUrl);

		// find() searches anywhere in the string, so surrounding text or extra query parameters do
		// not block a match; group 1 is the id.
		if (matcher.find()) {
			return matcher.group(1);
		}

		return null;
	}


	@Override
	protected void onPause() {
		super.onPause();

	}
	@Override
	public void onBackPressed() {
		// With a positive start position, back closes the activity even while the player is full
		// screen; otherwise the first back press only leaves full screen.
		if (lastPositionMillis > 0) {
			super.onBackPressed();
			finish();
		} else {
			if (bfullscreen) {
				// Sensor portrait is requested before leaving full screen, and the exit callback
				// then sets fixed portrait and shows the panel again.
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
				youTubePlayerView.exitFullScreen();
				bfullscreen = false;
			} else {
				super.onBackPressed();
				finish();
			}
		}
	}

	// hide the video info in landscape; show and refresh it in portrait once the video has started
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);

		if(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
			layout_video_info.setVisibility(View.GONE);
		} else if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
			if (bVideoStared) {
				layout_video_info.setVisibility(View.VISIBLE);
				GetVideoLikeComment(CurrenteventID, videoId);
			}
		}

	}

	private int getFullscreenFlagsImmersive() {
		return View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
	}

	private int getFullscreenFlagsLegacy() {
		return View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
	}


	/**
	 * Downloads likes, comments and views for one event and video and refreshes the three
	 * counters; the endpoint depends on livestreaming, and eventid and videoid are appended to the
	 * query string without encoding.
	 */
	private void GetVideoLikeComment(String eventid,String videoid) {
		String file = "a24_get_video_statistics.php";
		if (livestreaming ==1) {
			file = "a24_get_livestreamingdetails.php";
		}


		(mStringRequest = new StringRequest(0, "https://www.api-host.example/api/"+file + "?postID="+ eventid+ "&videoid="+videoid,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						JSONObject json = null;
						// success stays 0 when the body is not JSON or lacks "success", so the
						// counts below are redrawn with their previous values.
						int success = 0;
						try {
							json = new JSONObject(response.toString());
							success = json.getInt(TAG_SUCCESS);
						} catch (JSONException e) {

						}
						if (success == 1) {
							try {
								// Getting Array of rss
								JSONArray rss = json.optJSONArray(TAG_RSS);
								// Every element of rss overwrites the three counts, so with
								// several entries the last one wins.
								for (int i = 0; i < rss.length(); i++){
									JSONObject obj = rss.getJSONObject(i);
									mLikecount = obj.getInt("likes");
									mCommentcount = obj.getInt("postcomment");
									mViewsCount = obj.getInt("views");
								}

							} catch (JSONException e) {
								// JSON parsing error, keep the current counts
							} catch (Exception e) {
								showToast( e.toString());
							}
							// Clears the queue's response cache after a good answer, so the next
							// statistics or comment request goes to the server instead of the
							// cache.
							mRequestQueue.getCache().clear();
						}
						// Runs on every response, successful or not, so the panel always reflects
						// the current field values.
						updateCommenView(mCommentcount);
						updateLikesView(mLikecount);
						updateViewsCountView(mViewsCount);

					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Transport and HTTP failures go only to a toast; the counts and views keep their
				// current values.
				String errorStr = Utilities.VolleyPaseError(error);
				ActivityYoutubePlayer.this.showToast( errorStr);
			}
		}) {
			/**
			 * Passing some request headers
			 * */
			@Override
			public Map<String, String> getHeaders() {
				HashMap<String, String> headers = new HashMap<String, String>();
				// Sends a JSON Content-Type header even though this GET has no body.
				headers.put("Content-Type", "application/json ; charset=utf-8");
				return headers;
			}

		}).setRetryPolicy(new RetryPolicy() {
			@Override
			public int getCurrentTimeout() {
				// Each attempt may take up to 50,000 ms.
				return (50000);
			}

			@Override
			public int getCurrentRetryCount() {
				return (50000);
			}

			@Override
			public void retry(VolleyError error) throws VolleyError {
				// Rethrowing the error from retry() makes Volley give up after the first timeout
				// or failure and call the error listener.
				throw error;
			}

		});

		mRequestQueue.add(mStringRequest);


	}






	/**
	 * Posts a like for the event as JSON {eventID, userid}; when there is no connection it returns
	 * without any message.
	 */
	private void SendEventLiked(final String eventID) {
		if (!cd.isConnectingToInternet()) {
			return;
		}
		try {
			JSONObject jsonBody = new JSONObject();
			jsonBody.put("eventID", eventID);
			jsonBody.put("userid", mUserID);

			JsonObjectRequest jsonObj = new JsonObjectRequest(Request.Method.POST,
					"https://www.api-host.example/api/" +  "a24_update_likescount.php",jsonBody,new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					try {
						int success = response.getInt(TAG_SUCCESS);
						if (success == 1) {
							// Stores the liked flag for the event before redrawing, so
							// updateLikesView shows the red icon and disables the button against a
							// second like.
							AppUserSetting.writeEventIsLiked(mContext,eventID, true);
							mVideoObject .setLikes(mVideoObject .getLikes()+ 1);
							// The new count comes from the event object's own likes plus one, not
							// from mLikecount loaded by the statistics request.
							updateLikesView(mVideoObject .getLikes());
						} else {
							// On a non-success answer the server's "message" is shown after
							// "Echec"; a missing message field raises JSONException and nothing is
							// shown.
							String failed_messahe = response.getString("message");
							Toast t = Toast.makeText(mContext,"Echec "+ failed_messahe, Toast.LENGTH_SHORT);
							t.show();
						}

					} catch (JSONException e) {
					}

				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					String errorStr = Utilities.VolleyPaseError(error);
					Toast t = Toast.makeText(mContext,errorStr, Toast.LENGTH_LONG);
					t.show();
				}
			});
			mRequestQueue.add(jsonObj);
		} catch (JSONException e) {
		}
	}


	/**
	 * Re-enables the like button on each call, then draws the count: 0 as "0", 1 to 999 as digits,
	 * and 1000 or more through Utilities.kFormatter.
	 */
	private void updateLikesView(int likeCount) {
		this.image_view_option_like.setEnabled(true);
		if(likeCount == 0) {
			this.image_view_option_like_title.setText("0");
		}
		else {
			if (likeCount < 1000) {
				this.image_view_option_like_title.setText(String.valueOf(likeCount));
			}
			else {
				this.image_view_option_like_title.setText(Utilities.kFormatter(likeCount));
			}
			// The liked check runs only for a nonzero count; if the event is stored as liked, the
			// icon turns red and the button is disabled.
			boolean is_followEvent = AppUserSetting.EventIsLiked(mContext,CurrenteventID.trim()) ;
			if(is_followEvent) {
				Drawable yourDrawable = mContext.getResources().getDrawable(R.drawable.ic_like_red);
				this.image_view_option_like.setImageDrawable(yourDrawable);
				this.image_view_option_like.setEnabled(false);
			}
		}
	}


	/**
	 * Same count formatting as the like counter: "0", plain digits below 1000, otherwise
	 * Utilities.kFormatter.
	 */
	private void updateCommenView(int commentnumber) {
		if(commentnumber == 0) {
			this.image_view_option_comment_title.setText("0");
		}
		else {
			if(commentnumber<1000) {
				this.image_view_option_comment_title.setText(String.valueOf(commentnumber));
			}
			else {
				this.image_view_option_comment_title.setText(Utilities.kFormatter(commentnumber));
			}
		}

	}

	/**
	 * Shows a cancelable progress dialog, downloads the event's comments and always opens the
	 * comment sheet afterwards, even with an empty list when the request fails to parse or reports
	 * no success.
	 */
	private void fillPostList(String eventid, String videoid) {

		final ProgressDialog pDialog = CustomProgressDialog.ctor(ActivityYoutubePlayer.this, "Chargement en cours...");
		pDialog.setIndeterminate(false);
		pDialog.setCancelable(true);
		pDialog.show();
		final ArrayList<Postcomment> PostcommentDataList = new ArrayList<>();
		postcount =0;
		// Clearing the cache before queuing makes the list come from the server, so comments
		// posted since the last download appear.
		mRequestQueue.getCache().clear();
		(mStringRequest = new StringRequest(0, "https://www.api-host.example/api/"+ "a24_get_post_comments_listt.php?eventid="+ eventid+"&videoid="+ videoid,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						JSONObject json = null;
						int success = 0;
						try {
							json = new JSONObject(response.toString());

							success = json.getInt(TAG_SUCCESS);
						} catch (JSONException e) {

						}


						if (success == 1) {
							try {
								JSONArray rss = json.optJSONArray(TAG_RSS);

								for (int i = 0; i < rss.length(); i++) {

									JSONObject obj = rss.getJSONObject(i);

									Postcomment postcomment = new Postcomment();

									postcomment.setCommentId(obj.getInt("comment_id"));
									String authoName = obj.getString("author");
									postcomment.setAuthor(authoName);
									postcomment.setComment(obj.getString("content"));
									String mtime = obj.getString("posted_date_time");
									// The server timestamp is reformatted by
									// DateUtils.messageSentDateProper before being stored on the
									// comment.
									String newTime = DateUtils.messageSentDateProper(mtime);
									postcomment.setCreated(newTime);
									String mcountryiso = obj.getString("country");
									postcomment.setCountryIso(mcountryiso);
									postcomment.setCommentOrigin(obj.getInt("origin"));
									PostcommentDataList.add(postcomment);
									postcount++;
								}

								// The label uses mCommentcount from the last statistics response
								// rather than the number of rows parsed here; for example 2500
								// gives 2500 / 1000 = 2 and the label "2k  ", while 42 gives "42
								// ".
								postcount = mCommentcount;

								String label_postcomment = postcount + " ";
								if (postcount < 1000) {
									label_postcomment = postcount + " ";
								} else {
									int newcount = postcount / 1000;
									label_postcomment = newcount + "k  ";
								}
								postCountcomment = label_postcomment;
							} catch (JSONException e) {
								// JSON parsing error, show what was read so far
							} catch (Exception e) {
								showToast( e.toString());
							}

						}
						// The progress dialog is dismissed only if the user has not already
						// canceled it, before the sheet is shown.
						if (pDialog.isShowing()) {
							pDialog.dismiss();
						}
						showBottomSheetCommentDialog(PostcommentDataList,postCountcomment);

					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (pDialog.isShowing()) {
					pDialog.dismiss();
				}

				String errorStr = Utilities.VolleyPaseError(error);
				ActivityYoutubePlayer.this.showToast( errorStr);
			}
		}) {
			/**
			 * Passing some request headers
			 * */
			@Override
			public Map<String, String> getHeaders() {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/json ; charset=utf-8");
				return headers;
			}

		}).setRetryPolicy(new RetryPolicy() {
			@Override
			public int getCurrentTimeout() {
				return (50000);
			}

			@Override
			public int getCurrentRetryCount() {
				return (50000);
			}

			@Override
			public void retry(VolleyError error) throws VolleyError {
				throw error;
			}

		});

		mRequestQueue.add(mStringRequest);


	}

	/**
	 * Views below 1000 are shown as plain digits; larger values go through Utilities.formatValue,
	 * unlike likes and comments, which use kFormatter.
	 */
	private void updateViewsCountView(int mViewsCount) {
		if(mViewsCount == 0) {
			this.image_view_follow_option_title.setText("0");
		}
		else {
			if (mViewsCount < 1000) {
				this.image_view_follow_option_title.setText(String.valueOf(mViewsCount));
			}
			else {
				this.image_view_follow_option_title.setText(Utilities.formatValue(mViewsCount));
			}
		}
	}


	protected void showToast(String message) {
		Toast t = Toast.makeText(mContext, message, Toast.LENGTH_LONG);
		t.show();
	}

	/**
	 * Opens a bottom sheet with the full title and the description, which the caller has already
	 * joined with the "Publié le" date line.
	 */
	private void showBottomSheetDialog(String Title,String Description) {

		final BottomSheetDialog descriptionBottomSheetDialog = new BottomSheetDialog(this);
		descriptionBottomSheetDialog.setContentView(R.layout.video_description);
		TextView video_title = descriptionBottomSheetDialog.findViewById(R.id.video_title);
		TextView video_desc_title = descriptionBottomSheetDialog.findViewById(R.id.video_desc_title);

		video_title.setText(Title);
		video_desc_title.setText(Description);

		descriptionBottomSheetDialog.show();
	}

	/**
	 * Builds the comment sheet around the given list; the adapter holds the same list object, so
	 * comments appended after a successful post appear once it is notified.
	 */
	private void showBottomSheetCommentDialog(ArrayList<Postcomment> PostcommentList,String postCountLabel) {
		final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
		bottomSheetDialog.setContentView(R.layout.activity_comments);
		final ImageView Postbtn = bottomSheetDialog.findViewById(R.id.comment_post_btn);
		final RecyclerView recview = (RecyclerView) bottomSheetDialog.findViewById(R.id.recyclerViewPostList);
		final EditText comment_field = bottomSheetDialog.findViewById(R.id.comment_field);
		TextView comment_title = bottomSheetDialog.findViewById(R.id.number_comments_title);
		ImageView btn_comment_close = bottomSheetDialog.findViewById(R.id.btn_close);
		comment_title.setText(postCountLabel+" commentaire(s)");

		final PostcommentAdapter mAdapter = new PostcommentAdapter(ActivityYoutubePlayer.this, PostcommentList);
		recview.setLayoutManager(new LinearLayoutManager(this));
		recview.setAdapter(mAdapter);


		btn_comment_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				bottomSheetDialog.dismiss();
			}
		});

		Postbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Posting needs a registered account; otherwise the account-creation dialog opens
				// and the typed text is kept.
				if (AppUserSetting.readA24UserRegistry(mContext)==0){
					DialogCompte();
				}else {
					final String comment_message = comment_field.getText().toString();
					// Empty text is ignored; otherwise the field is cleared and the keyboard
					// hidden before the server answers.
					if ( !comment_message.isEmpty()) {
						comment_field.clearFocus();
						comment_field.setText("");
						KeyboardUtils.hideKeyboard(mContext,comment_field);
						try {
							JSONObject jsonBody = new JSONObject();
							jsonBody.put("eventid", CurrenteventID);
							jsonBody.put("userid", mUserID);
							jsonBody.put("comment", comment_message);
							JsonObjectRequest jsonObj = new JsonObjectRequest(Request.Method.POST,
									"https://www.api-host.example/api/" +  "a24_update_comment.php",jsonBody,new Response.Listener<JSONObject>() {
								@Override
								public void onResponse(JSONObject response) {
									int success = 0;
									try {
										success = response.getInt(TAG_SUCCESS);
										if (success == 1) {
											// add the posted comment locally
											Date newtime = new Date();
											// The local comment's time uses the device clock and
											// locale in "yyyy-MM-dd_HH:mm:ss" form, then goes
											// through the same DateUtils conversion as server
											// comments.
											SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.getDefault());
											String newTime = simpleDateFormat.format(newtime);
											String fisrtname = AppUserSetting.readString(mContext, "user_fisrtname");
											String lastname = AppUserSetting.readString(mContext, "user_lastname");
											String employerid = AppUserSetting.readString(mContext, "country_cod");
											String countryIso = employerid;
											String author = fisrtname + " " + lastname;
											// Local ids continue from postcount, which
											// fillPostList last set to mCommentcount; with 42 the
											// first posted comment gets id 43.
											int commentId = ++postcount;
											final Postcomment ms = new Postcomment();
											ms.setCommentId(commentId);
											ms.setComment(comment_message);
											ms.setCreated(DateUtils.messageSentDateProper(newTime));
											ms.setCountryIso(countryIso);
											ms.setAuthor(author);
											PostcommentList.add(ms);


											mAdapter.notifyDataSetChanged();
										} else {
											String failed_messahe = response.getString("message");
											Toast t = Toast.makeText(mContext,
													"Echec "+ failed_messahe, Toast.LENGTH_SHORT);
											t.show();
										}

									} catch (JSONException e) {
									}
								}
							}, new Response.ErrorListener() {
								@Override
								public void onErrorResponse(VolleyError error) {
									String errorStr = Utilities.VolleyPaseError(error);
									Toast t = Toast.makeText(mContext,errorStr, Toast.LENGTH_LONG);
									t.show();
								}
							});
							// Clears cached responses so the next list download includes this
							// comment.
							mRequestQueue.getCache().clear();
							mRequestQueue.add(jsonObj);
						} catch (JSONException e) {
						}




					}
				}
			}
		});

		bottomSheetDialog.show();
	}



	/**
	 * Shows a title-less dialog asking the user to create an account; the yes button opens
	 * ActivityUserRegister and the close button only dismisses the dialog.
	 */
	public  void DialogCompte(){
		final Dialog m_dialog = new Dialog(mContext);
		m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		int  layoutdialog = R.layout.dialog_okcancel_view;

		LayoutInflater factory = LayoutInflater.from(mContext);
		final View view = factory.inflate(layoutdialog, null);
		Button btnYes = (Button) view.findViewById(R.id.btnYes);
		ImageButton btnNo = (ImageButton) view.findViewById(R.id.btnNo);
		LinearLayout ll = (LinearLayout) view.findViewById(R.id.Layoutloginn);
		// The login section of the shared dialog layout is hidden, so only the create-account
		// choice and the close button remain.
		ll.setVisibility(View.GONE);
		TextView txt_title = (TextView)view.findViewById(R.id.txtTitle);
		TextView txt_message = (TextView)view.findViewById(R.id.txtMessage);
		txt_title.setText(" Compte Utiliseur ");
		txt_message.setText(" Pour poursuivre votre action, vous devez créer un compte Africa 24  ");
		btnYes.setText("Créer mon compte");

		View.OnClickListener clickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {

					case R.id.btnYes:
						m_dialog.dismiss();
						Intent intent = new Intent(mContext, ActivityUserRegister.class);
						startActivity(intent);

						break;
					case R.id.btnNo:
						m_dialog.dismiss();

						break;
				}
			}
		};

		btnYes.setOnClickListener(clickListener);
		btnNo.setOnClickListener(clickListener);

		m_dialog.setContentView(view);
		m_dialog.show();

		Window window = m_dialog.getWindow();
		// The dialog is sized to 90% of the display width after it is shown; a 1080 px wide
		// display gives (int)(1080 * 0.90) = 972 px, with height wrapped to the content.
		int width = (int)(window.getWindowManager().getDefaultDisplay().getWidth() * 0.90);
		window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);


	}

}
