/*
 * Loads the server's weather page into the screen's WebView once, on create, after setting the
 * logo and title the action bar shows.
 */
package net.zenvalia.amidroid;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class Weather extends AppCompatActivity {

    private String activityTitle = "   Météo";
    private WebView webvWeather = null;

    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weather);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.amidroid_ic_action);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(activityTitle);

        // This is the generic findViewById, so the WebView type is inferred from the field and
        // needs no cast.
        webvWeather = findViewById(R.id.webv_Weather);

        // Appending an absolute path means the base must not end in a slash; with the property
        // unset, the page comes from a fixed default host.
        webvWeather.loadUrl(System.getProperty("amidroid.server", "http://10.0.2.2") + "/amidroid/weather/weather.php");
    }
}
