/*
 * Watches the third license-number field and, once it holds four characters, clears the fourth
 * field and moves focus there, the last jump in the chain.
 */
package app.vehiclelicense.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.activity.VehicleLicenseActivity;

public class ThirdFieldWatcher implements TextWatcher {
    public final VehicleLicenseActivity activity;

    public ThirdFieldWatcher(VehicleLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Four is this part's length, and because the full text is checked, pasting five or more
        // characters leaves focus here.
        if (activity.thirdPartField.getText().toString().length() == 4) {
            activity.fourthPartField.setText("");
            activity.fourthPartField.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
