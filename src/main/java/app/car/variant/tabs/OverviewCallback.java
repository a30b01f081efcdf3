/*
 * Turns the overview groups of a variant details reply into one flat list of name and value rows
 * shown in the fragment's recycler. It writes straight into the fragment's public fields, so the
 * fragment must have created its view before a reply lands.
 */
package app.car.variant.tabs;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalratro.vehiclemanager.car.CarVarianDetails.activity.CarVariantTabActivity;
import com.jalratro.vehiclemanager.car.CarVarianDetails.model.CarOverview;
import com.jalratro.vehiclemanager.car.CarVarianDetails.model.CarVariantRoot;
import com.jalratro.vehiclemanager.fuel.model.Item;

import java.util.ArrayList;

import app.fuel.adapter.FuelItemAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Fills the overview tab from the variant details response. The shared progress dialog is
 * dismissed on a successful response, on an error status and on failure.
 */
public class OverviewCallback implements Callback<CarVariantRoot> {
    public final CarOverviewFragment fragment;


    public OverviewCallback(CarOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CarVariantRoot> call, Response<CarVariantRoot> response) {

        if (response.isSuccessful()) {
            this.fragment.titleView.setText("OverView");
            // The dialog is closed before the body is read, so it closes even if reading the body
            // throws.
            CarVariantTabActivity.progressDialog.dismiss();
            ArrayList<CarOverview> overviews = response.body().getDetails().getOverview();
            // A recreated view asks again, so each reply replaces the rows of the last one.
            this.fragment.items.clear();
            for (int i = 0; i < overviews.size(); i++) {

                ArrayList<Item> itemList = response.body().getDetails().getOverview().get(i).getItems();


                for (int j = 0; j < itemList.size(); j++) {
                    // Copies only name and value into a new Item rather than reusing the reply's
                    // object.
                    Item item = new Item();
                    String attrName = itemList.get(j).getAttrName();
                    String attrValue = itemList.get(j).getAttrValue();
                    item.setAttrName(attrName);
                    item.setAttrValue(attrValue);
                    this.fragment.items.add(item);
                }

                // The adapter is rebuilt after each group over the growing list. With groups of 3
                // and 2 rows it is set twice, the last time over all 5 rows. With no groups, no
                // adapter is set here.
                fragment.adapter = new FuelItemAdapter(fragment.getActivity(), fragment.items);
                fragment.overviewRecycler.setAdapter(fragment.adapter);
                fragment.overviewRecycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                fragment.overviewRecycler.setHasFixedSize(true);
            }


        } else {
            // Wraps a non-2xx reply so it takes the same path as a network failure.
            onFailure(call, new HttpException(response));
        }


    }

    @Override
    public void onFailure(Call<CarVariantRoot> call, Throwable t) {
        CarVariantTabActivity.progressDialog.dismiss();
    }
}
