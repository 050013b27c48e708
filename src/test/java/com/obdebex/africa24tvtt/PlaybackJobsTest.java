/*
 * Tests PlaybackActivity, the full-screen ActivityMediaPlayer, ActivityAboutVideoLive and
 * VideoPlayerFragment. Most tests open event 140 the way a push message does: pushLinkIntent
 * stores French and the event id, builds MainActivity and takes the PlaybackActivity Intent it
 * starts. stats reads an event's stored counters before any action, and the tests compare the
 * screen and a second read against those values plus what the visit adds. The full-screen path
 * sends the URL and a long "cuurentposition" extra out and gets the reached position back as a
 * String extra. The caller resumes from that position.
 */
package com.obdebex.africa24tvtt;

import static com.obdebex.africa24tvtt.AppTestSupport.fromHome;
import static com.obdebex.africa24tvtt.AppTestSupport.click;
import static com.obdebex.africa24tvtt.AppTestSupport.layOut;
import static com.obdebex.africa24tvtt.AppTestSupport.openComments;
import static com.obdebex.africa24tvtt.AppTestSupport.openLoginFromSettings;
import static com.obdebex.africa24tvtt.AppTestSupport.registerAndLogIn;
import static com.obdebex.africa24tvtt.AppTestSupport.registerElsewhere;
import static com.obdebex.africa24tvtt.AppTestSupport.set;
import static com.obdebex.africa24tvtt.AppTestSupport.shownDialog;
import static com.obdebex.africa24tvtt.AppTestSupport.stats;
import static com.obdebex.africa24tvtt.AppTestSupport.text;
import static com.obdebex.africa24tvtt.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * PlaybackActivity and ActivityMediaPlayer, opened the way the app opens them: a
 * push message's event id makes the French Home tab start PlaybackActivity for that event.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {

    /**
     * Counter endpoint; an event id is appended to read that event's views, likes and comment
     * count.
     */
    private static final String STATS = "https://www.media-backend.example/api/a24_get_video_statistics.php?postID=";

    private final Context context = RuntimeEnvironment.getApplication();

    /** Details, the event's stream played by one player, counters, "Plus" sheet, a related event played. */
    @Test
    public void playsPushedEventWithDetailsCountersAndRelatedList() throws Exception {
        // The counters are read before the screen opens, because opening it posts one view.
        JSONObject stored = stats(STATS + "140");
        JSONObject relatedStored = stats(STATS + "143");
        PlaybackActivity play = openFromPushLink("140");
        assertEquals("DÉCRYPTAGE DU JOUR", text(play, R.id.text_view_video_title));
        assertTrue(text(play, R.id.txtdate).startsWith(" Publié le "));
        assertEquals("Dakar", text(play, R.id.text_view_location_title));
        assertEquals(View.VISIBLE, play.findViewById(R.id.countryflag_imv).getVisibility());
        // The first player is kept so that the test can check no replacement player was created.
        Player first = ((StyledPlayerView) play.findViewById(R.id.play_view)).getPlayer();
        assertPlays(play, R.id.play_view, "https://edge12.stream.example/vod/140/index.m3u8");
        // A good stream keeps its player: no error, so no fresh one.
        assertSame(first, ((StyledPlayerView) play.findViewById(R.id.play_view)).getPlayer());

        // The stand-in's counts, and one more view for the one this visit posts.
        String views = String.valueOf(stored.getInt("views") + 1);
        AppTestSupport.waitFor(() -> text(play, R.id.image_view_follow_option_title).equals(views));
        assertEquals(stored.getString("likes"), text(play, R.id.video_view_option_like_title));
        assertEquals(stored.getString("postcomment"), text(play, R.id.video_view_option_comment_title));

        assertTrue(text(play, R.id.text_view_video_description).endsWith("... Plus"));
        play.findViewById(R.id.text_view_video_description).performClick();
        assertTrue(texts(shownDialog(R.id.video_desc_title)).contains(
                "Analyse de l'actualité politique avec nos invités, suivie du débat de la rédaction sur les enjeux de la semaine."));

        RecyclerView related = play.findViewById(R.id.eventDataRecyclerView);
        // The related list binds row 0 only after layout.
        layOut(play.getWindow().getDecorView());
        View row = related.findViewHolderForAdapterPosition(0).itemView;
        String relatedTitle = ((TextView) row.findViewById(R.id.video_tv_title)).getText().toString();
        row.findViewById(R.id.video_view_Desc).performClick();
        assertTrue(texts(shownDialog(R.id.video_desc_title)).contains(relatedTitle));
        // Tapping a related row swaps the event in place: the title, the player's media item and
        // the counters all change to event 143.
        row.findViewById(R.id.listvideos_header).performClick();
        assertEquals(relatedTitle, text(play, R.id.text_view_video_title));
        ExoPlayer player = (ExoPlayer) ((StyledPlayerView) play.findViewById(R.id.play_view)).getPlayer();
        String relatedUrl = player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertEquals("https://edge12.stream.example/vod/143/index.m3u8", relatedUrl);
        assertPlays(play, R.id.play_view, relatedUrl);
        // Stats and the view count follow the event shown: the related event gets its own view.
        String relatedViews = String.valueOf(relatedStored.getInt("views") + 1);
        AppTestSupport.waitFor(() -> text(play, R.id.image_view_follow_option_title).equals(relatedViews));
        // The stored count for 143 also rose by one, so the view was posted, not only shown.
        assertEquals(relatedViews, String.valueOf(stats(STATS + "143").getInt("views")));

        // Second load: the stand-in stored the first visit's view of event 140 alone.
        PlaybackActivity again = openFromPushLink("140");
        // With 12 stored views before the test, this second visit of event 140 expects 14.
        String twice = String.valueOf(stored.getInt("views") + 2);
        AppTestSupport.waitFor(() -> text(again, R.id.image_view_follow_option_title).equals(twice));
    }

    /** A Home sport tile with a YouTube web link plays the stream the extractor resolves through the stand-in. */
    @Test
    public void youtubeLinkPlaysExtractedStream() {
        PlaybackActivity play = Robolectric.buildActivity(PlaybackActivity.class,
                fromHome("Africa24 Sport", "Le magazine des sports")).setup().get();
        StyledPlayerView view = play.findViewById(R.id.play_view);
        // The YouTube link is resolved asynchronously, so the test waits for a player that has a
        // media item.
        AppTestSupport.waitFor(() -> view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null);
        assertPlays(play, R.id.play_view, "https://edge12.stream.example/yt/Yt0Sport001/18.mp4");
    }

    /** Unregistered: like and posting ask for an account; the comment list still shows. */
    @Test
    public void unregisteredUserIsAskedForAnAccount() throws Exception {
        JSONObject stored = stats(STATS + "140");
        String likes = stored.getString("likes");
        PlaybackActivity play = openFromPushLink("140");
        // Waits for the loaded like count before clicking, so the click is made on a filled
        // screen.
        AppTestSupport.waitFor(() -> text(play, R.id.video_view_option_like_title).equals(likes));
        play.findViewById(R.id.video_view_option_like).performClick();
        // An unregistered like opens a dialog whose button reads " Compte Utiliseur ".
        assertTrue(texts(shownDialog(R.id.btnYes)).contains(" Compte Utiliseur "));

        Dialog sheet = openComments(play.findViewById(R.id.video_view_option_comment));
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("Très bonne analyse, merci."));
        ((EditText) sheet.findViewById(R.id.comment_field)).setText("Bonjour");
        int shown = ShadowDialog.getShownDialogs().size();
        sheet.findViewById(R.id.comment_post_btn).performClick();
        // Posting while unregistered opens exactly one more dialog and adds no comment.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Dialog account = shownDialog(R.id.btnYes);
        assertTrue(texts(account).contains(" Compte Utiliseur "));
        // The dialog's button starts ActivityUserRegister.
        account.findViewById(R.id.btnYes).performClick();
        Intent next = shadowOf(play).getNextStartedActivity();
        assertEquals(ActivityUserRegister.class.getName(), next.getComponent().getClassName());
        // Gives any request time to land, so that unchanged counters mean nothing was stored.
        AppTestSupport.settle(500);
        assertEquals(likes, stats(STATS + "140").getString("likes"));
        assertEquals(stored.getString("postcomment"), stats(STATS + "140").getString("postcomment"));
    }

    /** Registered: the like and the comment are stored and read back on a second load. */
    @Test
    public void registeredUserLikesAndComments() throws Exception {
        registerAndLogIn(context, "Awa", "Ndiaye");
        JSONObject stored = stats(STATS + "140");
        String likes = String.valueOf(stored.getInt("likes") + 1);
        String comments = String.valueOf(stored.getInt("postcomment") + 1);
        PlaybackActivity play = openFromPushLink("140");
        // The click must come after the stored count is shown, so that the new count is exactly
        // one more.
        AppTestSupport.waitFor(() -> text(play, R.id.video_view_option_like_title).equals(stored.optString("likes")));
        play.findViewById(R.id.video_view_option_like).performClick();
        AppTestSupport.waitFor(() -> text(play, R.id.video_view_option_like_title).equals(likes));
        // After one like the control is disabled, so the same user cannot add a second.
        assertFalse(play.findViewById(R.id.video_view_option_like).isEnabled());

        Dialog sheet = openComments(play.findViewById(R.id.video_view_option_comment));
        RecyclerView list = sheet.findViewById(R.id.recyclerViewPostList);
        ((EditText) sheet.findViewById(R.id.comment_field)).setText("Merci pour ce débat");
        sheet.findViewById(R.id.comment_post_btn).performClick();
        // The count is read just after the click and the wait expects one row more, so the new row
        // has to arrive after this read.
        int before = list.getAdapter().getItemCount();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        layOut(sheet.getWindow().getDecorView());
        List<String> shown = texts(sheet.getWindow().getDecorView());
        assertTrue(shown.contains("Merci pour ce débat"));
        assertTrue(shown.contains("Awa Ndiaye"));

        // A fresh screen reads back the comment count plus one, the raised like count and the
        // disabled like control.
        PlaybackActivity again = openFromPushLink("140");
        AppTestSupport.waitFor(() -> text(again, R.id.video_view_option_comment_title).equals(comments));
        assertEquals(likes, text(again, R.id.video_view_option_like_title));
        assertFalse(again.findViewById(R.id.video_view_option_like).isEnabled());
        Dialog reloaded = openComments(again.findViewById(R.id.video_view_option_comment));
        // The sheet heading is the count followed by two spaces and "commentaire(s)".
        assertEquals(comments + "  commentaire(s)",
                ((TextView) reloaded.findViewById(R.id.number_comments_title)).getText().toString());
        assertTrue(texts(reloaded.getWindow().getDecorView()).contains("Merci pour ce débat"));
    }

    /** For a user who registered on another phone and only logged in on this one: two comments appended, stored, shown again. */
    @Test
    public void loggedInUserPostsTwoComments() throws Exception {
        // The account is created without this device, so only the login below puts the user on it.
        String email = registerElsewhere("Ines", "Kane");
        LoginActivity login = openLoginFromSettings();
        set(login, R.id.Adressmail, email);
        set(login, R.id.Password, "secret1");
        click(login, R.id.Login);
        // Login finishes its activity on success; waiting for that ensures the user is stored
        // before the comments.
        AppTestSupport.waitFor(login::isFinishing);
        // The stored comment count before posting; event 140 is the one openDecryptage opens.
        int stored = stats(STATS + "140").getInt("postcomment");

        Dialog sheet = openComments(openDecryptage().findViewById(R.id.video_view_option_comment));
        RecyclerView list = sheet.findViewById(R.id.recyclerViewPostList);
        for (String comment : new String[] {"Premier avis", "Second avis"}) {
            // The count is read before each click, so each wait expects exactly one new row per
            // comment.
            int before = list.getAdapter().getItemCount();
            ((EditText) sheet.findViewById(R.id.comment_field)).setText(comment);
            sheet.findViewById(R.id.comment_post_btn).performClick();
            AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == before + 1);
            assertTrue(texts(sheet).contains(comment));
        }
        // Both comments reached the server: the count rose by two.
        assertEquals(stored + 2, stats(STATS + "140").getInt("postcomment"));

        // A new screen lists both comments and the author's name.
        List<String> reloaded = texts(openComments(openDecryptage().findViewById(R.id.video_view_option_comment)));
        assertTrue(reloaded.containsAll(Arrays.asList("Premier avis", "Second avis", "Ines Kane")));
    }

    /** Full screen plays on from the position; the position it reached comes back and play resumes there. */
    @Test
    public void fullScreenPlaysStreamAndHandsPositionBack() {
        PlaybackActivity play = openDecryptage();
        String url = "https://edge12.stream.example/vod/140/index.m3u8";
        assertPlays(play, R.id.play_view, url);
        play.findViewById(R.id.exo_fullscreen_icon).performClick();
        // Full screen starts ActivityMediaPlayer for a result with the URL and the current
        // position; the default -5 makes a missing extra fail the check that follows.
        Intent full = shadowOf(play).getNextStartedActivityForResult().intent;
        assertEquals(ActivityMediaPlayer.class.getName(), full.getComponent().getClassName());
        assertEquals(url, full.getStringExtra("videourl"));
        long handed = full.getLongExtra("cuurentposition", -5);
        assertTrue(handed > 0);

        ActivityMediaPlayer media = Robolectric.buildActivity(ActivityMediaPlayer.class, full).setup().get();
        Player fullPlayer = ((StyledPlayerView) media.findViewById(R.id.player_view)).getPlayer();
        AppTestSupport.assertPlays(fullPlayer, url);
        // The full-screen player starts from the handed position and has moved past it.
        assertTrue(fullPlayer.getCurrentPosition() > handed);
        // Back finishes with RESULT_OK and the reached position as a String extra, and also stores
        // it under "video_reader_position".
        media.onBackPressed();
        assertTrue(media.isFinishing());
        long reached = AppUserSetting.readLong(context, "video_reader_position");
        assertTrue(reached > handed);
        assertEquals(Activity.RESULT_OK, shadowOf(media).getResultCode());
        assertEquals(String.valueOf(reached), shadowOf(media).getResultIntent().getStringExtra("cuurentposition"));

        // Feeding that result back makes PlaybackActivity resume playback at or after the reached
        // position.
        shadowOf(play).receiveResult(full, shadowOf(media).getResultCode(), shadowOf(media).getResultIntent());
        ExoPlayer player = (ExoPlayer) ((StyledPlayerView) play.findViewById(R.id.play_view)).getPlayer();
        assertTrue(player.getPlayWhenReady());
        assertTrue(player.getCurrentPosition() >= reached);

        // The cast button opens the system cast settings by action, not by component.
        play.findViewById(R.id.castBtn).performClick();
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(play).getNextStartedActivity().getAction());
    }

    /** Nothing in the app opens the live/about page; started with the "event" it reads, it plays and goes full screen. */
    @Test
    public void aboutVideoLivePlaysEventInlineAndFullScreen() {
        // The event is taken from the push path, so the screen receives the same Event the app
        // would send.
        Intent fromApp = pushLinkIntent("140");
        Intent intent = new Intent(context, ActivityAboutVideoLive.class)
                .putExtra("event", fromApp.getSerializableExtra("event"));
        ActivityAboutVideoLive about = Robolectric.buildActivity(ActivityAboutVideoLive.class, intent).setup().get();
        assertEquals("DÉCRYPTAGE DU JOUR", text(about, R.id.text_view_video_title));
        assertTrue(text(about, R.id.txtdate).startsWith(" La Rédaction ,  Le "));
        // The play button is hidden because the video plays inline at once.
        assertEquals(View.GONE, about.findViewById(R.id.playBtn).getVisibility());
        assertPlays(about, R.id.player_view, "https://edge12.stream.example/vod/140/index.m3u8");

        about.findViewById(R.id.exo_fullscreen_icon).performClick();
        Intent full = shadowOf(about).getNextStartedActivityForResult().intent;
        assertEquals("https://edge12.stream.example/vod/140/index.m3u8", full.getStringExtra("videourl"));
        ActivityMediaPlayer media = Robolectric.buildActivity(ActivityMediaPlayer.class, full).setup().get();
        media.onBackPressed();
        shadowOf(about).receiveResult(full, shadowOf(media).getResultCode(), shadowOf(media).getResultIntent());
        assertTrue(((StyledPlayerView) about.findViewById(R.id.player_view)).getPlayer().getPlayWhenReady());
    }

    /** Nothing in the app hosts VideoPlayerFragment; hosted with newInstance(videourl), it plays and goes full screen. */
    @Test
    public void videoPlayerFragmentPlaysAndGoesFullScreen() {
        String url = "https://edge12.stream.example/vod/103/trailer.mp4";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // newInstance carries the URL; commitNow creates the fragment's views before the player is
        // checked.
        VideoPlayerFragment fragment = VideoPlayerFragment.newInstance(url);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertPlays(host, R.id.video_view, url);

        host.findViewById(R.id.exo_fullscreen_icon).performClick();
        Intent full = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(url, full.getStringExtra("videourl"));
        ActivityMediaPlayer media = Robolectric.buildActivity(ActivityMediaPlayer.class, full).setup().get();
        media.onBackPressed();
        shadowOf(host).receiveResult(full, shadowOf(media).getResultCode(), shadowOf(media).getResultIntent());
        assertTrue(((StyledPlayerView) host.findViewById(R.id.video_view)).getPlayer().getPlayWhenReady());
    }

    // ---------------------------------------------------------------------------------------

    /** PlaybackActivity for event 140, from the French Home tab's "Décryptage" tile. */
    private static PlaybackActivity openDecryptage() {
        // The tile on the French Home row "Décryptage" opens event 140.
        return Robolectric.buildActivity(PlaybackActivity.class, fromHome("Décryptage", "DÉCRYPTAGE DU JOUR")).setup().get();
    }

    private PlaybackActivity openFromPushLink(String eventId) {
        return Robolectric.buildActivity(PlaybackActivity.class, pushLinkIntent(eventId)).setup().get();
    }

    /** The Intent the French Home tab starts for a pushed event id. */
    private Intent pushLinkIntent(String eventId) {
        // Both settings are written before MainActivity is built, because it reads them when it is
        // created.
        AppUserSetting.writelanguageSelection(context, 1);
        AppUserSetting.setHasNotificationID(context, Integer.parseInt(eventId));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-slot array holds the result, since the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> {
            // getNextStartedActivity consumes each Intent, so other started activities are dropped
            // until a PlaybackActivity Intent appears.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getClassName().equals(PlaybackActivity.class.getName())) {
                next[0] = started;
            }
            return next[0] != null;
        });
        return next[0];
    }

    private static void assertPlays(Activity activity, int playerViewId, String url) {
        // Takes the player from the StyledPlayerView with the given id and checks that it plays
        // the given URL.
        AppTestSupport.assertPlays(((StyledPlayerView) activity.findViewById(playerViewId)).getPlayer(), url);
    }
}
