/*
 * Checks under Robolectric that each link on the About screen starts the intended activity. A
 * fresh About is built through setup before each test. A tap clicks a view and takes the started
 * intent from the activity's shadow, and each web link must give an ACTION_VIEW intent with an
 * exact address. The mail link must start a chooser that wraps an ACTION_SEND mail intent. Each
 * social link must change its address when its app's package is installed in the shadow package
 * manager, and for one of them the address also depends on the version code.
 */
package net.zenvalia.amidroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private About about;

    @Before
    public void open() {
        about = Robolectric.buildActivity(About.class).setup().get();
    }

    private Intent tap(int id) {
        about.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns and gives null when the click
        // started nothing, so assertViews then fails with a NullPointerException rather than an
        // assertion message.
        return shadowOf(about).getNextStartedActivity();
    }

    private void assertViews(int id, String address) {
        Intent intent = tap(id);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    private void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        // Only the shadow package manager learns of the package and About is not rebuilt, so these
        // tests pass only if About checks for the app when the link is tapped.
        shadowOf(about.getPackageManager()).installPackage(info);
    }

    @Test
    public void webAndMailLinksOpenTheirAddresses() {
        assertViews(R.id.txtv_Web_Address_Zenvalia, "https://www.toolbox-maker.example/");
        assertViews(R.id.txtv_YoutubeZenvalia, "https://www.youtube.com/channel/UC0000000000000000000000");
        assertViews(R.id.txtv_LinkedinZenvalia, "https://www.linkedin.com/company/toolboxmaker/");

        Intent chooser = tap(R.id.txtv_Mail_Zenvalia);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent in EXTRA_INTENT, so the action, type and recipient
        // are read from that intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"contact@toolbox-maker.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void socialLinksOpenTheWebWithoutTheirApp() {
        assertViews(R.id.txtv_FacebookZenvalia, "https://www.facebook.com/toolboxmaker");
        assertViews(R.id.txtv_TwitterZenvalia, "https://twitter.com/toolboxmaker");
        assertViews(R.id.txtv_InstagramZenvalia, "https://www.instagram.com/toolboxmaker/");
    }

    @Test
    public void socialLinksOpenTheirAppWhenInstalled() {
        install("com.facebook.katana", 3002850);
        install("com.twitter.android", 1);
        install("com.instagram.android", 1);
        assertViews(R.id.txtv_FacebookZenvalia, "fb://facewebmodal/f?href=https://www.facebook.com/toolboxmaker");
        assertViews(R.id.txtv_TwitterZenvalia, "twitter://user?screen_name=toolboxmaker");
        assertViews(R.id.txtv_InstagramZenvalia, "https://www.instagram.com/_u/toolboxmaker/");

        // The test relies on a second install under the same package name replacing the earlier
        // version code. 3002850 above gives the facewebmodal form, and 3002849, one less, gives
        // the page form.
        install("com.facebook.katana", 3002849);
        assertViews(R.id.txtv_FacebookZenvalia, "fb://page/toolboxmaker");
    }
}
