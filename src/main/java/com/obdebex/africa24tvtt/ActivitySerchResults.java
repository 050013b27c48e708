/*
 * Lists the events handed over by the previous screen in a two-column staggered grid, and starts
 * playback when an item's play cell is tapped. onCreate reads the list from the intent extra
 * "arrevent", shows how many there are, then builds the adapter. The adapter's click listener
 * builds a playlist: the tapped event first, then every other event of the same category. It hands
 * that playlist and the tapped event to PlaybackActivity.
 */
package com.obdebex.africa24tvtt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obdebex.africa24tvtt.data.Event;

import java.util.ArrayList;

public class ActivitySerchResults extends AppCompatActivity {

    /**
     * Events received from the caller; the count in the title and the playlist built on click both
     * read this list.
     */
    private ArrayList<Event> mArrlistEvent;
    private RecyclerView resultslist;
    private SearchResultsAdapter searchresultsAdapter;
    private TextView results_title_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_results);

        Bundle intentExtras = getIntent().getExtras();

        if (intentExtras != null) {
            // The extra holds the serialized list the caller stored under "arrevent"; the field
            // stays null when the intent carries no extras.
            mArrlistEvent = (ArrayList<Event>) getIntent().getExtras().getSerializable("arrevent");
        }


        resultslist = (RecyclerView) findViewById(R.id.results_list);
        // Two columns stacked vertically; items of different heights fill each column on their
        // own.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        resultslist.setLayoutManager(gridLayoutManager);
        resultslist.setItemAnimator(new DefaultItemAnimator());

        results_title_text = (TextView) findViewById(R.id.results_title_text);
        // Count text comes from the list size, e.g. 3 events give "3 résultat(s)".
        results_title_text.setText(mArrlistEvent.size() + " résultat(s)");

        setsearchResultsViewAdapter();

    }

    @Override
    public void onBackPressed() {

        // Skips the default back handling and sets the fade pair before finishing, so leaving this
        // screen fades.
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    public void ActionbackBtn(View v) {
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    private void setsearchResultsViewAdapter() {

        searchresultsAdapter = new SearchResultsAdapter(this, mArrlistEvent, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int pos, int cellule, String eventid) {

                // Only cell 0, the play button, starts playback; any other cell value is ignored.
                if (cellule == 0) {// Event play button

                    //Construction de la playlist
                    // 1. construction de la liste qui contient en top le contenu selectionne puis ensuite tous les contenu de m. categorie
                    ArrayList<Event> arrListEvent = new ArrayList<Event>();
                    Event events = null;
                    // Stops at the first event whose trimmed ID equals the tapped ID, so that
                    // event lands at index 0 and becomes the one to play.
                    for (Event event : mArrlistEvent) {
                        if (event.getEventID().trim().equals(eventid)) {
                            arrListEvent.add(event);
                            events = event;
                            break;
                        }
                    }

                    // Adds every other event that shares the chosen event's category, in list
                    // order. Example: for A(cat 1), B(cat 2), C(cat 1), tapping C gives the
                    // playlist C, A.
                    for (Event event : mArrlistEvent) {
                        if (!event.getEventID().trim().equals(eventid)) {//On ne duplique donc pas l'élément déjà ajouter
                            if (event.getEventCategory() == events.getEventCategory()) {
                                arrListEvent.add(event);
                            }
                        }

                    }

                    Bundle b = new Bundle();
                    // Playback receives the playlist, the selected event and an empty title.
                    b.putSerializable("arrevent", arrListEvent);
                    b.putSerializable("event", events);
                    b.putString("title", "");

                    Intent iprofile = new Intent(ActivitySerchResults.this, PlaybackActivity.class);
                    iprofile.putExtras(b);
                    startActivity(iprofile);
                }

            }
        });

        resultslist.setAdapter(searchresultsAdapter);

    }
}
