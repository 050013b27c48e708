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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The Home tab of MainActivity in one language (1 French, 2 English): its rows, tiles and banner as the app binds them. */
public abstract class HomeTabTestSupport {

    protected final Context ctx = RuntimeEnvironment.getApplication();
    protected MainActivity main;
    protected RecyclerView rows;
    private final int language;

    protected HomeTabTestSupport(int language) {
        this.language = language;
    }

    protected void startHome() {
        AppUserSetting.writelanguageSelection(ctx, language);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows = main.findViewById(R.id.Parent_recyclerView);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null);
        AppTestSupport.settle(200);
        // MainActivity's own start asks for the notification permission.
        shadowOf(main).clearNextStartedActivities();
    }

    /** Starts Home with a stored notification id; returns the one screen it opens by itself. */
    protected Intent startFromNotification(int eventId) {
        AppUserSetting.setHasNotificationID(ctx, eventId);
        AppUserSetting.writelanguageSelection(ctx, language);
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
        return played.get(0);
    }

    /**
     * Pull-to-refresh: drags the list down from its top and lets go; the spinner's end hands over to
     * the listener the fragment set (the spinner animation runs only when drawn, so it is done here).
     * Returns once the new rows are in.
     */
    protected void pullToRefresh() {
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
    }

    protected List<String> titles() {
        layOut(rows, 720, 60000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            out.add(((TextView) row.findViewById(R.id.Replay_category)).getText().toString());
        }
        return out;
    }

    /** The row view whose header shows this title (the first one). */
    protected View row(String title) {
        int i = titles().indexOf(title);
        assertTrue("row " + title, i >= 0);
        return rows.getLayoutManager().findViewByPosition(i);
    }

    /** The tile at this position of the row, as its adapter bound it. */
    protected static View tile(View row, int pos) {
        RecyclerView child = row.findViewById(R.id.Child_RV);
        layOut(child, 60000, 1200);
        return child.getLayoutManager().findViewByPosition(pos);
    }

    protected void tap(String title, int pos) {
        tap(row(title), pos);
    }

    protected static void tap(View row, int pos) {
        tile(row, pos).findViewById(R.id.layout_header).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The banner slide at this position, as BannerViewAdapter bound it. */
    protected View banner(int pos) {
        RecyclerView banner = main.findViewById(R.id.banner_recyclerView);
        banner.scrollToPosition(pos);
        layOut(banner, 720, 1200);
        return banner.getLayoutManager().findViewByPosition(pos);
    }

    protected void viewAll(String title) {
        row(title).findViewById(R.id.Replay_view_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    protected static String component(Intent i) {
        return i.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    protected static List<String> ids(Intent i) {
        List<String> out = new ArrayList<>();
        for (Event e : (ArrayList<Event>) i.getSerializableExtra("arrevent")) {
            out.add(e.getEventID());
        }
        return out;
    }

    protected static String eventId(Intent i) {
        return ((Event) i.getSerializableExtra("event")).getEventID();
    }

    /** An unregistered tap shows the account sheet, whose Login button opens LoginActivity. */
    protected void assertAccountSheet() {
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
    protected void register() {
        AppUserSetting.writeA24UserRegistry(ctx, 1);
    }
}
