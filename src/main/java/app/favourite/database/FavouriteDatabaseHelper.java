/*
 * Manages the SQLite file that holds favourites, with two identically shaped tables, one for bikes
 * and one for cars. Adapters and fragments each create their own helper instance and share its
 * table and column name constants. The fragments read the columns by position, 0 to 4, in the
 * order that onCreate defines them.
 */
package app.favourite.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavouriteDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Favourite.db";

    public static final String TABLE_BIKE_FAVOURITE = "BikeFavourite";
    /**
     * This is a private auto-increment key; callers identify records by modelId instead.
     */
    private static final String COLUMN_ID = "id";
    public static final String COLUMN_MODEL_ID = "modelId";
    public static final String COLUMN_MODEL_NAME = "ModelName";
    public static final String COLUMN_EX_SHOWROOM_PRICE = "exShowroomPrice";
    public static final String COLUMN_IMAGEURL = "imageUrl";

    public static final String TABLE_CAR_FAVOURITE = "CarFavourite";

    public FavouriteDatabaseHelper(Context context) {
        // The null cursor factory selects the default cursors, and schema version 1 is what
        // onUpgrade is compared against.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // This column order fixes the cursor indices the fragments use: 0 is id, 1 is modelId, 2
        // is name, 3 is price and 4 is image URL.
        String SQL_QUERY_BIKE_FAVOURITE = "CREATE TABLE " + TABLE_BIKE_FAVOURITE +
                " (" +
                COLUMN_ID + " INTEGER primary key AUTOINCREMENT," +
                COLUMN_MODEL_ID + " TEXT," +
                COLUMN_MODEL_NAME + " TEXT," +
                COLUMN_EX_SHOWROOM_PRICE + " TEXT," +
                COLUMN_IMAGEURL + " TEXT" +
                ")";
        sqLiteDatabase.execSQL(SQL_QUERY_BIKE_FAVOURITE);

        String SQL_QUERY_CAR_FAVOURITE = "CREATE TABLE " + TABLE_CAR_FAVOURITE +
                " (" +
                COLUMN_ID + " INTEGER primary key AUTOINCREMENT," +
                COLUMN_MODEL_ID + " TEXT," +
                COLUMN_MODEL_NAME + " TEXT," +
                COLUMN_EX_SHOWROOM_PRICE + " TEXT," +
                COLUMN_IMAGEURL + " TEXT" +
                ")";

        sqLiteDatabase.execSQL(SQL_QUERY_CAR_FAVOURITE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // An upgrade drops both tables and recreates them, so all stored favourites are lost when
        // the version changes.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BIKE_FAVOURITE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CAR_FAVOURITE);
        onCreate(sqLiteDatabase);
    }
}
