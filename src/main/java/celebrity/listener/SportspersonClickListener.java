/*
 * Turns a tapped row position from CelebrityAdapter into the entry at the same index of
 * Utils.sportspersonsnum and hands it to the activity's onNumberClicked. The rows shown must match
 * that array's order and length.
 */
package celebrity.listener;

import android.view.View;

import com.jalratro.vehiclemanager.celebritycar.activity.CelebrityListActivity;
import celebrity.adapter.CelebrityAdapter;
import com.jalratro.vehiclemanager.utils.Utils;

public class SportspersonClickListener implements CelebrityAdapter.CelebrityItemClickListener {
    public final CelebrityListActivity activity;
    public SportspersonClickListener(CelebrityListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCelebrityClick(View v, int position) {
        activity.onNumberClicked(Utils.sportspersonsnum[position]);

    }
}
