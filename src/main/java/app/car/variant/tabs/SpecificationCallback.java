/*
 * Sorts the specification groups of a variant details reply into four row lists, one per known
 * group key. It then hands those lists, with the full group list, to a SpecificationAdapter on the
 * fragment's recycler. The four lists belong to the fragment and are cleared first, so only the
 * latest reply's rows remain. An error status and a network failure both end in onFailure, which
 * only closes the shared progress dialog.
 */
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

public class SpecificationCallback implements Callback<CarVariantRoot> {


    public final CarSpecificationFragment fragment;

    public SpecificationCallback(CarSpecificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CarVariantRoot> call, Response<CarVariantRoot> response) {

        if (response.isSuccessful()) {
            // Closing the dialog comes before reading the body, so it closes even when reading the
            // body throws.
            CarVariantTabActivity.progressDialog.dismiss();
            ArrayList<CarSpecification> specifications = response.body().getDetails().getSpecifications();
            // A recreated view asks again, so each reply replaces the rows of the last one.
            fragment.dimensionItems.clear();
            fragment.capacityItems.clear();
            fragment.engineItems.clear();
            fragment.suspensionItems.clear();
            // Example: groups keyed "Capacity " with 4 rows and "Engine & Transmission " with 6
            // rows, in either order, leave capacityItems at 4, engineItems at 6 and the other two
            // lists empty.
            for (int i = 0; i < specifications.size(); i++) {
                String key = specifications.get(i).getKey();
                // Reads the same group as specifications.get(i) again from the body.
                ArrayList<Item> items = response.body().getDetails().getSpecifications().get(i).getItems();

                // Keys are compared exactly, trailing space included, so "Dimensions & Weight"
                // without the space matches no branch. A group whose key matches none of the four
                // adds no rows here, but it is still passed to the adapter through specifications.
                if (key.equals("Dimensions & Weight ")) {
                    for (int j = 0; j < items.size(); j++) {
                        // fragment.item is reused as a scratch field. Each row is a fresh Item carrying
                        // only name and value, and after the loop fragment.item refers to the last row
                        // added.
                        fragment.item = new Item();
                        String attrName = items.get(j).getAttrName();
                        String attrValue = items.get(j).getAttrValue();
                        fragment.item.setAttrName(attrName);
                        fragment.item.setAttrValue(attrValue);
                         fragment.dimensionItems.add(fragment.item);
                    }

                }
                // The four key checks are separate ifs, not else-if. Because the four strings
                // differ, a group still lands in at most one list.
                if (key.equals("Capacity ")) {
                    for (int j = 0; j < items.size(); j++) {
                        fragment.item = new Item();
                        String attrName = items.get(j).getAttrName();
                        String attrValue = items.get(j).getAttrValue();
                        fragment.item.setAttrName(attrName);
                        fragment.item.setAttrValue(attrValue);
                         fragment.capacityItems.add(fragment.item);
                    }

                }
                if (key.equals("Engine & Transmission ")) {
                    for (int j = 0; j < items.size(); j++) {
                        fragment.item = new Item();
                        String attrName = items.get(j).getAttrName();
                        String attrValue = items.get(j).getAttrValue();
                        fragment.item.setAttrName(attrName);
                        fragment.item.setAttrValue(attrValue);
                         fragment.engineItems.add(fragment.item);
                    }

                }
                if (key.equals("Suspensions, Brakes & Steering ")) {
                    for (int j = 0; j < items.size(); j++) {
                        fragment.item = new Item();
                        String attrName = items.get(j).getAttrName();
                        String attrValue = items.get(j).getAttrValue();
                        fragment.item.setAttrName(attrName);
                        fragment.item.setAttrValue(attrValue);
                        fragment.suspensionItems.add(fragment.item);
                    }

                }

            }

            // Built once, after all groups are sorted, so the adapter sees complete lists. With an
            // empty specifications list it gets four empty lists.
            fragment.adapter = new SpecificationAdapter(fragment.getActivity(), specifications, fragment.dimensionItems, fragment.capacityItems, fragment.engineItems, fragment.suspensionItems);
            fragment.specificationRecycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            fragment.specificationRecycler.setAdapter(fragment.adapter);


        } else {
            // A non-2xx status is wrapped in HttpException and sent to onFailure, which ignores
            // the throwable.
            onFailure(call, new HttpException(response));
        }

    }

    @Override
    public void onFailure(Call<CarVariantRoot> call, Throwable t) {
        // Runs for both network errors and wrapped error statuses. The lists and adapter stay as
        // they were.
        CarVariantTabActivity.progressDialog.dismiss();
    }
}
