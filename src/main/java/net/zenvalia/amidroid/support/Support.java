/*
 * Android help screen: an expandable list of eight topics, each opening into questions, where
 * tapping a question shows its answer in a dialog. prepareListDataParentChild builds the ordered
 * topic list and a map from each topic title to its questions, and the adapter reads both. The
 * child click listener turns the tapped group and child positions back into the question title and
 * asks SupportSolutions for the message. One AlertDialog.Builder, set up once in onCreate, serves
 * every dialog, with its title and message replaced before each show.
 */
package net.zenvalia.amidroid.support;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.zenvalia.amidroid.R;

public class Support extends AppCompatActivity {

    private String activityTitle = "   Support Android";

    private MyExpandableListAdapter myExpandableListAdapter = null;
    private ExpandableListView expandListvSupport = null;
    /**
     * Topic titles in display order; a group position is an index into this list.
     */
    private List<String> listDataParent = null;
    /**
     * Keyed by topic title, so every title must be unique, or a later put replaces an earlier
     * question list.
     */
    private HashMap<String, List<String>> listDataChild = null;

    private AlertDialog.Builder dialogBox = null;
    private SupportSolutions supportSolutions = null;

    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_support);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.amidroid_ic_action);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(activityTitle);

        // Support ExpandableList
        expandListvSupport = findViewById(R.id.expandListv_Support);

        // Must run before the adapter is built, since the adapter is given both collections.
        prepareListDataParentChild();

        myExpandableListAdapter = new MyExpandableListAdapter(this, listDataParent, listDataChild);
        expandListvSupport.setAdapter(myExpandableListAdapter);
        expandListvSupport.setOnChildClickListener(expandListvChildClickListener);

        // AlertDialog
        supportSolutions = new SupportSolutions();

        // The child click listener is attached above, but it only runs on a tap after onCreate
        // returns, so by then the builder is set.
        dialogBox = new AlertDialog.Builder(this);
        dialogBox.setIcon(android.R.drawable.ic_dialog_info);
        dialogBox.setCancelable(true);
        dialogBox.setPositiveButton("Retour", dialogBoxListener);
    }


    // Listener sur les Child de la Exandable List View
    private ExpandableListView.OnChildClickListener expandListvChildClickListener = new ExpandableListView.OnChildClickListener(){

        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id){

            // Positions map back to text: group 0, child 1 gives the list for "Réseau et Internet"
            // and its second entry, "Configuration APN internet 3G/4G". The same two positions go
            // to getSolution, so its answers must follow the order used in
            // prepareListDataParentChild.
            dialogBox.setTitle(listDataChild.get(listDataParent.get(groupPosition)).get(childPosition));
            dialogBox.setMessage(supportSolutions.getSolution(groupPosition, childPosition));
            // show builds a new dialog from the builder's current settings, so each tap gets the
            // title and message just set.
            dialogBox.show();

            // Returning false tells the list view the click was not handled here.
            return false;
        }
    };



    private void prepareListDataParentChild(){

        listDataParent = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        listDataParent.add("Réseau et Internet");
        listDataParent.add("Comptes");
        listDataParent.add("Sécurité");
        listDataParent.add("Connectivité");
        listDataParent.add("Appareil Photo");
        listDataParent.add("Langue et Clavier");
        listDataParent.add("Sauvegarde et Réinitialisation");
        listDataParent.add("Autres Conseils Pratiques");

        List<String> reseauInternet = new ArrayList<String>();
        reseauInternet.add("Activation Internet 3G/4G");
        reseauInternet.add("Configuration APN internet 3G/4G");
        reseauInternet.add("Partage de connexion internet");
        reseauInternet.add("Codes Pratiques Tunisie Telecom");
        reseauInternet.add("Codes Pratiques Ooredoo TN");
        reseauInternet.add("Codes Pratiques Orange TN");

        List<String> comptes = new ArrayList<String>();
        comptes.add("Ajout Compte Google/Gmail");
        comptes.add("Play Store");
        comptes.add("Sauvegarde des Contacts sur Compte Google");

        List<String> securite = new ArrayList<String>();
        securite.add("Antivirus");
        securite.add("Sources inconnues");
        securite.add("Auto-start Management");
        securite.add("App permissions");

        List<String> connectivite = new ArrayList<String>();
        connectivite.add("Bluetooth");
        connectivite.add("Localisation GPS");

        List<String> appareilPhoto = new ArrayList<String>();
        appareilPhoto.add("Qualité Image/Vidéo");
        appareilPhoto.add("Réinitaliser les paramètres");

        List<String> langueClavier = new ArrayList<String>();
        langueClavier.add("Langue de l'Appareil");
        langueClavier.add("Langues du Clavier");

        List<String> sauvegardeReinitialisation = new ArrayList<String>();
        sauvegardeReinitialisation.add("Sauvegarde des données");
        sauvegardeReinitialisation.add("Backup des données sauvegardées");
        sauvegardeReinitialisation.add("Réinitialiser l'appareil");

        List<String> autresConseils = new ArrayList<String>();
        autresConseils.add("Arrêt des Applications arrière-plan");
        autresConseils.add("Charge/Autonomie Batterie");

        // Topics are linked to questions by index: titles 0 to 7 get lists of 6, 3, 4, 2, 2, 2, 3
        // and 2 questions. These sizes bound the childPosition values the click listener can
        // receive.
        listDataChild.put(listDataParent.get(0), reseauInternet);
        listDataChild.put(listDataParent.get(1), comptes);
        listDataChild.put(listDataParent.get(2), securite);
        listDataChild.put(listDataParent.get(3), connectivite);
        listDataChild.put(listDataParent.get(4), appareilPhoto);
        listDataChild.put(listDataParent.get(5), langueClavier);
        listDataChild.put(listDataParent.get(6), sauvegardeReinitialisation);
        listDataChild.put(listDataParent.get(7), autresConseils);
    }


    private DialogInterface.OnClickListener dialogBoxListener = new DialogInterface.OnClickListener(){

        public void onClick(DialogInterface dialog, int which){
            // Only the "Retour" button is set, so only its clicks arrive here. cancel closes the
            // dialog, which back press or an outside tap can also do because setCancelable(true)
            // is set.
            if(which == DialogInterface.BUTTON_POSITIVE)
                dialog.cancel();
        }
    };


}
