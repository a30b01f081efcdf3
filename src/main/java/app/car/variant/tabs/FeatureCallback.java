/*
 * Handles the car variant details reply for the feature tab. On success it closes the activity's
 * shared progress dialog and copies each feature group's name and value pairs into the fragment's
 * matching list. It then builds a FeatureAdapter over the full group list and those twelve lists.
 * FeatureAdapter reads list i for group row i, so the list order here and the adapter's argument
 * order must match. A failure or non-success reply only closes the dialog.
 */
package app.car.variant.tabs;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.fuel.adapter.FeatureAdapter;

import com.jalratro.vehiclemanager.car.CarVarianDetails.activity.CarVariantTabActivity;
import com.jalratro.vehiclemanager.car.CarVarianDetails.model.CarFeatures;
import com.jalratro.vehiclemanager.car.CarVarianDetails.model.CarVariantRoot;
import com.jalratro.vehiclemanager.fuel.model.Item;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Copies the feature groups of the variant details response, in order, into the fragment's twelve
 * lists (group i into list i) and sets the adapter. Groups after the twelfth are not copied.
 */
public class FeatureCallback implements Callback<CarVariantRoot> {

    /**
     * Supplies the twelve target lists, the RecyclerView and the adapter field.
     */
    public final CarFeatureFragment fragment;

    public FeatureCallback(CarFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CarVariantRoot> call, Response<CarVariantRoot> response) {
        if (response.isSuccessful()) {
            // progressDialog is a static field of CarVariantTabActivity and is reached without an
            // activity instance.
            CarVariantTabActivity.progressDialog.dismiss();
            ArrayList<CarFeatures> features = response.body().getDetails().getFeatures();
            // The order of this list decides which group fills which list and matches the argument
            // order FeatureAdapter expects.
            ArrayList<ArrayList<Item>> lists = new ArrayList<>(Arrays.asList(fragment.firstFeatureList,
                    fragment.secondFeatureList, fragment.thirdFeatureList, fragment.fourthFeatureList, fragment.fifthFeatureList,
                    fragment.sixthFeatureList, fragment.seventhFeatureList, fragment.eighthFeatureList, fragment.ninthFeatureList,
                    fragment.tenthFeatureList, fragment.eleventhFeatureList, fragment.twelfthFeatureList));
            // Stops at whichever runs out first. With 14 groups only i=0..11 run; with 5 groups,
            // lists 5 to 11 are left untouched.
            for (int i = 0; i < features.size() && i < lists.size(); i++) {
                ArrayList<Item> items = features.get(i).getItems();
                // A recreated view asks again, so each reply replaces the rows of the last one.
                lists.get(i).clear();
                for (int j = 0; j < items.size(); j++) {
                    // Each row is a new Item holding only name and value, so the lists never share
                    // objects with the response. fragment.item ends up pointing at the last row
                    // copied.
                    fragment.item = new Item();
                    fragment.item.setAttrName(items.get(j).getAttrName());
                    fragment.item.setAttrValue(items.get(j).getAttrValue());
                    lists.get(i).add(fragment.item);
                }
            }

            // Gets the whole features list, so groups past the twelfth still get a row, showing
            // their key only.
            fragment.adapter = new FeatureAdapter(fragment.getActivity(), features, fragment.firstFeatureList, fragment.secondFeatureList,
                    fragment.thirdFeatureList, fragment.fourthFeatureList, fragment.fifthFeatureList, fragment.sixthFeatureList,
                    fragment.seventhFeatureList, fragment.eighthFeatureList, fragment.ninthFeatureList, fragment.tenthFeatureList,
                    fragment.eleventhFeatureList, fragment.twelfthFeatureList);
            fragment.rvFeature.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            fragment.rvFeature.setAdapter(fragment.adapter);
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<CarVariantRoot> call, Throwable t) {
        // No message is shown; the dialog is only closed.
        CarVariantTabActivity.progressDialog.dismiss();
    }
}
