/*
 * Model-detail screen: reads the model id, name and image URL from the opening intent, titles the
 * page with the name and requests that model's variant data with getCarVariantsData. The colour
 * and variant lists, price, car name and model image views are only looked up here, not filled,
 * and CarDetailsCallback receives this activity. Offline, the spinner is dismissed and a
 * connection toast is shown.
 */
package com.jalratro.vehiclemanager.car.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.car.adapters.ColorAdapter;
import app.car.adapters.VariantAdapter;
import app.car.callbacks.BackClickListener;
import app.car.callbacks.CarDetailsCallback;

import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

public class CarVariantActivity extends AppCompatActivity {
    public ImageView backButton;
    public ImageView carModelImage;
    public RecyclerView colorList;
    public ColorAdapter colorAdapter;
    public RecyclerView variantList;
    public VariantAdapter variantAdapter;
    public TextView titleView;
    public TextView priceView;
    public TextView carNameView;

    public RtoDetailsInterface apiService;
    public String modelId;
    public String imageUrl, modelName;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_variant);
        // Three extras are expected: "modelId", "modelName" and "imageUrl". Each is null if the
        // opener omitted it, and the id goes to the request unchecked.
        modelId = getIntent().getStringExtra("modelId");
        modelName = getIntent().getStringExtra("modelName");
        imageUrl = getIntent().getStringExtra("imageUrl");
        apiService =
                RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        carNameView = findViewById(R.id.tv_carname);
        titleView = findViewById(R.id.tv_title);
        priceView = findViewById(R.id.tv_carprice);
        carModelImage = findViewById(R.id.iv_carmodel);
        backButton = findViewById(R.id.iv_back);
        colorList = findViewById(R.id.rv_color);
        variantList = findViewById(R.id.rv_variant);

        titleView.setText(modelName);
        // Back is handled by a BackClickListener built around this activity, unlike the inline
        // handlers on the brand and category screens.
        backButton.setOnClickListener(new BackClickListener(this));

        // Unlike the brand and category screens, no banner ad is loaded here; the non-cancelable
        // spinner blocks input until it is dismissed.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        if (Utils.isOnline(this)) {
            apiService.getCarVariantsData(modelId).enqueue(new CarDetailsCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }

    }

}
