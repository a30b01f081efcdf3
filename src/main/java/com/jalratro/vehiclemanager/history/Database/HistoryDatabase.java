/*
 * Stores vehicle owner details and driving licence details in a local SQLite database, one table
 * each. The insert methods flatten a response model into one row and report success as a Boolean.
 * The view methods return raw cursors over a whole table, and the delete methods remove one row by
 * its id. The helper creates both tables the first time the database is opened and rebuilds them
 * whenever the version changes.
 */
package com.jalratro.vehiclemanager.history.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.model.VehicleDetailsResponse;
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.model.LicenseDetailsResponse;

public class HistoryDatabase extends SQLiteOpenHelper {

    public static final String databaseName = "historyDb.db";
    public static final String ownerInfoTable = "ownerInfo";
    public static final String licenseInfoTable = "licenseInfo";

    /**
     * These column names are shared by both tables; id and vehicleClass appear in each schema, so
     * renaming either changes both tables.
     */
    public static final String id = "id";
    public static final String licenseNumber = "licenseNumber";
    public static final String licenseHolderName = "licenseHolderName";
    public static final String licenseDob = "licenseDob";
    public static final String dateOfIssue = "dateOfIssue";
    public static final String currentStatus = "currentStatus";
    public static final String lastTransactionAt = "lastTransactionAt";
    public static final String validFrom = "validFrom";
    public static final String validTo = "validTo";
    public static final String vehicleClass = "vehicleClass";

    public static final String imageUrl = "imageUrl";
    public static final String ownerName = "ownerName";
    public static final String registrationNo = "registrationNo";
    public static final String registrationDate = "registrationDate";
    public static final String fuelType = "fuelType";
    public static final String chasisNumber = "chasisNumber";
    public static final String fuelNorms = "fuelNorms";
    public static final String engineNumber = "engineNumber";
    public static final String insuranceUpto = "insuranceUpto";
    public static final String fitnessUpto = "fitnessUpto";
    /**
     * This column is filled from the registration authority value in insertRtoOwnerDetail.
     */
    public static final String city = "city";
    public static final String makerModel = "makerModel";
    public static final String brandName = "brandName";
    public static final String modelName = "modelName";
    public static final String showRoomPrice = "showRoomPrice";
    public static final String vehicleType = "vehicleType";
    public static final String vehicleColor = "vehicleColor";
    public static final String seatCapacity = "seatCapacity";
    public static final String ownership = "ownership";

    public HistoryDatabase(Context context) {
        // This is schema version 1; raising it runs onUpgrade, which discards all stored history.
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every data field is stored as TEXT, and each table gets an auto-incrementing integer id
        // that the delete methods match.
        db.execSQL("CREATE TABLE " + licenseInfoTable + " (" + id + " INTEGER primary key AUTOINCREMENT," + licenseNumber + " TEXT," + licenseHolderName + " TEXT," + licenseDob + " TEXT," + dateOfIssue + " TEXT," + currentStatus + " TEXT," + lastTransactionAt + " TEXT," + validFrom + " TEXT," + validTo + " TEXT," + vehicleClass + " TEXT)");
        db.execSQL("CREATE TABLE " + ownerInfoTable + " (" + id + " INTEGER primary key AUTOINCREMENT," + imageUrl + " TEXT," + ownerName + " TEXT," + registrationNo + " TEXT," + registrationDate + " TEXT," + fuelType + " TEXT," + chasisNumber + " TEXT," + fuelNorms + " TEXT," + engineNumber + " TEXT," + insuranceUpto + " TEXT," + fitnessUpto + " TEXT," + vehicleClass + " TEXT," + city + " TEXT," + makerModel + " TEXT," + brandName + " TEXT," + modelName + " TEXT," +  showRoomPrice + " TEXT," + vehicleType + " TEXT," + vehicleColor + " TEXT," + seatCapacity + " TEXT," + ownership + " TEXT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped before onCreate recreates them, so no rows survive a version
        // change.
        db.execSQL("DROP TABLE IF EXISTS " + licenseInfoTable);
        db.execSQL("DROP TABLE IF EXISTS " + ownerInfoTable);
        onCreate(db);
    }

    /**
     * Copies nine licence fields from the response details into one new row. getDetails must not
     * be null, or a NullPointerException is thrown before anything is written.
     */
    public Boolean insertLicenseDetail(LicenseDetailsResponse ld) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(licenseNumber, ld.getDetails().getLicenseNo());
        contentValues.put(licenseHolderName, ld.getDetails().getHolderName());
        contentValues.put(licenseDob, ld.getDetails().getDob());
        contentValues.put(dateOfIssue, ld.getDetails().getDateOfIssue());
        contentValues.put(currentStatus, ld.getDetails().getCurrentStatus());
        contentValues.put(lastTransactionAt, ld.getDetails().getLastTransactionAt());
        contentValues.put(validFrom, ld.getDetails().getValidFrom());
        contentValues.put(validTo, ld.getDetails().getValidTo());
        contentValues.put(vehicleClass, ld.getDetails().getVehicleClass());

        // insert returns the new row id, or -1 when SQLite could not write the row.
        long res = db.insert(licenseInfoTable, null, contentValues);
        // The database is closed right after writing, so each insert reopens it through
        // getWritableDatabase.
        db.close();
        if (res == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds one owner row. vehicleInfo is optional: when it is null, the image, brand, model and
     * price columns stay NULL and the remaining fields are still saved.
     */
    public Boolean insertRtoOwnerDetail(VehicleDetailsResponse ld) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (ld.getDetails().getVehicleInfo() != null){
            contentValues.put(imageUrl, ld.getDetails().getVehicleInfo().getImageUrl());
            contentValues.put(brandName, ld.getDetails().getVehicleInfo().getBrandName());
            contentValues.put(modelName, ld.getDetails().getVehicleInfo().getModelName());
            contentValues.put(showRoomPrice, ld.getDetails().getVehicleInfo().getExShowroomPrice());
        }

        contentValues.put(ownerName, ld.getDetails().getOwnerName());
        contentValues.put(registrationNo, ld.getDetails().getRegistrationNo());
        contentValues.put(registrationDate, ld.getDetails().getRegistrationDate());
        contentValues.put(fuelType, ld.getDetails().getFuelType());
        contentValues.put(chasisNumber, ld.getDetails().getChassisNo());
        contentValues.put(fuelNorms, ld.getDetails().getFuelNorms());
        contentValues.put(engineNumber, ld.getDetails().getEngineNo());
        contentValues.put(insuranceUpto, ld.getDetails().getInsuranceUpto());
        contentValues.put(fitnessUpto, ld.getDetails().getFitnessUpto());
        contentValues.put(vehicleClass, ld.getDetails().getVehicleClass());
        // The city column receives the registration authority, not a separate city value.
        contentValues.put(city, ld.getDetails().getRegistrationAuthority());
        contentValues.put(makerModel, ld.getDetails().getMakerModel());
        contentValues.put(vehicleType, ld.getDetails().getVehicleType());
        contentValues.put(vehicleColor, ld.getDetails().getVehicleColor());
        contentValues.put(seatCapacity, ld.getDetails().getSeatCapacity());
        contentValues.put(ownership, ld.getDetails().getOwnership());

        long res = db.insert(ownerInfoTable, null, contentValues);
        db.close();
        if (res == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns every licence row with no filter and no ORDER BY clause. The caller owns the cursor
     * and must close it.
     */
    public Cursor viewLicenseData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "select * from " + licenseInfoTable;
        Cursor cursor = db.rawQuery(query, null);
        return cursor;
    }

    /**
     * Works like viewLicenseData for the owner table; each row's id is the value
     * deleteRtoOwnerData expects.
     */
    public Cursor viewRtoOwnerData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "select * from " + ownerInfoTable;
        Cursor cursor = db.rawQuery(query, null);
        return cursor;
    }

    /**
     * rowId is the row's id as text. Nothing happens when no row matches.
     */
    public void deleteRtoOwnerData(String rowId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // rowId is bound as a selection argument, so "5" removes the row whose integer id is 5.
        db.delete(ownerInfoTable, "id=?", new String[]{rowId});
    }

    /**
     * Removes the licence row whose id equals rowId; for example, "3" deletes row 3, and a missing
     * id deletes nothing.
     */
    public void deleteLicenseHistory(String rowId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(licenseInfoTable, "id=?", new String[]{rowId});
    }
}
