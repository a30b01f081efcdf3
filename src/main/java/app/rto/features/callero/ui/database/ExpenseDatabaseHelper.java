package app.rto.features.callero.ui.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns Expense.db with the table bill. The database is opened by the constructor and kept in db.
 */
public class ExpenseDatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public ExpenseDatabaseHelper(Context context) {
        super(context, "Expense.db", null, 1);
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // caticon holds the drawable id of the category icon.
        sqLiteDatabase.execSQL("CREATE TABLE bill (bid INTEGER PRIMARY KEY AUTOINCREMENT, catname TEXT, payee TEXT, amount REAL, notes TEXT, duedate TEXT, caticon INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS bill");
        onCreate(sqLiteDatabase);
    }
}
