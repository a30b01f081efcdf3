package app.vehicle.mileage.data.local.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns Mileage.db with the table mileage. The database is opened by the constructor and kept in
 * db.
 */
public class MileageDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public MileageDatabase(Context context) {
        super(context, "Mileage.db", null, 1);
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // km is km/ltr, inr is inr/km and IntLtr is inr/ltr.
        sqLiteDatabase.execSQL("CREATE TABLE mileage (id INTEGER PRIMARY KEY AUTOINCREMENT, lreserve TEXT, creserve TEXT, price TEXT, fuel TEXT, date TEXT, km TEXT, IntLtr TEXT, inr TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS mileage");
        onCreate(sqLiteDatabase);
    }
}
