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

    public final CarFeatureFragment f;

    public FeatureCallback(CarFeatureFragment CarFeatureFragment) {
        this.f = CarFeatureFragment;
    }

    @Override
    public void onResponse(Call<CarVariantRoot> call, Response<CarVariantRoot> response) {
        if (response.isSuccessful()) {
            CarVariantTabActivity.progressDialog.dismiss();
            ArrayList<CarFeatures> cwf = response.body().getDetails().getFeatures();
            ArrayList<ArrayList<Item>> lists = new ArrayList<>(Arrays.asList(f.firstFeatureList,
                    f.secondFeatureList, f.thirdFeatureList, f.fourthFeatureList, f.fifthFeatureList,
                    f.sixthFeatureList, f.seventhFeatureList, f.eighthFeatureList, f.ninthFeatureList,
                    f.tenthFeatureList, f.eleventhFeatureList, f.twelfthFeatureList));
            for (int i = 0; i < cwf.size() && i < lists.size(); i++) {
                ArrayList<Item> items = cwf.get(i).getItems();
                // A recreated view asks again, so each reply replaces the rows of the last one.
                lists.get(i).clear();
                for (int j = 0; j < items.size(); j++) {
                    f.item = new Item();
                    f.item.setAttrName(items.get(j).getAttrName());
                    f.item.setAttrValue(items.get(j).getAttrValue());
                    lists.get(i).add(f.item);
                }
            }

            f.adapter = new FeatureAdapter(f.getActivity(), cwf, f.firstFeatureList, f.secondFeatureList,
                    f.thirdFeatureList, f.fourthFeatureList, f.fifthFeatureList, f.sixthFeatureList,
                    f.seventhFeatureList, f.eighthFeatureList, f.ninthFeatureList, f.tenthFeatureList,
                    f.eleventhFeatureList, f.twelfthFeatureList);
            f.rvFeature.setLayoutManager(new LinearLayoutManager(f.getActivity()));
            f.rvFeature.setAdapter(f.adapter);
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<CarVariantRoot> call, Throwable t) {
        CarVariantTabActivity.progressDialog.dismiss();
    }
}
