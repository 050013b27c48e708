package com.obdebex.africa24tvtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs J25-J29: the English Home tab (EnglishFragment) in MainActivity, on the stand-in's EN feed. */
@RunWith(RobolectricTestRunner.class)
public class EnglishHomeJobsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private RecyclerView rows;

    private void startHome() {
        AppUserSetting.writelanguageSelection(ctx, 2);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows = main.findViewById(R.id.Parent_recyclerView);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null);
        AppTestSupport.settle(200);
        // MainActivity's own start asks for the notification permission (J12).
        shadowOf(main).clearNextStartedActivities();
    }

    private static void layOut(View v, int width, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, width, height);
    }

    private List<String> titles() {
        layOut(rows, 720, 60000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            out.add(((TextView) row.findViewById(R.id.Replay_category)).getText().toString());
        }
        return out;
    }

    /** The row view whose header shows this title (the first one). */
    private View row(String title) {
        int i = titles().indexOf(title);
        assertTrue("row " + title, i >= 0);
        return rows.getLayoutManager().findViewByPosition(i);
    }

    /** The tile at this position of the row, as its adapter bound it. */
    private static View tile(View row, int pos) {
        RecyclerView child = row.findViewById(R.id.Child_RV);
        layOut(child, 60000, 1200);
        return child.getLayoutManager().findViewByPosition(pos);
    }

    private void tap(String title, int pos) {
        tap(row(title), pos);
    }

    private static void tap(View row, int pos) {
        tile(row, pos).findViewById(R.id.layout_header).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The banner slide at this position, as BannerViewAdapter bound it. */
    private View banner(int pos) {
        RecyclerView banner = main.findViewById(R.id.banner_recyclerView);
        banner.scrollToPosition(pos);
        layOut(banner, 720, 1200);
        return banner.getLayoutManager().findViewByPosition(pos);
    }

    private void viewAll(String title) {
        row(title).findViewById(R.id.Replay_view_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    private static String component(Intent i) {
        return i.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(Intent i) {
        List<String> out = new ArrayList<>();
        for (Event e : (ArrayList<Event>) i.getSerializableExtra("arrevent")) {
            out.add(e.getEventID());
        }
        return out;
    }

    private static String eventId(Intent i) {
        return ((Event) i.getSerializableExtra("event")).getEventID();
    }

    /** An unregistered tap shows the account sheet, whose Login button opens LoginActivity. */
    private void assertAccountSheet() {
        assertNull(next());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.btnconnect).performClick();
        assertEquals(LoginActivity.class.getName(), component(next()));
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) f.get(swipe);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The flag LoginActivity writes on a successful login; the gate reads only this. */
    private void register() {
        AppUserSetting.writeA24UserRegistry(ctx, 1);
    }

    @Test
    public void j25_rowsBannerAndPullToRefresh() {
        startHome();
        assertEquals(Arrays.asList("   Africa 24 Premium bouquet", "   All Africa Bouquet", "Newsroom",
                "Regional news And Financial News", "Business Talk", "On MyAfrica24", "Focus", "The Interview",
                "Decryptage", "Femina", "", "African Union Journal", "Info, Talk, Society", "Events", "Afreximbank TV",
                "Africa50 Impact Series", "Most viewed", ""), titles());
        RecyclerView banner = main.findViewById(R.id.banner_recyclerView);
        assertEquals(2, banner.getAdapter().getItemCount());

        RecyclerView.Adapter<?> first = rows.getAdapter();
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh);
        layOut(swipe, 720, 1200);
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 50, 0));
        for (int y = 60; y <= 900; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 360, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 360, 900, 0));
        assertTrue(swipe.isRefreshing());
        refreshListener(swipe).onRefresh();
        assertFalse(swipe.isRefreshing());
        AppTestSupport.waitFor(() -> rows.getAdapter() != first);
        assertEquals(18, rows.getAdapter().getItemCount());
    }

    @Test
    public void j26_viewAllOfEachRowOpensItsList() {
        startHome();
        viewAll("   Africa 24 Premium bouquet");
        assertEquals(ActivityAllLiveTV.class.getName(), component(next()));
        viewAll("   All Africa Bouquet");
        assertEquals(ActivityAllAfricaLiveTV.class.getName(), component(next()));

        viewAll("Newsroom");
        Intent news = next();
        assertEquals(ActivityNewsRoom.class.getName(), component(news));
        assertEquals("Newsroom", news.getStringExtra("title"));
        assertEquals(0, news.getIntExtra("flyerstype", -1));
        assertEquals(Arrays.asList("203", "204", "205", "206", "207"), ids(news));

        Object[][] englishRows = {{"The Interview", 7}, {"Decryptage", 6}, {"Femina", 14},
                {"African Union Journal", 20}};
        for (Object[] r : englishRows) {
            viewAll((String) r[0]);
            Intent list = next();
            assertEquals(ActivityA24English.class.getName(), component(list));
            assertEquals(r[0], list.getStringExtra("title"));
            assertEquals(r[1], list.getIntExtra("flyerstype", -1));
        }

        viewAll("Regional news And Financial News");
        Intent regional = next();
        assertEquals(ActivityParentReplay.class.getName(), component(regional));
        assertEquals("Regional news And Financial news", regional.getStringExtra("title"));
        assertEquals(1, regional.getIntExtra("flyerstype", -1));
        assertEquals(Arrays.asList("208", "209"), ids(regional));
        viewAll("Info, Talk, Society");
        Intent talk = next();
        assertEquals(ActivityParentReplay.class.getName(), component(talk));
        assertEquals(4, talk.getIntExtra("flyerstype", -1));
        assertEquals(Arrays.asList("220", "213", "214"), ids(talk));
    }

    @Test
    public void j27_tileTapsAreGatedAndOpenPlayersOrLists() {
        startHome();
        tap("Newsroom", 0);
        assertAccountSheet();
        tap("Most viewed", 0);
        assertAccountSheet();
        tap("   Africa 24 Premium bouquet", 0);
        assertAccountSheet();

        register();
        tap("   Africa 24 Premium bouquet", 0);
        Intent live = next();
        assertEquals(LiveTVPlayer.class.getName(), component(live));
        assertEquals("https://live-en.stream.example/livecast/channel-en/manifest.m3u8", live.getStringExtra("channelurl"));
        tap("   All Africa Bouquet", 3);
        Intent partner = next();
        assertEquals(LiveTVPartenerPlayer.class.getName(), component(partner));
        assertEquals("https://edge12.stream.example/livecast/channel-partner/manifest.m3u8",
                partner.getStringExtra("channelurl"));

        tap("Most viewed", 1);
        Intent shortVideo = next();
        assertEquals(ShortVideoViewActivity.class.getName(), component(shortVideo));
        assertEquals("223", shortVideo.getStringExtra("mshortVideo"));
        assertEquals("Most viewed", shortVideo.getStringExtra("title"));
        assertEquals(0, shortVideo.getIntExtra("flyerstype", -1));

        // Category 32 plays only in the YouTube player.
        tap("Events", 0);
        Intent youtube = next();
        assertEquals(ActivityYoutubePlayer.class.getName(), component(youtube));
        assertEquals("https://www.youtube.com/watch?v=Yt0Event001", youtube.getStringExtra("videourl"));
        assertEquals(0, youtube.getIntExtra("liveStreaming", -1));
        assertEquals("216", eventId(youtube));

        // Flyer 18 plays with the other flyer-18 events of its category (none here).
        tap("Newsroom", 1);
        Intent play = next();
        assertEquals(PlaybackActivity.class.getName(), component(play));
        assertEquals("204", eventId(play));
        assertEquals(new ArrayList<String>(), ids(play));

        // An older post of another category opens its list, titled "Replay", flyerstype = category.
        tap("On MyAfrica24", 0);
        Intent replay = next();
        assertEquals(ActivityA24English.class.getName(), component(replay));
        assertEquals("Replay", replay.getStringExtra("title"));
        assertEquals(12, replay.getIntExtra("flyerstype", -1));
        assertEquals(Arrays.asList("219"), ids(replay));
    }

    @Test
    public void j28_partnerTilesAdAndSubmitClip() {
        startHome();
        tap("Afreximbank TV", 0);
        assertAccountSheet();
        tap("Africa50 Impact Series", 0);
        assertAccountSheet();

        AppUserSetting.writeLong(ctx, "video_reader_position", 5000);
        List<String> titles = titles();
        tap(rows.getLayoutManager().findViewByPosition(titles.indexOf("")), 0);
        Intent ad = next();
        assertEquals(ActivityMediaPlayer.class.getName(), component(ad));
        assertEquals("https://edge12.stream.example/vod/221/spot.mp4", ad.getStringExtra("videourl"));
        assertEquals("", ad.getStringExtra("eventname"));
        assertEquals(0, ad.getLongExtra("cuurentposition", -1));
        assertEquals(-1, AppUserSetting.readLong(ctx, "video_reader_position"));

        View submit = rows.getLayoutManager().findViewByPosition(titles().size() - 1);
        tile(submit, 0).findViewById(R.id.postBtn).performClick();
        Intent browser = next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://tvchannel.example/form-submit", browser.getDataString());

        register();
        tap("Afreximbank TV", 0);
        assertEquals(ActivityAfreximBank.class.getName(), component(next()));
        tap("Africa50 Impact Series", 0);
        assertEquals(ActvityPartener.class.getName(), component(next()));
    }

    @Test
    public void j29_bannerButtonsAndPushDeepLink() {
        AppUserSetting.setHasNotificationID(ctx, 205);
        AppUserSetting.writelanguageSelection(ctx, 2);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, AppUserSetting.hasNewNotificationID(ctx));
        rows = main.findViewById(R.id.Parent_recyclerView);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null);
        List<Intent> played = new ArrayList<>();
        for (Intent i = next(); i != null; i = next()) {
            if (i.getComponent() != null) {
                played.add(i);
            }
        }
        assertEquals(1, played.size());
        Intent push = played.get(0);
        assertEquals(PlaybackActivity.class.getName(), component(push));
        assertEquals("205", eventId(push));
        assertEquals("Newsroom", push.getStringExtra("title"));
        // The playlist is every other event of the same flyer type (18).
        assertEquals(Arrays.asList("203", "204", "213", "210", "206", "211", "212", "207", "214"), ids(push));

        banner(0).findViewById(R.id.playBtn).performClick();
        assertAccountSheet();
        banner(1).findViewById(R.id.playBtn).performClick();
        Intent trailer = next();
        assertEquals(ActivityMediaPlayer.class.getName(), component(trailer));
        assertEquals("https://edge12.stream.example/vod/202/trailer.mp4", trailer.getStringExtra("videourl"));

        register();
        banner(0).findViewById(R.id.playBtn).performClick();
        Intent youtube = next();
        assertEquals(ActivityYoutubePlayer.class.getName(), component(youtube));
        assertEquals("https://www.youtube.com/watch?v=Yt0Live0002", youtube.getStringExtra("videourl"));
        assertEquals(1, youtube.getIntExtra("liveStreaming", -1));
        assertEquals("201", eventId(youtube));

        banner(0).findViewById(R.id.moreinfoBtn).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof BottomSheetDialog && info.isShowing());
        assertEquals("LIVE: INVESTMENT SUMMIT", ((TextView) info.findViewById(R.id.video_title)).getText().toString());
    }
}
