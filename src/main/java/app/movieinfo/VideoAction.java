/*
 * Deferred action run from the movie info screen, where type chooses one of three paths. Type 0
 * starts WatchMovies with a Gson-serialised watch object. Type 1 hands a download to
 * TaskHelper.playVideo. Any other type opens a VideoChoiceDialog, whose VideoDownloadCallback
 * dispatches new VideoActions of types 0 and 1.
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
import d7.AppHolder;
import app.ui.TaskHelper;
import v6.TransitionOptions;

public final class VideoAction implements Action
{
    public final int type;
    public final Video video;
    public final MovieInfoFragment fragment;


    public VideoAction(MovieInfoFragment fragment, Video video, int type){
        this.type = type;
        this.fragment  = fragment;
        this.video = video;
    }

    @Override
    public final void run()
    {
        switch (type){
            case 0:
                // The title is built from displayTitle as it is when run is called, not when the
                // action is built.
                var watch = FragmentHelpers.toWatch(fragment.displayTitle + " " + video.getVideoTitle(), video);
                // A null from the helper means the action does nothing.
                if (watch != null){
                    var watchIntent = new Intent((HostActivity) fragment.contextHolder.activity, WatchMovies.class);
                    watchIntent.putExtra("watch", ((Gson) fragment.contextHolder.gson).toJson(watch));
                    var context = (HostActivity) fragment.contextHolder.activity;
                    fragment.startActivity(watchIntent, TransitionOptions.makeCustomAnimation(context, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            case 1:
                var download = FragmentHelpers.toDownload(fragment.displayTitle + " " + video.getVideoTitle(), video);
                if (download != null){
                    new TaskHelper(fragment.contextHolder, download).playVideo();
                }
                return;
            default:
                AppHolder contextHolder = fragment.contextHolder;
                // The callback keeps the same fragment and video, so whatever the dialog chooses
                // acts on this video.
                new alerts.VideoChoiceDialog((HostActivity) contextHolder.activity, video, new VideoDownloadCallback(fragment, video)).show();
        }
    }
}
