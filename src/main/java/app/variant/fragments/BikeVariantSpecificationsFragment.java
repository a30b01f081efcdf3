package app.variant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalratro.vehiclemanager.bike.BikeVariantDetails.activity.BikeVariantTabActivity;
import com.jalratro.vehiclemanager.fuel.model.Item;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * Specifications tab page. It has no header view, and its request is the one whose callback closes
 * the activity's progress dialog.
 */
public class BikeVariantSpecificationsFragment extends Fragment {

    public View rootView;

    // Type definition for the retrofit apiservice interface which will be used to make api calls
    public RtoDetailsInterface apiService;

    // Type definition of the arraylists of items
    public ArrayList<Item> firstItems = new ArrayList<>();
    public ArrayList<Item> secondItems = new ArrayList<>();
    public ArrayList<Item> thirdItems = new ArrayList<>();
    public ArrayList<Item> fourthItems = new ArrayList<>();

    // Type definition of the RecyclerView of the specifications
    public RecyclerView recyclerView;

    /**
     * The static variant id is read when the view is created, so it must already hold the chosen
     * variant by then. A recreated view sends another request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflating the root view
        rootView = inflater.inflate(R.layout.fragment_specifications, container,
                false);
        // Setting up the apiservice interface
        apiService = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        // Initializing the RecyclerView
        recyclerView = rootView.findViewById(R.id.rv_specification);
        // Setting up the api call
        apiService.getBikeVariantDetails(BikeVariantTabActivity.varientId).enqueue(new SpecificationsCallback(this));
        return rootView;
    }
}
