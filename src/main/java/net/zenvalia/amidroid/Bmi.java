package net.zenvalia.amidroid;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Body mass index screen. It reads two numbers, shows the result rounded to two decimals and shows
 * the label from bmiDetail.
 */
public class Bmi extends AppCompatActivity {
    private String activityTitle = "   Calcul de l'IMC";

    private EditText etxtHeight = null ;
    private EditText etxtWeight = null ;
    private Button   btnComputeBmi = null ;
    private TextView txtvBmi = null ;
    private TextView txtvBmiDetail = null ;

    private View.OnClickListener btnComputeBmiListener = new View.OnClickListener() {
        public void onClick(View v) { // Clic pour le Calcul de l'IMC :)

            float bmi = 0 ;
            float height = 0 ;
            float weight    = 0 ;
            // Empty fields, or a field that is not a number, leave weight at 0. The check below then
            // also fails, so its toast follows this one.
            if( !etxtHeight.getText().toString().isEmpty() && !etxtWeight.getText().toString().isEmpty() ) {
                try {
                    height = Float.valueOf(etxtHeight.getText().toString()) ;
                    weight = Float.valueOf(etxtWeight.getText().toString()) ;
                } catch (NumberFormatException e) { // Un "." seul n'est pas un nombre
                    Toast.makeText(Bmi.this, "Veuillez entrer la Taille et le Poids !", Toast.LENGTH_SHORT).show() ;
                }
            } else {
                Toast.makeText(Bmi.this, "Veuillez entrer la Taille et le Poids !", Toast.LENGTH_SHORT).show() ;
            }

            // A zero in either field skips the division, so a zero height never reaches it.
            if( height != 0 && weight != 0 ) {
                // Calcul IMC :
                bmi = weight / (height * height);
                // Arrondi à deux décimales...
                bmi = Math.round(bmi * 100) / 100.0F;

                txtvBmi.setText("IMC = " + bmi);
                txtvBmiDetail.setText(bmiDetail(bmi));
            } else {
                Toast.makeText(Bmi.this, "Taille et Poids doivent être différents de 0 !", Toast.LENGTH_SHORT).show();
            }
        }
    };

    // On va attacher un TextWatcher qui va remettre un message d'invite de calcul dans l'IMC et ses détails
    // si l'utilisateur modifie la TAille ou le Poids pour lui indiquer de repasser l'IMC
    // permet d'éviter d'indiquer le détail d'un IMC existant avec une fausse taille/poids
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            txtvBmi.setText("...") ;
            txtvBmiDetail.setText("...") ;
        }

        @Override
        public void afterTextChanged(Editable s) {}
    } ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);

        // Action Bar Part
        ActionBar actionBar = getSupportActionBar() ;
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        // Put a logo on the left area
        actionBar.setLogo(R.drawable.amidroid_ic_action) ;
        actionBar.setDisplayShowTitleEnabled(true) ;
        actionBar.setTitle(activityTitle) ;

        // Binding
        etxtHeight = findViewById(R.id.etxt_Height) ;
        // Both fields share one watcher, since it ignores which text changed.
        etxtHeight.addTextChangedListener(textWatcher);
        etxtWeight = findViewById(R.id.etxt_Weight) ;
        etxtWeight.addTextChangedListener(textWatcher);
        btnComputeBmi = findViewById(R.id.btn_ComputeBmi) ;
        btnComputeBmi.setOnClickListener(btnComputeBmiListener);
        // The watcher writes to txtvBmi and txtvBmiDetail, so these must be bound before any edit
        // is delivered.
        txtvBmi = findViewById(R.id.txtv_Bmi) ;
        txtvBmiDetail = findViewById(R.id.txtv_BmiDetail) ;
    }

    /**
     * The bands are contiguous and half-open: each lower bound is inclusive and each upper bound
     * exclusive. For example, 25.0 is "Surpoids". A NaN matches no branch and returns the empty
     * string.
     */
    private String bmiDetail (float bmi) {
        String detailBmi = "" ;

        if (bmi < 16.5f ) {
            detailBmi = "Famine";
        } else if (bmi >= 16.5f && bmi < 18.5f) {
            detailBmi = "Maigreur";
        } else if (bmi >= 18.5f && bmi < 25) {
            detailBmi = "Corpulance Normale";
        } else if (bmi >= 25 && bmi < 30) {
            detailBmi = "Surpoids";
        } else if (bmi >= 30 && bmi < 35) {
            detailBmi = "Obésité Modérée";
        } else if (bmi >= 35 && bmi < 40) {
            detailBmi = "Obésité Sévère";
        } else if (bmi >= 40) {
            detailBmi = "Obésité Morbide/Massive";
        }
        return detailBmi ;
    }


}
