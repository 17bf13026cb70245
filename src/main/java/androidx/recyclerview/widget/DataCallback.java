/*
 * Receives a parsed detail response for a title screen and either fills that screen or ends it
 * with an error toast. Both outcomes first hide the screen's loading view. Success writes the
 * movie and its flags into the screen's fields, then sets up the toolbar, the text, the buttons,
 * the horizontal episode list, the history entry and the poster. target is kept as Object and cast
 * only when an answer arrives, so a wrong target type fails at that point.
 */
package androidx.recyclerview.widget;

import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.loklok.activity.LokViewMovies;
import com.lanlevik.services.loklok.model.LokData;
import com.lanlevik.services.loklok.model.LokMovies;

import adapter.content.ContentAdapter;
import app.listeners.MoviesHolder;
import app.listeners.ViewMoviesClickListener;

/**
 * The answer of a Loklok detail request; kind 3 is the title screen (LokViewMovies): the title,
 * its introduction, poster and episode list are shown, the description, Watch and IMDb views get
 * their listeners and the history entry is filled. A failed or empty answer closes the screen with
 * a message.
 */
public final class DataCallback implements ParsedRequestListener<LokData> {
    public final Object target;
    public final int kind;

    public DataCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(LokData response) {
        // Any kind but 3 throws here, and again in onError, so only kind 3 instances can receive
        // an answer.
        if (kind != 3) {
            throw new IllegalStateException("DataCallback: no answer of kind " + kind);
        }
        LokViewMovies screen = (LokViewMovies) target;
        screen.loading.hide();
        LokMovies movie = response != null ? response.getData() : null;
        // A null response, null data or an empty name all end in fail, with none of the screen's
        // fields changed.
        if (movie == null || movie.getName().isEmpty()) {
            fail(screen);
            return;
        }
        screen.movie = movie;
        screen.loaded = true;
        // A title with several episodes is played one episode at a time (S<series>E<episode>).
        screen.isPaused = movie.getEpisodeVo().size() > 1;
        String title = movie.getName();
        // Only a positive year is appended in brackets, so a year of 0 leaves the title as the
        // bare name.
        if (movie.getYear() > 0) {
            title = title + " (" + movie.getYear() + ")";
        }
        screen.movieTitle = title;
        screen.binding.toolbar.setTitle(title);
        screen.binding.description.setText(movie.getIntroduction());
        screen.binding.description.setOnClickListener(new ViewMoviesClickListener(screen, 1));
        screen.binding.btnImdb.setOnClickListener(new ViewMoviesClickListener(screen, 2));
        screen.binding.btnWatch.setOnClickListener(new ViewMoviesClickListener(screen, 3));
        screen.binding.recyclerView.setLayoutManager(new LinearLayoutManager(screen, RecyclerView.HORIZONTAL, false));
        screen.binding.recyclerView.setAdapter(new ContentAdapter(screen, movie.getEpisodeVo(), new MoviesHolder(screen)));
        screen.history.setTitle(title);
        screen.history.setPoster(movie.getCoverVerticalUrl());
        // The movie's colour fills the poster when there is no URL, and stands in while the image
        // loads or after a failed load.
        ColorDrawable color = new ColorDrawable(movie.getColor());
        if (movie.getCoverVerticalUrl().isEmpty()) {
            screen.binding.poster.setImageDrawable(color);
        } else {
            // DiskCacheStrategy.ALL keeps both the downloaded and the decoded image on disk, so
            // reopening the title may load the poster without the network.
            Glide.with(screen).load(movie.getCoverVerticalUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(color)
                    .error(color)
                    .into(screen.binding.poster);
        }
    }

    @Override
    public final void onError(ANError anError) {
        if (kind != 3) {
            throw new IllegalStateException("DataCallback: no answer of kind " + kind);
        }
        LokViewMovies screen = (LokViewMovies) target;
        screen.loading.hide();
        fail(screen);
    }

    private static void fail(LokViewMovies screen) {
        // The toast uses the screen as context and is shown before finish, so the message stays
        // visible after the screen closes.
        Toast.makeText(screen, screen.getString(R.string.services_error), Toast.LENGTH_LONG).show();
        screen.finish();
    }
}
