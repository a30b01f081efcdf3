/*
 * Loads every car favourite from the database into a list when the view is created and shows it
 * through a CarFavouriteAdapter in a vertical RecyclerView. The visibility of the empty-state and
 * content views follows the row count: with no rows the empty view shows, and with any row the
 * content view shows. Each row is also printed to standard output. The list field is kept across
 * view creations and cleared before each load, and the adapter later removes entries from it in
 * place.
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

import app.favourite.adapter.CarFavouriteAdapter;
import app.favourite.database.FavouriteDatabaseHelper;

import com.jalratro.vehiclemanager.favourite.model.Favourite;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class CarFavouriteFragment extends Fragment {

    /**
     * This list survives across onCreateView calls, so it is cleared before each load.
     */
    public ArrayList<Favourite> favourites = new ArrayList<>();
    public RecyclerView recyclerView;
    public FavouriteDatabaseHelper dbHelper;
    public CarFavouriteAdapter adapter;
    public LinearLayout emptyLayout,contentLayout;
    public View rootView;

    public CarFavouriteFragment() {// Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favourite, container, false);
        recyclerView = rootView.findViewById(R.id.rv_favourite);

        emptyLayout = rootView.findViewById(R.id.ll_favourite);
        contentLayout=rootView.findViewById(R.id.ll_car_bikefavourite);

        dbHelper = new FavouriteDatabaseHelper(getActivity());

        // select * returns the columns in table order, which the numeric indices below rely on.
        Cursor cursor = dbHelper.getWritableDatabase()
                .rawQuery("select * from " + FavouriteDatabaseHelper.TABLE_CAR_FAVOURITE, null);
        // With zero rows the loop below never runs, so the empty view stays visible.
        if (cursor.getCount() == 0) {

            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);

        }
        favourites.clear();
        while (cursor.moveToNext()) {

            // This runs on every row, so a single row is enough for the content view to replace
            // the empty view.
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            Favourite favourite = new Favourite();
            // Index 0 is the id column and is not stored in the Favourite.
            favourite.setModelId(cursor.getString(1));
            favourite.setModelName(cursor.getString(2));
            favourite.setExShowroomPrice(cursor.getString(3));
            favourite.setImageUrl(cursor.getString(4));

            favourites.add(favourite);

            // The printed text is the id, two spaces, and then the other four columns separated by
            // single spaces.
            String row =
                    cursor.getString(0) + "  "+
                            cursor.getString(1) + " "+
                            cursor.getString(2) + " "+
                            cursor.getString(3) + " "+
                            cursor.getString(4);
            System.out.println(row);
        }
        cursor.close();
        // The helper is closed after reading, and the adapter opens its own for later deletes and
        // inserts.
        dbHelper.close();
        // The list does not dispatch nested scroll events to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CarFavouriteAdapter(getActivity(), favourites);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
