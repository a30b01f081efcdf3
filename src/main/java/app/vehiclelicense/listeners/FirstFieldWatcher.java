/*
 * Watches the first license-number field and, once it holds two characters, clears the second
 * field and moves focus there, so typing flows from part to part.
 */
package app.vehiclelicense.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.activity.VehicleLicenseActivity;

public class FirstFieldWatcher implements TextWatcher {
    public final VehicleLicenseActivity activity;

    public FirstFieldWatcher(VehicleLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Checks the field's whole text rather than the change itself, so pasting exactly two
        // characters also jumps, but pasting three does not.
        if (activity.firstPartField.getText().toString().length() == 2) {
            activity.secondPartField.setText("");
            activity.secondPartField.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
