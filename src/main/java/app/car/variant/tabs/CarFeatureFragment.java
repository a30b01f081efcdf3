/*
 * Shows the features tab of a car variant. Creating its view inflates the layout, finds the list
 * and sends a variant details request whose reply goes to a FeatureCallback given this fragment.
 * The variant is read from the static CarVariantTabActivity.variantId when the request is made, so
 * that value must be set before this view is created.
 */
package app.car.variant.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fuel.adapter.FeatureAdapter;

import com.jalratro.vehiclemanager.car.CarVarianDetails.activity.CarVariantTabActivity;
import com.jalratro.vehiclemanager.fuel.model.Item;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class CarFeatureFragment extends Fragment {

    public View rootview;
    public RtoDetailsInterface apiInterface;
    public FeatureAdapter adapter;
    public Item item;

    public RecyclerView rvFeature;

    /**
     * The twelve lists are created empty with the fragment and outlive its views. Nothing in this
     * class writes to them.
     */
    public ArrayList<Item> firstFeatureList = new ArrayList<>();

    public ArrayList<Item> secondFeatureList = new ArrayList<>();

    public ArrayList<Item> thirdFeatureList = new ArrayList<>();

    public ArrayList<Item> fourthFeatureList = new ArrayList<>();

    public ArrayList<Item> fifthFeatureList = new ArrayList<>();

    public ArrayList<Item> sixthFeatureList = new ArrayList<>();

    public ArrayList<Item> seventhFeatureList = new ArrayList<>();

    public ArrayList<Item> eighthFeatureList = new ArrayList<>();

    public ArrayList<Item> ninthFeatureList = new ArrayList<>();

    public ArrayList<Item> tenthFeatureList = new ArrayList<>();

    public ArrayList<Item> eleventhFeatureList = new ArrayList<>();

    public ArrayList<Item> twelfthFeatureList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootview = inflater.inflate(R.layout.fragment_feature, container, false);
        this.apiInterface = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        this.rvFeature = this.rootview.findViewById(R.id.rv_feature);
        // The request is asynchronous, so the view is returned before any reply arrives, and the
        // fields above must already be assigned.
        this.apiInterface.getCarVariantsDetail(CarVariantTabActivity.variantId).enqueue(new FeatureCallback(this));

        return this.rootview;
    }
}
