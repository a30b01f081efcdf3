/*
 * Loads every stored bike favourite into a list when the fragment's view is created and hands that
 * list to a BikeFavouriteAdapter in a vertical RecyclerView. The inflated layout contains both an
 * empty-state view and a content view, and an empty table hides the content and shows the empty
 * view. The list field is reused across view creations and cleared before each load, and the
 * adapter edits it in place when an item is unliked.
 */
package app.favourite.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.favourite.adapter.BikeFavouriteAdapter;
import app.favourite.database.FavouriteDatabaseHelper;

import com.jalratro.vehiclemanager.favourite.model.Favourite;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class BikeFavouriteFragment extends Fragment {

    public RecyclerView recyclerView;
    public BikeFavouriteAdapter adapter;
    public LinearLayout emptyLayout,contentLayout;
    public FavouriteDatabaseHelper dbHelper;
    public View rootView;

    /**
     * The list outlives each onCreateView call, which is why it is cleared before loading.
     */
    public ArrayList<Favourite> favourites = new ArrayList<>();
    public BikeFavouriteFragment() {// Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_favourite, container, false);
        recyclerView = rootView.findViewById(R.id.rv_favourite);
        emptyLayout = rootView.findViewById(R.id.ll_favourite);
        contentLayout=rootView.findViewById(R.id.ll_car_bikefavourite);

        dbHelper = new FavouriteDatabaseHelper(getActivity());

        // select * returns the columns in table order, and the numeric getString indices below
        // depend on that order.
        Cursor cursor = dbHelper.getWritableDatabase()
                .rawQuery("select * from " + FavouriteDatabaseHelper.TABLE_BIKE_FAVOURITE, null);
        // Visibility is only changed here, in the empty case.
        if (cursor.getCount() == 0) {

            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);

        }
        favourites.clear();
        while (cursor.moveToNext()) {
            Favourite favourite = new Favourite();
            // Index 0 holds the id column and is not copied into the Favourite.
            favourite.setModelId(cursor.getString(1));
            favourite.setModelName(cursor.getString(2));
            favourite.setExShowroomPrice(cursor.getString(3));
            favourite.setImageUrl(cursor.getString(4));
            favourites.add(favourite);
        }
        cursor.close();
        // The helper is closed once the rows are read; the adapter creates its own helper for
        // later writes.
        dbHelper.close();
        adapter = new BikeFavouriteAdapter(getActivity(), favourites);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fixed size lets RecyclerView skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        return rootView;
    }

}
