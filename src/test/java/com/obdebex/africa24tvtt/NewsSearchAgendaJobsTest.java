/*
 * Drives the news, search and agenda screens, and fragments hosted in a bare activity, from end to
 * end under Robolectric. Each test builds an activity or hosts a fragment, then waits until a
 * RecyclerView gets its adapter, because the feeds load asynchronously. It then lays the window
 * out so the rows get bound, clicks views and checks texts, the latest dialog and the next started
 * Intent. startMain stores the language and grants the notification permission before MainActivity
 * is built, and searchTab and firstResultOfChip build on it. findByText and findByDescription
 * search the view tree depth first, in child order, and return the first match or null.
 */
package com.obdebex.africa24tvtt;

import static com.obdebex.africa24tvtt.AppTestSupport.layOut;
import static com.obdebex.africa24tvtt.AppTestSupport.registerAndLogIn;
import static com.obdebex.africa24tvtt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.ApiNewsRequest;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.QueryUtils;
import com.obdebex.africa24tvtt.utils.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;

/** Articles and news, the Search tab, the Agenda tab and the fragments no screen hosts. */
@RunWith(RobolectricTestRunner.class)
public class NewsSearchAgendaJobsTest {

    /**
     * The Robolectric application, used to build Intents and to write settings through
     * AppUserSetting before a screen is built.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void articleShowsTheEventAndCyclesTextSizes() {
        // No seed tile leads here (flyer-24 events become no Home/English tile), so the test builds
        // the Intent as the tile callers do, with event 169 parsed by the app from the stand-in's French feed.
        ArrayList<Event> feed = new ArrayList<>();
        // The callback parses each reply with QueryUtils.fetchNewsData and appends the events to
        // feed, so feed stays empty until a reply has been handled.
        new ApiNewsRequest(context, "a24_videos_post_list.php?filtertdate=",
                (ctx, activity, json) -> feed.addAll(QueryUtils.fetchNewsData(ctx, json))).GetNewsRequest();
        // The request completes asynchronously, so the test polls until the parsed list has at
        // least one event.
        AppTestSupport.waitFor(() -> !feed.isEmpty());
        // The loop keeps the last event whose id is "169". If none matches, event stays null and
        // the asserts below fail with a NullPointerException.
        Event event = null;
        for (Event e : feed) {
            if (e.getEventID().equals("169")) {
                event = e;
            }
        }
        // The three extras are the ones the article screen reads: the Event itself, a heading that
        // prefixes the shown title with " : ", and the flyers type 2.
        Intent intent = new Intent(context, ActivityNewExpress.class);
        intent.putExtra("event", event);
        intent.putExtra("title", "À ne pas manquer");
        intent.putExtra("flyerstype", 2);
        ActivityNewExpress article = Robolectric.buildActivity(ActivityNewExpress.class, intent).setup().get();

        assertEquals("À ne pas manquer : le grand débat", text(article, R.id.text_view_video_title));
        assertEquals("  " + event.getEventLibCategory() + "  ", text(article, R.id.txttype));
        // The posting date is split on "-" as year, month, day. A day part "05" is parsed to 5,
        // and a month part "03" selects MONTH_NAMES[2], because the array is zero-based.
        String[] ymd = event.getPostingDate().split("-");
        assertEquals(" La Rédaction ,  Le " + Integer.parseInt(ymd[2]) + " "
                + AppUserSetting.MONTH_NAMES[Integer.parseInt(ymd[1]) - 1] + " " + ymd[0], text(article, R.id.txtdate));
        assertEquals(View.VISIBLE, article.findViewById(R.id.countryflag_imv).getVisibility());

        // The "A+" control has no id the test uses, so it is found by its visible text.
        TextView desc = article.findViewById(R.id.text_view_video_description);
        View plus = findByText(article.getWindow().getDecorView(), "A+");
        // Text sizes are stored in pixels; dividing by scaledDensity turns them back into sp for
        // comparison.
        float sp = article.getResources().getDisplayMetrics().scaledDensity;
        // Each click steps the description size 16 → 18 → 20 and then wraps to 16, so the third
        // click checks the wrap.
        plus.performClick();
        assertEquals(18f, desc.getTextSize() / sp, 0.01f);
        plus.performClick();
        assertEquals(20f, desc.getTextSize() / sp, 0.01f);
        plus.performClick();
        assertEquals(16f, desc.getTextSize() / sp, 0.01f);
    }

    @Test
    public void newsCardsReadMoreAndZoomableImage() {
        // A nonzero unread count makes the newly built MainActivity start NewsExpressActivity at
        // once, and that screen then resets the count to 0.
        AppUserSetting.SetMsgCount(context, 2);
        MainActivity main = startMain(1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsExpressActivity.class.getName(), next.getComponent().getClassName());

        NewsExpressActivity news = Robolectric.buildActivity(NewsExpressActivity.class, next).setup().get();
        assertEquals(0, AppUserSetting.getMsgCount(news));
        RecyclerView list = news.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        // The news feed yields four cards. Card 0 has no "read more" control, while card 1 has
        // one.
        assertEquals(4, list.getAdapter().getItemCount());
        // Rows exist only after measure and layout, so findViewByPosition would return null
        // without this step.
        layout(news);

        View card = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Une usine de panneaux solaires ouvre ses portes", text(card, R.id.newsTitle));
        assertEquals("Maroc", text(card, R.id.tv_location));
        assertEquals(View.VISIBLE, card.findViewById(R.id.countryflag_imv).getVisibility());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.newsReadmore).getVisibility());
        card.findViewById(R.id.newsReadmore).performClick();
        // "Read more" opens a BottomSheetDialog with the full text, checked only as longer than
        // 200 characters.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals("Une usine de panneaux solaires ouvre ses portes", ((TextView) sheet.findViewById(R.id.video_title)).getText().toString());
        assertTrue(((TextView) sheet.findViewById(R.id.video_desc_title)).getText().length() > 200);

        // Tapping the card image starts ActivityImageview with the image URL in the "ImageUrl"
        // extra.
        card.findViewById(R.id.news_flyer).performClick();
        Intent image = shadowOf(news).getNextStartedActivity();
        assertEquals(ActivityImageview.class.getName(), image.getComponent().getClassName());
        assertEquals("https://assets.example/api/news/news_2.jpg", image.getStringExtra("ImageUrl"));

        ActivityImageview viewer = Robolectric.buildActivity(ActivityImageview.class, image).setup().get();
        TouchImageView zoomable = viewer.findViewById(R.id.img);
        // Gives the image load time to finish before the drawable is checked.
        AppTestSupport.settle(1500);
        assertEquals(View.VISIBLE, zoomable.getVisibility());
        assertNotNull(zoomable.getDrawable());

        // The literal string "null" as the URL makes the viewer hide its image instead of loading
        // it.
        ActivityImageview empty = Robolectric.buildActivity(ActivityImageview.class,
                new Intent(context, ActivityImageview.class).putExtra("ImageUrl", "null")).setup().get();
        assertEquals(View.GONE, empty.findViewById(R.id.img).getVisibility());
    }

    @Test
    public void eventDetailsShowsTheEventTheOthersAndShares() {
        // No built tile opens this screen: the host starts it with the "eventID" extra it reads.
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class,
                new Intent(context, EventDetailsActivity.class).putExtra("eventID", "2")).setup().get();
        // The list of other agenda events is filled asynchronously, so the test waits for its
        // adapter.
        RecyclerView others = details.findViewById(R.id.eventDataRecyclerView);
        AppTestSupport.waitFor(() -> others.getAdapter() != null);

        assertEquals("Forum des investisseurs", text(details, R.id.tv_event_name));
        assertEquals("Kigali", text(details, R.id.tv_location));
        assertEquals("+250 700 000 000", text(details, R.id.txtphonenumber));
        assertEquals("08:30 -  17:00", text(details, R.id.tv_enddate));
        assertTrue(text(details, R.id.tv_full_date).contains("  -  "));
        assertEquals("https://www.site.example/agenda/2", text(details, R.id.txtweblink));
        // A long description is cut and ends with "... Plus"; clicking it opens the sheet with the
        // full text.
        assertTrue(text(details, R.id.tv_description).endsWith("... Plus"));
        details.findViewById(R.id.tv_description).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Forum des investisseurs", ((TextView) sheet.findViewById(R.id.video_title)).getText().toString());
        // Closes the sheet so that the share click below reaches the activity's own view.
        sheet.dismiss();

        // The share control is found by its content description. The chooser Intent wraps the
        // ACTION_SEND Intent in EXTRA_INTENT.
        findByDescription(details.getWindow().getDecorView(), "Partager").performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Forum des investisseurs\n Du "));

        // Agenda items 1 and 3, then the chosen one appended last.
        assertEquals(3, others.getAdapter().getItemCount());
        layout(details);
        // Tapping another agenda row swaps the shown event in place instead of starting an
        // activity.
        others.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("Salon international de l'agriculture", text(details, R.id.tv_event_name));
    }

    @Test
    public void themeChipsSearchByGenreInEitherLanguage() throws Exception {
        // Registers and logs in a user before MainActivity is built.
        registerAndLogIn(context, "Search");
        // The French chips (language 1) put "Politique" at position 0. The English chips (language
        // 2) put "Environnement VA" at position 3, and it finds exactly one event, 206.
        assertEquals("110", firstResultOfChip(1, "Politique", 0).get(0).getEventID());
        ArrayList<Event> found = firstResultOfChip(2, "Environnement VA", 3);
        assertEquals(1, found.size());
        assertEquals("206", found.get(0).getEventID());
    }

    @Test
    public void nameSearchThenResultsToPlayback() throws Exception {
        registerAndLogIn(context, "Search");
        MainActivity main = searchTab(1);
        EditText field = main.findViewById(R.id.search_text_input);
        View panel = main.findViewById(R.id.layout_results);

        // A two-letter query padded with spaces starts nothing: no new dialog, no activity, and
        // the results panel stays hidden.
        Dialog before = ShadowDialog.getLatestDialog();
        field.setText(" ab ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.settle(1000);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(View.GONE, panel.getVisibility());

        // A query with no match keeps the user on the tab and shows the panel with "Aucun
        // résultat".
        field.setText("introuvable");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("Aucun résultat", text(main, R.id.results_title_text));

        // An "&" is part of the text searched for; no name holds "recette & danse".
        field.setText("recette & danse");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for either outcome, panel or started activity, so that the assert after it can
        // tell them apart instead of timing out.
        AppTestSupport.waitFor(() -> panel.getVisibility() == View.VISIBLE || shadowOf(main).peekNextStartedActivity() != null);
        assertNull(shadowOf(main).getNextStartedActivity());

        // A query with matches hides the panel and starts ActivitySerchResults with those events.
        field.setText("short");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent results = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySerchResults.class.getName(), results.getComponent().getClassName());
        assertEquals(View.GONE, panel.getVisibility());

        ActivitySerchResults grid = Robolectric.buildActivity(ActivitySerchResults.class, results).setup().get();
        // The grid heading shows the count of results, here 5.
        assertEquals("5 résultat(s)", text(grid, R.id.results_title_text));
        RecyclerView tiles = grid.findViewById(R.id.results_list);
        layout(grid);
        // The third tile is used so that the chosen event is not already first in the list.
        View tile = tiles.getLayoutManager().findViewByPosition(2);
        String name = text(tile, R.id.txtname);
        tile.performClick();
        Intent play = shadowOf(grid).getNextStartedActivity();
        assertEquals(PlaybackActivity.class.getName(), play.getComponent().getClassName());
        Event chosen = (Event) play.getSerializableExtra("event");
        ArrayList<Event> playlist = (ArrayList<Event>) play.getSerializableExtra("arrevent");
        // The tile text ends with the event name, so it may carry a prefix. The playlist puts the
        // chosen event first and holds all 5 results.
        assertTrue(name.endsWith(chosen.getEventName()));
        assertEquals(chosen.getEventID(), playlist.get(0).getEventID());
        assertEquals(5, playlist.size());
        assertEquals("", play.getStringExtra("title"));

        // The user leaves the tab before the reply: the reply opens nothing.
        field.setText("danse");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Switching to the Agenda tab right after the search is sent tests a reply that arrives
        // once the search tab is gone.
        main.findViewById(R.id.AgendaItem).performClick();
        // Runs the tab switch now, so it completes before any reply can arrive.
        main.getSupportFragmentManager().executePendingTransactions();
        // Leaves enough time for the reply to arrive, so that the null check means it was ignored,
        // not still pending.
        AppTestSupport.settle(3000);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void agendaListAndPlusSheet() {
        MainActivity main = startMain(1);
        main.findViewById(R.id.AgendaItem).performClick();
        // Idling the main looper runs the tab's fragment transaction before the list is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.results_list);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        // The agenda feed has three events.
        assertEquals(3, list.getAdapter().getItemCount());
        layout(main);

        View row = list.getLayoutManager().findViewByPosition(1);
        // Agenda dates are relative to today: this event starts in 10 days and ends in 12. On the
        // 25th of a 30-day month, the start rolls to the 5th of the next month and the end to the
        // 7th. Calendar.MONTH is zero-based, so it indexes the month-name arrays directly.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 10);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 12);
        assertEquals("Forum des investisseurs", text(row, R.id.txttitle));
        assertEquals(AppUserSetting.MONTH_NAMES_SHORT[start.get(Calendar.MONTH)], text(row, R.id.txtMonth));
        assertEquals(String.valueOf(start.get(Calendar.DAY_OF_MONTH)), text(row, R.id.txtDay));
        assertEquals("Du " + start.get(Calendar.DAY_OF_MONTH) + " " + AppUserSetting.MONTH_NAMES[start.get(Calendar.MONTH)]
                + " " + start.get(Calendar.YEAR) + " au " + end.get(Calendar.DAY_OF_MONTH) + " "
                + AppUserSetting.MONTH_NAMES[end.get(Calendar.MONTH)] + " " + end.get(Calendar.YEAR), text(row, R.id.txtdate));
        assertEquals("Kigali", text(row, R.id.tv_location));
        assertNotNull(((ImageView) row.findViewById(R.id.countryflag_imv)).getDrawable());

        // Tapping the row itself opens neither a dialog nor an activity; only its description
        // opens the sheet.
        Dialog before = ShadowDialog.getLatestDialog();
        row.performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(text(row, R.id.txtdesc).endsWith("... Plus"));
        row.findViewById(R.id.txtdesc).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertEquals("Forum des investisseurs", ((TextView) sheet.findViewById(R.id.video_title)).getText().toString());
        // The sheet carries the full description, here longer than 400 characters.
        assertTrue(((TextView) sheet.findViewById(R.id.video_desc_title)).getText().length() > 400);
    }

    @Test
    public void newsFragmentsHostedByACaller() {
        // Each fragment is placed in a plain AppCompatActivity. NewsRoomFragment uses a list with
        // a different id from NewsExpressFragment, but both give the same four cards and routes as
        // NewsExpressActivity.
        for (Fragment fragment : new Fragment[]{new NewsExpressFragment(), new NewsRoomFragment()}) {
            AppCompatActivity host = host(fragment);
            RecyclerView list = host.findViewById(fragment instanceof NewsRoomFragment ? R.id.eventDataRecyclerView : R.id.recycler_view);
            AppTestSupport.waitFor(() -> list.getAdapter() != null);
            assertEquals(4, list.getAdapter().getItemCount());
            layout(host);
            View card = list.getLayoutManager().findViewByPosition(1);
            card.findViewById(R.id.newsReadmore).performClick();
            assertEquals("Une usine de panneaux solaires ouvre ses portes",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.video_title)).getText().toString());
            card.findViewById(R.id.news_flyer).performClick();
            assertEquals("https://assets.example/api/news/news_2.jpg",
                    shadowOf(host).getNextStartedActivity().getStringExtra("ImageUrl"));
        }
    }

    @Test
    public void explorerFragmentOneCardPerCategoryToLongVideos() {
        // ExplorerFragment needs no extras, so the plain host is enough.
        AppCompatActivity host = host(new ExplorerFragment());
        RecyclerView grid = host.findViewById(R.id.eventDataRecyclerView);
        AppTestSupport.waitFor(() -> grid.getAdapter() != null);
        // Flyer-1 events of the category feed inside the date window: 140, 142, 143, 151, 145, 146, 148, 154, each its own category.
        assertEquals(8, grid.getAdapter().getItemCount());
        layout(host);
        // Tapping a category card starts ActivityLongVideos with that category's events, the
        // heading "Replay", and the category as flyerstype.
        grid.getLayoutManager().findViewByPosition(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityLongVideos.class.getName(), next.getComponent().getClassName());
        ArrayList<Event> videos = (ArrayList<Event>) next.getSerializableExtra("arrevent");
        assertEquals(1, videos.size());
        assertEquals("Replay", next.getStringExtra("title"));
        assertEquals(videos.get(0).getEventCategory(), next.getIntExtra("flyerstype", -1));
    }

    /**
     * Opens the search tab in the given language, checks that there are five chips, and checks the
     * label at the position. It then taps the chip, waits for the started activity and returns its
     * "arrevent" list.
     */
    private ArrayList<Event> firstResultOfChip(int language, String label, int position) {
        MainActivity main = searchTab(language);
        RecyclerView chips = main.findViewById(R.id.top_searches_list);
        assertEquals(5, chips.getAdapter().getItemCount());
        View chip = chips.getLayoutManager().findViewByPosition(position);
        assertEquals(label, text(chip, R.id.name_text));
        chip.performClick();
        // peekNextStartedActivity does not consume the Intent, so the next line can still take it
        // with getNextStartedActivity.
        AppTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent results = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySerchResults.class.getName(), results.getComponent().getClassName());
        return (ArrayList<Event>) results.getSerializableExtra("arrevent");
    }

    private MainActivity searchTab(int language) {
        MainActivity main = startMain(language);
        // The bottom navigation item switches to the search tab; idling and layout let the chip
        // list bind its rows.
        main.findViewById(R.id.findItem).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        layout(main);
        return main;
    }

    /** MainActivity in the given language, with the notification permission already granted. */
    private MainActivity startMain(int language) {
        // The permission is granted before MainActivity is built, so the activity finds it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The language is written before the build, because MainActivity reads the setting when it
        // is created.
        AppUserSetting.writelanguageSelection(context, language);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static AppCompatActivity host(Fragment fragment) {
        // A bare activity with no layout of its own; the fragment fills android.R.id.content.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's views exist when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static void layout(Activity activity) {
        // Gives the whole window a 720 by 4000 size, so RecyclerViews bind the rows the tests look
        // up.
        layOut(activity.getWindow().getDecorView(), 720, 4000);
    }

    private static View findByText(View view, String wanted) {
        // contentEquals compares the characters of any CharSequence, so styled text also matches.
        if (view instanceof TextView && wanted.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findByDescription(View view, String wanted) {
        // A view without a description gives the string "null" through String.valueOf, so it never
        // matches a real label.
        if (wanted.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByDescription(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
