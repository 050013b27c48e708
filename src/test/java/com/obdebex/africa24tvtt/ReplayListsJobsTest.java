/*
 * Opens each replay list screen with the Intent the app would build and checks how its list fills
 * and where a tap leads. Intents come from one of two places: a Home row's view-all button,
 * through viewAll and AppTestSupport's home and homeRow, or replayIntent filled with a feed that
 * feed fetches and parses. In the lists that gate taps, an unregistered tap shows a
 * BottomSheetDialog and starts nothing. After writeA24UserRegistry(context, 1), the same tap
 * starts a player screen, read back with next or getNextStartedActivity. Each started Intent is
 * then checked for its extras: arrevent, event, title, videourl or flyerstype.
 */
package com.obdebex.africa24tvtt;

import static com.obdebex.africa24tvtt.AppTestSupport.home;
import static com.obdebex.africa24tvtt.AppTestSupport.homeRow;
import static com.obdebex.africa24tvtt.AppTestSupport.item;
import static com.obdebex.africa24tvtt.AppTestSupport.next;
import static com.obdebex.africa24tvtt.AppTestSupport.tap;
import static com.obdebex.africa24tvtt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.ApiNewsRequest;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.QueryUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Replay list screens, each started with the Intent the app builds for it: from a
 * Home row's "view all" where a row offers one on the stand-in's feed, else with the extras the
 * caller's code puts, built from the stand-in's feed.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplayListsJobsTest {

    /**
     * Gives the tests the app's preferences. Each test begins with no registry flag set, so the
     * first tap in a gated list meets the sheet.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Home "Newsroom" view all -> grid of the flyer-11 events; taps gated, then PlaybackActivity with the tapped event last. */
    @Test
    public void newsRoomFromHomeRow() {
        Intent intent = viewAll(home(1), "Newsroom");
        assertEquals(ActivityNewsRoom.class.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so the list adapter is filled
        // before the test reads it.
        ActivityNewsRoom newsRoom = Robolectric.buildActivity(ActivityNewsRoom.class, intent).setup().get();
        assertEquals("Newsroom", ((TextView) newsRoom.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = newsRoom.findViewById(R.id.eventDataRecyclerView);
        assertEquals(5, list.getAdapter().getItemCount());

        // Unregistered, the tap opens a BottomSheetDialog and no activity is started.
        tap(list, "Nouvelle ligne ferroviaire", R.id.layout_header);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertNull(shadowOf(newsRoom).getNextStartedActivity());

        AppUserSetting.writeA24UserRegistry(context, 1);
        tap(list, "Nouvelle ligne ferroviaire", R.id.layout_header);
        Intent play = next(newsRoom, PlaybackActivity.class);
        // The title extra reads "News Room", not the row's "Newsroom". The playlist holds the 5
        // listed events with the tapped one at index 4.
        assertEquals("News Room", play.getStringExtra("title"));
        List<Event> playlist = (List<Event>) play.getSerializableExtra("arrevent");
        assertEquals(5, playlist.size());
        assertEquals("Nouvelle ligne ferroviaire", playlist.get(4).getEventName());
        assertEquals("Nouvelle ligne ferroviaire", ((Event) play.getSerializableExtra("event")).getEventName());
    }

    /** The English "Events" and flyer-13 row extras; only a YouTube link opens ActivityYoutubePlayer, the sheet offers Login. */
    @Test
    public void eventReplayVideosOpenOnlyYoutubeLinks() {
        // The English feed is split by hand into what two callers would pass: category 32 for the
        // Events list and flyer type 13 for the focus list. An event matching both lands in both
        // lists.
        ArrayList<Event> english = feed("a24_videos_english_post_list.php?filtertdate=");
        ArrayList<Event> events = new ArrayList<>();
        ArrayList<Event> focus = new ArrayList<>();
        for (Event e : english) {
            if (e.getEventCategory() == 32) events.add(e);
            if (e.getEventFlyerType() == 13) focus.add(e);
        }
        ActivityEventReplayVideos screen = Robolectric.buildActivity(ActivityEventReplayVideos.class,
                replayIntent(ActivityEventReplayVideos.class, events, "Events")).setup().get();
        assertEquals("Events", ((TextView) screen.findViewById(R.id.replay_desc)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.eventDataRecyclerView);
        // Only one event of category 32 is in the feed, so the list shows a single item.
        assertEquals(1, list.getAdapter().getItemCount());

        tap(list, "TRADE FAIR HIGHLIGHTS", R.id.listvideos_header);
        // The sheet's btnnurseregistry button leads to LoginActivity, the screen handed to next as
        // the one expected.
        sheetButton(R.id.btnnurseregistry).performClick();
        next(screen, LoginActivity.class);

        AppUserSetting.writeA24UserRegistry(context, 1);
        tap(list, "TRADE FAIR HIGHLIGHTS", R.id.listvideos_header);
        Intent youtube = next(screen, ActivityYoutubePlayer.class);
        assertEquals("https://www.youtube.com/watch?v=Yt0Event001", youtube.getStringExtra("videourl"));
        // liveStreaming is put as 0; the -1 default would show the extra was left out.
        assertEquals(0, youtube.getIntExtra("liveStreaming", -1));
        assertEquals("TRADE FAIR HIGHLIGHTS", ((Event) youtube.getSerializableExtra("event")).getEventName());

        // The focus list is titled with its first event's lib category. This needs at least one
        // flyer-13 event in the feed, or get(0) throws.
        ActivityEventReplayVideos other = Robolectric.buildActivity(ActivityEventReplayVideos.class,
                replayIntent(ActivityEventReplayVideos.class, focus, focus.get(0).getEventLibCategory())).setup().get();
        tap(other.findViewById(R.id.eventDataRecyclerView), "Focus: coastal cities", R.id.listvideos_header);
        // This focus event's tap opens no player, even though the user is registered by now.
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    /** Nothing starts it; with its extras a tap opens ActivityYoutubePlayer with the tapped event, an empty link does nothing. */
    @Test
    public void eventReplayListWithTheExtrasItReads() {
        // The parsed events are passed as they are, and all 9 show in the list.
        ArrayList<Event> events = feed("a24_videos_afreximbank_list.php?filtertdate=");
        ActivityEventReplayList screen = Robolectric.buildActivity(ActivityEventReplayList.class,
                replayIntent(ActivityEventReplayList.class, events, "Replay Evénement")).setup().get();
        assertEquals("Replay Evénement", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.eventDataRecyclerView);
        assertEquals(9, list.getAdapter().getItemCount());

        tap(list, "INTERVIEW WITH THE PRESIDENT", R.id.layout_header);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertNull(shadowOf(screen).getNextStartedActivity());

        AppUserSetting.writeA24UserRegistry(context, 1);
        // The user is registered now, yet the CANEX WEEKEND item starts nothing, while the next
        // item does.
        tap(list, "CANEX WEEKEND", R.id.layout_header);
        assertNull(shadowOf(screen).getNextStartedActivity());
        tap(list, "INTERVIEW WITH THE PRESIDENT", R.id.layout_header);
        Intent youtube = next(screen, ActivityYoutubePlayer.class);
        assertEquals("https://youtu.be/Yt0Afrex003", youtube.getStringExtra("videourl"));
        assertEquals("INTERVIEW WITH THE PRESIDENT", ((Event) youtube.getSerializableExtra("event")).getEventName());
    }

    /** Home "L'Interview" view all -> header by flyerstype 3: French description cut at 150 with "Plus" opening the sheet. */
    @Test
    public void longVideosHeaderByFlyerstype() {
        // The row title uses a typographic apostrophe and must match the shown title exactly. The
        // row puts flyerstype 3 on the Intent.
        Intent intent = viewAll(home(1), "L’Interview");
        assertEquals(3, intent.getIntExtra("flyerstype", -1));
        ActivityLongVideos screen = Robolectric.buildActivity(ActivityLongVideos.class, intent).setup().get();
        assertEquals("Les dernières émissions", text(screen, R.id.txtreplay));
        // layoutinfinity stays hidden for this category. In viewAllRowsByCategory the same banner
        // is visible for flyerstype 6.
        assertEquals(View.GONE, screen.findViewById(R.id.layoutinfinity).getVisibility());
        String header = text(screen, R.id.replay_desc);
        assertTrue(header, header.startsWith("Embarquez pour une série d’entretiens") && header.endsWith("Plus"));

        // Tapping the cut description opens the sheet with the full text. Its title is
        // R.array.video_cagories at index 3, the same number as the flyerstype extra.
        screen.findViewById(R.id.replay_desc).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        String title = context.getResources().getStringArray(R.array.video_cagories)[3];
        assertEquals(title, ((TextView) sheet.findViewById(R.id.video_title)).getText().toString());
        assertTrue(((TextView) sheet.findViewById(R.id.video_desc_title)).getText().toString().endsWith("avec sérieux et élégance."));
    }

    /** Home "Africa24 Sport" view all -> taps gated (sheet -> Login), YouTube link -> ActivityYoutubePlayer, else PlaybackActivity. */
    @Test
    public void longVideosRoutesTaps() {
        Intent intent = viewAll(home(1), "Africa24 Sport");
        ActivityLongVideos screen = Robolectric.buildActivity(ActivityLongVideos.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.eventDataRecyclerView);
        // This category holds two events: one is routed to the YouTube player and the other to
        // PlaybackActivity.
        assertEquals(2, list.getAdapter().getItemCount());

        tap(list, "Finale de la coupe nationale", R.id.listvideos_header);
        sheetButton(R.id.btnnurseregistry).performClick();
        next(screen, LoginActivity.class);

        AppUserSetting.writeA24UserRegistry(context, 1);
        tap(list, "Le magazine des sports", R.id.listvideos_header);
        Intent youtube = next(screen, ActivityYoutubePlayer.class);
        assertEquals("https://youtu.be/Yt0Sport001", youtube.getStringExtra("videourl"));
        // lastPositionMillis is put as 0; the -1 default would mean it was left out.
        assertEquals(0, youtube.getIntExtra("lastPositionMillis", -1));

        tap(list, "Finale de la coupe nationale", R.id.listvideos_header);
        Intent play = next(screen, PlaybackActivity.class);
        // Here the title extra is an empty string, and the playlist is both events with the tapped
        // one at index 1.
        assertEquals("", play.getStringExtra("title"));
        List<Event> playlist = (List<Event>) play.getSerializableExtra("arrevent");
        assertEquals(2, playlist.size());
        assertEquals("Finale de la coupe nationale", playlist.get(1).getEventName());
    }

    /** English Home "The Interview" view all -> English header with "Plus", taps gated then routed. */
    @Test
    public void a24EnglishFromEnglishHomeRow() {
        Intent intent = viewAll(home(2), "The Interview");
        assertEquals(ActivityA24English.class.getName(), intent.getComponent().getClassName());
        ActivityA24English screen = Robolectric.buildActivity(ActivityA24English.class, intent).setup().get();
        String header = text(screen, R.id.replay_desc);
        assertTrue(header, header.startsWith("Embark on a series of interviews") && header.endsWith("Plus"));
        RecyclerView list = screen.findViewById(R.id.eventDataRecyclerView);

        tap(list, "THE INTERVIEW: MINISTER OF TRADE", R.id.listvideos_header);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertNull(shadowOf(screen).getNextStartedActivity());

        AppUserSetting.writeA24UserRegistry(context, 1);
        // Registered now, the same tap starts PlaybackActivity carrying the tapped event.
        tap(list, "THE INTERVIEW: MINISTER OF TRADE", R.id.listvideos_header);
        Intent play = next(screen, PlaybackActivity.class);
        assertEquals("THE INTERVIEW: MINISTER OF TRADE", ((Event) play.getSerializableExtra("event")).getEventName());
    }

    /** Home "Actu des régions" view all -> one tile per category; a tile opens ActivityLongVideos with that category. */
    @Test
    public void parentReplayOneTilePerCategory() {
        Intent intent = viewAll(home(1), "Actu des régions et JT Financia");
        assertEquals(ActivityParentReplay.class.getName(), intent.getComponent().getClassName());
        ActivityParentReplay screen = Robolectric.buildActivity(ActivityParentReplay.class, intent).setup().get();
        assertEquals("Actu des régions et JT Financia", text(screen, R.id.txttype));
        RecyclerView grid = screen.findViewById(R.id.eventDataRecyclerView);
        // The row's events fall into three categories, so three tiles show.
        assertEquals(3, grid.getAdapter().getItemCount());

        // The first tile needs no registration: the click starts ActivityLongVideos at once.
        item(grid, 0).findViewById(R.id.layout_header).performClick();
        Intent category = next(screen, ActivityLongVideos.class);
        assertEquals("Replay", category.getStringExtra("title"));
        List<Event> list = (List<Event>) category.getSerializableExtra("arrevent");
        // Every event handed on has the category named by the flyerstype extra, so only that one
        // category's events reach the list screen.
        for (Event e : list) {
            assertEquals(category.getIntExtra("flyerstype", -1), e.getEventCategory());
        }
        ActivityLongVideos videos = Robolectric.buildActivity(ActivityLongVideos.class, category).setup().get();
        // The list screen shows exactly the events it was given.
        assertEquals(list.size(), ((RecyclerView) videos.findViewById(R.id.eventDataRecyclerView)).getAdapter().getItemCount());
    }

    /** Home "Africa24 Infinity" view all -> rows by category; row view all -> ActivityLongVideos (banner -> browser); tile -> PlaybackActivity ungated. */
    @Test
    public void viewAllRowsByCategory() {
        Intent intent = viewAll(home(1), "Africa24 Infinity");
        assertEquals(ActivityViewAll.class.getName(), intent.getComponent().getClassName());
        ActivityViewAll screen = Robolectric.buildActivity(ActivityViewAll.class, intent).setup().get();
        // The title is displayed with a space on each side, and it is matched exactly.
        assertEquals(" Africa24 Infinity ", text(screen, R.id.txttype));
        RecyclerView rows = screen.findViewById(R.id.main_recyclerView);
        String[] titles = {"Ciné 24", "Culture 24", "Mode 24", "Music 24", "Fashion 24"};
        assertEquals(titles.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) item(rows, i).findViewById(R.id.Replay_category)).getText().toString());
        }

        // By the order checked above, row index 3 is "Music 24". Its nested Child_RV holds the
        // tiles.
        View music = item(rows, 3);
        RecyclerView tiles = music.findViewById(R.id.Child_RV);
        // A tile tap in these rows starts PlaybackActivity without any registration.
        item(tiles, 0).findViewById(R.id.layout_header).performClick();
        Intent play = next(screen, PlaybackActivity.class);
        assertEquals("Music : le top des clips", ((Event) play.getSerializableExtra("event")).getEventName());

        music.findViewById(R.id.Replay_view_all).performClick();
        Intent longVideos = next(screen, ActivityLongVideos.class);
        // The title extra is "MUSIC 24", in capitals unlike the row label, and flyerstype is 6.
        assertEquals("MUSIC 24", longVideos.getStringExtra("title"));
        assertEquals(6, longVideos.getIntExtra("flyerstype", -1));
        ActivityLongVideos music24 = Robolectric.buildActivity(ActivityLongVideos.class, longVideos).setup().get();
        View banner = music24.findViewById(R.id.layoutinfinity);
        // For flyerstype 6 the banner is visible. Its click opens the form link in a browser
        // through ACTION_VIEW.
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Intent browser = shadowOf(music24).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://mediahub.example/form-infinity", browser.getDataString());
    }

    // ---------------------------------------------------------------------------------------------

    /** Presses the "view all" of the Home row with that title and returns the Intent the app starts. */
    private static Intent viewAll(MainActivity main, String title) {
        // getNextStartedActivity also takes the Intent off the shadow's queue, so a second call
        // returns the next one or null.
        homeRow(main, title).findViewById(R.id.Replay_view_all).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("no screen started from " + title, intent);
        return intent;
    }

    /** The extras a caller puts for the replay lists: the events, a title and flyerstype 0. */
    private Intent replayIntent(Class<?> screen, ArrayList<Event> events, String title) {
        // Events go in under arrevent as an ArrayList, which is Serializable. The started screens
        // hand events on the same way, read back with getSerializableExtra.
        Intent intent = new Intent(context, screen);
        intent.putExtra("arrevent", events);
        intent.putExtra("title", title);
        intent.putExtra("flyerstype", 0);
        return intent;
    }

    /** One feed from the stand-in, fetched and parsed as the app's screens do. */
    private ArrayList<Event> feed(String service) {
        List<ArrayList<Event>> got = new ArrayList<>();
        // The callback parses the JSON with QueryUtils.fetchNewsData and adds the result, and
        // waitFor holds the test until that has happened once.
        new ApiNewsRequest(context, service, (c, a, json) -> got.add(QueryUtils.fetchNewsData(context, json)))
                .GetNewsRequest();
        AppTestSupport.waitFor(() -> !got.isEmpty());
        // Only the first parsed result is returned.
        return got.get(0);
    }

    /**
     * Fails the test unless the latest dialog is a showing BottomSheetDialog, then returns the
     * view with that id inside it.
     */
    private static View sheetButton(int id) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        return sheet.findViewById(id);
    }
}
