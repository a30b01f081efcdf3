/*
 * Lists saved driving-licence lookups, reusing the owner history layout and its rv_owner list. On
 * view creation it reads every row from HistoryDatabase.viewLicenseData and builds one
 * VehicleLicenseRoot per row by column position. The rows are shown through LicenseHistoryAdapter
 * in a vertical list.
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

import app.history.adapter.LicenseHistoryAdapter;

import com.jalratro.vehiclemanager.history.Database.HistoryDatabase;
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.model.VehicleLicenseRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class VehicleLicenseHistoryFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Emptied before each load, so a recreated view shows only the current database contents.
     */
    public ArrayList<VehicleLicenseRoot> licenseList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_ownerhistory, container, false);

            recyclerView=rootView.findViewById(R.id.rv_owner);

        HistoryDatabase historyDatabase=new HistoryDatabase(getActivity());

        Cursor licenseCursor= historyDatabase.viewLicenseData();
        licenseCursor.getCount();
        licenseList.clear();

        while (licenseCursor.moveToNext()){
            VehicleLicenseRoot vehicleLicenseRoot=new VehicleLicenseRoot();
            // Indices 0 to 9 must follow the column order returned by viewLicenseData; a change
            // there moves values into the wrong fields here.
            vehicleLicenseRoot.getDetails().setId(licenseCursor.getString(0));
            vehicleLicenseRoot.getDetails().setLicenseNo(licenseCursor.getString(1));
            vehicleLicenseRoot.getDetails().setHolderName(licenseCursor.getString(2));
            vehicleLicenseRoot.getDetails().setDob(licenseCursor.getString(3));
            vehicleLicenseRoot.getDetails().setDateOfIssue(licenseCursor.getString(4));
            vehicleLicenseRoot.getDetails().setCurrentStatus(licenseCursor.getString(5));
            vehicleLicenseRoot.getDetails().setLastTransactionAt(licenseCursor.getString(6));
            vehicleLicenseRoot.getDetails().setValidFrom(licenseCursor.getString(7));
            vehicleLicenseRoot.getDetails().setValidTo(licenseCursor.getString(8));
            vehicleLicenseRoot.getDetails().setVehicleClass(licenseCursor.getString(9));
            licenseList.add(vehicleLicenseRoot);
            // Writes the id, licence number, holder name and birth date of each row to standard
            // output, which Android routes to the device log.
            System.out.println(licenseCursor.getString(0) + " "+licenseCursor.getString(1) + " "+licenseCursor.getString(2)
                    +" "+licenseCursor.getString(3));
        }
        // The cursor is closed before the adapter is built; the adapter receives only the copied
        // model objects in licenseList.
        licenseCursor.close();
        LicenseHistoryAdapter licenseHistoryAdapter = new LicenseHistoryAdapter(getActivity(),licenseList );
        recyclerView.setAdapter(licenseHistoryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        return rootView;
    }
}
