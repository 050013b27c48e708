/*
 * Checks SplashScreen's two paths. With no stored language it shows the picker in the device's
 * language, and Start stores 1 for French or 2 for English, then opens MainActivity with the
 * matching home fragment and tab label. With a stored language it hides the picker and starts
 * MainActivity by itself after a delay. follow builds MainActivity from the Intent the splash
 * started and idles the main looper, so the fragments are attached before homeContent and
 * homeLabel read them.
 */
package com.obdebex.africa24tvtt;

import static com.obdebex.africa24tvtt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** SplashScreen's language picker on the first run and the splash on later runs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** Device in English: English is preselected; tapping Français then Démarrer stores 1. */
    @Test
    public void pickerOnEnglishDeviceTapFrench() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.layoutchooselanguage).getVisibility());
        // Texts are compared exactly, including the surrounding spaces they carry.
        assertEquals(" Language ", text(splash, R.id.txttitle));
        assertEquals("Welcome to ", text(splash, R.id.txtwelcome));

        splash.findViewById(R.id.layout_btn_fr).performClick();
        // Tapping a language relabels the Start button in that language at once, before anything
        // is stored.
        assertEquals("     Démarrer     ", text(splash, R.id.posttxt));
        splash.findViewById(R.id.postBtn).performClick();

        assertEquals(1, AppUserSetting.readlanguageSelection(splash));
        MainActivity main = follow(splash);
        assertTrue(homeContent(main) instanceof HomeFragment);
        assertEquals("Accueil", homeLabel(main));
    }

    /** Device in French: French is preselected; tapping English then Start stores 2. */
    @Test
    @Config(qualifiers = "fr")
    public void pickerOnFrenchDeviceTapEnglish() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(" Langue ", text(splash, R.id.txttitle));
        assertEquals("Bienvenue dans ", text(splash, R.id.txtwelcome));

        splash.findViewById(R.id.layout_btn_en).performClick();
        assertEquals("      Start       ", text(splash, R.id.posttxt));
        splash.findViewById(R.id.postBtn).performClick();

        assertEquals(2, AppUserSetting.readlanguageSelection(splash));
        MainActivity main = follow(splash);
        assertTrue(homeContent(main) instanceof EnglishFragment);
        assertEquals("Home", homeLabel(main));
    }

    /** A stored language shows the splash texts and opens MainActivity by itself after the delay. */
    @Test
    public void laterRunOpensMainByItself() {
        // Storing language 1 beforehand makes this a later run, so the picker stays hidden.
        AppUserSetting.writelanguageSelection(RuntimeEnvironment.getApplication(), 1);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.layoutchooselanguage).getVisibility());
        assertEquals("Le Meilleur endroit pour regarder Toute l’Afrique", text(splash, R.id.txtmess));
        assertEquals("Bouquet Africa 24 Premium (Live TV HD et Replay)", text(splash, R.id.appIcon));
        // Nothing has been started right after setup; the start waits on the main looper's clock.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Advancing the paused main looper by 1500 ms runs the delayed start; after it the splash
        // is finishing and its next Intent targets MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertTrue(splash.isFinishing());
        MainActivity main = follow(splash);
        assertTrue(homeContent(main) instanceof HomeFragment);
    }

    private static MainActivity follow(SplashScreen splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Fails at once if the splash started anything other than MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling runs pending fragment work, so rootLayout holds the home fragment before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Fragment homeContent(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
    }

    private static String homeLabel(MainActivity main) {
        // Item 0 of the bottom menu is the Home tab, whose title follows the chosen language.
        return ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu().getItem(0).getTitle().toString();
    }
}
