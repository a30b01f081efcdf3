/*
 * Shows one bike model's colours and variants. onCreate reads the "modelId", "modelName" and
 * "imageUrl" extras, looks up the name, price, image and the two lists, and sets the title. It
 * sends back clicks to BikeVariantBackClickListener, which gets this activity. It then shows a
 * non-cancellable spinner and either enqueues getBikeVariantsData for the model id with
 * BikeDetailsCallback or, offline, dismisses the spinner and shows the toast. Neither adapter
 * field is assigned here, and imageUrl is only stored.
 */
package com.jalratro.vehiclemanager.bike.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bike.adapter.BikeColorAdapter;
import app.bike.adapter.BikeVariantAdapter;
import app.bike.list.BikeDetailsCallback;
import app.bike.list.BikeVariantBackClickListener;

import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Colours and variants of one bike model, picked by the "modelId", "modelName" and "imageUrl"
 * extras; BikeDetailsCallback fills the screen.
 */
public class BikeVariantActivity extends AppCompatActivity {
    public ImageView modelImage;
    public RecyclerView colorRecyclerView;
    public BikeColorAdapter colorAdapter;
    public RecyclerView variantRecyclerView;
    public BikeVariantAdapter variantAdapter;
    public TextView priceView;
    public TextView bikeNameView;

    /**
     * Stored on the instance so code handed this activity can reach them after onCreate. Only
     * modelId is used for the request.
     */
    public String modelId, modelName, imageUrl;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_variant);
        modelId = getIntent().getStringExtra("modelId");
        modelName = getIntent().getStringExtra("modelName");
        imageUrl = getIntent().getStringExtra("imageUrl");
        bikeNameView = findViewById(R.id.tv_bikename);
        priceView = findViewById(R.id.tv_bikeprice);
        modelImage = findViewById(R.id.iv_bikemodel);
        colorRecyclerView = findViewById(R.id.rv_color);
        variantRecyclerView = findViewById(R.id.rv_variant);
        ((TextView) findViewById(R.id.tv_title)).setText(modelName);
        // The back action is a separate listener class given this activity, unlike the anonymous
        // listeners on the other list screens.
        findViewById(R.id.iv_back).setOnClickListener(new BikeVariantBackClickListener(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Shown before the connectivity check. With setCancelable(false), the user cannot close
        // it, so every path must dismiss it in code.
        progressDialog.show();
        if (Utils.isOnline(this)) {
            RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class)
                    .getBikeVariantsData(modelId).enqueue(new BikeDetailsCallback(this));
        } else {
            // Offline, the views found above are left empty.
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}
