/*
 * Shows one partner video series, with a banner, a title, a description in French or English and a
 * video list. onCreate picks the request query and texts from the saved language, wires
 * swipe-to-refresh, then calls findNews. findNews fetches the list through ApiNewsRequest, stores
 * it in mArrlistEvent and rebuilds the adapter. Item clicks read that same list to start the
 * YouTube player or the playback activity, or to show a description sheet. The connection error
 * dialog calls findNews again on retry.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.ApiNewsRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CountryUtils;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.QueryUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActvityPartener extends AppCompatActivity {

	private static final String TAG_SUCCESS = "success";

	private RecyclerView recyclerView;
	/**
	 * Built again on every successful fetch, so it always wraps the latest mArrlistEvent.
	 */
	private VideoListWiewAdapter videoListWiewAdapter;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	ConnectionDetector cd;
	private Context mContext;

	TextView replay_desc;
	/**
	 * Starts empty and is filled in onCreate before the description view or any request reads it.
	 */
	String mReplayDesc   = "";
	String mMessloading  = "";
	String mQuery        = "";
	private String mUserID = "";

	private ImageView replay_flyer;
	AppCompatTextView txttype;

	/**
	 * Null until the first successful fetch; click handlers index into it by adapter position.
	 */
	private ArrayList<Event>  mArrlistEvent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_partener);

		mContext = this;

		cd = new ConnectionDetector(this);

		recyclerView = (RecyclerView) findViewById(R.id.recyclerView_articles);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager
				.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		replay_flyer  = (ImageView) findViewById(R.id.image_banner);
		Drawable d;
		// The banner keeps whatever image the layout sets when no drawable is returned.
		d = CountryUtils.getFlagDrawable(this, "flags/bg_replay_africa50.jpg");
		if ( d != null ) {
			replay_flyer.setImageDrawable(d);
		}

		TextView txttitle  = (TextView) findViewById(R.id.txttitle);
		txttitle.setText("Africa50 Impact Series");

		replay_desc = (TextView)findViewById(R.id.txtdesc);

		// A value of 2 switches to English; any other value keeps the French defaults set just
		// below.
		int mSelectlanguage = AppUserSetting.readlanguageSelection(this);

		mMessloading = "Chargement en cours...";
		mQuery = "a24_videos_africa50_list.php?language=1&filtertdate=";
		mReplayDesc = "L'impact est au cœur des décisions d'investissement d'Africa50 et avec plus de 27 projets au cours des 7 dernières années, évalués à plus de 8 milliards USD, Africa50 apporte activement un développement durable aux populations du continent. Ces vidéos vous feront découvrir certains de nos projets uniques à travers l'Afrique, tout en abordant des questions essentielles à la mise en place d'infrastructures durables en Afrique.";
		if ( mSelectlanguage == 2 ) {
			mMessloading = "Loading in progress...";
			mQuery = "a24_videos_africa50_list.php?language=2&filtertdate=";
			mReplayDesc = "Impact is at the heart of Africa50's investment decisions, and with over 27 projects over the past seven years, valued at over USD 8 billion, Africa50 is actively bringing sustainable development to the continent's people. These videos will introduce you to some of our unique projects across Africa, while addressing key issues critical to building sustainable infrastructure in Africa.";
		}

		// Long text is cut to its first 150 characters plus "..." and an underlined "Plus" in the
		// white_50 colour, and tapping opens the full text in a bottom sheet. Shorter text is
		// shown as is and gets no click listener.
		if( mReplayDesc.trim().length() > 150 ){
			replay_desc.setText(Html.fromHtml(
					mReplayDesc.substring(0,150) + "..."+
							"<font color="+ getResources().getColor(R.color.white_50) +"> <u>Plus</u>" +
							"</font>"));
			replay_desc.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showBottomSheetDialog(
							"Africa50 Impact Series",
							mReplayDesc);
				}
			});
		}else{
			replay_desc.setText(mReplayDesc);
		}

		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
		mSwipeRefreshLayout.setColorSchemeColors(
				getResources().getColor(R.color.swipe_color_1),
				getResources().getColor(R.color.swipe_color_2),
				getResources().getColor(R.color.swipe_color_3),
				getResources().getColor(R.color.swipe_color_4));
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The spinner is hidden at once because findNews shows its own progress dialog
				// while loading.
				mSwipeRefreshLayout.setRefreshing(false);
				findNews();
			}
		});


		findNews();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Called after super.onBackPressed so the fade animation replaces the default exit
		// transition.
		this.overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
		finish();
	}

	@Override
	public boolean onSupportNavigateUp() {
		// onBackPressed already finishes with the fade; returning true marks the up navigation as
		// handled.
		onBackPressed();
		this.overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
		finish();
		return true;
	}

	/**
	 * Takes a View so it can serve as a click handler, and skips this class's onBackPressed by
	 * calling the superclass directly.
	 */
	public void ActionbackBtn(View view){
		super.onBackPressed();
		this.overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * When offline it only shows the retry dialog and leaves the list as it is.
	 */
	private void findNews() {
		if (!cd.isConnectingToInternet()) {
			internetErrorDialog();
			return;
		}

		final ProgressDialog pDialog = CustomProgressDialog.ctor(mContext, mMessloading);
		pDialog.setIndeterminate(false);
		pDialog.setCancelable(true);
		pDialog.show();

		ApiNewsRequest newsRequest = new ApiNewsRequest(mContext,mQuery, new ApiSendRequestCallback() {
			@Override
			public void responseCallback(Context context, Activity activity, JSONObject jsonObject) throws JSONException {
				try {
					int success = jsonObject.getInt(TAG_SUCCESS);
					// Any value other than 1 shows a short error toast and keeps the previous
					// list.
					if (success == 1) {
						mArrlistEvent = QueryUtils.fetchVideoPartenerData(mContext, jsonObject);
						setVideoListWiewAdapter();

					}else{
						Toast.makeText(mContext, "erreur ", Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {}
				if (pDialog.isShowing())
					pDialog.dismiss();
			}
		});
		newsRequest.GetNewsRequest();
	}


	private void setVideoListWiewAdapter() {

		videoListWiewAdapter = new VideoListWiewAdapter(this, mArrlistEvent, true, new EventsListAdapterListener() {
			@Override
			public void onItemClick(int position, int action, String valcapsul) {
				// Action 0 means play and action 1 means show details; other action values do
				// nothing.
				if (action == 0) {

					// Playback needs a registry value of 1; otherwise an empty description sheet
					// opens.
					if(AppUserSetting.readA24UserRegistry(mContext) == 1){
						// YouTube links open in the YouTube player, others in the playback activity
						Event event =  mArrlistEvent.get(position);
						String youTubeUrl = mArrlistEvent.get(position).getWebLink();
						// The literal text "null" is rejected as well, since a JSON null can
						// arrive as that string.
						if( youTubeUrl != null
								&& !youTubeUrl.equals("")
								&& !youTubeUrl.equals("null")
								&& isYoutubeUrl(youTubeUrl)
						){
							Bundle bundle = new Bundle();
							bundle.putString("videourl", youTubeUrl);
							// Playback starts at zero milliseconds and is flagged as not live.
							bundle.putInt("lastPositionMillis", 0);
							bundle.putInt("liveStreaming", 0);
							bundle.putSerializable("event", event);

							Intent intent = new Intent(mContext, ActivityYoutubePlayer.class);
							intent.putExtras(bundle);
							startActivity(intent);

						}else {

							ArrayList<Event> eventArrayList = new ArrayList<>();
							Event eventp = mArrlistEvent.get(position);

							for (Event event2 : mArrlistEvent) {

								// Matches on trimmed IDs, so every event sharing the selected ID
								// is left out here. Example: the list A, B, C with B tapped gives
								// A, C here, and A, C, B once B is appended.
								if (!event2.getEventID().trim().equals(event.getEventID().trim())) {
									eventArrayList.add(event2);
								}
							}

							// selected event goes last in the playlist
							eventArrayList.add(event);


							Event event1 = mArrlistEvent.get(position);
							Bundle bundle = new Bundle();
							bundle.putSerializable("event", event1);
							bundle.putSerializable("arrevent", eventArrayList);
							// An empty title is passed with the selected event and the reordered
							// playlist.
							bundle.putString("title", "");
							Intent intent = new Intent(ActvityPartener.this, PlaybackActivity.class);
							intent.putExtras(bundle);
							startActivity(intent);

						}

					}else{
						showBottomSheetDialog("", "");
					}


				} else if (action == 1) {
					// Shows the tapped item's name and description without any registry check.
					showBottomSheetDialog(
							mArrlistEvent.get(position).getEventName(),
							mArrlistEvent.get(position).getEventDescription());
				}
			}
		});

		recyclerView.setAdapter(videoListWiewAdapter);
	}

	private void showBottomSheetDialog(String valTitle, String valDescription) {
		final BottomSheetDialog dialog = new BottomSheetDialog(ActvityPartener.this);
		dialog.setContentView(R.layout.video_description);

		TextView txtTitle = (TextView)dialog.findViewById(R.id.video_title);
		TextView txtDescription = (TextView)dialog.findViewById(R.id.video_desc_title);

		txtTitle.setText(valTitle);
		txtDescription.setText(valDescription);

		dialog.show();
	}

	private static boolean isYoutubeUrl(String youTubeURl)
	{
		boolean success;
		String pattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";

		// matches() must cover the whole string, so extra text before the host fails.
		if (!youTubeURl.isEmpty() && youTubeURl.matches(pattern) ){
			success = true;
		}else{
			// not valid youtube video
			success =  false;
		}
		return success;
	}

	private void internetErrorDialog() {
		Dialog m_dialog = new Dialog(mContext);
		m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater layoutInflater = LayoutInflater.from(mContext);
		View alertlayout = layoutInflater.inflate(R.layout.dialog_yesno_view, null);

		TextView yes_but = (TextView) alertlayout.findViewById(R.id.btnYes);
		TextView no_but = (TextView) alertlayout.findViewById(R.id.btnNo);
		TextView header_dialog = (TextView) alertlayout.findViewById(R.id.txtTitle);
		TextView mess_dialog = (TextView) alertlayout.findViewById(R.id.txtMessage);

		// The texts are fixed French strings, and the message comes from a string resource.
		header_dialog.setText(" Erreur ");
		yes_but.setText(" Réessayer ");
		mess_dialog.setText(com.obdebex.africa24tvtt.R.string.internet_error);

		final View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int id = view.getId();
				// Retry dismisses this dialog first; if still offline, findNews opens a new one.
				if (id == R.id.btnYes) {
					m_dialog.dismiss();
					// retry to connect
					findNews();
				} else if (id == R.id.btnNo) {
					m_dialog.dismiss();
				}
			}
		};

		yes_but.setOnClickListener(clickListener);
		no_but.setOnClickListener(clickListener);

		// Setting the over all layout to alert dialog
		m_dialog.setContentView(alertlayout);
		m_dialog.show();

		// Getting the window of the alert dialog to set size
		Window window = m_dialog.getWindow();
		Display display = window.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int nDialogWidth = (int) (size.x * 0.9);
		int nDialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setLayout(nDialogWidth, nDialogHeight);
		window.setGravity(Gravity.CENTER);

	}
}
