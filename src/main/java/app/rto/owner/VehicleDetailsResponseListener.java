/*
 * Turns a vehicle-details response into the owner-detail screen and a history entry. Gson parses
 * the raw JSONObject into VehicleDetailsResponse, and a parse failure or a body status other than
 * 200 goes to VehicleDetailsErrorListener. On 200 it shows the details layout and fills the text
 * rows. It hides the brand, model, price and ownership rows when their data is absent. It appends
 * the response to the activity's list and stores it in the history database unless that number is
 * already there.
 */
package app.rto.owner;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalratro.vehiclemanager.history.Database.HistoryDatabase;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.activity.RtoOwnerDetailActivity;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.model.VehicleDetailsResponse;
import com.storymaker.rtovehicalinformation.R;

import org.json.JSONObject;

public class VehicleDetailsResponseListener implements Response.Listener {


    public final RtoOwnerDetailActivity activity;
    public final String vehicleNumber;

    public VehicleDetailsResponseListener(RtoOwnerDetailActivity activity, String vehicleNumber) {
        this.activity = activity;
        this.vehicleNumber = vehicleNumber;
    }

    @Override
    public void onResponse(Object response) {
        // The raw Listener type delivers the body as Object, so it is cast back to JSONObject
        // here.
        JSONObject jsonObject = (JSONObject) response;

        Log.e("APPRes", "" + jsonObject);
        Gson gson = new Gson();
        VehicleDetailsResponse data;
        try {
            data = gson.fromJson(jsonObject.toString(), VehicleDetailsResponse.class);
        } catch (JsonSyntaxException e) {
            // A body that Gson cannot map is reported through the same path as a network error, so
            // the user sees the same toast and the loading layout is hidden.
            new VehicleDetailsErrorListener(activity).onErrorResponse(new VolleyError(e));
            return;
        }

        // This is the status code inside the body, not the HTTP status. Any other value goes to the
        // error listener, and the details stay hidden, because everything below also sits under the
        // next check.
        if (data.getStatusCode() == 200) {
            activity.loadingLayout.setVisibility(View.GONE);
            activity.detailsLayout.setVisibility(View.VISIBLE);
        } else {
            new VehicleDetailsErrorListener(activity).onErrorResponse(new VolleyError(jsonObject.toString()));
        }
        if (data.getStatusCode() == 200) {
            activity.registrationAuthorityText.setText(data.getDetails().getRegistrationAuthority());
            activity.registrationNoText.setText(data.getDetails().getRegistrationNo());
            activity.registrationDateText.setText(data.getDetails().getRegistrationDate());
            activity.chassisNoText.setText(data.getDetails().getChassisNo());
            activity.engineNoText.setText(data.getDetails().getEngineNo());
            activity.ownerNameText.setText(data.getDetails().getOwnerName());
            activity.vehicleClassText.setText(data.getDetails().getVehicleClass());
            activity.fuelTypeText.setText(data.getDetails().getFuelType());
            activity.makerModelText.setText(data.getDetails().getMakerModel());
            activity.fitnessUptoText.setText(data.getDetails().getFitnessUpto());
            activity.insuranceUptoText.setText(data.getDetails().getInsuranceUpto());
            activity.fuelNormsText.setText(data.getDetails().getFuelNorms());
            activity.vehicleTypeText.setText(data.getDetails().getVehicleType());
            activity.vehicleColorText.setText(data.getDetails().getVehicleColor());
            activity.seatCapacityText.setText(data.getDetails().getSeatCapacity());


        //--Vehichle Detail---------------------------------------------------------
        if (data.getDetails().getVehicleInfo() == null) {
            // The flag tells the activity that this vehicle came without model data; the three
            // rows tied to that data are hidden rather than left blank.
            activity.vehicleInfoMissing = true;
            Log.e("vehicleInfo Data", "vehicleInfo Data null");
            activity.brandNameRow.setVisibility(View.GONE);
            activity.modelNameRow.setVisibility(View.GONE);
            activity.exShowroomPriceRow.setVisibility(View.GONE);
        } else {
            activity.brandNameText.setText(data.getDetails().getVehicleInfo().getBrandName());
            activity.modelNameText.setText(data.getDetails().getVehicleInfo().getModelName());
            activity.exShowroomPriceText.setText(data.getDetails().getVehicleInfo().getExShowroomPrice());
            // Glide loads the image url into vehicleImage, scaled to fit inside it, and shows the
            // car icon until the load finishes.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity.activityContext)
                    .load(data.getDetails().getVehicleInfo().getImageUrl());
            requestBuilder = requestBuilder.centerInside();
            requestBuilder.placeholder(R.drawable.ic_car)
                    .into(activity.vehicleImage);

        }


        //-Vehicle Owner Ship--------------------------------------------------------------------
        if(data.getDetails().getOwnership()== null){
            activity.ownershipRow.setVisibility(View.GONE);
        }
        else {
            activity.ownershipText.setText(data.getDetails().getOwnership());
        }

        //-------------------------------------------------------------------------------------
        activity.vehicleDetailsList.add(data);

        //Add Data on History DB
        Boolean histFlag = Boolean.TRUE;
        HistoryDatabase historyDB = new HistoryDatabase(activity);
        Cursor histRes = historyDB.viewRtoOwnerData();
        if (histRes.getCount() == 0) {
            // An empty table gets the record at once. Clearing histFlag stops the later block from
            // inserting it a second time, and no toast is shown on this path.
            if (historyDB.insertRtoOwnerDetail(data)) {
                histFlag = Boolean.FALSE;
            }
        } else {
            while (histRes.moveToNext()) {
                System.out.println(histRes.getString(3));
                // The typed number is upper-cased and compared exactly with the stored value, e.g.
                // input "mh12ab1234" matches a stored "MH12AB1234"; any match stops the insert.
                if (vehicleNumber.toUpperCase().equals(histRes.getString(3))) {
                    histFlag = Boolean.FALSE;
                }
            }

        }
        // The scan is finished, so the cursor is released here, before any insert and before the
        // database is closed.
        histRes.close();
        if (histFlag) {
            if (historyDB.insertRtoOwnerDetail(data)) {
                Toast.makeText(activity, "Added to History", Toast.LENGTH_SHORT).show();
                }
           }
        // A new history helper is opened on every successful response and closed here after the
        // last insert.
        historyDB.close();
        }
    }
}
