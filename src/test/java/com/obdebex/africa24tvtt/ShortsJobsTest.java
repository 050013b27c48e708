/*
 * Drives the Shorts screens under Robolectric: the Shorts tab inside MainActivity, and
 * ShortVideoViewActivity opened from a Home tile. The tests check each page's counters against the
 * JSON that stats returns for the statistics URL, check which URL the player plays, and cover the
 * tutorial, offline retry, like, comment and full-screen flows. Each test builds its activities
 * with Robolectric, then polls with waitWithClock until asynchronous loading shows in the views,
 * so the assertions after a wait depend on that wait having passed. Pages are looked up by
 * ViewPager2 view tags 0 and 1, which the tests treat as the first and second page. Settings
 * written through AppUserSetting at the start of a test, such as the language and the tutorial
 * switch, decide which dialogs appear.
 */
package com.obdebex.africa24tvtt;

import static com.obdebex.africa24tvtt.AppTestSupport.assertPlays;
import static com.obdebex.africa24tvtt.AppTestSupport.fromHome;
import static com.obdebex.africa24tvtt.AppTestSupport.openComments;
import static com.obdebex.africa24tvtt.AppTestSupport.registerAndLogIn;
import static com.obdebex.africa24tvtt.AppTestSupport.shownDialog;
import static com.obdebex.africa24tvtt.AppTestSupport.stats;
import static com.obdebex.africa24tvtt.AppTestSupport.text;
import static com.obdebex.africa24tvtt.AppTestSupport.texts;
import static com.obdebex.africa24tvtt.AppTestSupport.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Shorts: the Shorts tab (ShortVideoFragment) and ShortVideoViewActivity, opened
 * from the Home tab's "Les plus vus" tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortsJobsTest {

    /**
     * Statistics endpoint prefix; a test appends a short's post ID, e.g. STATS + "171", and passes
     * the full URL to stats to get the counters that page should show.
     */
    private static final String STATS = "https://www.media-api.example/api/a24_get_video_statistics.php?postID=";

    /**
     * Application context used for the settings writes and for system services; Robolectric gives
     * each test a fresh application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The Shorts tab pages the stand-in's shorts, loads each page's counters and plays its video. */
    @Test
    public void shortsTabPagesVideosWithCountersAndAutoplay() throws Exception {
        // Login and language 1 (French, the value StartJobsTest shows Français storing) are
        // written before MainActivity is built, so the activity starts with them.
        registerAndLogIn(context, "Moussa", "Sow");
        AppUserSetting.writelanguageSelection(context, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.shortItem);
        // Selecting the Shorts item replaces the tab content; the wait holds until the pager has
        // created its first page (tag 0) before any page is read.
        waitWithClock(() -> ((ViewPager2) main.findViewById(R.id.viewPagerVideos)).findViewWithTag(0) != null);
        ViewPager2 pager = main.findViewById(R.id.viewPagerVideos);

        // Newest first: short 171, then 222.
        JSONObject first = stats(STATS + "171");
        // Keeps the first page's view for the player check further down, while the counter reads
        // look the page up again by tag each time.
        View page = pager.findViewWithTag(0);
        // Waits until the comment counter equals the JSON's postcomment string, then checks likes
        // against its likes string with no further wait.
        waitWithClock(() -> text(pager.findViewWithTag(0), R.id.short_video_view_option_comment_title)
                .equals(first.getString("postcomment")));
        assertEquals(first.getString("likes"), text(pager.findViewWithTag(0), R.id.short_video_view_option_like_title));
        // The fragment in rootLayout is the Shorts tab itself; its mPlayer is the one player whose
        // media the test follows across pages.
        ShortVideoFragment tab = (ShortVideoFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        assertPlays(tab.mPlayer, "https://edge12.stream.example/shorts/171/portrait.mp4");
        // The shared player is attached to the first page's StyledPlayerView, so the visible page
        // is the one playing.
        assertEquals(tab.mPlayer, ((StyledPlayerView) page.findViewById(R.id.player)).getPlayer());

        // The swipe only starts the page change; the player switches media item asynchronously, so
        // the test waits on the current URI before asserting playback.
        swipeUp(pager);
        String next = "https://edge12.stream.example/shorts/222/portrait.mp4";
        waitWithClock(() -> tab.mPlayer.getCurrentMediaItem().localConfiguration.uri.toString().equals(next));
        assertPlays(tab.mPlayer, next);
        // The second page (tag 1) must show the views field for short 222 once its counters load.
        String views = stats(STATS + "222").getString("views");
        waitWithClock(() -> text(pager.findViewWithTag(1), R.id.short_video_view_option_count_view).equals(views));

        // The info button on the second page opens a dialog that shownDialog finds by its
        // video_title view; its texts must include that short's title.
        pager.findViewWithTag(1).findViewById(R.id.short_video_view_info).performClick();
        assertTrue(texts(shownDialog(R.id.video_title)).contains("Short: night market"));
    }

    /** The swipe tutorial until confirmed; the requested short first, then by views; counters and autoplay. */
    @Test
    public void topShortsOpenOnRequestedVideoAfterTutorial() throws Exception {
        // The tutorial setting was not switched off in this test, so opening a tile shows the
        // swipe tutorial, found by its don't-show-again checkbox ID.
        ShortVideoViewActivity shorts = openShorts("Short : recette express");
        Dialog tutorial = shownDialog(R.id.chkdontshowmore);
        assertTrue(texts(tutorial).contains(" MyAfrica24 Swipe "));
        // Confirming closes the dialog and makes showtutoState false, which is what keeps the
        // tutorial away on the second open below.
        tutorial.findViewById(R.id.btnYes).performClick();
        assertFalse(tutorial.isShowing());
        assertFalse(AppUserSetting.showtutoState(context));

        ViewPager2 pager = shorts.findViewById(R.id.mediaDataViewPager);
        // Five shorts in all: the requested one at tag 0, then the rest.
        assertEquals(5, pager.getAdapter().getItemCount());
        // Short 173 is the one named on the tile, so its views field must appear on page 0.
        JSONObject stored = stats(STATS + "173");
        waitWithClock(() -> text(pager.findViewWithTag(0), R.id.short_video_view_option_count_view)
                .equals(stored.getString("views")));
        assertEquals("Short : recette express", text(pager.findViewWithTag(0), R.id.fullName));
        assertPlays(shorts.mPlayer, "https://edge12.stream.example/shorts/173/portrait.mp4");
        // Then the most viewed: 223 (2100 views).
        swipeUp(pager);
        // Waits until the player has moved on to short 223's URL before asserting that it plays.
        String next = "https://edge12.stream.example/shorts/223/portrait.mp4";
        waitWithClock(() -> shorts.mPlayer.getCurrentMediaItem().localConfiguration.uri.toString().equals(next));
        assertPlays(shorts.mPlayer, next);
        assertEquals("Short: street dance", text(pager.findViewWithTag(1), R.id.fullName));

        // The same tile opened again after confirming; no tutorial is expected this time.
        openShorts("Short : recette express");
        // The latest such dialog is now MainActivity's intro, not the tutorial.
        assertFalse(texts(shownDialog(R.id.chkdontshowmore)).contains(" MyAfrica24 Swipe "));
    }

    /** Offline: the retry dialog; "Réessayer" once back online loads the shorts. */
    @Test
    public void offlineShortsOfferRetry() {
        // Called with 0 before the activity is built, so the dialog checked below is the retry
        // one, not the tutorial.
        AppUserSetting.enabledShowTuto(context, 0);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be put back later; setting null makes the
        // device look offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Extras name short 171 and the title the screen shows, passed directly instead of going
        // through the Home tab.
        Bundle extras = new Bundle();
        extras.putString("mshortVideo", "171");
        extras.putString("title", "Les plus vus");
        ShortVideoViewActivity shorts = Robolectric.buildActivity(ShortVideoViewActivity.class,
                new Intent(context, ShortVideoViewActivity.class).putExtras(extras)).setup().get();
        // With no active network the activity raises the retry dialog, found here by its btnNo
        // view.
        Dialog retry = shownDialog(R.id.btnNo);
        assertTrue(texts(retry).contains(" Réessayer "));

        // The network is restored before the click, otherwise the retry would meet the same
        // offline state.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        retry.findViewById(R.id.btnYes).performClick();
        ViewPager2 pager = shorts.findViewById(R.id.mediaDataViewPager);
        // Loading after the retry is asynchronous; once page 0 exists, the adapter must hold all
        // five shorts.
        waitWithClock(() -> pager.findViewWithTag(0) != null);
        assertEquals(5, pager.getAdapter().getItemCount());
    }

    /** Registered: the like and the comment are stored and read back on a second load. */
    @Test
    public void registeredUserLikesAndCommentsAShort() throws Exception {
        // The expected counts are taken before opening: one more than the stored likes and
        // postcomment, e.g. 40 likes become "41".
        registerAndLogIn(context, "Fatou", "Ba");
        AppUserSetting.enabledShowTuto(context, 0);
        JSONObject stored = stats(STATS + "171");
        String likes = String.valueOf(stored.getInt("likes") + 1);
        String comments = String.valueOf(stored.getInt("postcomment") + 1);
        ShortVideoViewActivity shorts = openShorts("Short : marché de nuit");
        ViewPager2 pager = shorts.findViewById(R.id.mediaDataViewPager);
        // The test waits for the loaded like count before clicking, so the +1 is measured from the
        // value the page actually shows.
        waitWithClock(() -> text(pager.findViewWithTag(0), R.id.short_video_view_option_like_title)
                .equals(stored.optString("likes")));
        pager.findViewWithTag(0).findViewById(R.id.short_video_view_option_like).performClick();
        waitWithClock(() -> text(pager.findViewWithTag(0), R.id.short_video_view_option_like_title).equals(likes));

        // openComments opens the comment sheet from the page's comment button; the sheet already
        // lists an earlier comment.
        Dialog sheet = openComments(pager.findViewWithTag(0).findViewById(R.id.short_video_view_option_comment));
        assertTrue(texts(sheet).contains("Superbe ambiance."));
        RecyclerView list = sheet.findViewById(R.id.recyclerViewPostList);
        // The row count is read before posting so the wait can detect exactly one new row, which
        // carries the registered user's name.
        int count = list.getAdapter().getItemCount();
        ((EditText) sheet.findViewById(R.id.comment_field)).setText("Quelle ambiance !");
        sheet.findViewById(R.id.comment_post_btn).performClick();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == count + 1);
        assertTrue(texts(sheet).contains("Fatou Ba"));

        // A second activity instance loads everything again. The comment count must equal the
        // precomputed value, the like count must have persisted, and the like button must be
        // disabled.
        ShortVideoViewActivity again = openShorts("Short : marché de nuit");
        ViewPager2 reloaded = again.findViewById(R.id.mediaDataViewPager);
        waitWithClock(() -> text(reloaded.findViewWithTag(0), R.id.short_video_view_option_comment_title).equals(comments));
        assertEquals(likes, text(reloaded.findViewWithTag(0), R.id.short_video_view_option_like_title));
        assertFalse(reloaded.findViewWithTag(0).findViewById(R.id.short_video_view_option_like).isEnabled());
    }

    /** Full screen plays the short on from its position and hands the position reached back. */
    @Test
    public void fullScreenShortHandsPositionBack() {
        // The tutorial is switched off so no dialog is raised when the short opens.
        AppUserSetting.enabledShowTuto(context, 0);
        ShortVideoViewActivity shorts = openShorts("Short : danse urbaine");
        String url = "https://edge12.stream.example/shorts/172/portrait.mp4";
        assertPlays(shorts.mPlayer, url);
        ViewPager2 pager = shorts.findViewById(R.id.mediaDataViewPager);
        // The full-screen button starts an activity for result. Its Intent carries the URL and the
        // position under the key "cuurentposition", read with -5 as default so that a missing
        // extra fails the positive check.
        pager.findViewWithTag(0).findViewById(R.id.txtfullscreen).performClick();
        Intent full = shadowOf(shorts).getNextStartedActivityForResult().intent;
        assertEquals(url, full.getStringExtra("videourl"));
        long handed = full.getLongExtra("cuurentposition", -5);
        assertTrue(handed > 0);

        // The same Intent is used to build ActivityMediaPlayer, which must play the same URL.
        ActivityMediaPlayer media = Robolectric.buildActivity(ActivityMediaPlayer.class, full).setup().get();
        assertPlays(((StyledPlayerView) media.findViewById(R.id.player_view)).getPlayer(), url);
        // Back stores the position in the video_reader_position setting; it must be past the
        // handed position, showing that playback went on.
        media.onBackPressed();
        long reached = AppUserSetting.readLong(context, "video_reader_position");
        assertTrue(reached > handed);
        // The media player's result code and Intent are fed back as the answer to the full-screen
        // request. The short then resumes with play-when-ready, at or past the stored position.
        shadowOf(shorts).receiveResult(full, shadowOf(media).getResultCode(), shadowOf(media).getResultIntent());
        assertTrue(shorts.mPlayer.getPlayWhenReady());
        assertTrue(shorts.mPlayer.getCurrentPosition() >= reached);
    }

    // ---------------------------------------------------------------------------------------

    /** Opens the short from the French Home tab's "Les plus vus" tile showing this title. */
    private ShortVideoViewActivity openShorts(String tile) {
        // The screen is built from the Intent that fromHome returns for the row "Les plus vus" and
        // this tile's title.
        Intent intent = fromHome("Les plus vus", tile);
        ShortVideoViewActivity shorts = Robolectric.buildActivity(ShortVideoViewActivity.class, intent).setup().get();
        ViewPager2 pager = shorts.findViewById(R.id.mediaDataViewPager);
        // The pager is filled after setup, so the wait needs both the adapter and the first page;
        // the title bar then shows the row name.
        waitWithClock(() -> pager.getAdapter() != null && pager.findViewWithTag(0) != null);
        assertEquals("Les plus vus", ((TextView) shorts.findViewById(R.id.tvTitle)).getText().toString());
        return shorts;
    }

    /** A user's swipe to the next page. */
    private static void swipeUp(ViewPager2 pager) {
        // Ten fake drags, each upward by a fifteenth of the pager's height, move it 10/15, two
        // thirds of a page (640 px tall gives steps of about 42.7 px). Idling 16 ms after each
        // step lets the main looper run its frame work so the drag registers as motion.
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-pager.getHeight() / 15f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // Ending the drag two thirds of the way through lets the pager settle on the next page
        // rather than snap back.
        pager.endFakeDrag();
    }
}
