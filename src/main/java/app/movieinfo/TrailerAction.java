/*
 * Deferred action run from the trailers screen, with type choosing between two paths. Type 0
 * builds a watch object from the title "source + space + video title" and serialises it with Gson
 * into the "watch" extra. It then starts WatchMovies with a slide animation. Any other type builds
 * a download and hands it to TaskHelper.playVideo.
 */
package app.movieinfo;

import android.content.Intent;

import com.bumptech.glide.FragmentHelpers;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.WatchMovies;
import com.lanlevik.services.imdb.model.Video;
import com.google.gson.Gson;

import app.ads.Action;
import base.HostActivity;
import app.ui.TaskHelper;
import v6.TransitionOptions;

public final class TrailerAction implements Action
{
    public final int type;
    /**
     * Only the element is read, and only inside run, so the title uses whatever value the
     * reference holds when the action runs.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef source;
    public final Video video;
    public final TrailersFragment fragment;

    public TrailerAction(kotlin.jvm.internal.Ref.ObjectRef source, Video video, TrailersFragment fragment, int type){
        this.type = type;
        this.source  = source;
        this.video = video;
        this.fragment  = fragment;
    }

    @Override
    public final void run()
    {
        switch (type){
            case 0:
                var watch = FragmentHelpers.toWatch((String) source.element + " " + video.getVideoTitle(), video);
                // When the helper returns null, nothing is started.
                if (watch != null){
                    var playIntent = new Intent((HostActivity) fragment.host.activity, WatchMovies.class);
                    playIntent.putExtra("watch", ((Gson) fragment.host.gson).toJson(watch));
                    var context = (HostActivity) fragment.host.activity;
                    fragment.startActivity(playIntent, TransitionOptions.makeCustomAnimation(context, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            default:
                var download = FragmentHelpers.toDownload((String) source.element + " " + video.getVideoTitle(), video);
                if (download != null){
                    new TaskHelper(fragment.host, download).playVideo();
                }
        }
    }
}
