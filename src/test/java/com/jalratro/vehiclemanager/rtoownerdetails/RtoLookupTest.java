/*
 * Drives the owner and licence lookup screens under Robolectric and checks what they show, which
 * toasts appear and what lands in HistoryDatabase. Before each test setUp calls
 * TestSupport.startApi and drains the main looper. The search and submit helpers fill the form,
 * press the button and wait until the loading view is hidden, and rows counts saved history
 * entries. Other tests feed JSON replies straight to the response listeners, check the owner PDF
 * and the share chooser it offers, and open the history tabs to reopen and delete saved lookups.
 */
package com.jalratro.vehiclemanager.rtoownerdetails;

import static com.jalratro.vehiclemanager.TestSupport.row;
import static com.jalratro.vehiclemanager.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.rto.owner.VehicleDetailsResponseListener;
import app.variant.pager.BikeVariantPagerAdapter;
import app.vehicle.history.OwnerHistoryFragment;
import app.vehicle.history.VehicleLicenseHistoryFragment;
import app.vehiclelicense.listeners.LicenseResponseListener;

import com.google.gson.Gson;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.jalratro.vehiclemanager.TestSupport;
import com.jalratro.vehiclemanager.history.Activity.HistoryTabLayoutActivity;
import com.jalratro.vehiclemanager.history.Database.HistoryDatabase;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.activity.RtoOwnerDetailActivity;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.model.VehicleDetailsResponse;
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.activity.VehicleLicenseActivity;
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.model.LicenseDetailsResponse;
import com.storymaker.rtovehicalinformation.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Owner and licence look-ups against the stand-in API, the owner PDF and the look-up history.
 */
@RunWith(RobolectricTestRunner.class)
public class RtoLookupTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts with TestSupport.startApi already called and
        // with pending main-looper tasks run before the test touches any view.
        TestSupport.startApi();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a fresh HistoryDatabase on the application context on every call and returns the row
     * count of the owner table when owner is true, or the licence table otherwise. Tests use it to
     * check whether a lookup was saved, and how many times.
     */
    static int rows(boolean owner) {
        HistoryDatabase db = new HistoryDatabase(RuntimeEnvironment.getApplication());
        return (owner ? db.viewRtoOwnerData() : db.viewLicenseData()).getCount();
    }

    /**
     * Types the number, presses search and then idles the looper until loadingLayout is GONE. The
     * assertions that follow therefore see whatever state the reply left, whether details, a toast
     * or an empty form.
     */
    static void search(RtoOwnerDetailActivity activity, String number) {
        activity.registrationField.setText(number);
        activity.searchButton.performClick();
        TestSupport.idleUntil(() -> activity.loadingLayout.getVisibility() == View.GONE);
    }

    @Test
    public void ownerLookupShowsDetailsAndSavesOnce() {
        RtoOwnerDetailActivity activity = Robolectric.buildActivity(RtoOwnerDetailActivity.class).setup().get();
        // Without vehicleInfo the brand, model and price rows are hidden.
        search(activity, "XX02CD5678");
        assertEquals(View.VISIBLE, activity.detailsLayout.getVisibility());
        assertEquals("B. EXAMPLE", activity.ownerNameText.getText().toString());
        assertEquals(View.GONE, activity.brandNameRow.getVisibility());
        assertEquals(View.GONE, activity.exShowroomPriceRow.getVisibility());

        // The lower-case input still brings up the XX01AB1234 record, so the search does not
        // depend on letter case.
        search(activity, "xx01ab1234");
        assertEquals("A. SAMPLE", activity.ownerNameText.getText().toString());
        // The maker and the model come from separate fields and are joined with " / " in one text
        // view.
        assertEquals("ALPHA MOTORS / BREEZE LX", activity.makerModelText.getText().toString());
        assertEquals("Alpha Motors", activity.brandNameText.getText().toString());
        assertEquals(View.VISIBLE, activity.brandNameRow.getVisibility());
        search(activity, "xx01ab1234");
        // Three searches covering two distinct numbers leave two rows: the repeated XX01AB1234
        // search is not saved a second time.
        assertEquals(2, rows(true));
    }

    @Test
    public void unknownRegistrationAndOfflineShowToasts() {
        RtoOwnerDetailActivity activity = Robolectric.buildActivity(RtoOwnerDetailActivity.class).setup().get();
        search(activity, "XX99ZZ9999");
        assertEquals("No data found on this registration number !", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.detailsLayout.getVisibility());

        // Setting a null active network makes the activity see no connection. Because no request
        // is sent, the click is made directly and the assertions run without waiting for the
        // loading layout.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.registrationField.setText("XX01AB1234");
        activity.searchButton.performClick();
        assertEquals(activity.getString(R.string.conne_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        // Nothing is saved here: the unknown number got no data, and the offline press never made
        // a lookup.
        assertEquals(0, rows(true));
    }

    @Test
    public void failedOrUnreadableRepliesEndTheLoadingWithAMessage() throws Exception {
        RtoOwnerDetailActivity owner = Robolectric.buildActivity(RtoOwnerDetailActivity.class).setup().get();
        // The loading layout is set to VISIBLE first, so the next assertion proves that the
        // listener itself hid it. The JSON text relies on org.json accepting unquoted keys and
        // single-quoted strings.
        owner.loadingLayout.setVisibility(View.VISIBLE);
        new VehicleDetailsResponseListener(owner, "XX99ZZ9999").onResponse(new JSONObject("{statusCode:404}"));
        assertEquals(View.GONE, owner.loadingLayout.getVisibility());
        assertEquals("No data found on this registration number !", ShadowToast.getTextOfLatestToast());
        owner.loadingLayout.setVisibility(View.VISIBLE);
        // A statusCode that is not a number must still end the loading state rather than leave the
        // spinner up.
        new VehicleDetailsResponseListener(owner, "XX99ZZ9999").onResponse(new JSONObject("{statusCode:'x'}"));
        assertEquals(View.GONE, owner.loadingLayout.getVisibility());
        VehicleLicenseActivity licence = Robolectric.buildActivity(VehicleLicenseActivity.class).setup().get();
        // The licence listener reacts to the same unreadable reply with its own "Response Fail !"
        // toast.
        new LicenseResponseListener(licence).onResponse(new JSONObject("{statusCode:'x'}"));
        assertEquals("Response Fail !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownerPdfIsWrittenAndOffered() throws Exception {
        // The registration number and owner name arrive as extras, so the activity has data for
        // the PDF without running a search first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RtoOwnerDetailActivity.class)
                .putExtra("registrationNumber", "XX01AB1234").putExtra("ownerName", "A. SAMPLE");
        RtoOwnerDetailActivity activity = Robolectric.buildActivity(RtoOwnerDetailActivity.class, intent).setup().get();
        activity.pdfButton.performClick();

        // The PDF is written to the app's files directory and named after the registration number.
        File pdf = new File(activity.getFilesDir(), "XX01AB1234.pdf");
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1);
        assertTrue(text, text.contains("View Vehicle Details"));
        assertTrue(text, text.contains("Owner name : A. SAMPLE"));
        // The extracted text of page 1 must end with "1" once trimmed.
        assertTrue(text, text.trim().endsWith("1"));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog builds a chooser. Idling lets the start of that activity be
        // recorded before it is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The viewing intent inside the chooser points at the file through a content URI with the
        // .provider authority rather than a file path. The read-permission flag lets the chosen
        // app open that URI.
        assertEquals("content://com.storymaker.rtovehicalinformation.provider/files/XX01AB1234.pdf",
                view.getData().toString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * Each filled part must move focus to the next part, which the asserts check. The dob string
     * is day-month-year. For "5-3-1990", split gives [5, 3, 1990], and updateDate receives (1990,
     * 2, 5), because DatePicker months count from zero.
     */
    static void submit(VehicleLicenseActivity activity, String dob) {
        activity.firstPartField.setText("XX");
        assertTrue(activity.secondPartField.isFocused());
        activity.secondPartField.setText("01");
        assertTrue(activity.thirdPartField.isFocused());
        activity.thirdPartField.setText("2019");
        assertTrue(activity.fourthPartField.isFocused());
        activity.fourthPartField.setText("0000001");
        activity.dateField.performClick();
        DatePickerDialog picker = activity.datePickerDialog;
        picker.updateDate(Integer.parseInt(dob.split("-")[2]), Integer.parseInt(dob.split("-")[1]) - 1,
                Integer.parseInt(dob.split("-")[0]));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field shows the date as picked, without zero padding ("5-3-1990").
        assertEquals(dob, activity.dateField.getText().toString());
        activity.submitButton.performClick();
        TestSupport.idleUntil(() -> activity.loadingView.getVisibility() == View.GONE);
    }

    @Test
    public void licenceLookupShowsDetailsAndSaves() {
        VehicleLicenseActivity activity = Robolectric.buildActivity(VehicleLicenseActivity.class).setup().get();
        submit(activity, "5-3-1990");
        assertEquals("C. SAMPLE", activity.holderNameText.getText().toString());
        // The licence number shown is the four parts joined: "XX" + "01" + "2019" + "0000001" =
        // "XX0120190000001".
        assertEquals("XX0120190000001", activity.licenseNoText.getText().toString());
        assertEquals("LMV, MCWG", activity.vehicleClassText.getText().toString());
        assertEquals(1, rows(false));
    }

    @Test
    public void licenceWithWrongDobShowsToast() {
        VehicleLicenseActivity activity = Robolectric.buildActivity(VehicleLicenseActivity.class).setup().get();
        submit(activity, "6-3-1990");
        assertEquals("Please enter valid license number", ShadowToast.getTextOfLatestToast());
        // After a failed lookup the submit button is enabled again and nothing is saved.
        assertTrue(activity.submitButton.isEnabled());
        assertEquals(0, rows(false));
    }

    @Test
    public void historySurvivesAnUpgradeAndListsEachLookupOnceWhenItsViewIsRebuilt() {
        HistoryDatabase db = new HistoryDatabase(RuntimeEnvironment.getApplication());
        // Runs the upgrade from version 1 to 2 on the live database, then checks that inserting
        // and listing still work. The record carries only a registration number.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        db.insertRtoOwnerDetail(new Gson().fromJson("{details:{registrationNo:'XX02CD5678'}}", VehicleDetailsResponse.class));
        HistoryTabLayoutActivity activity = Robolectric.buildActivity(HistoryTabLayoutActivity.class).setup().get();
        Fragment owners = ((BikeVariantPagerAdapter) activity.viewPager.getAdapter()).fragments.get(0);
        // Detaching and then reattaching the owners fragment rebuilds its view. The list must
        // still hold one item, so rebuilding must not append the rows a second time.
        activity.getSupportFragmentManager().beginTransaction().detach(owners).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(owners).commitNow();
        assertEquals(1, ((OwnerHistoryFragment) owners).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void historyReopensAndDeletesLookups() {
        HistoryDatabase db = new HistoryDatabase(RuntimeEnvironment.getApplication());
        // One owner record and one licence record are inserted directly, bypassing any lookup.
        db.insertRtoOwnerDetail(new Gson().fromJson("{statusCode:200,details:{registrationNo:'XX02CD5678',"
                + "ownerName:'B. EXAMPLE',vehicleClass:'MCWG'}}", VehicleDetailsResponse.class));
        db.insertLicenseDetail(new Gson().fromJson("{statusCode:200,details:{licenseNo:'XX0120190000001',"
                + "holderName:'C. SAMPLE',dob:'5-3-1990'}}", LicenseDetailsResponse.class));
        HistoryTabLayoutActivity activity = Robolectric.buildActivity(HistoryTabLayoutActivity.class).setup().get();
        assertEquals("OwnerInfo History", activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals("LicenseInfo History", activity.tabLayout.getTabAt(1).getText().toString());

        BikeVariantPagerAdapter tabs = (BikeVariantPagerAdapter) activity.viewPager.getAdapter();
        RecyclerView owners = ((OwnerHistoryFragment) tabs.fragments.get(0)).recyclerView;
        View ownerRow = row(owners, 0);
        assertEquals("B. EXAMPLE", text(ownerRow, R.id.ownerName));
        // Tapping a row starts an intent. Building the owner activity from it shows the saved
        // details without calling search, and the brand row stays hidden because the record has no
        // vehicle info.
        ownerRow.findViewById(R.id.ll_main).performClick();
        Intent ownerIntent = shadowOf(activity).getNextStartedActivity();
        RtoOwnerDetailActivity owner = Robolectric.buildActivity(RtoOwnerDetailActivity.class, ownerIntent).setup().get();
        assertEquals(View.VISIBLE, owner.detailsLayout.getVisibility());
        assertEquals("MCWG", owner.vehicleClassText.getText().toString());
        assertEquals(View.GONE, owner.brandNameRow.getVisibility());

        activity.tabLayout.getTabAt(1).select();
        // Selecting the second tab and idling lets its fragment create the RecyclerView before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView licences = ((VehicleLicenseHistoryFragment) tabs.fragments.get(1)).recyclerView;
        View licenceRow = row(licences, 0);
        assertEquals("XX0120190000001", text(licenceRow, R.id.tv_OwnerVehicleNumber));
        licenceRow.findViewById(R.id.ll_main).performClick();
        Intent licenceIntent = shadowOf(activity).getNextStartedActivity();
        VehicleLicenseActivity licence = Robolectric.buildActivity(VehicleLicenseActivity.class, licenceIntent).setup().get();
        assertEquals("C. SAMPLE", licence.holderNameText.getText().toString());

        // The delete icons must remove each item from its adapter and from the database. The owner
        // row is looked up again here rather than reusing the earlier view.
        licenceRow.findViewById(R.id.iv_delete).performClick();
        row(owners, 0).findViewById(R.id.iv_delete).performClick();
        assertEquals(0, licences.getAdapter().getItemCount());
        assertEquals(0, owners.getAdapter().getItemCount());
        assertEquals(0, rows(true) + rows(false));
    }
}
