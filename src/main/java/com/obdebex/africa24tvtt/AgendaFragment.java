/*
 * Loads agenda events from the first day of the current month and lists them in a RecyclerView.
 * onCreateView sets up the connectivity check, a Volley queue and the list, then calls
 * GetAgendaList, which swipe-to-refresh also calls. The response handler turns the "events" array
 * into Agenda objects in mArrlistEvent and rebuilds the adapter. Detail clicks search that list by
 * event ID and show the match in a bottom sheet.
 */
package com.obdebex.africa24tvtt;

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
import com.obdebex.africa24tvtt.data.Agenda;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgendaFragment extends Fragment {

	private static final String TAG_SUCCESS = "success";

	/**
	 * Created once per view in onCreateView and reused by every GetAgendaList call.
	 */
	private RequestQueue mRequestQueue;
	private StringRequest mStringRequest;
	private ProgressDialog dialog;

	private Context mContext;
	private RecyclerView resultslist;
	private SwipeRefreshLayout swipeRefreshLayout;

	/**
	 * Updated on each GetAgendaList call before any request is sent.
	 */
	Boolean isInternetPresent = false;
	ConnectionDetector cd;

	private AgendaViewAdapter agendaViewAdapter;

	/**
	 * Set to true on each swipe refresh.
	 */
	private boolean bswipeRefreshLayout = false;
	private ArrayList<Agenda> mArrlistEvent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.agenda_fragment, container, false);

		// Initializing Context...
		mContext = getContext();

		// Checking for network connection
		cd = new ConnectionDetector(mContext);
		isInternetPresent = cd.isConnectingToInternet();

		// Instantiate the request queue
		mRequestQueue = Volley.newRequestQueue(mContext);

		swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
		resultslist = (RecyclerView) rootView.findViewById(R.id.results_list);
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager
				.VERTICAL, false);
		resultslist.setLayoutManager(layoutManager);


		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				bswipeRefreshLayout = true;
				swipeRefreshLayout.setRefreshing(false);
				GetAgendaList();

			}
		});

		GetAgendaList();
		return rootView;
	}

	public AgendaFragment() {}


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
		Toast.makeText(mContext,msg, Toast.LENGTH_LONG).show();
	}

	private void setNAgendaViewAdapter(){

		// The adapter's third click argument carries the event ID used for the lookup below.
		agendaViewAdapter = new AgendaViewAdapter(mContext, mArrlistEvent, new EventsListAdapterListener() {
			@Override
			public void onItemClick(int position, int action, String valcapsul) {
				// Action 0 is ignored, so only action 1 opens anything.
				if (action == 0) {
					return;
				}else if (action == 1) {

					for( Agenda agenda : mArrlistEvent )
					{
						// Only the first event whose ID equals the trimmed value is shown; if none
						// matches, nothing opens.
						if( agenda.getEventID().equals(valcapsul.trim()) ){
							// Agenda locate
							showBottomSheetDialog(agenda.getEventName(), agenda.getEventDescription().trim() );
							break;
						}
					}
				}
			}
		});

		resultslist.setAdapter(agendaViewAdapter);

	}

	private void GetAgendaList() {

		// Checking for network connection
		isInternetPresent = cd.isConnectingToInternet();
		// Offline calls return silently with no message or dialog, unlike the partner screen.
		if ( !isInternetPresent ) {
			return;
		}

		final ProgressDialog pDialog = CustomProgressDialog.ctor(mContext, "Chargement en cours...");
		pDialog.setIndeterminate(false);
		pDialog.setCancelable(true);
		pDialog.show();

		// The date bounds the list to events from the month's first day on.
		String sqlDate = getTransformSQLDateFormat();
		String url = "https://www.media-portal.example/api/a24_get_agenda_list.php?filtertdate="+sqlDate;

		mStringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				int success = 0;
				JSONObject jObject = null;
				try {
					// A malformed body or a missing "success" key sets success to 0 and shows
					// nothing.
					jObject = new JSONObject(response.toString());
					success = jObject.getInt(TAG_SUCCESS);

				} catch (JSONException e) {
					success = 0;
				}
				// The dialog closes before parsing, so a parse error shows as a toast after it is
				// gone.
				if (pDialog.isShowing())
					pDialog.dismiss();

				if (success == 1) {
					try {
						// optJSONArray returns null when "events" is absent; the length call then
						// throws, and the generic catch shows it as a toast.
						JSONArray eventlist = jObject.optJSONArray("events");

						mArrlistEvent = new ArrayList<Agenda>();
						for (int i = 0; i < eventlist.length(); i++) {
							JSONObject eventObject = eventlist.getJSONObject(i);
							Agenda eventType = new Agenda();

							// getString throws on any missing key, which stops the loop and skips
							// the adapter rebuild for this response.
							eventType.setEventID(eventObject.getString("eventID"));
							eventType.setEventName(eventObject.getString("name"));
							eventType.setEventDescription(eventObject.getString("description"));
							eventType.setStartDate(eventObject.getString("startDate"));
							eventType.setEndDate(eventObject.getString("endDate"));
							eventType.setStartTime(eventObject.getString("startTime"));
							eventType.setEndTime(eventObject.getString("endTime"));
							eventType.setEventCountryIsoCode(eventObject.getString("countrycode"));
							eventType.setEventLocation(eventObject.getString("locationname"));
							eventType.setEventFlyers(eventObject.getString("eventflyer"));
							eventType.setOrganizerContact(eventObject.getString("contactname"));
							eventType.setContactEmail(eventObject.getString("contactemail"));
							eventType.setOrganizerContact(eventObject.getString("contactname"));

							mArrlistEvent.add(eventType);
						}
						setNAgendaViewAdapter();

					} catch (JSONException e) {
						showToast(e.toString());
					}catch (Exception e) {
						showToast(e.toString());
					}
					// Runs after both success and caught failures.
					mRequestQueue.getCache().clear();
				}

			}

		},  new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError Verror) {
				if (pDialog.isShowing())
					pDialog.dismiss();

				// process error
				String err = Utilities.VolleyPaseError(Verror);
				Toast.makeText(mContext, err, Toast.LENGTH_LONG).show();
			}
		}) {
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<>();
				// Sent on a GET that has no body.
				headers.put("Content-Type", "application/json ; charset=utf-8");

				return headers;
			}
		};

		mStringRequest.setRetryPolicy(new RetryPolicy() {
			@Override
			public int getCurrentTimeout() {
				// Volley reads this as milliseconds, which is 50 seconds per attempt.
				return 50000;
			}

			@Override
			public int getCurrentRetryCount() {
				return 50000;
			}

			@Override
			public void retry(VolleyError error) throws VolleyError {
				// Throwing here ends the request after the first failure, so the error listener
				// runs without a retry.
				throw error;
			}
		});

		// Clearing the cache first stops Volley from serving a stored response for the same URL.
		mRequestQueue.getCache().clear();
		mRequestQueue.add(mStringRequest);
	}


	private String getTransformSQLDateFormat(){

		String valDatetime = "";
		Calendar calendar = Calendar.getInstance();
		// Moves the current date to day 1 of the same month and year, so any day of a month gives
		// that month's yyyyMM01.
		calendar.set(Calendar.DATE,1);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		try {
			valDatetime = sdf.format(calendar.getTime());
		} catch (ParseException e) {}

		return valDatetime;
	}

	private void showBottomSheetDialog(String valTitle, String valDescription) {
		// Uses the fragment's stored context and the same video_description layout as the partner
		// screen.
		final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
		dialog.setContentView(R.layout.video_description);

		TextView txtTitle = (TextView)dialog.findViewById(R.id.video_title);
		TextView txtDescription = (TextView)dialog.findViewById(R.id.video_desc_title);

		txtTitle.setText(valTitle);
		txtDescription.setText(valDescription);

		dialog.show();
	}

}
