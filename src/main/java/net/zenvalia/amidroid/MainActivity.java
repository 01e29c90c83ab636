/*
 * Home screen that sends the user to each tool of the app. For each tool, onCreate finds an icon
 * and a label in the layout and gives both the same listener, so a tap on either opens the same
 * screen. The weather, prayer, news and currency listeners first call isConnectedToInternet; when
 * it returns false they stay here and call checkInternetConnectionToast. Device, support, BMI and
 * about open without that check. The listener fields are built when the activity object is
 * constructed, so they exist before onCreate attaches them.
 */
package net.zenvalia.amidroid;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import net.zenvalia.amidroid.support.Support;

public class MainActivity extends AppCompatActivity {

    /**
     * The leading spaces are part of the shown title and set the text apart from the logo that
     * onCreate puts in the action bar.
     */
    private String activityTitle = "   Amidroid Toolbox";

    /**
     * These stay null until onCreate has inflated the layout and looked them up, so nothing may
     * use them before that.
     */
    private ImageView imgvDevice = null;
    private  TextView txtvDevice = null;
    private ImageView imgvSupport = null;
    private  TextView txtvSupport = null;
    private  ImageView imgvWeather = null;
    private  TextView txtvWeather = null;
    private ImageView imgvPrayer = null;
    private TextView txtvPrayer = null;
    private ImageView imgvNews = null;
    private TextView txtvNews = null;
    private ImageView imgvCurrency = null;
    private TextView txtvCurrency = null;
    private ImageView imgvBmi = null;
    private TextView txtvBmi = null;
    private ImageView imgvAbout = null;
    private TextView txtvAbout = null;


    /**
     * Needs no network check, like the support, BMI and about listeners, so the screen opens even
     * offline.
     */
    private View.OnClickListener deviceClickListener = new View.OnClickListener(){
        public void onClick(View v){
            Intent deviceIntent = new Intent(MainActivity.this, Device.class);
            startActivity(deviceIntent);
        }
    };

    private View.OnClickListener supportClickListener = new View.OnClickListener(){
        public void onClick(View v) {
            Intent supportIntent = new Intent(MainActivity.this, Support.class);
            startActivity(supportIntent);
        }
    };

    /**
     * Connectivity is read at tap time, not once at startup, so a connection lost or regained
     * after launch counts on the next tap.
     */
    private View.OnClickListener weatherClickListener = new View.OnClickListener(){
        public void onClick(View v){

            if(isConnectedToInternet()){
                Intent weatherIntent = new Intent(MainActivity.this, Weather.class);
                startActivity(weatherIntent);
            }
            else{
                checkInternetConnectionToast();
            }
        }
    };

    private View.OnClickListener prayerClickListener = new View.OnClickListener(){
        public void onClick(View v){

            if(isConnectedToInternet()){
                Intent prayerIntent = new Intent(MainActivity.this, Prayer.class);
                startActivity(prayerIntent);
            }
            else{
                checkInternetConnectionToast();
            }
        }
    };

    private View.OnClickListener newsClickListener = new View.OnClickListener(){
        public void onClick(View v){

            if(isConnectedToInternet()){
                Intent newsIntent = new Intent(MainActivity.this, News.class);
                startActivity(newsIntent);
            }
            else{
                checkInternetConnectionToast();
            }
        }
    };

    private View.OnClickListener currencyClickListener = new View.OnClickListener(){
        public void onClick(View v){

            if(isConnectedToInternet()){
                Intent currencyIntent = new Intent(MainActivity.this, Currency.class);
                startActivity(currencyIntent);
            }
            else{
                checkInternetConnectionToast();
            }
        }
    };

    private View.OnClickListener bmiClickListener = new View.OnClickListener(){
        public void onClick(View v){
                Intent bmiIntent = new Intent(MainActivity.this, Bmi.class);
                startActivity(bmiIntent);
        }
    };

    private View.OnClickListener aboutClickListener = new View.OnClickListener(){
        public void onClick(View v){
                Intent aboutIntent = new Intent(MainActivity.this, About.class);
                startActivity(aboutIntent);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below, because they search the inflated layout;
        // without it they return null and the setOnClickListener calls throw.
        setContentView(R.layout.activity_main);

        // Prayer and Support repeat this same action bar setup, so every screen shows the logo and
        // the padded title in the same way.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.amidroid_ic_action);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(activityTitle);

        imgvDevice = findViewById(R.id.imgv_Device);
        txtvDevice = findViewById(R.id.txtv_Device);

        // Icon and label share one listener instance, so changing where a tool leads means
        // changing only its listener field.
        imgvDevice.setOnClickListener(deviceClickListener);
        txtvDevice.setOnClickListener(deviceClickListener);

        imgvSupport = findViewById(R.id.imgv_Support);
        txtvSupport = findViewById(R.id.txtv_Support);

        imgvSupport.setOnClickListener(supportClickListener);
        txtvSupport.setOnClickListener(supportClickListener);

        imgvWeather = findViewById(R.id.imgv_Weather);
        txtvWeather = findViewById(R.id.txtv_Weather);

        imgvWeather.setOnClickListener(weatherClickListener);
        txtvWeather.setOnClickListener(weatherClickListener);

        imgvPrayer = findViewById(R.id.imgv_Prayer);
        txtvPrayer = findViewById(R.id.txtv_Prayer);

        imgvPrayer.setOnClickListener(prayerClickListener);
        txtvPrayer.setOnClickListener(prayerClickListener);

        imgvNews = findViewById(R.id.imgv_News);
        txtvNews = findViewById(R.id.txtv_News);

        imgvNews.setOnClickListener(newsClickListener);
        txtvNews.setOnClickListener(newsClickListener);

        imgvCurrency = findViewById(R.id.imgv_Currency);
        txtvCurrency = findViewById(R.id.txtv_Currency);

        imgvCurrency.setOnClickListener(currencyClickListener);
        txtvCurrency.setOnClickListener(currencyClickListener);

        imgvBmi = findViewById(R.id.imgv_Bmi);
        txtvBmi = findViewById(R.id.txtv_Bmi);

        imgvBmi.setOnClickListener(bmiClickListener);
        txtvBmi.setOnClickListener(bmiClickListener);

        imgvAbout = findViewById(R.id.imgv_About);
        txtvAbout = findViewById(R.id.txtv_About);

        imgvAbout.setOnClickListener(aboutClickListener);
        txtvAbout.setOnClickListener(aboutClickListener);


    }






    // Méthode qui vérifie la connexion internet du périphérique & Retourne valeur boolénne
    public boolean isConnectedToInternet()
    {
        // getActiveNetworkInfo returns null when no network is active, and the null test below
        // turns that into false.
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // isConnectedOrConnecting also accepts a network that is still coming up, so a tap during
        // connection setup already opens the online screen. It reports only a network link, not
        // that any server answers.
        boolean isConnected = (networkInfo != null && networkInfo.isConnectedOrConnecting());

        return isConnected;
    }

    // Méthode qui affiche une notification Toast si le périphérique n'est pas connecté à internet
    public void checkInternetConnectionToast()
    {
        // runOnUiThread runs the action at once when called on the UI thread, as it is from the
        // click listeners here, and otherwise posts it there, so background threads may call this
        // method too.
        runOnUiThread(new Runnable(){
            public void run(){
                Toast.makeText(MainActivity.this, "Veuillez vérifier votre connexion internet !", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
