package app.car.variant.tabs;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.fuel.adapter.SpecificationAdapter;

import com.jalratro.vehiclemanager.car.CarVarianDetails.activity.CarVariantTabActivity;
import com.jalratro.vehiclemanager.car.CarVarianDetails.model.CarSpecification;
import com.jalratro.vehiclemanager.car.CarVarianDetails.model.CarVariantRoot;
import com.jalratro.vehiclemanager.fuel.model.Item;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Sorts the specification groups of the variant details response into four lists on the fragment,
 * choosing the list by each group's key.
 */
public class SpecificationCallback implements Callback<CarVariantRoot> {


    public final CarSpecificationFragment f;

    public SpecificationCallback(CarSpecificationFragment CarSpecificationFragment) {
        this.f = CarSpecificationFragment;
    }

    @Override
    public void onResponse(Call<CarVariantRoot> call, Response<CarVariantRoot> response) {

        if (response.isSuccessful()) {
            CarVariantTabActivity.progressDialog.dismiss();
            ArrayList<CarSpecification> cws = response.body().getDetails().getSpecifications();
            // A recreated view asks again, so each reply replaces the rows of the last one.
            f.dimensionItems.clear();
            f.capacityItems.clear();
            f.engineItems.clear();
            f.suspensionItems.clear();
            for (int i = 0; i < cws.size(); i++) {
                String key = cws.get(i).getKey();
                ArrayList<Item> items = response.body().getDetails().getSpecifications().get(i).getItems();

                // Keys are compared exactly, trailing space included, so "Dimensions & Weight"
                // without the space matches no branch. A group whose key matches none of the four
                // adds no rows here, but it is still passed to the adapter through cws.
                if (key.equals("Dimensions & Weight ")) {
                    for (int j = 0; j < items.size(); j++) {
                        // f.item is reused as a scratch field. Each row is a fresh Item carrying
                        // only name and value, and after the loop f.item refers to the last row
                        // added.
                        f.item = new Item();
                        String attrName = items.get(j).getAttrName();
                        String attrValue = items.get(j).getAttrValue();
                        f.item.setAttrName(attrName);
                        f.item.setAttrValue(attrValue);
                         f.dimensionItems.add(f.item);
                    }

                }
                if (key.equals("Capacity ")) {
                    for (int j = 0; j < items.size(); j++) {
                        f.item = new Item();
                        String attrName = items.get(j).getAttrName();
                        String attrValue = items.get(j).getAttrValue();
                        f.item.setAttrName(attrName);
                        f.item.setAttrValue(attrValue);
                         f.capacityItems.add(f.item);
                    }

                }
                if (key.equals("Engine & Transmission ")) {
                    for (int j = 0; j < items.size(); j++) {
                        f.item = new Item();
                        String attrName = items.get(j).getAttrName();
                        String attrValue = items.get(j).getAttrValue();
                        f.item.setAttrName(attrName);
                        f.item.setAttrValue(attrValue);
                         f.engineItems.add(f.item);
                    }

                }
                if (key.equals("Suspensions, Brakes & Steering ")) {
                    for (int j = 0; j < items.size(); j++) {
                        f.item = new Item();
                        String attrName = items.get(j).getAttrName();
                        String attrValue = items.get(j).getAttrValue();
                        f.item.setAttrName(attrName);
                        f.item.setAttrValue(attrValue);
                        f.suspensionItems.add(f.item);
                    }

                }

            }

            // The adapter is built once, after every group has been sorted. A response with no
            // matching keys still gives it four empty lists.
            f.adapter = new SpecificationAdapter(f.getActivity(), cws, f.dimensionItems, f.capacityItems, f.engineItems, f.suspensionItems);
            f.specificationRecycler.setLayoutManager(new LinearLayoutManager(f.getActivity()));
            f.specificationRecycler.setAdapter(f.adapter);


        } else {
            onFailure(call, new HttpException(response));
        }

    }

    @Override
    public void onFailure(Call<CarVariantRoot> call, Throwable t) {
        CarVariantTabActivity.progressDialog.dismiss();
    }
}
