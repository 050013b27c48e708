/*
 * Drives MainActivity's English Home tab through HomeTabTestSupport and checks, against the EN
 * feed, the row titles, the banner, pull-to-refresh, each row's view-all target, and which screen
 * and extras each tile or banner button starts. The tap tests first show that a guest gets the
 * account sheet, then call register and tap again to reach the real target. Started Intents are
 * read one at a time through next(), so the expected screens follow the order of the taps.
 */
package com.obdebex.africa24tvtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The English Home tab (EnglishFragment) in MainActivity, on the stand-in's EN feed. */
@RunWith(RobolectricTestRunner.class)
public class EnglishHomeJobsTest extends HomeTabTestSupport {

    public EnglishHomeJobsTest() {
        super(2);
    }

    @Test
    public void rowsBannerAndPullToRefresh() {
        startHome();
        // Eighteen rows in feed order, and two have an empty title: the first is the ad row and
        // the last is the clip-submission row, which is how partnerTilesAdAndSubmitClip finds
        // them.
        assertEquals(Arrays.asList("   Africa 24 Premium bouquet", "   All Africa Bouquet", "Newsroom",
                "Regional news And Financial News", "Business Talk", "On MyAfrica24", "Focus", "The Interview",
                "Decryptage", "Femina", "", "African Union Journal", "Info, Talk, Society", "Events", "Afreximbank TV",
                "Africa50 Impact Series", "Most viewed", ""), titles());
        RecyclerView banner = main.findViewById(R.id.banner_recyclerView);
        assertEquals(2, banner.getAdapter().getItemCount());

        pullToRefresh();
        // A refresh must rebuild the same 18 rows, neither appending to them nor leaving the list
        // empty.
        assertEquals(18, rows.getAdapter().getItemCount());
    }

    @Test
    public void viewAllOfEachRowOpensItsList() {
        startHome();
        viewAll("   Africa 24 Premium bouquet");
        // Each bouquet's view-all opens its own live-channel list screen.
        assertEquals(ActivityAllLiveTV.class.getName(), component(next()));
        viewAll("   All Africa Bouquet");
        assertEquals(ActivityAllAfricaLiveTV.class.getName(), component(next()));

        viewAll("Newsroom");
        Intent news = next();
        assertEquals(ActivityNewsRoom.class.getName(), component(news));
        assertEquals("Newsroom", news.getStringExtra("title"));
        assertEquals(0, news.getIntExtra("flyerstype", -1));
        // The Newsroom list gets its row's event ids, 203 to 207, in order.
        assertEquals(Arrays.asList("203", "204", "205", "206", "207"), ids(news));

        // Each pair is a row title and the flyerstype that ActivityA24English must receive for
        // that row.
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
        // The expected title spells "news" in lower case, unlike the row header, so this checks
        // the extra itself rather than the header text.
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
    public void tileTapsAreGatedAndOpenPlayersOrLists() {
        startHome();
        // For a guest, a Newsroom tile, a Most viewed tile and a bouquet tile each bring up the
        // account sheet and start no screen.
        tap("Newsroom", 0);
        assertAccountSheet();
        tap("Most viewed", 0);
        assertAccountSheet();
        tap("   Africa 24 Premium bouquet", 0);
        assertAccountSheet();

        // After registering, the same bouquet tile opens the live player with the channel URL.
        register();
        tap("   Africa 24 Premium bouquet", 0);
        Intent live = next();
        assertEquals(LiveTVPlayer.class.getName(), component(live));
        assertEquals("https://live-en.stream.example/livecast/channel-en/manifest.m3u8", live.getStringExtra("channelurl"));
        // Tile 3 of All Africa opens LiveTVPartenerPlayer, not LiveTVPlayer, and gets its own
        // channel URL.
        tap("   All Africa Bouquet", 3);
        Intent partner = next();
        assertEquals(LiveTVPartenerPlayer.class.getName(), component(partner));
        assertEquals("https://edge12.stream.example/livecast/channel-partner/manifest.m3u8",
                partner.getStringExtra("channelurl"));

        // A Most viewed tile opens the short-video screen, with the event id as mshortVideo, the
        // row title and flyerstype 0.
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
    public void partnerTilesAdAndSubmitClip() {
        startHome();
        tap("Afreximbank TV", 0);
        assertAccountSheet();
        tap("Africa50 Impact Series", 0);
        assertAccountSheet();

        // A saved reader position of 5000 is written first, so the test can show that the ad
        // starts at 0 and that the saved value is reset to -1.
        AppUserSetting.writeLong(ctx, "video_reader_position", 5000);
        List<String> titles = titles();
        // The ad row has no title, so it is found by where the empty title sits among the row
        // titles.
        tap(rows.getLayoutManager().findViewByPosition(titles.indexOf("")), 0);
        Intent ad = next();
        assertEquals(ActivityMediaPlayer.class.getName(), component(ad));
        assertEquals("https://edge12.stream.example/vod/221/spot.mp4", ad.getStringExtra("videourl"));
        assertEquals("", ad.getStringExtra("eventname"));
        assertEquals(0, ad.getLongExtra("cuurentposition", -1));
        assertEquals(-1, AppUserSetting.readLong(ctx, "video_reader_position"));

        View submit = rows.getLayoutManager().findViewByPosition(titles().size() - 1);
        // The submit tile opens the form URL with ACTION_VIEW rather than opening an app screen.
        tile(submit, 0).findViewById(R.id.postBtn).performClick();
        Intent browser = next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://tvchannel.example/form-submit", browser.getDataString());

        // Once registered, the two partner tiles open their own partner screens.
        register();
        tap("Afreximbank TV", 0);
        assertEquals(ActivityAfreximBank.class.getName(), component(next()));
        tap("Africa50 Impact Series", 0);
        assertEquals(ActvityPartener.class.getName(), component(next()));
    }

    @Test
    public void bannerButtonsAndPushDeepLink() {
        // A notification for event 205 opens playback straight away, titled with its row's name.
        Intent push = startFromNotification(205);
        assertEquals(PlaybackActivity.class.getName(), component(push));
        assertEquals("205", eventId(push));
        assertEquals("Newsroom", push.getStringExtra("title"));
        // The playlist is every other event of the same flyer type (18).
        assertEquals(Arrays.asList("203", "204", "213", "210", "206", "211", "212", "207", "214"), ids(push));

        // Banner 0, a live event, is gated for guests; banner 1's trailer plays without
        // registration.
        banner(0).findViewById(R.id.playBtn).performClick();
        assertAccountSheet();
        banner(1).findViewById(R.id.playBtn).performClick();
        Intent trailer = next();
        assertEquals(ActivityMediaPlayer.class.getName(), component(trailer));
        assertEquals("https://edge12.stream.example/vod/202/trailer.mp4", trailer.getStringExtra("videourl"));

        register();
        // After registering, banner 0 opens the YouTube player as a live stream (liveStreaming 1)
        // for event 201.
        banner(0).findViewById(R.id.playBtn).performClick();
        Intent youtube = next();
        assertEquals(ActivityYoutubePlayer.class.getName(), component(youtube));
        assertEquals("https://www.youtube.com/watch?v=Yt0Live0002", youtube.getStringExtra("videourl"));
        assertEquals(1, youtube.getIntExtra("liveStreaming", -1));
        assertEquals("201", eventId(youtube));

        // More info opens a bottom sheet with the event title and starts no activity.
        banner(0).findViewById(R.id.moreinfoBtn).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof BottomSheetDialog && info.isShowing());
        assertEquals("LIVE: INVESTMENT SUMMIT", ((TextView) info.findViewById(R.id.video_title)).getText().toString());
    }
}
