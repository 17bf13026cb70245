/*
 * Listener passed to the video choice dialog. Each of its two callbacks wraps the same fragment
 * and video in a VideoAction of a fixed type. It then passes that action to the app's ad manager
 * dispatch with a false flag, leaving the action's run to that dispatcher.
 */
package app.movieinfo;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.imdb.model.Video;

import base.HostActivity;
import listeners.DownloadListener;

public final class VideoDownloadCallback implements DownloadListener
{
    public final MovieInfoFragment fragment;
    public final Video video;
    public VideoDownloadCallback(MovieInfoFragment fragment, Video video){
        this.fragment = fragment;
        this.video = video;
    }
    @Override
    public final void onWatch()
    {
        ((App)fragment.contextHolder.app).getAdManager().dispatch((HostActivity)fragment.contextHolder.activity, false, new VideoAction(fragment, video,1));
    }

    @Override
    public final void onDownload()
    {
        ((App)fragment.contextHolder.app).getAdManager().dispatch((HostActivity)fragment.contextHolder.activity, false, new VideoAction(fragment, video,0));
    }
}
