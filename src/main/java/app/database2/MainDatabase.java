/*
 * Reads movie rows from a prebuilt main.db in the app's files directory. The helper never creates
 * tables, so the file must already hold a movies_main table. loadMovies checks that the file
 * exists, queries the rows of one type in ascending id order, and maps each row's columns onto a
 * MainMovie. A missing file and a read error both end in a returned list rather than an exception.
 */
package app.database2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlevik.androidstreaming.movies.model.chd.MainMovie;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class MainDatabase extends SQLiteOpenHelper {
    public final Context context;

    public MainDatabase(Context context) {
        // Passing an absolute path instead of a bare name makes SQLiteOpenHelper open this exact
        // file rather than one in the default databases directory.
        super(context, context.getFilesDir().getAbsolutePath() + "/main.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final ArrayList loadMovies(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayList movies = new ArrayList();

        // The file check comes first because getReadableDatabase would otherwise create an empty
        // main.db without a movies_main table, and later existence checks would then pass.
        if (!new File(context.getFilesDir().getAbsolutePath(), "main.db").exists()) {
            return movies;
        } else {
            Cursor cursor = null;
            try {
                String QUERY = "SELECT * FROM movies_main" + " WHERE type = ? ORDER BY id ASC";
                SQLiteDatabase readableDatabase = this.getReadableDatabase();
                if (readableDatabase != null) {
                    cursor = readableDatabase.rawQuery(QUERY, new String[]{type});
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            MainMovie movie = new MainMovie();
                            String movieType = cursor.getString(cursor.getColumnIndex("type"));
                            // A null in type, title, poster, imdb_id or uid makes
                            // checkNotNullExpressionValue throw, and the catch below returns only
                            // the movies built before that row. For example, if the third row has
                            // a null poster, the list holds the first two.
                            Intrinsics.checkNotNullExpressionValue(movieType, "cursor.getString(cursor.getColumnIndex(\"type\"))");
                            movie.setType(movieType);
                            movie.setMid(cursor.getInt(cursor.getColumnIndex("mid")));
                            String title = cursor.getString(cursor.getColumnIndex("title"));
                            Intrinsics.checkNotNullExpressionValue(title, "cursor.getString(cursor.getColumnIndex(\"title\"))");
                            movie.setTitle(title);
                            String poster = cursor.getString(cursor.getColumnIndex("poster"));
                            Intrinsics.checkNotNullExpressionValue(poster, "cursor.getString(cursor.getColumnIndex(\"poster\"))");
                            movie.setPoster(poster);
                            movie.setYear(cursor.getInt(cursor.getColumnIndex("year")));
                            String imdbId = cursor.getString(cursor.getColumnIndex("imdb_id"));
                            Intrinsics.checkNotNullExpressionValue(imdbId, "cursor.getString(cursor.getColumnIndex(\"imdb_id\"))");
                            movie.setImdbId(imdbId);
                            String uid = cursor.getString(cursor.getColumnIndex("uid"));
                            Intrinsics.checkNotNullExpressionValue(uid, "cursor.getString(cursor.getColumnIndex(\"uid\"))");
                            movie.setUid(uid);

                            movies.add(movie);
                        } while (cursor.moveToNext());
                    }
                }

            } catch (Exception e) {
                // Any exception lands here, including a missing column whose index is -1. The list
                // returned is whatever had been filled up to that point.
                if (cursor != null) {
                    cursor.close();
                    return movies;
                }

                return movies;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

            }

            return movies;
        }
    }
}
