/*
 * Hosts the overview tab of a car variant and passes itself to OverviewCallback. The callback
 * reaches in through the public fields to set the title, fill items and attach the adapter to the
 * recycler.
 */
package app.car.variant.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalratro.vehiclemanager.car.CarVarianDetails.activity.CarVariantTabActivity;
import com.jalratro.vehiclemanager.fuel.model.Item;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

import app.fuel.adapter.FuelItemAdapter;

/**
 * Overview tab. It sends one request each time its view is created, and OverviewCallback refills
 * items with the results.
 */
public class CarOverviewFragment extends Fragment {

    public View rootview;
    public RtoDetailsInterface apiInterface;
    public FuelItemAdapter adapter;
    public RecyclerView overviewRecycler;
    public TextView titleView;

    /**
     * Made once per fragment instance, so rows from an earlier view stay here until the callback
     * clears them.
     */
    public ArrayList<Item> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootview = inflater.inflate(R.layout.fragment_variant_details, container, false);
        apiInterface = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);

        overviewRecycler = rootview.findViewById(R.id.rv_variantdetails);
        titleView = rootview.findViewById(R.id.tv_title);


        // The variant is whatever the static CarVariantTabActivity.variantId holds at this moment.
        // titleView and overviewRecycler are found first because the callback writes to them.
        apiInterface.getCarVariantsDetail(CarVariantTabActivity.variantId)
                .enqueue(new OverviewCallback(this));

        return rootview;
    }
}
