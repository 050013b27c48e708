/*
 * Robolectric tests drive MainActivity's Home tab in French and check which screen each tap, "view
 * all" button, banner button or refresh starts, and with which extras. Most tests call startHome
 * to bind the rows. They then find rows by header title through the base class, tap a tile, and
 * pop the started intent with next(). Gated paths are tried twice: first unregistered, where
 * assertAccountSheet expects the account sheet and no started screen, then after register() writes
 * the flag the gate reads.
 */
package com.obdebex.africa24tvtt;

import static com.obdebex.africa24tvtt.AppTestSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The French Home tab (HomeFragment) in MainActivity, on the stand-in's FR feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends HomeTabTestSupport {

    public HomeJobsTest() {
        // Language 1 is French; the base class writes it as the language setting before each start
        // of MainActivity.
        super(1);
    }

    @Test
    public void rowsBannerAndPullToRefresh() {
        startHome();
        // The 21 headers in adapter order, leading spaces included, because row() matches titles
        // exactly. The three empty titles are untitled rows: index 11 is the ad row, index 14
        // follows Africa24 Infinity, and the last is the submit-clip row.
        assertEquals(Arrays.asList(" Bouquet Africa 24 Premium", " Bouquet All Africa", "Newsroom",
                "Actu des régions et JT Financia", "Grand angle", "Regards croisés", "L’Interview", "Décryptage",
                "Face à l'Afrique", "Femina", "Africa Union Journal", "", "Africa24 Sport", "Africa24 Infinity", "",
                "Info, Talk, Société", "Evénements", "Afreximbank TV", "Africa50 Impact Series", "Les plus vus", ""),
                titles());
        RecyclerView newsroom = row("Newsroom").findViewById(R.id.Child_RV);
        // Five Newsroom tiles, the same events 110 to 114 that its "view all" and playback intents
        // carry.
        assertEquals(5, newsroom.getAdapter().getItemCount());
        RecyclerView banner = main.findViewById(R.id.banner_recyclerView);
        // Four banner slides, the positions 0 to 3 that bannerPlayAndMoreInfo taps.
        assertEquals(4, banner.getAdapter().getItemCount());

        pullToRefresh();
        // pullToRefresh returns once a new adapter is set; the count is still 21, so a refresh
        // rebuilds the rows rather than appending to them.
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    @Test
    public void offlineShowsRetryDialogAndRetryLoadsTheFeedOnly() {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees no connection on start.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Written by hand because startHome would wait forever for an adapter that is never set
        // while offline.
        AppUserSetting.writelanguageSelection(ctx, 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows = main.findViewById(R.id.Parent_recyclerView);
        // A fixed settle instead of waitFor, since the adapter is expected to stay null.
        AppTestSupport.settle(300);
        assertNull(rows.getAdapter());
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals("Erreur", ((TextView) retry.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Réessayer", ((TextView) retry.findViewById(R.id.btnYes)).getText().toString());

        retry.findViewById(R.id.btnYes).performClick();
        // Polls until the load started by the retry button sets the adapter.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null);
        assertFalse(retry.isShowing());
        // Retry calls only findNews: the feed rows come, the channel row does not.
        List<String> titles = titles();
        // The Premium row still comes first, so it does not come from the channel load that retry
        // skips.
        assertEquals(" Bouquet Africa 24 Premium", titles.get(0));
        assertEquals("Newsroom", titles.get(1));
        assertFalse(titles.contains(" Bouquet All Africa"));
    }

    @Test
    public void liveTilesAreGatedAndPickThePlayerByUrl() {
        startHome();
        // An unregistered tap on a live tile starts nothing but the account sheet.
        tap(" Bouquet Africa 24 Premium", 0);
        assertAccountSheet();

        register();
        tap(" Bouquet Africa 24 Premium", 0);
        Intent live = next();
        assertEquals(LiveTVPlayer.class.getName(), component(live));
        assertEquals("https://one.stream.example/livecast/channel-one/manifest.m3u8", live.getStringExtra("channelurl"));

        // The tile's URL chooses the screen: the stream manifest at position 0 goes to
        // LiveTVPartenerPlayer, and the player page at position 2 goes to FullscreenActivity.
        tap(" Bouquet All Africa", 0);
        Intent partner = next();
        assertEquals(LiveTVPartenerPlayer.class.getName(), component(partner));
        assertEquals("https://live-one.stream.example/livecast/channel-one/manifest.m3u8",
                partner.getStringExtra("channelurl"));
        tap(" Bouquet All Africa", 2);
        Intent web = next();
        assertEquals(FullscreenActivity.class.getName(), component(web));
        assertEquals("https://player.infomaniak.com/?channel=71743&player=11471", web.getStringExtra("channelurl"));
    }

    @Test
    public void viewAllOfEachRowOpensItsList() {
        startHome();
        viewAll(" Bouquet Africa 24 Premium");
        assertEquals(ActivityAllLiveTV.class.getName(), component(next()));
        viewAll(" Bouquet All Africa");
        assertEquals(ActivityAllAfricaLiveTV.class.getName(), component(next()));

        viewAll("Newsroom");
        Intent news = next();
        assertEquals(ActivityNewsRoom.class.getName(), component(news));
        assertEquals("Newsroom", news.getStringExtra("title"));
        // Newsroom's list is sent with flyer type 0 and its five event ids in row order.
        assertEquals(0, news.getIntExtra("flyerstype", -1));
        assertEquals(Arrays.asList("110", "111", "112", "113", "114"), ids(news));

        // Each entry holds the row header, the title extra and the flyer type. The title extra can
        // differ from the header, for example "L’INTERVIEW" in capitals and "Africa 24 Sport" with
        // a space.
        Object[][] longRows = {{"L’Interview", "L’INTERVIEW", 3}, {"Décryptage", "Décryptage", 1},
                {"Femina", "Femina", 10}, {"Africa Union Journal", "Africa Union Journal", 16},
                {"Africa24 Sport", "Africa 24 Sport", 8}};
        for (Object[] r : longRows) {
            viewAll((String) r[0]);
            Intent list = next();
            assertEquals(ActivityLongVideos.class.getName(), component(list));
            assertEquals(r[1], list.getStringExtra("title"));
            // r[2] is a boxed Integer, so assertEquals(Object, Object) compares it with the boxed
            // int extra.
            assertEquals(r[2], list.getIntExtra("flyerstype", -1));
        }
        // Opened again because the loop already consumed the Sport intent; this time its playlist
        // ids are checked.
        viewAll("Africa24 Sport");
        assertEquals(Arrays.asList("130", "131"), ids(next()));

        viewAll("Africa24 Infinity");
        Intent infinity = next();
        assertEquals(ActivityViewAll.class.getName(), component(infinity));
        // Both Infinity and "Info, Talk, Société" go to ActivityViewAll and differ only in flyer
        // type, 3 and 1.
        assertEquals(3, infinity.getIntExtra("flyerstype", -1));
        viewAll("Info, Talk, Société");
        Intent talk = next();
        assertEquals(ActivityViewAll.class.getName(), component(talk));
        assertEquals("Info, Talk, Société", talk.getStringExtra("title"));
        assertEquals(1, talk.getIntExtra("flyerstype", -1));

        viewAll("Actu des régions et JT Financia");
        Intent regions = next();
        // The regions row also uses flyer type 1 but opens ActivityParentReplay instead of
        // ActivityViewAll.
        assertEquals(ActivityParentReplay.class.getName(), component(regions));
        assertEquals("Actu des régions et JT Financia", regions.getStringExtra("title"));
        assertEquals(1, regions.getIntExtra("flyerstype", -1));
    }

    @Test
    public void replayTilesAreGatedAndOpenPlaybackOrAList() {
        startHome();
        tap("L’Interview", 0);
        assertAccountSheet();

        register();
        tap("L’Interview", 0);
        Intent interview = next();
        assertEquals(PlaybackActivity.class.getName(), component(interview));
        assertEquals("142", eventId(interview));
        // The interview playlist holds only the tapped event, and its title extra is empty.
        assertEquals(Arrays.asList("142"), ids(interview));
        assertEquals("", interview.getStringExtra("title"));

        // An older post of another category opens its list, titled "Replay".
        tap("Africa24 Infinity", 1);
        Intent replay = next();
        assertEquals(ActivityLongVideos.class.getName(), component(replay));
        assertEquals("Replay", replay.getStringExtra("title"));
        // The list for the older post is opened with flyer type 7 and holds only its own event,
        // 146.
        assertEquals(7, replay.getIntExtra("flyerstype", -1));
        assertEquals(Arrays.asList("146"), ids(replay));
        // The flyer-16 row (untitled, after Africa24 Infinity) plays with the events of its view type.
        List<String> titles = titles();
        // The untitled row is reached by position, because indexOf("") would find the ad row at
        // index 11 first.
        tap(rows.getLayoutManager().findViewByPosition(titles.indexOf("Africa24 Infinity") + 1), 0);
        Intent culture = next();
        assertEquals(PlaybackActivity.class.getName(), component(culture));
        assertEquals("166", eventId(culture));
        // A flyer-15 event without a YouTube link opens nothing.
        tap("Evénements", 0);
        // next() returns null when the tap started no activity.
        assertNull(next());
    }

    @Test
    public void newsroomTileIsGatedAndPlaysTheNewsroomWithTheTappedLast() {
        startHome();
        tap("Newsroom", 1);
        assertAccountSheet();

        register();
        tap("Newsroom", 1);
        Intent play = next();
        assertEquals(PlaybackActivity.class.getName(), component(play));
        // The tapped tile (position 1, event 111) becomes the played event.
        assertEquals("111", eventId(play));
        assertEquals("News Room", play.getStringExtra("title"));
        // The playlist keeps the row's other events in order and moves the tapped one to the end:
        // 110, 112, 113, 114, then 111.
        assertEquals(Arrays.asList("110", "112", "113", "114", "111"), ids(play));
    }

    @Test
    public void mostViewedTileIsGatedAndOpensTheShortVideo() {
        startHome();
        tap("Les plus vus", 1);
        assertAccountSheet();

        register();
        tap("Les plus vus", 1);
        Intent shortVideo = next();
        assertEquals(ShortVideoViewActivity.class.getName(), component(shortVideo));
        // The short-video screen gets the event id as a string extra, not the Event object.
        assertEquals("172", shortVideo.getStringExtra("mshortVideo"));
        assertEquals(0, shortVideo.getIntExtra("flyerstype", -1));
        assertEquals("Les plus vus", shortVideo.getStringExtra("title"));
    }

    @Test
    public void adTilePlaysTheAdWithoutRegistration() {
        startHome();
        // A saved reader position of 5000 ms is stored first, to show the ad tap ignores and
        // clears it.
        AppUserSetting.writeLong(ctx, "video_reader_position", 5000);
        // The first empty title is the ad row at index 11; no register() is needed.
        tap("", 0);
        Intent ad = next();
        assertEquals(ActivityMediaPlayer.class.getName(), component(ad));
        assertEquals("https://edge12.stream.example/vod/168/spot.mp4", ad.getStringExtra("videourl"));
        assertEquals("", ad.getStringExtra("eventname"));
        // The ad starts from 0 rather than the stored 5000, and the stored position is reset to
        // -1.
        assertEquals(0, ad.getLongExtra("cuurentposition", -1));
        assertEquals(-1, AppUserSetting.readLong(ctx, "video_reader_position"));
    }

    @Test
    public void partnerTilesAndTheSubmitClipTile() {
        startHome();
        tap("Afreximbank TV", 0);
        assertAccountSheet();
        // Africa50 opens ActvityPartener while still unregistered, unlike Afreximbank.
        tap("Africa50 Impact Series", 0);
        assertEquals(ActvityPartener.class.getName(), component(next()));

        register();
        tap("Afreximbank TV", 0);
        assertEquals(ActivityAfreximBank.class.getName(), component(next()));

        // The submit-clip row has an empty header, so it is found by its last position.
        View submit = rows.getLayoutManager().findViewByPosition(titles().size() - 1);
        RecyclerView child = submit.findViewById(R.id.Child_RV);
        // The nested list must be laid out before its first tile view exists.
        layOut(child, 2000, 1200);
        child.getLayoutManager().findViewByPosition(0).findViewById(R.id.postBtn).performClick();
        Intent browser = next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://portal.example/form-infinity", browser.getDataString());
    }

    @Test
    public void bannerPlayAndMoreInfo() {
        startHome();
        banner(0).findViewById(R.id.playBtn).performClick();
        // Slide 0 is gated, while slides 1 to 3 below open without registration.
        assertAccountSheet();

        banner(1).findViewById(R.id.playBtn).performClick();
        Intent web = next();
        assertEquals(LiveWebEvent.class.getName(), component(web));
        assertEquals("https://portal.example/live-event", web.getStringExtra("videourl"));
        banner(2).findViewById(R.id.playBtn).performClick();
        Intent trailer = next();
        assertEquals(ActivityMediaPlayer.class.getName(), component(trailer));
        assertEquals("https://edge12.stream.example/vod/103/trailer.mp4", trailer.getStringExtra("videourl"));
        banner(3).findViewById(R.id.playBtn).performClick();
        Intent special = next();
        assertEquals(PlaybackActivity.class.getName(), component(special));
        assertEquals("104", eventId(special));
        // The special playlist holds event 140 followed by the banner's own event 104.
        assertEquals(Arrays.asList("140", "104"), ids(special));

        register();
        banner(0).findViewById(R.id.playBtn).performClick();
        Intent youtube = next();
        assertEquals(ActivityYoutubePlayer.class.getName(), component(youtube));
        assertEquals("https://www.youtube.com/watch?v=Yt0Live0001", youtube.getStringExtra("videourl"));
        // Slide 0 is opened as a live stream (liveStreaming 1) from position 0.
        assertEquals(1, youtube.getIntExtra("liveStreaming", -1));
        assertEquals(0, youtube.getIntExtra("lastPositionMillis", -1));
        assertEquals("101", eventId(youtube));

        banner(0).findViewById(R.id.moreinfoBtn).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        // More info needs no registration; it shows a bottom sheet with the slide's title and
        // description.
        assertTrue(info instanceof BottomSheetDialog && info.isShowing());
        assertEquals("EN DIRECT : FORUM ÉCONOMIQUE", ((TextView) info.findViewById(R.id.video_title)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.video_desc_title)).getText().toString().startsWith("Suivez en direct"));
    }

    @Test
    public void storedNotificationIdOpensThatEventOnce() {
        // startFromNotification already checks that the stored id is cleared and that exactly one
        // screen with a component is started.
        Intent play = startFromNotification(142);
        assertEquals(PlaybackActivity.class.getName(), component(play));
        assertEquals("142", eventId(play));
        // The title extra is the header of the row that holds event 142.
        assertEquals("Newsroom", play.getStringExtra("title"));
        // The playlist is every other event of the same flyer type (1).
        assertEquals(Arrays.asList("143", "145", "140", "151", "146", "148", "154"), ids(play));
    }
}
