/*
 * Shows a vehicle's registration and owner details, and is reached three ways. From history, the
 * saved fields arrive as extras and fill the views directly. From a celebrity list, the
 * "vehicleNumber" extra is put in the field and looked up. Otherwise the user types a number and
 * presses search. search posts the number through the app's Volley queue, with response and error
 * listeners that receive this activity and fill its public views. createPdf writes the visible
 * rows to a PDF named after the shown registration number and offers to open it through a
 * FileProvider URI.
 */
package com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.model.VehicleDetailsResponse;
import com.jalratro.vehiclemanager.utils.HeaderFooterPageEvent;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.util.AppUtils;
import app.rto.owner.OpenPdfClickListener;
import app.rto.owner.VehicleDetailsErrorListener;
import app.rto.owner.VehicleDetailsRequest;
import app.rto.owner.VehicleDetailsResponseListener;

/**
 * Looks up a registration number and shows the owner and vehicle details. Opened from history it
 * shows the saved details without a look-up. The shown details can be saved as a PDF.
 */
public class RtoOwnerDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Refers to this activity itself, typed as Activity.
     */
    public Activity activityContext = this;
    public EditText registrationField;
    public Button searchButton, pdfButton;
    public ImageView backButton, vehicleImage;
    public View loadingLayout, detailsLayout;
    public TextView registrationAuthorityText, registrationNoText, registrationDateText, chassisNoText, engineNoText,
            ownerNameText, vehicleClassText, fuelTypeText, makerModelText, fitnessUptoText, insuranceUptoText,
            fuelNormsText, vehicleTypeText, vehicleColorText, seatCapacityText, brandNameText, modelNameText,
            exShowroomPriceText, ownershipText;
    /**
     * Parent rows of the optional fields. Their visibility decides both what the screen shows and
     * what createPdf writes.
     */
    public View brandNameRow, modelNameRow, exShowroomPriceRow, ownershipRow;
    public boolean vehicleInfoMissing;
    public List<VehicleDetailsResponse> vehicleDetailsList = new ArrayList<>();
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_owner_detail);
        backButton = findViewById(R.id.iv_back);
        registrationField = findViewById(R.id.et_registrationNo);
        searchButton = findViewById(R.id.btn_search);
        pdfButton = findViewById(R.id.btn_pdf);
        loadingLayout = findViewById(R.id.ll_loading);
        detailsLayout = findViewById(R.id.ll_details);
        vehicleImage = findViewById(R.id.iv_vehicle);
        registrationAuthorityText = findViewById(R.id.tv_registrationAuthority);
        registrationNoText = findViewById(R.id.tv_registrationNo);
        registrationDateText = findViewById(R.id.tv_registrationDate);
        chassisNoText = findViewById(R.id.tv_chassisNo);
        engineNoText = findViewById(R.id.tv_engineNo);
        ownerNameText = findViewById(R.id.tv_ownerName);
        vehicleClassText = findViewById(R.id.tv_vehicleClass);
        fuelTypeText = findViewById(R.id.tv_fuelType);
        makerModelText = findViewById(R.id.tv_makerModel);
        fitnessUptoText = findViewById(R.id.tv_fitnessUpto);
        insuranceUptoText = findViewById(R.id.tv_insuranceUpto);
        fuelNormsText = findViewById(R.id.tv_fuelNorms);
        vehicleTypeText = findViewById(R.id.tv_vehicleType);
        vehicleColorText = findViewById(R.id.tv_vehicleColor);
        seatCapacityText = findViewById(R.id.tv_seatCapacity);
        brandNameText = findViewById(R.id.tv_brandName);
        modelNameText = findViewById(R.id.tv_modelName);
        exShowroomPriceText = findViewById(R.id.tv_exShowroomPrice);
        ownershipText = findViewById(R.id.tv_ownership);
        brandNameRow = findViewById(R.id.ll_brandName);
        modelNameRow = findViewById(R.id.ll_modelName);
        exShowroomPriceRow = findViewById(R.id.ll_exShowroomPrice);
        ownershipRow = findViewById(R.id.ll_ownership);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        pdfButton.setOnClickListener(this);

        adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());

        // Opened from history: the row's saved details come as extras.
        if (getIntent().getStringExtra("registrationNumber") != null) {
            // The history check comes first, so an intent carrying both extras shows the saved
            // data and never runs a look-up.
            showSavedDetails();
        } else if (getIntent().getStringExtra("vehicleNumber") != null) {
            // Opened from a celebrity list: look that number up.
            registrationField.setText(getIntent().getStringExtra("vehicleNumber"));
            // Runs while onCreate is still in progress. When offline it only shows the toast and
            // leaves the number in the field for a later search.
            search();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches the three buttons registered in onCreate; other ids do nothing.
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.btn_search) {
            search();
        } else if (id == R.id.btn_pdf) {
            createPdf();
        }
    }

    /**
     * Queues the look-up; the response listener fills the details and saves them to history.
     */
    public void search() {
        // When offline, no view changes visibility and the toast is the only effect.
        if (!Utils.isOnline(this)) {
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        // Trimmed, so " AB12CD3456 " is sent as "AB12CD3456". An empty field is still sent.
        String vehicleNumber = registrationField.getText().toString().trim();
        // The loading layout stands in for the details until a listener replies.
        loadingLayout.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.GONE);
        // The response listener only hides rows, so a new look-up shows them all again first.
        brandNameRow.setVisibility(View.VISIBLE);
        modelNameRow.setVisibility(View.VISIBLE);
        exShowroomPriceRow.setVisibility(View.VISIBLE);
        ownershipRow.setVisibility(View.VISIBLE);
        // Produces the body {"registrationNo": "AB12CD3456"}, and the same trimmed number goes to
        // the response listener.
        JSONObject body = new JSONObject(Collections.singletonMap("registrationNo", vehicleNumber));
        // Owner details go through Volley to a full URL built on apiHost(), not through the
        // Retrofit interface.
        String url = RtoDetailsApiClient.apiHost() + "/bus_api/public/api/v1/vaahan/owner-details";
        // Queued on MyApplication.instance's shared queue with the tag string "ownerDetails". Both
        // listeners get this activity, and the response listener also gets the trimmed number.
        MyApplication.instance.addToRequestQueue(new VehicleDetailsRequest(this, Request.Method.POST, url, body,
                new VehicleDetailsResponseListener(this, vehicleNumber), new VehicleDetailsErrorListener(this)), "ownerDetails");
    }

    /**
     * Fills the views from history extras. A missing key gives null, and setText(null) shows an
     * empty text. The key strings, such as "markerModel" and "ownerShip", must match exactly those
     * put by the code that starts this activity.
     */
    public void showSavedDetails() {
        registrationAuthorityText.setText(getIntent().getStringExtra("city"));
        registrationNoText.setText(getIntent().getStringExtra("registrationNumber"));
        registrationDateText.setText(getIntent().getStringExtra("registrationDate"));
        chassisNoText.setText(getIntent().getStringExtra("chassisNumber"));
        engineNoText.setText(getIntent().getStringExtra("engineNumber"));
        ownerNameText.setText(getIntent().getStringExtra("ownerName"));
        vehicleClassText.setText(getIntent().getStringExtra("vehicleClass"));
        fuelTypeText.setText(getIntent().getStringExtra("fuelType"));
        makerModelText.setText(getIntent().getStringExtra("markerModel"));
        fitnessUptoText.setText(getIntent().getStringExtra("fitnessUpto"));
        insuranceUptoText.setText(getIntent().getStringExtra("insuranceUpto"));
        fuelNormsText.setText(getIntent().getStringExtra("fuelNorms"));
        vehicleTypeText.setText(getIntent().getStringExtra("vehicleType"));
        vehicleColorText.setText(getIntent().getStringExtra("vehicleColor"));
        seatCapacityText.setText(getIntent().getStringExtra("seatCapacity"));
        // A look-up without vehicle info saved no brand, so those rows stay hidden.
        if (getIntent().getStringExtra("brandName") == null) {
            // Brand, model and price hide together based on brandName alone, and the image is left
            // unloaded. Ownership is checked separately below.
            brandNameRow.setVisibility(View.GONE);
            modelNameRow.setVisibility(View.GONE);
            exShowroomPriceRow.setVisibility(View.GONE);
        } else {
            brandNameText.setText(getIntent().getStringExtra("brandName"));
            modelNameText.setText(getIntent().getStringExtra("modelName"));
            exShowroomPriceText.setText(getIntent().getStringExtra("showRoomPrice"));
            // Glide loads the saved image URI string and shows ic_car until the load completes.
            Glide.with(this).load(getIntent().getStringExtra("imageUri")).placeholder(R.drawable.ic_car).into(vehicleImage);
        }
        if (getIntent().getStringExtra("ownerShip") == null) {
            ownershipRow.setVisibility(View.GONE);
        } else {
            ownershipText.setText(getIntent().getStringExtra("ownerShip"));
        }
        // Shown without touching loadingLayout, which this path never makes visible.
        detailsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Writes each shown row as "label : value" into a PDF in the files folder and offers to open it.
     */
    public void createPdf() {
        // The order of this array is the order of the lines in the PDF.
        TextView[] values = {registrationAuthorityText, registrationNoText, registrationDateText, chassisNoText,
                engineNoText, ownerNameText, vehicleClassText, fuelTypeText, makerModelText, fitnessUptoText,
                insuranceUptoText, fuelNormsText, vehicleTypeText, vehicleColorText, seatCapacityText, brandNameText,
                modelNameText, exShowroomPriceText, ownershipText};
        // Named from the shown number, for example AB12CD3456.pdf in getFilesDir(). Saving the
        // same number again overwrites the file, because FileOutputStream truncates it.
        File file = new File(getFilesDir(), registrationNoText.getText() + ".pdf");
        // A4 page with 36-point (half-inch) left and right margins and 72-point (one-inch) top and
        // bottom margins.
        Document document = new Document(PageSize.A4, 36, 36, 72, 72);
        try {
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            // Set before open, so the page event applies from the first page.
            writer.setPageEvent(new HeaderFooterPageEvent());
            document.open();
            for (TextView value : values) {
                // Each value's parent is taken as its row and child 0 as its label. Every value
                // TextView must therefore sit directly in a row whose first child is the label.
                ViewGroup row = (ViewGroup) value.getParent();
                // Hidden rows such as brand or ownership are skipped, so the PDF lists the same
                // rows the screen shows.
                if (row.getVisibility() == View.VISIBLE) {
                    TextView label = (TextView) row.getChildAt(0);
                    document.add(new Paragraph(label.getText() + " : " + value.getText()));
                }
            }
            document.close();
        } catch (DocumentException | IOException e) {
            Toast.makeText(this, "PDF not created", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority must match the provider declared in the manifest, and that provider's
        // paths must cover getFilesDir(). Otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.storymaker.rtovehicalinformation.provider", file);
        // The dialog offers only an Open button, whose OpenPdfClickListener receives the content
        // URI.
        new AlertDialog.Builder(this)
                .setMessage("PDF saved")
                .setPositiveButton("Open", new OpenPdfClickListener(this, uri))
                .show();
    }
}
