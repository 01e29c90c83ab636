/*
 * Checks that each of the four online screens shows its title and loads its page from the base set
 * in the amidroid.server system property. A screen builds its address when it is created, so the
 * property is set before the screens are built and cleared after each test.
 */
package net.zenvalia.amidroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineScreensTest {

    @After
    public void clearServer() {
        // System properties outlive a test, so leaving this one set would point screens in later
        // tests at the same base.
        System.clearProperty("amidroid.server");
    }

    @Test
    public void eachOnlineScreenLoadsItsPageFromTheServerSetting() {
        System.setProperty("amidroid.server", "http://127.0.0.1:8080");
        assertLoads(Prayer.class, R.id.webv_Prayer, "   Horaires de Prière", "/amidroid/prayer/prayer_time.php");
        assertLoads(Weather.class, R.id.webv_Weather, "   Météo", "/amidroid/weather/weather.php");
        assertLoads(News.class, R.id.webv_News, "   Actualités", "/amidroid/news/news.php");
        assertLoads(Currency.class, R.id.webv_Currency, "   Devises", "/amidroid/currency/currency.php");
    }

    private void assertLoads(Class<? extends AppCompatActivity> screen, int webView, String title, String page) {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, activity.getSupportActionBar().getTitle());
        // The expected address is the base with the page's path appended directly, in the same way
        // the screens build it.
        assertEquals("http://127.0.0.1:8080" + page, shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl());
    }
}
