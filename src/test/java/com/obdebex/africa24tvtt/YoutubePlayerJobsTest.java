package com.obdebex.africa24tvtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * ActivityYoutubePlayer (J79-J81), opened from the French Home tab's live banner (event 101, a
 * YouTube link). The YouTube player itself is the host's web renderer and loads nothing offline;
 * the screen, its counters and its comments work against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** J79, J80: the banner opens the live video's screen with its details and the stand-in's counters; full screen. */
    @Test
    public void liveBannerOpensYoutubeScreenWithDetailsAndCounters() throws Exception {
        logIn("Koffi", "Mensah");
        Intent intent = openFromBanner();
        assertEquals("https://www.youtube.com/watch?v=Yt0Live0001", intent.getStringExtra("videourl"));
        assertEquals(1, intent.getIntExtra("liveStreaming", 0));
        JSONObject stored = stats("101");
        ActivityYoutubePlayer player = Robolectric.buildActivity(ActivityYoutubePlayer.class, intent).setup().get();

        assertEquals("EN DIRECT : FORUM ÉCONOMIQUE", text(player, R.id.text_view_video_title));
        waitWithClock(() -> text(player, R.id.image_view_follow_option_title).equals(stored.getString("views")));
        assertEquals(stored.getString("likes"), text(player, R.id.video_view_option_like_title));
        assertEquals(stored.getString("postcomment"), text(player, R.id.video_view_option_comment_title));

        assertTrue(text(player, R.id.text_view_video_description).endsWith("... Plus"));
        player.findViewById(R.id.text_view_video_description).performClick();
        String sheet = texts(shownDialog(R.id.video_desc_title)).toString();
        assertTrue(sheet, sheet.contains(" Publié le "));

        // What the player UI's full-screen button does (the web UI loads nothing offline).
        ((YouTubePlayerView) player.findViewById(R.id.youtubePlayerView)).toggleFullScreen();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(View.GONE, player.findViewById(R.id.layout_video_info).getVisibility());
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertEquals(View.VISIBLE, player.findViewById(R.id.layout_video_info).getVisibility());
    }

    /** J81 registered: the like and the comment are stored and read back on a second load. */
    @Test
    public void registeredUserLikesAndCommentsTheVideo() throws Exception {
        logIn("Aminata", "Keita");
        Intent intent = openFromBanner();
        JSONObject stored = stats("101");
        String likes = String.valueOf(stored.getInt("likes") + 1);
        String comments = String.valueOf(stored.getInt("postcomment") + 1);
        ActivityYoutubePlayer player = Robolectric.buildActivity(ActivityYoutubePlayer.class, intent).setup().get();
        waitWithClock(() -> text(player, R.id.video_view_option_like_title).equals(stored.getString("likes")));
        player.findViewById(R.id.video_view_option_like).performClick();
        waitWithClock(() -> text(player, R.id.video_view_option_like_title).equals(likes));
        assertFalse(player.findViewById(R.id.video_view_option_like).isEnabled());

        Dialog sheet = openComments(player);
        RecyclerView list = sheet.findViewById(R.id.recyclerViewPostList);
        int count = list.getAdapter().getItemCount();
        ((EditText) sheet.findViewById(R.id.comment_field)).setText("En direct d'Abidjan");
        sheet.findViewById(R.id.comment_post_btn).performClick();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == count + 1);
        assertTrue(texts(sheet).contains("Aminata Keita"));

        ActivityYoutubePlayer again = Robolectric.buildActivity(ActivityYoutubePlayer.class, intent).setup().get();
        waitWithClock(() -> text(again, R.id.video_view_option_comment_title).equals(comments));
        assertEquals(likes, text(again, R.id.video_view_option_like_title));
        assertFalse(again.findViewById(R.id.video_view_option_like).isEnabled());
        assertTrue(texts(openComments(again)).contains("En direct d'Abidjan"));
    }

    // ---------------------------------------------------------------------------------------

    /** Presses play on the Home tab's live banner and returns the Intent the app starts. */
    private Intent openFromBanner() {
        AppUserSetting.writelanguageSelection(context, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView banners = main.findViewById(R.id.banner_recyclerView);
        waitWithClock(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0
                && banners.getChildCount() > 0);
        View live = null;
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (texts(banners.getChildAt(i)).contains("EN DIRECT : FORUM ÉCONOMIQUE")) {
                live = banners.getChildAt(i);
            }
        }
        live.findViewById(R.id.playBtn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityYoutubePlayer.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private Dialog openComments(ActivityYoutubePlayer player) {
        Dialog before = shownDialog(R.id.recyclerViewPostList);
        player.findViewById(R.id.video_view_option_comment).performClick();
        AppTestSupport.waitFor(() -> shownDialog(R.id.recyclerViewPostList) != before);
        return shownDialog(R.id.recyclerViewPostList);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void logIn(String firstName, String lastName) throws Exception {
        String email = "ytplayer" + System.nanoTime() + "@mail.example";
        JSONObject register = new JSONObject().put("lastname", lastName).put("fisrtname", firstName)
                .put("phonenumber", "").put("password", "secret1").put("pwd_crypted", "1").put("email", email)
                .put("countryname", "Sénégal").put("country", "SN");
        assertEquals(1, post("https://www.registry-service.example/api/a24_user_registry.php", register).getInt("success"));
        JSONObject login = post("https://www.tv-portal.example/api/a24_user_profil_connect.php",
                new JSONObject().put("userid", email).put("password", "secret1"));
        AppUserSetting.writeA24UserRegistry(context, 1);
        AppUserSetting.writeString(context, "user_loggin", email);
        AppUserSetting.writeString(context, "user_fisrtname", firstName);
        AppUserSetting.writeString(context, "user_lastname", lastName);
        AppUserSetting.writeString(context, "country_cod", "SN");
        AppUserSetting.writeString(context, "user_id", login.getJSONArray("a24user").getJSONObject(0).getString("userID"));
    }

    private static JSONObject stats(String eventId) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "https://www.api-host.example/api/a24_get_livestreamingdetails.php?postID=" + eventId).openConnection();
        return read(connection).getJSONArray("rss").getJSONObject(0);
    }

    private static JSONObject post(String address, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(connection);
    }

    private static JSONObject read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in.transferTo(buffer);
            return new JSONObject(buffer.toString("UTF-8"));
        }
    }

    /** Waits while letting the clock run, so that layout passes and the players' threads move on. */
    private static void waitWithClock(ThrowingCondition condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            try {
                if (condition.get()) {
                    return;
                }
            } catch (Exception e) {
                // Not there yet.
            }
            assertTrue("condition not met in 20 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AppTestSupport.settle(20);
        }
    }

    private interface ThrowingCondition {
        boolean get() throws Exception;
    }

    private static Dialog shownDialog(int viewId) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private static List<String> texts(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        return texts(root);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
