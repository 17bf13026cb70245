/*
 * Reads rows from the galvovio_main table of a prebuilt galvovio_main.db and turns them into
 * TBMovies lists for the main page. loadMoviesByType runs a parameterised query for one type and
 * builds a TBMovies, with a TBCovers poster, for each row in id order. It labels each item FILM or
 * TV from the requested type rather than from the row. A failure is printed, and the rows
 * collected before it, possibly none, are returned.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlevik.services.galvovio.activity.GalvovioMainPage;
import com.lanlevik.services.galvovio.model.TBCovers;
import com.lanlevik.services.galvovio.model.TBMovies;

import util.ItagResolver;

import java.util.ArrayList;

public final class GalvovioDbHelper extends SQLiteOpenHelper {
    public GalvovioDbHelper(GalvovioMainPage galvovioMainPage) {
        // The main page serves as the Context. The file is galvovio_main.db in its files directory,
        // and the table must already exist.
        super(galvovioMainPage, galvovioMainPage.getFilesDir().getAbsolutePath() + "/galvovio_main.db", null, 1);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    /**
     * The version stays at 1 and this does nothing, so schema changes to the file are not handled
     * here.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    /**
     * Returns an empty list when the type matches no rows or the database can't be read. The type
     * is passed as a bound argument, not spliced into the SQL.
     */
    public final ArrayList<TBMovies> loadMoviesByType(String type) {
        ArrayList<TBMovies> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            // A null database gives a null cursor, and the method then returns the empty list.
            Cursor rawQuery = readableDatabase != null ? readableDatabase.rawQuery("SELECT * FROM galvovio_main WHERE type = ? ORDER BY id ASC", new String[]{type}) : null;
            if (rawQuery != null) {
                cursor = rawQuery;
                try {
                    if (rawQuery.moveToFirst()) {
                        do {
                            TBMovies tBMovies = new TBMovies();
                            // The row's mid column becomes the item id, while the table's own id
                            // column only sets the order.
                            String string = rawQuery.getString(rawQuery.getColumnIndex("mid"));
                            tBMovies.setId(string);
                            tBMovies.setTagId(rawQuery.getInt(rawQuery.getColumnIndex("tagId")));
                            String string2 = rawQuery.getString(rawQuery.getColumnIndex("title"));
                            tBMovies.setTitle(string2);
                            TBCovers tBCovers = new TBCovers();
                            String string3 = rawQuery.getString(rawQuery.getColumnIndex("poster"));
                            tBCovers.setVUrl(string3);
                            tBMovies.setCovers(tBCovers);
                            String movieType;
                            // Example: type top_rated_movies yields FILM, and any type not listed
                            // here yields TV. The choice depends only on the argument, so every
                            // row of one call gets the same label.
                            switch (type) {
                                case "hot_18_plus":
                                case "most_popular_movies":
                                case "daily_updated_movies":
                                case "most_played_movies":
                                case "top_rated_movies":
                                    movieType = "FILM";
                                    break;
                                default:
                                    movieType = "TV";
                                    break;
                            }
                            tBMovies.setType(movieType);
                            arrayList.add(tBMovies);
                        } while (rawQuery.moveToNext());
                    }
                } catch (Throwable th) {
                    // Close the cursor, then pass the failure on
                    ItagResolver.closeFinally(rawQuery, th);
                    throw th;
                }
                ItagResolver.closeFinally(rawQuery, null);
            }
        } catch (Exception e) {
            // An exception from the query or from any row ends the loop. It is printed, and the
            // list built so far is returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }
}
