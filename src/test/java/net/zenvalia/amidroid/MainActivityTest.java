/*
 * Checks that the home screen, reached through the app's launcher intent, opens the right screen
 * from both the image and the label of each of its eight tiles. While offline, the tiles of the
 * four online screens must start nothing and only show a toast. Each click's started intent is
 * read from the activity's shadow.
 */
package net.zenvalia.amidroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import net.zenvalia.amidroid.support.Support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each row holds the image id, the label id and the screen class. The offline test picks rows
     * 2 to 5 by index, so the row order matters.
     */
    private static final Object[][] TILES = {
            {R.id.imgv_Device, R.id.txtv_Device, Device.class},
            {R.id.imgv_Support, R.id.txtv_Support, Support.class},
            {R.id.imgv_Weather, R.id.txtv_Weather, Weather.class},
            {R.id.imgv_Prayer, R.id.txtv_Prayer, Prayer.class},
            {R.id.imgv_News, R.id.txtv_News, News.class},
            {R.id.imgv_Currency, R.id.txtv_Currency, Currency.class},
            {R.id.imgv_Bmi, R.id.txtv_Bmi, Bmi.class},
            {R.id.imgv_About, R.id.txtv_About, About.class},
    };

    private MainActivity launch() {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("net.zenvalia.amidroid");
        // The launcher intent comes from the manifest, so this fails if MainActivity stops being
        // the launch activity.
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, start).setup().get();
    }

    @Test
    public void eachTileImageAndLabelStartsItsScreen() {
        MainActivity activity = launch();
        assertEquals("   Amidroid Toolbox", activity.getSupportActionBar().getTitle());
        for (Object[] tile : TILES) {
            // Index 0 is the tile's image and index 1 is its label.
            for (int view = 0; view < 2; view++) {
                activity.findViewById((Integer) tile[view]).performClick();
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(((Class<?>) tile[2]).getName(), started.getComponent().getClassName());
            }
        }
    }

    @Test
    public void offlineTheOnlineTilesOnlyShowAToast() {
        MainActivity activity = launch();
        // A null active network is how the shadow reports that there is no connection.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Rows 2 to 5 are Weather, Prayer, News and Currency.
        for (int tile = 2; tile < 6; tile++) {
            for (int view = 0; view < 2; view++) {
                activity.findViewById((Integer) TILES[tile][view]).performClick();
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        }
        // Four tiles times two views, with one toast per click, gives 8.
        assertEquals(8, ShadowToast.shownToastCount());
        assertEquals("Veuillez vérifier votre connexion internet !", ShadowToast.getTextOfLatestToast());
    }
}
