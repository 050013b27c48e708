package com.obdebex.africa24tvtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: waiting for the stand-in server's replies (which Volley and Picasso hand to
 * the main looper), working the app's forms and lists, and a user registered on the stand-in.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 20 s");
            }
            pause();
        }
    }

    /** Gives background replies a moment, then runs what they posted to the main looper. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** MainActivity (what SplashScreen starts) in the given language; homeRow waits for its rows. */
    public static MainActivity home(int language) {
        AppUserSetting.writelanguageSelection(RuntimeEnvironment.getApplication(), language);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void layOut(View v, int width, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, width, height);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    public static void set(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Presses a button of an AlertDialog; its handler runs on the main looper. */
    public static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits for the dialog that the stand-in's answer brings (past the progress dialog). */
    public static Dialog submit(Activity activity, int button) {
        int before = ShadowDialog.getShownDialogs().size();
        click(activity, button);
        waitFor(() -> ShadowDialog.getShownDialogs().size() > before + 1
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the app's country picker from the host's country row and picks the first match of the query. */
    public static void pickCountry(Activity host, String query) {
        host.findViewById(R.id.country_rly).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        CountryCodeDialog dialog = Robolectric.buildActivity(CountryCodeDialog.class, pick).setup().get();
        ((EditText) dialog.findViewById(R.id.search_edt)).setText(query);
        ((ListView) dialog.findViewById(R.id.country_dialog_lv)).performItemClick(null, 0, 0);
        shadowOf(host).receiveResult(pick, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    /** Fills the registration form and picks Senegal in the app's country picker. */
    public static void fillRegister(ActivityUserRegister register, String name, String firstName, String email,
                                    String password, String confirm) {
        set(register, R.id.ednursename, name);
        set(register, R.id.eduserfisrtname, firstName);
        set(register, R.id.ednurseemail, email);
        set(register, R.id.ednursePassword, password);
        set(register, R.id.ednurseRepeatPassword, confirm);
        pickCountry(register, "+221");
    }

    /** The list item's view, built and bound by the list's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View item(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Clicks the view with that id in the first item showing the text. */
    public static void tap(RecyclerView list, String text, int id) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View view = item(list, i);
            if (shows(view, text)) {
                view.findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item shows " + text);
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The next Intent the activity started, which must open this screen. */
    public static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The Home row with this title, once the rows are built; drops what MainActivity started by itself. */
    public static View homeRow(MainActivity main, String title) {
        View[] row = new View[1];
        waitFor(() -> {
            RecyclerView rows = main.findViewById(R.id.Parent_recyclerView);
            row[0] = rows == null || rows.getAdapter() == null ? null : rowIn(rows, title);
            return row[0] != null;
        });
        shadowOf(main).clearNextStartedActivities();
        return row[0];
    }

    /** Taps the tile showing this text in the French Home row with that title, registered as the tiles ask; returns what it starts. */
    public static Intent fromHome(String row, String tile) {
        AppUserSetting.writeA24UserRegistry(RuntimeEnvironment.getApplication(), 1);
        MainActivity main = home(1);
        tap(homeRow(main, row).findViewById(R.id.Child_RV), tile, R.id.layout_header);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The first row of the list whose header shows this title, or null. */
    public static View rowIn(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View r = item(rows, i);
            if (title.equals(((TextView) r.findViewById(R.id.Replay_category)).getText().toString())) {
                return r;
            }
        }
        return null;
    }

    /** Registers and logs in on the stand-in, then writes the prefs that the register and login screens write. */
    public static void registerAndLogIn(Context context, String firstName) throws Exception {
        registerAndLogIn(context, firstName, "Test");
    }

    public static void registerAndLogIn(Context context, String firstName, String lastName) throws Exception {
        String email = registerElsewhere(firstName, lastName);
        JSONObject login = post("https://www.tv-portal.example/api/a24_user_profil_connect.php",
                new JSONObject().put("userid", email).put("password", "secret1"));
        AppUserSetting.writeString(context, "user_loggin", email);
        AppUserSetting.writeString(context, "user_fisrtname", firstName);
        AppUserSetting.writeString(context, "user_lastname", lastName);
        AppUserSetting.writeString(context, "country_cod", "SN");
        AppUserSetting.writeString(context, "user_id", login.getJSONArray("a24user").getJSONObject(0).getString("userID"));
        AppUserSetting.writeA24UserRegistry(context, 1);
    }

    /** Registers a user on the stand-in only, as from another phone; returns the e-mail. The password is "secret1". */
    public static String registerElsewhere(String firstName, String lastName) throws Exception {
        String email = firstName.toLowerCase() + System.nanoTime() + "@mail.example";
        post("https://www.registry-service.example/api/a24_user_registry.php", new JSONObject()
                .put("lastname", lastName).put("fisrtname", firstName).put("phonenumber", "").put("password", "secret1")
                .put("pwd_crypted", "1").put("email", email).put("countryname", "Sénégal").put("country", "SN"));
        return email;
    }

    /** MainActivity as SplashScreen starts it, with the Settings tab picked in its bottom bar. */
    public static MainActivity openSettings() {
        MainActivity main = home(1);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.settingItem);
        shadowOf(Looper.getMainLooper()).idle();
        // Drops what MainActivity started by itself.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** A guest opens "Mon compte" on MainActivity's Settings tab: the login screen it starts. */
    public static LoginActivity openLoginFromSettings() {
        MainActivity main = openSettings();
        click(main, R.id.layoutprofil);
        return Robolectric.buildActivity(LoginActivity.class, next(main, LoginActivity.class)).setup().get();
    }

    /** The e-mail that the stand-in stored with this push token at registration, read from its database; null if none. */
    public static String tokenOwner(String token) {
        String path = new File("target/stub/server.db").getAbsolutePath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT email FROM push_tokens WHERE token = ? AND service = 'fcm2'",
                     new String[] {token})) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    /** The stand-in's stored counters of an event: the first "rss" entry at that address. */
    public static JSONObject stats(String address) throws Exception {
        return read((HttpURLConnection) new URL(address).openConnection()).getJSONArray("rss").getJSONObject(0);
    }

    private static JSONObject post(String url, JSONObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject reply = read(http);
        assertEquals(1, reply.getInt("success"));
        return reply;
    }

    private static JSONObject read(HttpURLConnection http) throws Exception {
        try (InputStream in = http.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }

    /** Like waitFor, but lets the clock run so that layout passes and the players' threads move on. */
    public static void waitWithClock(ThrowingCondition condition) {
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
            settle(20);
        }
    }

    public interface ThrowingCondition {
        boolean get() throws Exception;
    }

    /** The player got the URL, reached STATE_READY on the stand-in's media and plays: its position moves on. */
    public static void assertPlays(Player player, String url) {
        assertNotNull(player);
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
        waitWithClock(() -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying());
        long position = player.getCurrentPosition();
        waitWithClock(() -> player.getCurrentPosition() > position);
        assertNull(player.getPlayerError());
    }

    /** The latest shown dialog holding a view with this id (players' retries keep opening progress dialogs). */
    public static Dialog shownDialog(int viewId) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Clicks a comment button and returns the comment sheet it opens, laid out. */
    public static Dialog openComments(View button) {
        Dialog before = shownDialog(R.id.recyclerViewPostList);
        button.performClick();
        waitFor(() -> shownDialog(R.id.recyclerViewPostList) != before);
        Dialog sheet = shownDialog(R.id.recyclerViewPostList);
        layOut(sheet.getWindow().getDecorView());
        return sheet;
    }

    /** Lays the view out 720 wide and as tall as its content, up to 1280. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
    }

    public static List<String> texts(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        layOut(root);
        return texts(root);
    }

    public static List<String> texts(View view) {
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
