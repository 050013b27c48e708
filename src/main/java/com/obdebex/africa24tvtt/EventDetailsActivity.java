/*
 * Shows one agenda event, chosen by the "eventID" Intent extra, above a list of the other events.
 * onCreate binds the views and calls findEventsAgenda, which checks connectivity, shows a progress
 * dialog and requests the agenda list. The callback splits the parsed events into the chosen one
 * and the rest, fills the detail views through setEventOnEcran and builds the RecyclerView
 * adapter. Tapping a row reruns setEventOnEcran on that event, which rewrites mTitle, mDesc and
 * shareBody, the fields later read by the "Plus" sheet and the share button. With no connection, a
 * dialog offers a retry that calls findEventsAgenda again.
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
import android.text.util.Linkify;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Agenda;
import com.obdebex.africa24tvtt.utils.AlertDialogManager;
import com.obdebex.africa24tvtt.utils.ApiNewsRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CountryUtils;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.QueryUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDetailsActivity extends AppCompatActivity {

	private static final String TAG_SUCCESS = "success";

	private Context mContext;

	TextView tvEventFullDate,tv_location,tv_description;
	ImageView countryflag_imv,iv_event_flyer;
	ImageButton shareBtn;

	String mEventName, mDesc, mTitle, mEventID;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;

	private ProgressDialog dialog;
	ProgressBar progressBar;

	TextView tv_name, tv_enddate, txtorganizateur, txtphonenumber, txtmail, txtweblink;

	AlertDialogManager alert = new AlertDialogManager();

	private EventsListAdapter eventsListAdapter;
	private RecyclerView recyclerView;
	private ArrayList<Agenda> mFilteredlistEvent;
	private Agenda event;

	private Drawable myDrawable;
	private Animation myAnim;
	private boolean isViewMore = false;
	/**
	 * Compared against the length of the trimmed description, so it counts characters, not words.
	 */
	private int MAX_WORD = 400;
	private String stringlibDate = "";
	/**
	 * Rebuilt by each setEventOnEcran call; it stays empty until an event is shown, so sharing
	 * before that sends an empty text.
	 */
	private String shareBody = "";
	/**
	 * Read from the Intent and compared, after trimming both sides, against each fetched event's
	 * ID.
	 */
	private String eventID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_details);

		mContext = this;
		cd = new ConnectionDetector(getApplicationContext());

		tv_location = (TextView) findViewById(R.id.tv_location);
		txtweblink = (TextView) findViewById(R.id.txtweblink);
		tv_description = (TextView) findViewById(R.id.tv_description);
		tv_name = (TextView) findViewById(R.id.tv_event_name);
		tv_enddate = (TextView) findViewById(R.id.tv_enddate);
		txtorganizateur = (TextView) findViewById(R.id.txtorganizateur);
		txtphonenumber = (TextView) findViewById(R.id.txtphonenumber);
		txtmail = (TextView) findViewById(R.id.txtmail);
		countryflag_imv  = (ImageView) findViewById(R.id.countryflag_imv);
		progressBar = (ProgressBar) findViewById(R.id.image_loading_progress);
		iv_event_flyer = (ImageView) findViewById(R.id.iv_event_flyer);
		tvEventFullDate  = (TextView) findViewById(R.id.tv_full_date);

		// Getting the recycler view from xml
		recyclerView = findViewById(R.id.eventDataRecyclerView);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		Intent i = getIntent();
		eventID = i.getStringExtra("eventID");

		findEventsAgenda();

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

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Sends shareBody as plain text, so the shared content is always that of the event most
	 * recently shown.
	 */
	public void ActionShareBtn(View view){
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareSub = "Africa24";
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Partager via"));
	}

	public void onActionItemSelected(View item) {
		item.getId();
		new Bundle();
	}

	private void findEventsAgenda() {
		// Without a connection nothing is requested and the screen keeps its current content; the
		// dialog's retry button comes back here.
		if(!cd.isConnectingToInternet()){
			internetErrorDialog();
			return;
		}

		// The filtertdate parameter is sent with no value.
		final String endpoint = "a24_get_agenda_list.php?filtertdate=";

		final ProgressDialog pDialog = CustomProgressDialog.ctor(this, "Chargement en cours...");
		pDialog.setIndeterminate(false);
		// Because the dialog is cancelable, the user may close it before the response arrives,
		// which is why the callback checks isShowing before dismissing.
		pDialog.setCancelable(true);
		pDialog.show();

		ApiNewsRequest apiRequest = new ApiNewsRequest(this, endpoint, new ApiSendRequestCallback() {
			@Override
			public void responseCallback(Context context, Activity activity, JSONObject jSon) throws JSONException {

			if (pDialog.isShowing()) { pDialog.dismiss(); }

				// Parsing the json response
				try {
					// A missing or non-integer success key throws JSONException, which is caught
					// and ignored below, leaving the screen as it was; any flag other than 1 also
					// changes nothing.
					int flag = jSon.getInt(TAG_SUCCESS);
					if (flag == 1) {

						ArrayList<Agenda> listEvent = QueryUtils.fetchNewsAgendaData(mContext,jSon);
						Agenda currentEvent = new Agenda();
						mFilteredlistEvent = new ArrayList<Agenda>();

						// Each match overwrites currentEvent, so with duplicate IDs the last match
						// is shown and earlier matches drop out of the list; with no match,
						// currentEvent stays the blank Agenda made above.
						for (Agenda oneEvent : listEvent) {
							if(oneEvent.getEventID().trim().equals(eventID.trim())){
								currentEvent = oneEvent;
							} else {
								mFilteredlistEvent.add(oneEvent);
							}
						}
						// E.g. server order A, B, C with B chosen gives the list A, C, B.
						mFilteredlistEvent.add(currentEvent); // on ajoute l'événement choisi à la fin de la liste

					// The details are filled before the adapter is built, so the top of the screen
					// shows the chosen event, whose row is last in the list.
					setEventOnEcran(currentEvent);
					setEventListWiewAdapter();
					}

				}catch (JSONException e){
			}
				}
		});

		apiRequest.GetNewsRequest();
	}

	private void setEventListWiewAdapter() {
		eventsListAdapter = new EventsListAdapter(this, mFilteredlistEvent, new EventsListAdapterListener() {
			@Override
			public void onItemClick(int rowPosition, int type, String multiType) {
				// Only rows of type 0 react; the tapped event is shown without reordering the
				// list.
				if (type == 0) {
					Agenda selectedEvent = mFilteredlistEvent.get(rowPosition);
					setEventOnEcran(selectedEvent);
				}
			}
		});
		recyclerView.setAdapter(eventsListAdapter);
	}

	/**
	 * Every call rewrites the text views, flag, link, mTitle, mDesc and shareBody from the given
	 * event; a null event leaves the screen unchanged.
	 */
	private void setEventOnEcran(Agenda event) {
		if (event != null) {
			// loadImage with Picasso
			loadImage(event);
			tv_name.setText(event.getEventName());
			mTitle = event.getEventName();
			tv_location.setText(event.getEventLocation());
			txtorganizateur.setText(event.getOrganizerContact());
			txtphonenumber.setText(event.getContactphone());
			txtmail.setText(event.getContactEmail());

			if (event.getEventCountryIsoCode() != null && !event.getEventCountryIsoCode().equals("")) {
				// E.g. an ISO code of "CM " gives "flags/flag_cm.png"; when CountryUtils returns
				// no drawable, the flag view is hidden.
				String flagPath = "flags/flag_" + event.getEventCountryIsoCode().toLowerCase().trim() + ".png";
				Drawable flagDraw = CountryUtils.getFlagDrawable(mContext, flagPath);
				if (flagDraw != null) {
					countryflag_imv.setImageDrawable(flagDraw);
					countryflag_imv.setVisibility(View.VISIBLE);
				} else {
					countryflag_imv.setVisibility(View.GONE);
				}
			} else {
				countryflag_imv.setVisibility(View.GONE);
			}

			if (event.getWebLink() != null && !event.getWebLink().equals("")) {
				txtweblink.setVisibility(View.VISIBLE);
				txtweblink.setLinkTextColor(getResources().getColor(R.color.light_blue));
				txtweblink.setText(event.getWebLink().trim());
				// Linkify turns the web address in the text into a clickable link, coloured by the
				// setLinkTextColor call above.
				Linkify.addLinks(txtweblink, Linkify.WEB_URLS);
			} else {
				txtweblink.setVisibility(View.GONE);
			}

			// Reset to the event name on every call; the date range is appended further down only
			// when an end date exists.
			shareBody = event.getEventName().trim();
			mEventID = event.getEventID();
			mDesc = event.getEventDescription().trim();

			// E.g. a 500-character description shows its first 400 characters, then "..." and an
			// underlined "Plus"; tapping the view opens the bottom sheet with the full mDesc. Only
			// this branch passes the text through Html.fromHtml.
			if (event.getEventDescription().trim().length() > MAX_WORD) {
				tv_description.setText(Html.fromHtml(
						event.getEventDescription().trim().substring(0, MAX_WORD)+"...<font color="+ getResources().getColor(R.color.white_50) +"> <u>Plus</u></font>"));
				tv_description.setClickable(true);
				tv_description.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showBottomSheetDialog(mTitle, mDesc);
					}
				});

			} else {
				tv_description.setText(event.getEventDescription());
			}


			String startDate = "";
			String endDate = "";
			String startTime = "";
			String endTime = "";
			String startDayName = "";
			String endDayName = "";

			startTime = event.getStartTime();
			endTime = event.getEndTime();

			String ssDate = event.getStartDate(); // 2016-05-31 -> Mar 31 mai 2016
			// E.g. "2016-05-31" splits into three parts: year 2016 and day 31; month 5 becomes
			// Calendar.MONTH 4 and indexes MONTH_NAMES_SHORT[4]. With fewer than three parts,
			// startDate stays empty.
			String[] FrDate = ssDate.split("-");
			if (FrDate.length >= 3) {
				int year = Integer.parseInt(FrDate[0]);
				int month = Integer.parseInt(FrDate[1]);
				int dayNumber = Integer.parseInt(FrDate[2]);

				// The Calendar starts at the current time, and only the date fields are replaced,
				// so DAY_OF_WEEK reflects the event date.
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.DAY_OF_MONTH, dayNumber);
				cal.set(Calendar.MONTH, month - 1);
				cal.set(Calendar.YEAR, year);

				int day = cal.get(Calendar.DAY_OF_WEEK);
				if (day == Calendar.SUNDAY) startDayName = "Dim";
				if (day == Calendar.MONDAY) startDayName = "Lun";
				if (day == Calendar.TUESDAY) startDayName = "Mar";
				if (day == Calendar.WEDNESDAY) startDayName = "Mer";
				if (day == Calendar.THURSDAY) startDayName = "Jeu";
				if (day == Calendar.FRIDAY) startDayName = "Ven";
				if (day == Calendar.SATURDAY) startDayName = "Sam";

				// Both branches build the same text; the times appear only in tv_enddate.
				if (startTime == null || startTime.equals("")) {
					startDate = startDayName + " ,  " + String.valueOf(dayNumber) + " " + AppUserSetting.MONTH_NAMES_SHORT[month-1] + " " + String.valueOf(year);
				} else {
					startDate = startDayName + " ,  " + String.valueOf(dayNumber) + " " + AppUserSetting.MONTH_NAMES_SHORT[month-1] + " " + String.valueOf(year);
				}

			} else {
				startDate = "";
			}

			String mEventEndDate = event.getEndDate(); // 2016-05-31 -> Mar 31 mai 2016
			// "0000-00-00" is treated the same as a missing end date.
			if (mEventEndDate == null || mEventEndDate.equals("") || mEventEndDate.equals("0000-00-00")) {
				endDate = "";
			} else {
				String[] endFrDate = mEventEndDate.split("-");
				if (endFrDate.length >= 3) {
					int year = Integer.parseInt(endFrDate[0]);
					int month = Integer.parseInt(endFrDate[1]);
					int dayNumber = Integer.parseInt(endFrDate[2]);

					Calendar cal = Calendar.getInstance();
					cal.set(Calendar.DAY_OF_MONTH, dayNumber);
					cal.set(Calendar.MONTH, month - 1);
					cal.set(Calendar.YEAR, year);

					int day = cal.get(Calendar.DAY_OF_WEEK);
					if (day == Calendar.SUNDAY) endDayName = "Dim";
					if (day == Calendar.MONDAY) endDayName = "Lun";
					if (day == Calendar.TUESDAY) endDayName = "Mar";
					if (day == Calendar.WEDNESDAY) endDayName = "Mer";
					if (day == Calendar.THURSDAY) endDayName = "Jeu";
					if (day == Calendar.FRIDAY) endDayName = "Ven";
					if (day == Calendar.SATURDAY) endDayName = "Sam";

					if (endTime == null || endTime.equals("")) {
						endDate = endDayName + " ,  " + String.valueOf(dayNumber) + " " + AppUserSetting.MONTH_NAMES_SHORT[month-1] + " " + String.valueOf(year);
					} else {
						endDate = endDayName + " ,  " + String.valueOf(dayNumber) + " " + AppUserSetting.MONTH_NAMES_SHORT[month-1] + " " + String.valueOf(year);
					}
				} else {
					endDate = "";
				}
			}

			// With no end date only the start is shown, and stringlibDate and shareBody get no
			// date range; otherwise the view reads "start  -  end".
			if (endDate.equals("")) {
				tvEventFullDate.setText(startDate);
			} else {
				tvEventFullDate.setText(startDate +"  -  "+ endDate);
				stringlibDate = " Du "+ startDate + "\n au "+ endDate;
				shareBody += "\n Du "+ startDate + " au " + endDate;
			}

			// Times are joined as they are, e.g. "10:00 -  18:00"; a null time prints as "null"
			// through string concatenation.
			tv_enddate.setText(startTime + " -  " + endTime);

		}
	}

	/**
	 * Reuses the video_description layout, looking its two text views up on the dialog itself
	 * after setContentView.
	 */
	private void showBottomSheetDialog(String titles, String descriptions) {
		BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog (EventDetailsActivity.this);
		mBottomSheetDialog.setContentView(R.layout.video_description);
		TextView title = (TextView) mBottomSheetDialog.findViewById(R.id.video_title);
		TextView description = (TextView) mBottomSheetDialog.findViewById(R.id.video_desc_title);

		title.setText(titles);
		description.setText(descriptions);

		mBottomSheetDialog.show();
	}

	private void internetErrorDialog() {
		final Dialog alertDialog = new Dialog(mContext);
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final LayoutInflater inflater = LayoutInflater.from(mContext);
		final View thisDialogLayout = inflater.inflate(R.layout.dialog_yesno_view, null);
		TextView btnYes = (TextView) thisDialogLayout.findViewById(R.id.btnYes);
		TextView btnNo = (TextView) thisDialogLayout.findViewById(R.id.btnNo);
		TextView txt_title = (TextView) thisDialogLayout.findViewById(R.id.txtTitle);
		TextView txt_message = (TextView) thisDialogLayout.findViewById(R.id.txtMessage);

		txt_title.setText(" Erreur ");
		btnYes.setText(" R\u00e9essayer ");
		txt_message.setText(R.string.internet_error);

		View.OnClickListener oneShotClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int idView = v.getId();
				if(idView == R.id.btnYes) {
					alertDialog.dismiss();
					// The dialog is dismissed first because the retry reruns the connection check,
					// which can open a fresh dialog.
					findEventsAgenda();
				} else if (idView == R.id.btnNo) {
					alertDialog.dismiss();
				}
			}
		};

		btnYes.setOnClickListener(oneShotClickListener);
		btnNo.setOnClickListener(oneShotClickListener);

		alertDialog.setContentView(thisDialogLayout);
		alertDialog.show();

		Window window = alertDialog.getWindow();
		Display display = window.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Width is 90% of the display, e.g. 1080 px gives 972 px; the height wraps the content.
		int width = (int) (size.x * 0.9);
		window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
	}

	private void loadImage(Agenda oneEvent) {
		// The literal text "null" is treated like an empty flyer address.
		if (oneEvent.getEventFlyers() != null && !oneEvent.getEventFlyers().equals("")
				&& !oneEvent.getEventFlyers().equals("null")) {
			Picasso.with(this)
					.load(oneEvent.getEventFlyers().trim())
					.placeholder(R.drawable.place_holder_image_background)
					.error(R.drawable.place_holder_image_background)
					.into(iv_event_flyer, new Callback() {

						@Override
						public void onSuccess() {
							// The progress bar is hidden on success and on error alike, but the
							// zoom animation runs only after a successful load.
							progressBar.setVisibility(View.GONE);
							animateImage();
						}

						@Override
						public void onError() {
							progressBar.setVisibility(View.GONE);
						}

					});
		} else {
			// Cancelling any pending load for this view stops an earlier event's flyer from
			// replacing the placeholder when it arrives.
			Picasso.with(this).cancelRequest(iv_event_flyer);
			iv_event_flyer.setImageResource(R.drawable.place_holder_image_background);
		}
	}

	private void animateImage() {
		Animation blinkanimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom);
		iv_event_flyer.startAnimation(blinkanimation);
	}
}
