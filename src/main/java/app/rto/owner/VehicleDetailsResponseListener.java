package app.rto.owner;

import android.app.Activity;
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

/**
 * Handles the vehicle details JSON. It fills the detail screen, hides rows for absent parts and
 * records the vehicle in history once per registration number.
 */
public class VehicleDetailsResponseListener implements Response.Listener {


    public final RtoOwnerDetailActivity activity;
    public final String vehicleNumber;

    public VehicleDetailsResponseListener(RtoOwnerDetailActivity activity, String vehicleNumber) {
        this.activity = activity;
        this.vehicleNumber = vehicleNumber;
    }

    @Override
    public void onResponse(Object response) {
        // This listener expects the JSONObject that a JsonObjectRequest delivers.
        JSONObject jsonObject = (JSONObject) response;

        Log.e("APPRes", "" + jsonObject);
        Gson gson = new Gson();
        VehicleDetailsResponse data;
        try {
            data = gson.fromJson(jsonObject.toString(), VehicleDetailsResponse.class);
        } catch (JsonSyntaxException e) {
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
            String VKAuth = data.getDetails().getRegistrationAuthority();
            String VKNum = data.getDetails().getRegistrationNo();
            String VKRD = data.getDetails().getRegistrationDate();
            String VKCN = data.getDetails().getChassisNo();
            String VKEN = data.getDetails().getEngineNo();
            String VKOWN = data.getDetails().getOwnerName();
            String VKVC = data.getDetails().getVehicleClass();
            String VKFT = data.getDetails().getFuelType();
            String VKCMM = data.getDetails().getMakerModel();
            String VKFU = data.getDetails().getFitnessUpto();
            String VKIU = data.getDetails().getInsuranceUpto();
            String VKFN = data.getDetails().getFuelNorms();
            String VKVT = data.getDetails().getVehicleType();
            String VKVCC = data.getDetails().getVehicleColor();
            String VKSC = data.getDetails().getSeatCapacity();

            activity.registrationAuthorityText.setText(VKAuth);
            activity.registrationNoText.setText(VKNum);
            activity.registrationDateText.setText(VKRD);
            activity.chassisNoText.setText(VKCN);
            activity.engineNoText.setText(VKEN);
            activity.ownerNameText.setText(VKOWN);
            activity.vehicleClassText.setText(VKVC);
            activity.fuelTypeText.setText(VKFT);
            activity.makerModelText.setText(VKCMM);
            activity.fitnessUptoText.setText(VKFU);
            activity.insuranceUptoText.setText(VKIU);
            activity.fuelNormsText.setText(VKFN);
            activity.vehicleTypeText.setText(VKVT);
            activity.vehicleColorText.setText(VKVCC);
            activity.seatCapacityText.setText(VKSC);


        //--Vehichle Detail---------------------------------------------------------
        if (data.getDetails().getVehicleInfo() == null) {
            activity.vehicleInfoMissing = true;
            Log.e("vehicleInfo Data", "vehicleInfo Data null");
            activity.brandNameRow.setVisibility(View.GONE);
            activity.modelNameRow.setVisibility(View.GONE);
            activity.exShowroomPriceRow.setVisibility(View.GONE);
        } else {
            String VDBN = data.getDetails().getVehicleInfo().getBrandName();
            String VDMN = data.getDetails().getVehicleInfo().getModelName();
            String VDESPT = data.getDetails().getVehicleInfo().getExShowroomPrice();
            String iMAGEurl = data.getDetails().getVehicleInfo().getImageUrl();

            activity.brandNameText.setText(VDBN);
            activity.modelNameText.setText(VDMN);
            activity.exShowroomPriceText.setText(VDESPT);
            Activity context = activity.activityContext;
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(iMAGEurl);
            // centerInside keeps the whole image visible in the view. The car drawable shows until
            // the image loads.
            requestBuilder = requestBuilder.centerInside();
            requestBuilder.placeholder(R.drawable.ic_car)
                    .into(activity.vehicleImage);

        }


        //-Vehicle Owner Ship--------------------------------------------------------------------
        if(data.getDetails().getOwnership()== null){
            // A null ownership hides the whole row instead of showing empty text.
            activity.ownershipRow.setVisibility(View.GONE);
        }
        else {
            String OVWN = data.getDetails().getOwnership();
            activity.ownershipText.setText(OVWN);
        }

        //-------------------------------------------------------------------------------------
        activity.vehicleDetailsList.add(data);

        //Add Data on History DB
        Boolean histFlag = Boolean.TRUE;
        HistoryDatabase historyDB = new HistoryDatabase(activity);
        Cursor histRes = historyDB.viewRtoOwnerData();
        // An empty table gets the record directly. Clearing the flag stops the insert below from
        // adding it a second time, so the very first entry shows no toast.
        if (histRes.getCount() == 0) {
            if (historyDB.insertRtoOwnerDetail(data)) {
                histFlag = Boolean.FALSE;
            }
        } else {
            while (histRes.moveToNext()) {
                System.out.println(histRes.getString(3));
                // Column 3 of each stored row is compared with the upper-cased requested number,
                // so "ab12" matches a stored "AB12". Any match skips the insert.
                if (vehicleNumber.toUpperCase().equals(histRes.getString(3))) {
                    histFlag = Boolean.FALSE;
                }
            }

        }
        histRes.close();
        // Reached with the flag still set only when no stored row matched. The toast appears only
        // if the insert reports success.
        if (histFlag) {
            if (historyDB.insertRtoOwnerDetail(data)) {
                Toast.makeText(activity, "Added to History", Toast.LENGTH_SHORT).show();
                }
           }
        historyDB.close();
        }
    }
}
