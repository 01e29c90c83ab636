/*
 * Fills its screen with the server's news page in a WebView, after giving the action bar its logo
 * and title.
 */
package net.zenvalia.amidroid;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class News extends AppCompatActivity {

    private String activityTitle = "   Actualités";
    private WebView webvNews = null;

    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news);

        // getSupportActionBar gives null under a theme without an action bar, and the next line
        // would then throw, so this screen's theme must supply one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.amidroid_ic_action);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(activityTitle);

        webvNews = findViewById(R.id.webv_News);

        // The server base is the amidroid.server property when set, else a fixed default; the
        // tests set that property before the screen is created.
        webvNews.loadUrl(System.getProperty("amidroid.server", "http://10.0.2.2") + "/amidroid/news/news.php");
    }
}
