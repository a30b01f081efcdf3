/*
 * Opens a PDF uri in a viewer the user picks, as the click action of a dialog button. It builds a
 * view intent for the uri, wraps it in a chooser and starts it from the owner-detail activity, and
 * shows a toast when no app can handle it.
 */
package app.rto.owner;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.activity.RtoOwnerDetailActivity;

public class OpenPdfClickListener implements DialogInterface.OnClickListener {
    public final Uri uri;
    public final RtoOwnerDetailActivity activity;

    public OpenPdfClickListener(RtoOwnerDetailActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(this.uri, "application/pdf");
        target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // addFlags joins the read grant to the flags already set, so the chosen viewer may read
        // the uri.
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        final Intent intent = Intent.createChooser(target, "Open File");

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.activityContext,
                    "No Application available to view pdf",
                    Toast.LENGTH_LONG).show();
        }
    }
}
