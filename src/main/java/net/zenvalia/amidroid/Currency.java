/*
 * Shows the server's currency page in a WebView, under an action bar that carries the app logo and
 * a fixed title; the screen's content is only what the loaded page contains.
 */
package net.zenvalia.amidroid;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class Currency extends AppCompatActivity {

    private String activityTitle = "   Devises";
    private WebView webvCurrency = null;

    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_currency);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.amidroid_ic_action);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(activityTitle);

        webvCurrency = findViewById(R.id.webv_Currency);

        // The base is read on every create, from the amidroid.server system property or else a
        // fixed default. The path brings its own leading slash, so a base that ends in a slash
        // gives a double slash.
        webvCurrency.loadUrl(System.getProperty("amidroid.server", "http://10.0.2.2") + "/amidroid/currency/currency.php");
    }
}
