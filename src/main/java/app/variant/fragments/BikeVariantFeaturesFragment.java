package app.variant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalratro.vehiclemanager.bike.BikeVariantDetails.activity.BikeVariantTabActivity;
import com.jalratro.vehiclemanager.fuel.model.Item;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * Features tab page. Every time its view is created, it sends its own variant details request,
 * keyed by the activity's static variant id.
 */
public class BikeVariantFeaturesFragment extends Fragment
{

    public View rootView;

    // Type definition of the TextView which will display the header of the fragment
    public TextView titleView;

    // Type definition of the RecyclerView of the variant details
    public RecyclerView recyclerView;

    // Type definition for the retrofit apiservice interface which will be used to make api calls
    public RtoDetailsInterface apiService;

    // Type definition of the arraylist of items
    public ArrayList<Item> items = new ArrayList<>();

    /**
     * titleView must be assigned before the request is enqueued, because FeaturesCallback writes
     * to it when the response arrives. A recreated view sends a new request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflating the root view
        rootView = inflater.inflate(R.layout.fragment_variant_details, container,
                false);

        // Setting up the apiservice interface
        apiService = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);

        // Initializing the RecyclerView
        recyclerView = rootView.findViewById(R.id.rv_variantdetails);

        // Initializing the TextView which will display the header of the fragment
        titleView = rootView.findViewById(R.id.tv_title);

        // Setting up the api call
        apiService.getBikeVariantDetails(BikeVariantTabActivity.varientId).enqueue(new FeaturesCallback(this));
        return rootView;
    }
}
