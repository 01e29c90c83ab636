/*
 * Prayer-times screen: it applies the shared action bar setup and loads one server page into a
 * WebView.
 */
package net.zenvalia.amidroid;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class Prayer extends AppCompatActivity {

    private String activityTitle = "   Horaires de Prière";
    private WebView webvPrayer = null;

    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prayer);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.amidroid_ic_action);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(activityTitle);

        webvPrayer = findViewById(R.id.webv_Prayer);

        // The base address comes from the amidroid.server system property, with a fixed fallback
        // when that property is unset. The path is appended as is, so a base ending in a slash
        // gives a double slash.
        webvPrayer.loadUrl(System.getProperty("amidroid.server", "http://10.0.2.2") + "/amidroid/prayer/prayer_time.php");
    }
}
