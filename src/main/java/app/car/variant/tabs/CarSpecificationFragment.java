/*
 * Hosts the specifications tab of a car variant: creating its view inflates the layout, finds the
 * recycler and sends a variant details request to SpecificationCallback. That callback sorts the
 * reply into the four lists below and builds the adapter, using item as scratch space.
 */
package app.car.variant.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fuel.adapter.SpecificationAdapter;

import com.jalratro.vehiclemanager.car.CarVarianDetails.activity.CarVariantTabActivity;
import com.jalratro.vehiclemanager.fuel.model.Item;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class CarSpecificationFragment extends Fragment {

    public View rootview;
    public RtoDetailsInterface apiInterface;
    public Item item;
    public RecyclerView specificationRecycler;
    public SpecificationAdapter adapter;

    /**
     * These four lists live as long as the fragment; SpecificationCallback refills them on each
     * reply.
     */
    public ArrayList<Item> dimensionItems = new ArrayList<>();

    public ArrayList<Item> capacityItems = new ArrayList<>();

    public ArrayList<Item> engineItems = new ArrayList<>();

    public ArrayList<Item> suspensionItems = new ArrayList<>();

    /**
     * Adds nothing beyond the base class call; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_specifications, container, false);
        apiInterface = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        specificationRecycler = rootview.findViewById(R.id.rv_specification);


        // The variant id is the static value on CarVariantTabActivity at this moment, and the
        // reply arrives after the view has been returned.
        apiInterface.getCarVariantsDetail(CarVariantTabActivity.variantId)
                .enqueue(new SpecificationCallback(this));

        return rootview;
    }
}
