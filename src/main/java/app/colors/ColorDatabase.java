/*
 * Stores saved colors in one SQLite table and reads them back. onCreate makes the table with text
 * columns for the channels, and onUpgrade does nothing. insertColor rejects a name already
 * present, ignoring case, before inserting; deleteColor removes by ID; getAllColors returns
 * entries newest first. Each of these methods opens the writable database and closes it before
 * returning.
 */
package app.colors;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ColorDatabase extends SQLiteOpenHelper {

    public ColorDatabase(Context context) {
        // Raising this version calls onUpgrade, which leaves an existing table as it is.
        super(context, "qcm_database", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A, R, G and B are TEXT columns, but getAllColors parses them with Integer.parseInt, so
        // each must hold a decimal integer string or reading throws NumberFormatException.
        db.execSQL("CREATE TABLE saved_colors_table " +
                "(ID INTEGER PRIMARY KEY AUTOINCREMENT, COLOR_NAME TEXT, HEX_CODE TEXT, A TEXT, R TEXT, G TEXT, B TEXT" +
                ", EXTRA_INFO TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * @param entry ColorEntry object containing color details.
     * @return Row ID.
     * @throws IllegalArgumentException If a shade with the same name already exists.
     */
    long insertColor(ColorEntry entry) {

        SQLiteDatabase database = getWritableDatabase();
        final ContentValues values = new ContentValues();
        values.put("COLOR_NAME", entry.getName());
        values.put("HEX_CODE", entry.getHexCode());
        values.put("A", entry.getAlpha());
        values.put("R", entry.getRed());
        values.put("G", entry.getGreen());
        values.put("B", entry.getBlue());
        values.put("EXTRA_INFO", entry.getExtraInfo());

        // COLLATE NOCASE makes the name check ignore case, so a saved "Red" blocks a later "red".
        Cursor cursor = database.rawQuery("SELECT * FROM saved_colors_table WHERE COLOR_NAME = ? COLLATE NOCASE",
                new String[]{String.valueOf(entry.getName())});

        // Cursor and database are closed before throwing, so a duplicate name leaves nothing open
        // and inserts no row.
        if (cursor.getCount() > 0) {
            cursor.close();
            database.close();
            throw new IllegalArgumentException("Shade with the given name already exists.");
        }

        cursor.close();

        // insert returns -1 when the row cannot be added, and that value is returned as is.
        long rowId = database.insert("saved_colors_table", null, values);
        database.close();

        return rowId;
    }

    /**
     * @param entry ColorEntry object whose row ID is deleted.
     */
    void deleteColor(ColorEntry entry) {
        SQLiteDatabase database = getWritableDatabase();
        // Only the ID is matched; an entry whose ID matches no row deletes nothing.
        database.delete("saved_colors_table", "ID=?", new String[]{String.valueOf(entry.getId())});
        database.close();
    }

    List getAllColors() {

        final List colors = new ArrayList();

        SQLiteDatabase database = getWritableDatabase();
        // AUTOINCREMENT IDs grow with each insert, so descending ID order puts the newest colors
        // first.
        Cursor cursor = database.rawQuery("SELECT * FROM saved_colors_table ORDER BY ID DESC", null);

        // moveToFirst is false on an empty table, so the list comes back empty.
        if (cursor.moveToFirst()) {
            do {
                final ColorEntry entry = new ColorEntry();
                entry.setId(cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
                entry.setName(cursor.getString(cursor.getColumnIndexOrThrow("COLOR_NAME")));
                entry.setHexCode(cursor.getString(cursor.getColumnIndexOrThrow("HEX_CODE")));
                entry.setAlpha(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("A"))));
                entry.setRed(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("R"))));
                entry.setGreen(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("G"))));
                entry.setBlue(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("B"))));
                entry.setExtraInfo(cursor.getString(cursor.getColumnIndexOrThrow("EXTRA_INFO")));

                colors.add(entry);

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return colors;
    }
}
