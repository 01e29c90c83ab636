/*
 * Checks that tapping a support entry opens a dialog with the entry's title and with its text from
 * SupportSolutions, and that the dialog's positive button closes it. Each check first taps the
 * topic to expand it, because entry rows have list positions only while their topic is expanded.
 */
package net.zenvalia.amidroid.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ExpandableListView;

import net.zenvalia.amidroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Test
    public void tappingAnEntryShowsItsSolutionAndRetourClosesIt() {
        Support support = Robolectric.buildActivity(Support.class).setup().get();
        ExpandableListView list = support.findViewById(R.id.expandListv_Support);

        // Topic and entry are zero-based positions: here, the second entry of the first topic and
        // the second entry of the third topic.
        assertTapShows(list, 0, 1, "Configuration APN internet 3G/4G");
        assertTapShows(list, 2, 1, "Sources inconnues");
    }

    private void assertTapShows(ExpandableListView list, int topic, int entry, String title) {
        // Flat positions count every visible row. The topic's position is taken before the tap,
        // and the entry's position after it, once the expansion has added the entry rows.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(topic)), topic);
        assertTrue(list.isGroupExpanded(topic));
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(topic, entry));
        list.performItemClick(null, position, entry);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle());
        assertEquals(new SupportSolutions().getSolution(topic, entry), shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the pending main-thread work, so the dismissal has finished before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
