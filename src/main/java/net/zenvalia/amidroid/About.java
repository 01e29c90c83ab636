/*
 * About screen: each contact or social link view opens its target when tapped, through an
 * ACTION_VIEW intent or, for mail, a send chooser. onCreate sets the layout and the action bar,
 * looks up each link view and attaches an anonymous click listener to it. The Facebook, Twitter
 * and Instagram listeners first ask the PackageManager whether the matching app is installed, and
 * pick an app-specific URI when it is. Otherwise they keep the web URL. Only the mail listener
 * catches a launch failure; it shows a toast instead.
 */
package net.zenvalia.amidroid;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity with no state beyond its views; all behaviour is wired up once in onCreate.
 */
public class About extends AppCompatActivity
{
    /**
     * Used as the action-bar title in onCreate; the leading spaces are part of the displayed text.
     */
    private String activityTitle = "   A Propos" ;

    /**
     * Each link view stays null until onCreate looks it up after setContentView, and is used only
     * there to attach its listener.
     */
    private TextView txtvWebAddressZenvalia = null ;
    private TextView txtvMailZenvalia = null ;
    private TextView txtvFacebookZenvalia = null ;
    private TextView txtvYoutubeZenvalia = null ;
    private TextView txtvTwitterZenvalia = null ;
    private TextView txtvInstagramZenvalia = null ;
    private TextView txtvLinkedinZenvalia = null ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_about);

        // Action Bar Part
        ActionBar actionBar = getSupportActionBar() ;
        // Shows the app logo at the left of the action bar, next to the title set from
        // activityTitle.
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        // Put again a logo on the left area
        actionBar.setLogo(R.drawable.amidroid_ic_action) ;
        actionBar.setDisplayShowTitleEnabled(true) ;
        actionBar.setTitle(activityTitle) ;

        txtvWebAddressZenvalia = findViewById(R.id.txtv_Web_Address_Zenvalia) ;

        // Tapping the web address hands the URL to whatever app handles ACTION_VIEW for https
        // links, usually a browser.
        txtvWebAddressZenvalia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { // Clic sur l'adresse web ;-)
                String urlWebAddressZenvalia = "https://www.toolbox-maker.example/" ;

                Uri uriWebAddressZenvalia = Uri.parse(urlWebAddressZenvalia);
                Intent intentWebAddressZenvalia = new Intent(Intent.ACTION_VIEW, uriWebAddressZenvalia);
                startActivity(intentWebAddressZenvalia);
            }
        });

        txtvMailZenvalia = findViewById(R.id.txtv_Mail_Zenvalia) ;

        txtvMailZenvalia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { // Clic sur l'adresse mail :)

                String[] mailAddress = { "contact@toolbox-maker.example" } ;
                String mailSubject = "Amidroid Toolbox" ;
                String mailBody = "" ;

                String mailChooserTitle = "Mail to Toolbox Maker" ;

                // ACTION_SEND with the message/rfc822 type limits the chooser to apps that accept
                // mail, which receive the recipient array, subject and empty body as extras.
                Intent intentMailZenvalia = new Intent(Intent.ACTION_SEND);

                intentMailZenvalia.setType("message/rfc822");
                intentMailZenvalia.putExtra(Intent.EXTRA_EMAIL, mailAddress);
                intentMailZenvalia.putExtra(Intent.EXTRA_SUBJECT, mailSubject);
                intentMailZenvalia.putExtra(Intent.EXTRA_TEXT, mailBody);

                // The chooser lets the user pick a mail app on every tap; if the launch throws,
                // the exception is caught and a toast reports that no mail client is installed.
                try {
                    startActivity(Intent.createChooser(intentMailZenvalia, mailChooserTitle));
                } catch (Exception e) {
                    Toast.makeText(About.this, "Aucun client Mail installé !", Toast.LENGTH_SHORT).show() ;
                }
            }
        });

        txtvFacebookZenvalia = findViewById(R.id.txtv_FacebookZenvalia) ;

        txtvFacebookZenvalia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { // Clic sur la page Facebook :)

                String urlFacebookZenvalia = "https://www.facebook.com/toolboxmaker";

                // The web URL set above is the fallback: it stays in place when the lookup throws
                // NameNotFoundException, meaning the Facebook app is not installed.
                try {
                    PackageInfo facebookInfo = getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    // Installed apps with a version code of 3002850 or more get the facewebmodal
                    // form wrapping the web URL; older ones get the page scheme.
                    if (facebookInfo.versionCode >= 3002850) { // Newer versions of Facebook
                        urlFacebookZenvalia = "fb://facewebmodal/f?href=" + "https://www.facebook.com/toolboxmaker";
                    } else {
                        urlFacebookZenvalia = "fb://page/toolboxmaker" ;
                    }

                } catch (PackageManager.NameNotFoundException ignored) {
                }

                Uri uriFacebookZenvalia = Uri.parse(urlFacebookZenvalia);
                Intent intentFacebookZenvalia = new Intent(Intent.ACTION_VIEW, uriFacebookZenvalia);

                // Launches whichever URI was chosen; with the app installed, the fb scheme routes
                // the page to it.
                startActivity(intentFacebookZenvalia);

            }
        });

        txtvYoutubeZenvalia = findViewById(R.id.txtv_YoutubeZenvalia) ;

        txtvYoutubeZenvalia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { // Clic sur la chaîne Youtube :)

                // Plain web URL with no app check; Android may still route it to an installed app
                // that claims such links.
                String urlYoutubeZenvalia = "https://www.youtube.com/channel/UC0000000000000000000000" ;

                Uri uriYoutubeZenvalia = Uri.parse(urlYoutubeZenvalia);
                Intent intentYoutubeZenvalia = new Intent(Intent.ACTION_VIEW, uriYoutubeZenvalia);

                startActivity(intentYoutubeZenvalia);
            }
        });

        txtvTwitterZenvalia = findViewById(R.id.txtv_TwitterZenvalia) ;

        txtvTwitterZenvalia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { // Clic sur le lien twitter :)

                String urlTwitterZenvalia = "https://twitter.com/toolboxmaker" ;

                // Only the success of the lookup matters; the returned PackageInfo is discarded
                // and the app scheme is used just when the app is installed.
                try { // Tentative d'ouverture de Twitter ou par le Navigateur
                    getPackageManager().getPackageInfo("com.twitter.android", 0);
                    urlTwitterZenvalia = "twitter://user?screen_name=toolboxmaker" ;
                } catch (PackageManager.NameNotFoundException ignored) {
                }

                Uri uriTwitterZenvalia = Uri.parse(urlTwitterZenvalia);
                Intent intentTwitterZenvalia = new Intent(Intent.ACTION_VIEW, uriTwitterZenvalia);

                startActivity(intentTwitterZenvalia);
            }
        });

        txtvInstagramZenvalia = findViewById(R.id.txtv_InstagramZenvalia) ;

        txtvInstagramZenvalia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { // Clic sur le lien Instagram :)

                String urlInstagramZenvalia = "https://www.instagram.com/toolboxmaker/" ;

                // When the Instagram app is found, the URL switches to the _u path form, which is
                // still an https link, so a browser can open it too.
                try { // Tentative d'ouverture de Instagram ou par le Navigateur
                    getPackageManager().getPackageInfo("com.instagram.android", 0);
                    urlInstagramZenvalia = "https://www.instagram.com/_u/toolboxmaker/" ;
                } catch (PackageManager.NameNotFoundException ignored) {
                }

                Uri uriInstagramZenvalia = Uri.parse(urlInstagramZenvalia);
                Intent intentInstagramZenvalia = new Intent(Intent.ACTION_VIEW, uriInstagramZenvalia);

                startActivity(intentInstagramZenvalia);
            }
        });

        txtvLinkedinZenvalia = findViewById(R.id.txtv_LinkedinZenvalia) ;

        txtvLinkedinZenvalia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { // Clic sur le lien Linkedin :)

                // LinkedIn link is always opened as a plain web URL, with no installed-app check.
                String urlLinkedinZenvalia = "https://www.linkedin.com/company/toolboxmaker/" ;

                Uri uriLinkedinZenvalia = Uri.parse(urlLinkedinZenvalia);
                Intent intentLinkedinZenvalia = new Intent(Intent.ACTION_VIEW, uriLinkedinZenvalia);

                startActivity(intentLinkedinZenvalia);
            }
        });
    }
}
