/*
 * Shows the saved history of vehicle-owner lookups. When its view is created it reads every row
 * from HistoryDatabase.viewRtoOwnerData and turns each row into an OwnerRoot by column position.
 * The resulting list goes to OwnerHistoryAdapter in a vertical RecyclerView. Rows are loaded once
 * for each view creation and are not refreshed afterwards.
 */
package app.vehicle.history;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.adapter.OwnerHistoryAdapter;

import com.jalratro.vehiclemanager.history.Database.HistoryDatabase;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.model.OwnerRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class OwnerHistoryFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Cleared and refilled on every onCreateView, so recreating the view does not append
     * duplicates of earlier rows.
     */
    public ArrayList<OwnerRoot>  ownerList = new ArrayList<>();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView=inflater.inflate(R.layout.fragment_ownerhistory, container, false);

        recyclerView=rootView.findViewById(R.id.rv_owner);

        HistoryDatabase historyDatabase=new HistoryDatabase(getActivity());

        Cursor ownerCur= historyDatabase.viewRtoOwnerData();
        ownerCur.getCount();
        ownerList.clear();
          // A fresh cursor sits before its first row, so this visits each row once; an empty
          // history leaves the list empty and the adapter shows no items.
          while (ownerCur.moveToNext()){

              OwnerRoot ownerRoot = new OwnerRoot();
              // Columns are read by index 0 to 20, so this order must match the column order of
              // the query behind viewRtoOwnerData. Adding or reordering columns there shifts every
              // field here. The image URL, brand, model and price go into the nested vehicle info
              // object, not the details object.
              ownerRoot.getDetails().setId(ownerCur.getString(0));
              ownerRoot.getDetails().getVehicleInfo().setImageUrl(ownerCur.getString(1));
              ownerRoot.getDetails().setOwnerName(ownerCur.getString(2));
              ownerRoot.getDetails().setRegistrationNo(ownerCur.getString(3));
              ownerRoot.getDetails().setRegistrationDate(ownerCur.getString(4));
              ownerRoot.getDetails().setFuelType(ownerCur.getString(5));
              ownerRoot.getDetails().setChassisNo(ownerCur.getString(6));
              ownerRoot.getDetails().setFuelNorms(ownerCur.getString(7));
              ownerRoot.getDetails().setEngineNo(ownerCur.getString(8));
              ownerRoot.getDetails().setInsuranceUpto(ownerCur.getString(9));
              ownerRoot.getDetails().setFitnessUpto(ownerCur.getString(10));
              ownerRoot.getDetails().setVehicleClass(ownerCur.getString(11));
              ownerRoot.getDetails().setRegistrationAuthority(ownerCur.getString(12));
              ownerRoot.getDetails().setMakerModel(ownerCur.getString(13));
              ownerRoot.getDetails().getVehicleInfo().setBrandName(ownerCur.getString(14));
              ownerRoot.getDetails().getVehicleInfo().setModelName(ownerCur.getString(15));
              ownerRoot.getDetails().getVehicleInfo().setExShowroomPrice(ownerCur.getString(16));
              ownerRoot.getDetails().setVehicleType(ownerCur.getString(17));
              ownerRoot.getDetails().setVehicleColor(ownerCur.getString(18));
              ownerRoot.getDetails().setSeatCapacity(ownerCur.getString(19));
              ownerRoot.getDetails().setOwnership(ownerCur.getString(20));
              ownerList.add(ownerRoot);
          }
        // Closed only after every row has been copied into model objects, because a closed cursor
        // can no longer be read.
        ownerCur.close();
        OwnerHistoryAdapter ownerHistoryAdapter = new OwnerHistoryAdapter(getActivity(),ownerList);
        recyclerView.setAdapter(ownerHistoryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        return rootView;
    }
}
