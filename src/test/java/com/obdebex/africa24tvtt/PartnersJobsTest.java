/*
 * Tests the AfreximBank and Africa50 partner screens, reached from Home tiles or built with the
 * Intent those tiles send. Registry value 1, written with writeA24UserRegistry, is the gate:
 * before it, a gated tile shows a bottom sheet and starts nothing; after it, the same tap starts
 * the target activity. network switches the shadow ConnectivityManager between a connected and a
 * disconnected Wi-Fi network. Building a screen while offline shows an error dialog, and clicking
 * its retry after going back online loads the rows. afreximBank and homeRowIn give the later tests
 * a built screen and a row found by its title, failing with a message when that row is absent.
 */
package com.obdebex.africa24tvtt;

import static com.obdebex.africa24tvtt.AppTestSupport.home;
import static com.obdebex.africa24tvtt.AppTestSupport.homeRow;
import static com.obdebex.africa24tvtt.AppTestSupport.item;
import static com.obdebex.africa24tvtt.AppTestSupport.next;
import static com.obdebex.africa24tvtt.AppTestSupport.rowIn;
import static com.obdebex.africa24tvtt.AppTestSupport.shows;
import static com.obdebex.africa24tvtt.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

/**
 * Partner screens: ActivityAfreximBank and ActvityPartener (Africa50),
 * started from the Home tiles that open them, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnersJobsTest {

    /**
     * The Robolectric application, used for settings, Intents and the connectivity service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The gated Home tile opens it; offline it offers a retry; once online the rows follow spotlighttype. */
    @Test
    public void afreximBankRowsAfterOfflineRetry() {
        MainActivity main = home(1);
        // The first tile of the French Home row "Afreximbank TV", whose header is the clickable
        // part.
        View tile = item(homeRow(main, "Afreximbank TV").findViewById(R.id.Child_RV), 0).findViewById(R.id.layout_header);
        tile.performClick();
        // Without the registry value the tile shows the account sheet and starts no activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertNull(shadowOf(main).getNextStartedActivity());
        // Setting the registry value lets the same tap start ActivityAfreximBank.
        AppUserSetting.writeA24UserRegistry(context, 1);
        tile.performClick();
        Intent intent = next(main, ActivityAfreximBank.class);

        // Going offline before the build makes the screen offer the " Erreur " dialog with a "
        // Réessayer " button instead of loading.
        network(false);
        ActivityAfreximBank bank = Robolectric.buildActivity(ActivityAfreximBank.class, intent).setup().get();
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals(" Erreur ", ((TextView) retry.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(" Réessayer ", ((TextView) retry.findViewById(R.id.btnYes)).getText().toString());
        // The network must be up before retry is clicked, or the retry would find it down again.
        network(true);
        retry.findViewById(R.id.btnYes).performClick();

        RecyclerView rows = bank.findViewById(R.id.Parent_recyclerView);
        // Waits for at least one row, not only an adapter, so the count check sees the loaded
        // rows.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The rows in the order the screen builds them; the fifth row has an empty title.
        String[] titles = {"Afreximbank News", "Interview", "Décryptage", "Annual Meetings", "", "CANEX", "IATF",
                "AFRICARIBBEAN TRADE AND INVESTMENT FORUM", "TRADE FINANCE SEMINAR"};
        assertEquals(titles.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) item(rows, i).findViewById(R.id.Replay_category)).getText().toString());
        }
    }

    /** A row's view all opens ActivityNewsRoom with that spotlighttype's events; its YouTube tile opens ActivityYoutubePlayer. */
    @Test
    public void afreximBankRowViewAll() {
        ActivityAfreximBank bank = afreximBank();
        // "View all" on the news row sends the heading "News" and flyerstype 0, not the row's own
        // title.
        homeRowIn(bank.findViewById(R.id.Parent_recyclerView), "Afreximbank News").findViewById(R.id.Replay_view_all).performClick();
        Intent intent = next(bank, ActivityNewsRoom.class);
        assertEquals("News", intent.getStringExtra("title"));
        assertEquals(0, intent.getIntExtra("flyerstype", -1));

        // Registering before ActivityNewsRoom is built lets its tile open the player instead of
        // the sheet.
        AppUserSetting.writeA24UserRegistry(context, 1);
        ActivityNewsRoom news = Robolectric.buildActivity(ActivityNewsRoom.class, intent).setup().get();
        RecyclerView list = news.findViewById(R.id.eventDataRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // The one event's tile carries a watch-page YouTube link, so it starts
        // ActivityYoutubePlayer with that link unchanged.
        tap(list, "Bank news: the annual report", R.id.layout_header);
        Intent youtube = next(news, ActivityYoutubePlayer.class);
        assertEquals("https://www.youtube.com/watch?v=Yt0Afrex001", youtube.getStringExtra("videourl"));
    }

    /** Tiles are gated; a category-32 YouTube link opens ActivityYoutubePlayer, an empty link PlaybackActivity. */
    @Test
    public void afreximBankTileRoutes() {
        ActivityAfreximBank bank = afreximBank();
        RecyclerView rows = bank.findViewById(R.id.Parent_recyclerView);
        RecyclerView interview = homeRowIn(rows, "Interview").findViewById(R.id.Child_RV);
        RecyclerView canex = homeRowIn(rows, "CANEX").findViewById(R.id.Child_RV);
        // Before registration the Interview tile only shows the sheet.
        tap(interview, "INTERVIEW WITH THE PRESIDENT", R.id.layout_header);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertNull(shadowOf(bank).getNextStartedActivity());

        AppUserSetting.writeA24UserRegistry(context, 1);
        tap(interview, "INTERVIEW WITH THE PRESIDENT", R.id.layout_header);
        Intent youtube = next(bank, ActivityYoutubePlayer.class);
        // A short youtu.be link is passed on as is, with "liveStreaming" 0.
        assertEquals("https://youtu.be/Yt0Afrex003", youtube.getStringExtra("videourl"));
        assertEquals(0, youtube.getIntExtra("liveStreaming", -1));

        // A tile with an empty link starts PlaybackActivity with the event, an empty heading and
        // an empty playlist.
        tap(canex, "CANEX WEEKEND", R.id.layout_header);
        Intent play = next(bank, PlaybackActivity.class);
        assertEquals("", play.getStringExtra("title"));
        assertEquals("CANEX WEEKEND", ((Event) play.getSerializableExtra("event")).getEventName());
        assertEquals(0, ((List<?>) play.getSerializableExtra("arrevent")).size());
    }

    /** The Home Africa50 tile (ungated) opens the Africa50 feed in French with the "Plus" sheet; in English, offline first, the retry loads language 2. */
    @Test
    public void partnerListInTheStoredLanguage() {
        MainActivity main = home(1);
        // The Africa50 tile is not gated: it opens ActvityPartener with no registry value written.
        item(homeRow(main, "Africa50 Impact Series").findViewById(R.id.Child_RV), 0).findViewById(R.id.layout_header).performClick();
        Intent intent = next(main, ActvityPartener.class);

        ActvityPartener french = Robolectric.buildActivity(ActvityPartener.class, intent).setup().get();
        RecyclerView list = french.findViewById(R.id.recyclerView_articles);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        // The French feed has two videos, and the header text is cut and ends with "Plus";
        // clicking it opens the sheet headed "Africa50 Impact Series".
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(item(list, 0), "Série impact"));
        TextView desc = french.findViewById(R.id.txtdesc);
        assertTrue(desc.getText().toString().startsWith("L'impact est au cœur") && desc.getText().toString().endsWith("Plus"));
        desc.performClick();
        assertEquals("Africa50 Impact Series",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.video_title)).getText().toString());

        // Language 2 is written before the second build, so that instance loads the English feed
        // after its retry.
        AppUserSetting.writelanguageSelection(context, 2);
        network(false);
        // The same Intent is reused; only the stored language and the network state differ from
        // the first build.
        ActvityPartener english = Robolectric.buildActivity(ActvityPartener.class, intent).setup().get();
        Dialog retry = ShadowDialog.getLatestDialog();
        network(true);
        retry.findViewById(R.id.btnYes).performClick();
        RecyclerView englishList = english.findViewById(R.id.recyclerView_articles);
        AppTestSupport.waitFor(() -> englishList.getAdapter() != null);
        assertEquals(2, englishList.getAdapter().getItemCount());
        assertTrue(shows(item(englishList, 0), "Impact series"));
        assertTrue(((TextView) english.findViewById(R.id.txtdesc)).getText().toString().startsWith("Impact is at the heart"));
    }

    /** Play is gated (an empty sheet); a YouTube link opens ActivityYoutubePlayer, else PlaybackActivity with the tapped last; info opens the sheet. */
    @Test
    public void partnerPlayRoutes() {
        // Built with no extras and no stored language, the screen shows the French titles checked
        // below.
        ActvityPartener partner = Robolectric.buildActivity(ActvityPartener.class,
                new Intent(context, ActvityPartener.class)).setup().get();
        RecyclerView list = partner.findViewById(R.id.recyclerView_articles);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);

        // Before registration, play shows a sheet with an empty title and starts nothing.
        tap(list, "Série impact : les routes", R.id.listvideos_header);
        Dialog empty = ShadowDialog.getLatestDialog();
        assertEquals("", ((TextView) empty.findViewById(R.id.video_title)).getText().toString());
        assertNull(shadowOf(partner).getNextStartedActivity());

        // The info control is not gated: it opens the sheet with the tapped video's title.
        tap(list, "Série impact : les routes", R.id.video_view_Desc);
        assertEquals("Série impact : les routes",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.video_title)).getText().toString());

        AppUserSetting.writeA24UserRegistry(context, 1);
        tap(list, "Série impact : l'énergie solaire", R.id.listvideos_header);
        Intent youtube = next(partner, ActivityYoutubePlayer.class);
        assertEquals("https://www.youtube.com/watch?v=Yt0Impact01", youtube.getStringExtra("videourl"));

        // A video without a YouTube link starts PlaybackActivity with both videos, with the tapped
        // one placed last at index 1.
        tap(list, "Série impact : les routes", R.id.listvideos_header);
        Intent play = next(partner, PlaybackActivity.class);
        List<Event> playlist = (List<Event>) play.getSerializableExtra("arrevent");
        assertEquals(2, playlist.size());
        assertEquals("Série impact : les routes", playlist.get(1).getEventName());
        assertEquals("", play.getStringExtra("title"));
    }

    // ---------------------------------------------------------------------------------------------

    /** ActivityAfreximBank as the Home tile starts it (no extras), once its rows are built. */
    private ActivityAfreximBank afreximBank() {
        ActivityAfreximBank bank = Robolectric.buildActivity(ActivityAfreximBank.class,
                new Intent(context, ActivityAfreximBank.class)).setup().get();
        RecyclerView rows = bank.findViewById(R.id.Parent_recyclerView);
        // Waits for at least one row, so that homeRowIn can find rows by title at once.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return bank;
    }

    private static View homeRowIn(RecyclerView rows, String title) {
        View row = rowIn(rows, title);
        // Fails with the missing title in the message instead of a NullPointerException further
        // on.
        assertNotNull("no row " + title, row);
        return row;
    }

    private void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // ShadowNetworkInfo.newInstance takes the detailed state, the Wi-Fi type, subtype 0,
        // "available" true and the state, so only the two states change with up.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }
}
