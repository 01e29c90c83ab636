/*
 * Drives the BMI screen as a user would: it types a height and a weight, taps compute, and reads
 * the index text and the band text, which both reset to three dots. The tests cover rounding, a
 * value that falls exactly on a band edge, the reset after an edit, and the toast for missing
 * input.
 */
package net.zenvalia.amidroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    private Bmi bmi;

    @Before
    public void open() {
        bmi = Robolectric.buildActivity(Bmi.class).setup().get();
    }

    private void compute(String height, String weight) {
        ((TextView) bmi.findViewById(R.id.etxt_Height)).setText(height);
        ((TextView) bmi.findViewById(R.id.etxt_Weight)).setText(weight);
        bmi.findViewById(R.id.btn_ComputeBmi).performClick();
    }

    private void assertResult(String index, String detail) {
        assertEquals(index, ((TextView) bmi.findViewById(R.id.txtv_Bmi)).getText().toString());
        assertEquals(detail, ((TextView) bmi.findViewById(R.id.txtv_BmiDetail)).getText().toString());
    }

    @Test
    public void showsTheRoundedIndexAndItsBandWithAnEdgeInTheUpperBand() {
        // 70 / 1.75² = 22.857…, shown as 22.86. 100 / 2² is exactly 25, shown as 25.0 and placed
        // in the upper band, so a value on the edge belongs to the higher band.
        compute("1.75", "70");
        assertResult("IMC = 22.86", "Corpulance Normale");
        compute("2", "100");
        assertResult("IMC = 25.0", "Surpoids");
    }

    @Test
    public void editingResetsTheResultAndAnEmptyOrBareSeparatorFieldComputesNothing() {
        compute("1.75", "70");
        ((TextView) bmi.findViewById(R.id.etxt_Height)).setText("1.8");
        // Editing the height alone, with no tap, has already put both texts back to the dots.
        assertResult("...", "...");
        compute("1.8", "");
        assertTrue(ShadowToast.showedToast("Veuillez entrer la Taille et le Poids !"));
        assertResult("...", "...");
        // Clears the recorded toasts, so the next showedToast check can pass only on a new toast.
        ShadowToast.reset();
        // A height made of only the decimal separator is handled like an empty field.
        compute(".", "70");
        assertTrue(ShadowToast.showedToast("Veuillez entrer la Taille et le Poids !"));
        assertResult("...", "...");
    }
}
