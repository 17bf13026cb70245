/*
 * Runs one of two actions for a movie detail screen, chosen by the constructor that built it. Kind
 * 0 opens MovieHDWatch with the detail serialized to JSON, or shows a "not available" toast when
 * the detail has no chapters. Kind 1 opens ImdbSearchMovie with a query derived from the title.
 * Both transitions use the same pair of slide animations.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.moviehd.model.Detail;
import com.google.gson.Gson;

import d7.AppHolder;

import runtime.Intrinsics;

import app.ads.Action;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import text.StringUtils;


import v6.TransitionOptions;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MovieDetailAction implements Action {
   /**
    * Set only by the constructors: (movie, detail) gives 1 and (detail, movie) gives 0, so
    * argument order alone decides the action.
    */
   public final int kind;
   public final Detail detail;
   public final MovieHDViewMovie movie;

   public MovieDetailAction(MovieHDViewMovie movie, Detail detail) {
      this.kind = 1;
      this.movie = movie;
      this.detail = detail;
   }

   public MovieDetailAction(Detail detail, MovieHDViewMovie movie) {
      this.kind = 0;
      this.detail = detail;
      this.movie = movie;
   }

   @Override
   public final void run() {
      MatchResult match = null;
      int i = this.kind;
      MovieHDViewMovie movie = this.movie;
      Detail detail = this.detail;
      switch (i) {
         case 0:
            // An empty chapter list skips the launch and falls through to the toast.
            if (!detail.getChapters().isEmpty()) {
               Intent intent = new Intent(movie, MovieHDWatch.class);
               AppHolder holder = movie.initializer;
               if (holder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("init");
                  throw null;
               } else {
                  // The detail travels as JSON under the extra "detail"; initializer must be set,
                  // otherwise an uninitialized-property error naming "init" is thrown.
                  intent.putExtra("detail", ((Gson) holder.gson).toJson(detail));
                  movie.startActivity(intent, TransitionOptions.makeCustomAnimation(movie, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                  // This break skips the toast, so the toast is reached only when there are no
                  // chapters.
                  break;
               }
            }

            String string = movie.getString(R.string.movie_not_available);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.movie_not_available)");
            Toast.makeText(movie, string, Toast.LENGTH_LONG).show();
            break;
         default:
            Intent intent = new Intent(movie, ImdbSearchMovie.class);
            String title = detail.getTitle();
            Intrinsics.checkNotNullParameter(title, "title");
            // Searches by the bare title when it ends with a "(number)" suffix
            Pattern p = Pattern.compile("(.*?)\\(([0-9]+)\\)");
            Intrinsics.checkNotNullExpressionValue(p, "compile(pattern)");
            Matcher ma = p.matcher(title);
            Intrinsics.checkNotNullExpressionValue(ma, "nativePattern.matcher(input)");
            // find matches anywhere in the title, not only at its end; e.g. "Movie (2019)" gives
            // groups "Movie (2019)", "Movie " and "2019", and the query becomes "Movie".
            if (ma.find(0)) {
               // The pattern is run again through Regex only to get its groups as a list.
               match = new Regex(p.pattern()).find(title, 0);
            }

            if (match != null) {
               List groups = match.getGroupValues();
               List matchList = groups;
               // A match of this pattern always has three groups, the whole match and two
               // captures, so group 1 is the text before the parentheses.
               if (!matchList.isEmpty() && matchList.size() == 3) {
                  title = StringUtils.trim((String) groups.get(1)).toString();
               }
            }

            // With no match, the title is sent unchanged as the query.
            intent.putExtra("query", title);
            Intrinsics.checkNotNullParameter(movie, "activity");
            movie.startActivity(intent, TransitionOptions.makeCustomAnimation(movie, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
      }
   }
}
