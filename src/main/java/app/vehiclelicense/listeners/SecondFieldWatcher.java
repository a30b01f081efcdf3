/*
 * Watches the second license-number field and, once it holds two characters, clears the third
 * field and moves focus there, continuing the chain from the first field.
 */
package app.vehiclelicense.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.activity.VehicleLicenseActivity;

public class SecondFieldWatcher implements TextWatcher {
    public final VehicleLicenseActivity activity;

    public SecondFieldWatcher(VehicleLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The whole text length is tested, so only an exact length of two triggers the jump,
        // whether the characters were typed or pasted.
        if (activity.secondPartField.getText().toString().length() == 2) {
            activity.thirdPartField.setText("");
            activity.thirdPartField.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
