/*
 * Robolectric tests follow each live TV path from MainActivity's Home tab in French into the
 * screen it starts: a row's "view all" list, a Premium or All Africa tile, or a banner. Each
 * started screen is built from the captured intent and checked there. openHome binds the rows and
 * drains the intents MainActivity starts on its own, so the next getNextStartedActivity returns
 * only what a tap started. Registration is the single flag that signIn writes. Most tests write it
 * before opening Home, while premiumViewAllGatesThePlayer writes it midway to check both sides of
 * the gate.
 */
package com.obdebex.africa24tvtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Live TV jobs, started from the Home tab's live rows (Premium row 24, All Africa row 25 from
 * the stand-in's channel list) and its banners, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvJobsTest {

    /**
     * Expected stream of the entry at position 2 of the Premium list.
     */
    private static final String PREMIUM_THREE = "https://live-three.stream.example/livecast/channel-three/manifest.m3u8";

    /** Row 24 "view all" lists the four Premium channels; the prompt when unregistered, the player when registered. */
    @Test
    public void premiumViewAllGatesThePlayer() {
        MainActivity main = openHome();
        View premiumRow = homeRow(main, 0);
        assertEquals(" Bouquet Africa 24 Premium", ((TextView) premiumRow.findViewById(R.id.Replay_category)).getText().toString());
        premiumRow.findViewById(R.id.Replay_view_all).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityAllLiveTV.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so the screen sees the same extras the tap sent.
        ActivityAllLiveTV all = Robolectric.buildActivity(ActivityAllLiveTV.class, next).setup().get();
        RecyclerView list = all.findViewById(R.id.eventDataRecyclerView);
        // getChildCount counts only laid-out children, so a layout is needed before counting; four
        // means every channel fits in 720 x 1280.
        layout(all);
        assertEquals(4, list.getChildCount());
        list.getChildAt(2).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof BottomSheetDialog && prompt.isShowing());
        // The unregistered tap starts no screen, only the sheet.
        assertNull(shadowOf(all).getNextStartedActivity());
        prompt.findViewById(R.id.btnconnect).performClick();
        // The connect button closes the sheet as well as starting LoginActivity.
        assertFalse(prompt.isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());

        signIn(all);
        // The same item view is tapped again without rebuilding the screen, so the gate reads the
        // flag at each click.
        list.getChildAt(2).performClick();
        Intent player = shadowOf(all).getNextStartedActivity();
        assertEquals(LiveTVPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(PREMIUM_THREE, player.getStringExtra("channelurl"));
    }

    /**
     * A Premium tile opens LiveTVPlayer on its stream; the strip switches channel; cast opens the
     * settings; a player fallen behind the live window prepares again.
     */
    @Test
    public void premiumTilePlaysAndStripSwitchesChannel() {
        // Written before Home opens, so the Home tile tap is not gated.
        signIn(RuntimeEnvironment.getApplication());
        MainActivity main = openHome();
        // homeRow and tile rely on the layout openHome already did; position 0 is the Premium row.
        tile(homeRow(main, 0), 0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveTVPlayer.class.getName(), next.getComponent().getClassName());

        LiveTVPlayer screen = Robolectric.buildActivity(LiveTVPlayer.class, next).setup().get();
        StyledPlayerView playerView = screen.findViewById(R.id.player_view);
        Player first = playerView.getPlayer();
        AppTestSupport.assertPlays(first, "https://one.stream.example/livecast/channel-one/manifest.m3u8");

        // The strip lives inside the controller, so the controller is shown and laid out before
        // its children are counted.
        playerView.showController();
        layout(screen);
        RecyclerView strip = playerView.findViewById(R.id.recycler_view);
        assertEquals(4, strip.getChildCount());
        // Switching channel makes a new player; the old one is released back to STATE_IDLE.
        strip.getChildAt(2).findViewById(R.id.channel_header).performClick();
        Player second = playerView.getPlayer();
        assertNotSame(first, second);
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
        AppTestSupport.assertPlays(second, "https://africa24sport.vedge.infomaniak.com/livecast/ik:africa24sport/manifest.m3u8");

        playerView.findViewById(R.id.castBtn).performClick();
        // The cast button starts the system cast settings action rather than a screen in the app.
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());

        // Behind the live window: the player's clock stands still while the stand-in's live window
        // (two 4 s segments) moves on, so its next playlist reload finds it behind.
        List<Integer> errors = new ArrayList<>();
        // Collects every player error code, so the check below can require exactly one.
        second.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                errors.add(error.errorCode);
            }
        });
        // Lets the second player load and start before real time is spent.
        runPlayer(2000);
        // The number of the current 4 s span of real time. If the time is 10,500 ms, window is 2,
        // and the loop ends at 20,000 ms, 9.5 s later, with the looper clock still.
        long window = System.currentTimeMillis() / 4000;
        while (System.currentTimeMillis() / 4000 < window + 3) {
            AppTestSupport.settle(100);
        }
        // Advances the player up to 10 s, one second per step, stopping at the first error.
        for (int i = 0; i < 10 && errors.isEmpty(); i++) {
            runPlayer(1000);
        }
        assertEquals(Arrays.asList(PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW), errors);
        // The screen's recovery prepares again at the live edge, and it plays on.
        AppTestSupport.waitWithClock(() -> second.getPlaybackState() == Player.STATE_READY && second.isPlaying());
        // After recovery no error is left on the player.
        assertNull(second.getPlayerError());
    }

    /** An All Africa stream tile opens LiveTVPartenerPlayer on that stream. */
    @Test
    public void allAfricaStreamTilePlaysInPartnerPlayer() {
        signIn(RuntimeEnvironment.getApplication());
        MainActivity main = openHome();
        View africaRow = homeRow(main, 1);
        assertEquals(" Bouquet All Africa", ((TextView) africaRow.findViewById(R.id.Replay_category)).getText().toString());
        // Tile 1 of the All Africa row, whose stream differs from tile 0's.
        tile(africaRow, 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveTVPartenerPlayer.class.getName(), next.getComponent().getClassName());

        LiveTVPartenerPlayer screen = Robolectric.buildActivity(LiveTVPartenerPlayer.class, next).setup().get();
        StyledPlayerView playerView = screen.findViewById(R.id.player_view);
        AppTestSupport.assertPlays(playerView.getPlayer(), "https://live-two.stream.example/livecast/channel-two/manifest.m3u8");
    }

    /** An All Africa web tile opens FullscreenActivity on its page; the side list switches page; offline asks to retry. */
    @Test
    public void allAfricaWebTileLoadsPageAndRetriesOffline() {
        signIn(RuntimeEnvironment.getApplication());
        MainActivity main = openHome();
        tile(homeRow(main, 1), 4).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FullscreenActivity.class.getName(), next.getComponent().getClassName());

        FullscreenActivity screen = Robolectric.buildActivity(FullscreenActivity.class, next).setup().get();
        WebView web = screen.findViewById(R.id.media_webview);
        // The web tile's page is loaded directly into the screen's WebView.
        assertEquals("https://portal.example/live/regional", shadowOf(web).getLastLoadedUrl());
        layout(screen);
        RecyclerView side = screen.findViewById(R.id.recycler_view);
        assertEquals(4, side.getAdapter().getItemCount());
        // item scrolls the side list and lays it out so that position 1 has a view to click.
        item(screen, side, 1).performClick();
        assertEquals("https://player.infomaniak.com/?channel=72188&player=11778", shadowOf(web).getLastLoadedUrl());

        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before a second screen is built from the same intent.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FullscreenActivity offline = Robolectric.buildActivity(FullscreenActivity.class, next).setup().get();
        WebView offlineWeb = offline.findViewById(R.id.media_webview);
        // While offline the screen loads nothing and shows the retry dialog instead.
        assertNull(shadowOf(offlineWeb).getLastLoadedUrl());
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        // This dialog's title has spaces on both sides, unlike Home's "Erreur".
        assertEquals(" Erreur ", ((TextView) retry.findViewById(R.id.txtTitle)).getText().toString());
        retry.findViewById(R.id.btnYes).performClick();
        assertFalse(retry.isShowing());
        // Retry loads the intent's page, not the page the first screen had switched to.
        assertEquals("https://portal.example/live/regional", shadowOf(offlineWeb).getLastLoadedUrl());
    }

    /** The web-link banner opens LiveWebEvent on its page; landscape goes full screen; back closes. */
    @Test
    public void webBannerLoadsEventPageFullScreenInLandscape() {
        // No signIn here: the web banner is not gated.
        MainActivity main = openHome();
        RecyclerView banners = main.findViewById(R.id.banner_recyclerView);
        View banner = null;
        // Banners are searched by title, each scrolled into view, stopping at the first match.
        for (int i = 0; banner == null && i < banners.getAdapter().getItemCount(); i++) {
            View child = item(main, banners, i);
            if ("Cérémonie d'ouverture".equals(((TextView) child.findViewById(R.id.banner_title)).getText().toString())) {
                banner = child;
            }
        }
        banner.findViewById(R.id.playBtn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveWebEvent.class.getName(), next.getComponent().getClassName());

        ActivityController<LiveWebEvent> controller = Robolectric.buildActivity(LiveWebEvent.class, next).setup();
        LiveWebEvent screen = controller.get();
        WebView web = screen.findViewById(R.id.media_webview);
        assertEquals("https://portal.example/live-event", shadowOf(web).getLastLoadedUrl());
        // The host's part: the page has drawn its first frame.
        shadowOf(web).getWebViewClient().onPageCommitVisible(web, "https://portal.example/live-event");

        RuntimeEnvironment.setQualifiers("+land");
        // A landscape configuration change is sent to the running activity.
        controller.configurationChange(new Configuration(screen.getResources().getConfiguration()));
        // The same instance after the change shows the screen handles rotation itself instead of
        // being recreated.
        assertSame(screen, controller.get());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_content_webview).getVisibility());
        // Landscape also keeps the screen on through the window flag.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    /** Row 25 "view all" shows the stand-in's channels with their logos; a tap opens the partner player. */
    @Test
    public void allAfricaViewAllShowsChannelGrid() {
        signIn(RuntimeEnvironment.getApplication());
        MainActivity main = openHome();
        homeRow(main, 1).findViewById(R.id.Replay_view_all).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityAllAfricaLiveTV.class.getName(), next.getComponent().getClassName());

        ActivityAllAfricaLiveTV all = Robolectric.buildActivity(ActivityAllAfricaLiveTV.class, next).setup().get();
        RecyclerView grid = all.findViewById(R.id.eventDataRecyclerView);
        // The grid's adapter is set later than setup, so the test waits for it.
        AppTestSupport.waitFor(() -> grid.getAdapter() != null);
        layout(all);
        assertEquals(5, grid.getChildCount());
        ImageView logo = grid.getChildAt(3).findViewById(R.id.logo);
        // Waits until the image loader has put a 160 x 90 bitmap into the logo, not only a
        // placeholder.
        AppTestSupport.waitFor(() -> isStandInPicture(logo.getDrawable()));
        grid.getChildAt(3).performClick();
        Intent player = shadowOf(all).getNextStartedActivity();
        assertEquals(LiveTVPartenerPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("https://edge12.stream.example/livecast/channel-partner/manifest.m3u8", player.getStringExtra("channelurl"));
    }

    /** Starts MainActivity in French, as SplashScreen does, and waits for the Home rows. */
    private static MainActivity openHome() {
        Context context = RuntimeEnvironment.getApplication();
        AppUserSetting.writelanguageSelection(context, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        RecyclerView rows = main.findViewById(R.id.Parent_recyclerView);
        // More than one row must be bound, not just the adapter set.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        // Extra time for the remaining rows and the banner to load before layout.
        AppTestSupport.settle(300);
        layout(main);
        // The notification permission request MainActivity makes on start.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** What LoginActivity writes on success: the registered flag the live screens check. */
    private static void signIn(Context context) {
        AppUserSetting.writeA24UserRegistry(context, 1);
    }

    private static View homeRow(MainActivity main, int position) {
        RecyclerView rows = main.findViewById(R.id.Parent_recyclerView);
        // findViewHolderForAdapterPosition is null for a row that is not laid out; only positions
        // 0 and 1 are used.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View tile(View row, int position) {
        RecyclerView tiles = row.findViewById(R.id.Child_RV);
        return tiles.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's item at position, scrolled into view. */
    private static View item(Activity activity, RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(activity);
        // Returns the view holder's item view, the view that carries the click listener.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(Activity activity) {
        // A phone-sized portrait layout, the same size for every screen these tests lay out.
        AppTestSupport.layOut(activity.getWindow().getDecorView(), 720, 1280);
    }

    /** Moves the clock the player's thread runs on, giving that thread real time to work. */
    private static void runPlayer(long millis) {
        // Each 100 ms of looper time is paired with 50 ms of real sleep. For example,
        // runPlayer(2000) takes 20 steps: 2 s of clock and about 1 s of real time for the player's
        // thread.
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it, and the loop goes on.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The stand-in's channel pictures are 160 x 90. */
    private static boolean isStandInPicture(Drawable drawable) {
        // A size check on the decoded bitmap tells the loaded logo from any other drawable.
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == 160
                && ((BitmapDrawable) drawable).getBitmap().getHeight() == 90;
    }
}
