/*
 * Shows a search screen with a horizontal row of theme chips and a text box, and turns either a
 * chip tap or a typed query into a server request. Both paths build a relative URL and pass it to
 * startSerach, which checks connectivity, shows a cancelable progress dialog and sends the request
 * through ApiNewsRequest. A reply with success 1 is parsed into events and handed to
 * ActivitySerchResults. Any other reply, or one that fails to parse, reveals the in-page "Aucun
 * résultat" panel. The language choice is read once in onCreateView and decides both the chip
 * labels and the URLs the chips send.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.ApiNewsRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.QueryUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment behind the search tab; it keeps no results of its own beyond the last parsed list,
 * which is passed on to the results activity.
 */
public class SearchFragment extends Fragment {

    private Context mContext;
    private RecyclerView newroomist;
    private NewsRoomAdapter newsroomTiemAdapter;
    private ResultSearchItemsAdapter searchResultsAdapter;
    private SearchResultsAdapter searchresultsAdapter;
    private ImageView clearsearchicon;
    private LinearLayout layout_results;
    private EditText searchTextInput;
    private TextView results_title_text;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    private ArrayList<Event> mArrlistEvent;
    private ProgressDialog dialog;
    // JSON Node names
    private static final String TAG_SUCCESS = "success";
    /**
     * Language choice read from AppUserSetting; 2 selects the English labels and flyerstype=18
     * URLs, any other value the French labels and flyerstype=11 URLs.
     */
    private int mlanguageSelect = -1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are looked up and listeners attached here, so the helper methods below assume
        // onCreateView has already run.
        View rootView = inflater.inflate(R.layout.search_fragment, container,
                false);
        mContext = getContext();
        cd = new ConnectionDetector(mContext);
        isInternetPresent = cd.isConnectingToInternet();
        mlanguageSelect = AppUserSetting.readlanguageSelection(mContext);
        TextView txtMess = (TextView) rootView.findViewById(R.id.txtmess);
        TextView txtheader = (TextView) rootView.findViewById(R.id.top_searches_text);
        searchTextInput = (EditText) rootView.findViewById(R.id.search_text_input);
        searchTextInput = (EditText) rootView.findViewById(R.id.search_text_input);
        clearsearchicon = (ImageView) rootView.findViewById(R.id.clear_search_icon);
        layout_results = (LinearLayout) rootView.findViewById(R.id.layout_results);
        // The results panel only serves to show the "no result" message, so it starts hidden and
        // is hidden again before each new request.
        layout_results.setVisibility(View.GONE);
        results_title_text = (TextView) rootView.findViewById(R.id.results_title_text);

        // Only the English choice overrides these texts; otherwise the layout's own texts stay.
        if (mlanguageSelect == 2) {
            txtMess.setText("What are you looking for ?");
            txtheader.setText("Thematics Newsroom");
        }
        newroomist = (RecyclerView) rootView.findViewById(R.id.top_searches_list);
        newroomist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter must exist after the layout manager is set and after mlanguageSelect is
        // read, because the chip labels and URLs depend on it.
        seNewroomAdapter();

        setupUI();
        return rootView;
    }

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

    protected void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }


    /**
     * Builds the five theme chips and maps each tapped position to a genre search URL; the label
     * order here must stay in step with the position checks in the listener.
     */
    private void seNewroomAdapter() {

        ArrayList<String> listnroomList = new ArrayList<String>();

        if (mlanguageSelect == 2) {
            listnroomList.add("Politics");
            listnroomList.add("Economics");
            listnroomList.add("Society");
            listnroomList.add("Environnement VA");
            listnroomList.add("Culture");
        } else {
            listnroomList.add("Politique");
            listnroomList.add("Economie");
            listnroomList.add("Société");
            listnroomList.add("Culture");
            listnroomList.add("Environement");
        }

        newsroomTiemAdapter = new NewsRoomAdapter(mContext, listnroomList, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int position, int type, String id) {
                // Default URL, used when no position branch below replaces it.
                String searchurl = "a24_search_video_by_genre.php?flyerstype=18&category=1";

                // Only type 0 taps start a search; other types are ignored.
                if (type == 0) {
                    // Each theme maps to a genre search; the flyer type depends on the language
                    if (position == 0) {
                        if (mlanguageSelect == 2)
                            searchurl = "a24_search_video_by_genre.php?flyerstype=18&category=1";
                        else
                            searchurl = "a24_search_video_by_genre.php?flyerstype=11&category=1";

                    } else if (position == 1) {
                        if (mlanguageSelect == 2)
                            searchurl = "a24_search_video_by_genre.php?flyerstype=18&category=2";
                        else
                            searchurl = "a24_search_video_by_genre.php?flyerstype=11&category=2";

                    } else if (position == 2) {
                        if (mlanguageSelect == 2)
                            searchurl = "a24_search_video_by_genre.php?flyerstype=18&category=3";
                        else
                            searchurl = "a24_search_video_by_genre.php?flyerstype=11&category=6";
                    } else if (position == 3) {
                        if (mlanguageSelect == 2)
                            searchurl = "a24_search_video_by_genre.php?flyerstype=18&category=4";
                        else
                            searchurl = "a24_search_video_by_genre.php?flyerstype=11&category=4";
                    } else if (position == 4) {
                        if (mlanguageSelect == 2)
                            searchurl = "a24_search_video_by_genre.php?flyerstype=18&category=5";
                        else
                            searchurl = "a24_search_video_by_genre.php?flyerstype=11&category=8";
                    } else {
                        if (mlanguageSelect != 2)
                            searchurl = "a24_search_video_by_genre.php?flyerstype=11&category=1";
                    }

                    startSerach(searchurl);
                    // Dropping focus keeps the soft keyboard from staying up over the progress
                    // dialog.
                    searchTextInput.clearFocus();
                }
            }
        });
        newroomist.setAdapter(newsroomTiemAdapter);
    }


    /**
     * Wires the clear icon and the keyboard's search action; the action listener returns true only
     * for IME_ACTION_SEARCH so other actions keep their default handling.
     */
    private void setupUI() {

        clearsearchicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchTextInput.setText("");
            }
        });


        searchTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    perforSearch();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Reads the trimmed query, always hides the keyboard, and searches only when the text is at
     * least three characters long, giving no message otherwise. For example "ab" does nothing,
     * while "Mali" becomes a24_search_by_name.php?filtername=Mali.
     */
    private void perforSearch() {
        String str = searchTextInput.getText().toString().trim();
        searchTextInput.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchTextInput.getWindowToken(), 0);
        if (!str.isEmpty()) {

            if (str.length() >= 3) {
                // Uri.encode escapes spaces and reserved characters so the query cannot break the
                // URL's own parameters.
                startSerach("a24_search_by_name.php?filtername=" + Uri.encode(str));
            }
        }
    }

    /**
     * Sends one search request; the URL always gets "&filtertdate=" appended, so callers must pass
     * a URL that already has a query string, e.g. "...category=6" becomes
     * "...category=6&filtertdate=".
     */
    private void startSerach(String Searchurl) {

        // Connectivity is checked again here rather than trusting isInternetPresent, which was
        // only sampled when the view was created.
        if (!cd.isConnectingToInternet()) {
            internetErrorDialog();
        } else {
            layout_results.setVisibility(View.GONE);
            final ProgressDialog pDialog = CustomProgressDialog.ctor(mContext, "Chargement en cours...");
            pDialog.setIndeterminate(false);
            // The user can cancel the dialog, but the request keeps running and the callback still
            // handles its reply, unless the user has left the tab and the fragment is detached.
            pDialog.setCancelable(true);
            pDialog.show();
            new ApiNewsRequest(mContext, Searchurl + "&filtertdate=", new ApiSendRequestCallback() {
                @Override
                public void responseCallback(Context mContext, Activity mActivity, JSONObject json) throws JSONException {

                    // The dialog is dismissed before the isAdded check so it never stays on screen
                    // after the fragment has gone.
                    if (pDialog.isShowing())
                        pDialog.dismiss();
                    if (!isAdded())
                        return;

                    try {
                        if (json.getInt(TAG_SUCCESS) == 1) {
                            // The parsed list is kept in mArrlistEvent and passed as a
                            // Serializable extra under "arrevent", which the results activity
                            // reads.
                            mArrlistEvent = QueryUtils.fetchNewsData(SearchFragment.this.mContext, json);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("arrevent", mArrlistEvent);
                            Intent newintent = new Intent(SearchFragment.this.mContext, ActivitySerchResults.class);
                            newintent.putExtras(bundle);
                            startActivity(newintent);
                        } else {
                            layout_results.setVisibility(View.VISIBLE);
                            results_title_text.setText("Aucun résultat");

                        }
                    } catch (JSONException e) {
                        layout_results.setVisibility(View.VISIBLE);
                        results_title_text.setText("Aucun résultat");
                    }

                }
            }).GetNewsRequest();

        }
    }


    /**
     * Builds a title-less yes/no dialog reporting the connection error; both buttons just close
     * it.
     */
    private void internetErrorDialog() {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(mContext);
        final View view = factory.inflate(R.layout.dialog_yesno_view, null);
        TextView btnYes = (TextView) view.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) view.findViewById(R.id.btnNo);
        TextView mTitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView mMess = (TextView) view.findViewById(R.id.txtMessage);

        mTitle.setText(" Erreur ");
        btnYes.setText(" Réessayer ");
        mMess.setText(R.string.internet_error);
        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btnYes:
                        dialog.dismiss();
                        break;
                    case R.id.btnNo:
                        dialog.dismiss();
                        break;
                }
            }
        };

        btnYes.setOnClickListener(onclick);
        btnNo.setOnClickListener(onclick);
        dialog.setContentView(view);
        dialog.show();

        Window window = dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // The dialog is made 90% of the display width, truncated to int, e.g. 1080 px gives 972
        // px, and left at its content height.
        window.setLayout((int) (size.x * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }


    /**
     * Hides the keyboard for whichever view in the host activity currently has focus; with nothing
     * focused it does nothing.
     */
    public void hideSoftKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
