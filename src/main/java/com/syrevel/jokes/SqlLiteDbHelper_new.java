package com.syrevel.jokes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * The jokes database: one table per category. It is built, when first opened, from the SQL text in
 * assets/jokes.sql, whose statements each end with ";" at the end of a line.
 */
public class SqlLiteDbHelper_new extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "jokes.db";
    /**
     * Raising this runs the empty onUpgrade, so installed databases never reread jokes.sql.
     */
    private static final int DATABASE_VERSION = 1;
    private Context context;

    public SqlLiteDbHelper_new(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Splits only at a ";" that ends a line, so "Wait; what?" inside a joke stays one
            // statement.
            Scanner statements = new Scanner(context.getAssets().open("jokes.sql"), "UTF-8")
                    .useDelimiter(Pattern.compile(";\\s*$", Pattern.MULTILINE));
            while (statements.hasNext()) {
                db.execSQL(statements.next());
            }
            statements.close();
        } catch (IOException e) {
            // Throwing rolls back onCreate's transaction, so the next open runs onCreate again.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only one version exists so far.
    }

    /**
     * Every row of the table, in the order it was written.
     */
    public ArrayList<RowsData> getAllRows(String table) {
        ArrayList<RowsData> rows = new ArrayList<RowsData>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT title, description, read, bookmark FROM " + table + " ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            rows.add(new RowsData(cursor.getString(0), cursor.getString(1), cursor.getInt(2),
                    cursor.getInt(3)));
        }
        cursor.close();
        return rows;
    }
}
