/*
 * Reaches ActivityYoutubePlayer through the play button of the live banner on the French Home tab.
 * The tests check the screen's title, counters, description sheet, full-screen toggle, likes and
 * comments. openFromBanner does the navigation and returns the started Intent; each test builds
 * one or more ActivityYoutubePlayer instances from it. Counters are compared with the JSON that
 * stats returns for event 101's live-streaming details URL, after waits that poll until the
 * asynchronous load shows in the views.
 */
package com.obdebex.africa24tvtt;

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
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ActivityYoutubePlayer, opened from the French Home tab's live banner (event 101, a
 * YouTube link). The YouTube player itself is the host's web renderer and loads nothing offline;
 * the screen, its counters and its comments work against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerJobsTest {

    /**
     * Live-streaming details endpoint; the tests append event ID 101.
     */
    private static final String STATS = "https://www.api-host.example/api/a24_get_livestreamingdetails.php?postID=";

    private final Context context = RuntimeEnvironment.getApplication();

    /** The banner opens the live video's screen with its details and the stand-in's counters; full screen. */
    @Test
    public void liveBannerOpensYoutubeScreenWithDetailsAndCounters() throws Exception {
        registerAndLogIn(context, "Koffi", "Mensah");
        Intent intent = openFromBanner();
        // The Intent carries the YouTube watch URL and liveStreaming 1; reading with default 0
        // means a missing extra fails the check.
        assertEquals("https://www.youtube.com/watch?v=Yt0Live0001", intent.getStringExtra("videourl"));
        assertEquals(1, intent.getIntExtra("liveStreaming", 0));
        JSONObject stored = stats(STATS + "101");
        ActivityYoutubePlayer player = Robolectric.buildActivity(ActivityYoutubePlayer.class, intent).setup().get();

        assertEquals("EN DIRECT : FORUM ÉCONOMIQUE", text(player, R.id.text_view_video_title));
        // The view counter lives in image_view_follow_option_title; once the wait on it passes,
        // the like and comment counters are asserted without further waits.
        waitWithClock(() -> text(player, R.id.image_view_follow_option_title).equals(stored.getString("views")));
        assertEquals(stored.getString("likes"), text(player, R.id.video_view_option_like_title));
        assertEquals(stored.getString("postcomment"), text(player, R.id.video_view_option_comment_title));

        // A long description is cut and ends with "... Plus". Clicking it opens a sheet found by
        // video_desc_title, and its texts are passed as the assertion message so a failure shows
        // them.
        assertTrue(text(player, R.id.text_view_video_description).endsWith("... Plus"));
        player.findViewById(R.id.text_view_video_description).performClick();
        String sheet = texts(shownDialog(R.id.video_desc_title)).toString();
        assertTrue(sheet, sheet.contains(" Publié le "));

        // What the player UI's full-screen button does (the web UI loads nothing offline).
        ((YouTubePlayerView) player.findViewById(R.id.youtubePlayerView)).toggleFullScreen();
        // Full screen requests landscape and hides the info panel; back then leaves full screen
        // instead of finishing the activity, and the panel shows again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(View.GONE, player.findViewById(R.id.layout_video_info).getVisibility());
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertEquals(View.VISIBLE, player.findViewById(R.id.layout_video_info).getVisibility());
    }

    /** Registered: the like and the comment are stored and read back on a second load. */
    @Test
    public void registeredUserLikesAndCommentsTheVideo() throws Exception {
        // The expected values are one more than the stored likes and postcomment, e.g. 12 comments
        // give "13".
        registerAndLogIn(context, "Aminata", "Keita");
        Intent intent = openFromBanner();
        JSONObject stored = stats(STATS + "101");
        String likes = String.valueOf(stored.getInt("likes") + 1);
        String comments = String.valueOf(stored.getInt("postcomment") + 1);
        ActivityYoutubePlayer player = Robolectric.buildActivity(ActivityYoutubePlayer.class, intent).setup().get();
        // The click waits for the loaded like count, so the increase is measured from the value
        // the screen shows.
        waitWithClock(() -> text(player, R.id.video_view_option_like_title).equals(stored.getString("likes")));
        player.findViewById(R.id.video_view_option_like).performClick();
        waitWithClock(() -> text(player, R.id.video_view_option_like_title).equals(likes));
        // After one like the button is disabled, and it must still be disabled on the reload
        // below.
        assertFalse(player.findViewById(R.id.video_view_option_like).isEnabled());

        Dialog sheet = openComments(player.findViewById(R.id.video_view_option_comment));
        RecyclerView list = sheet.findViewById(R.id.recyclerViewPostList);
        // The row count is read before posting so the wait can detect exactly one new row, which
        // then shows the registered name.
        int count = list.getAdapter().getItemCount();
        ((EditText) sheet.findViewById(R.id.comment_field)).setText("En direct d'Abidjan");
        sheet.findViewById(R.id.comment_post_btn).performClick();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == count + 1);
        assertTrue(texts(sheet).contains("Aminata Keita"));

        // A new instance built from the same Intent loads everything again, so these checks see
        // the stored values rather than state kept by the first activity.
        ActivityYoutubePlayer again = Robolectric.buildActivity(ActivityYoutubePlayer.class, intent).setup().get();
        waitWithClock(() -> text(again, R.id.video_view_option_comment_title).equals(comments));
        assertEquals(likes, text(again, R.id.video_view_option_like_title));
        assertFalse(again.findViewById(R.id.video_view_option_like).isEnabled());
        assertTrue(texts(openComments(again.findViewById(R.id.video_view_option_comment))).contains("En direct d'Abidjan"));
    }

    // ---------------------------------------------------------------------------------------

    /** Presses play on the Home tab's live banner and returns the Intent the app starts. */
    private Intent openFromBanner() {
        // Language 1 gives the French Home tab, where the banner with this French live title
        // appears.
        AppUserSetting.writelanguageSelection(context, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView banners = main.findViewById(R.id.banner_recyclerView);
        // Waits for the adapter to have items and for the RecyclerView to have laid out child
        // views, since only laid-out children are searched below.
        waitWithClock(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0
                && banners.getChildCount() > 0);
        View live = null;
        // Scans the laid-out banners for the one whose texts include the live title; if several
        // match, the last one is used, and if none does, live stays null and the click fails the
        // test.
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (texts(banners.getChildAt(i)).contains("EN DIRECT : FORUM ÉCONOMIQUE")) {
                live = banners.getChildAt(i);
            }
        }
        live.findViewById(R.id.playBtn).performClick();
        // The play button starts ActivityYoutubePlayer, and the Intent returned here is what the
        // tests build the player from.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityYoutubePlayer.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
