/*
 * Action that acts on the item at index, with kind deciding how owner is cast and what happens.
 * Kind 0 opens a more-list screen for a nonzero reference id, and kind 1 opens a movie page. Kind
 * 2 and every other kind look up an item in the owner's detail and open its stored Watch if there
 * is one. Otherwise they build and send a stream request, unless the owner is already loading.
 */
package m3;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.appcompat.widget.SharedHelpers;
import androidx.emoji2.text.ServiceSettings;

import app.callbacks.MultiTaskCallback;

import app.ads.Action;

import app.onebox.OneBoxUtils;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.services.loklok.activity.LokMovieMoreList;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMainPage;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMoviePage;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.moviehd.model.Chapter;
import com.lanlevik.services.moviehd.model.Detail;
import com.lanlevik.services.moviehd.model.MHDConfig;
import com.lanlevik.services.onebox.activity.OneBoxWatchMovie;
import com.lanlevik.services.onebox.model.Video;

import b1.Intrinsics;

import base.HostActivity;

import d7.AppHolder;

import progress.LoadingDialog;

import l1.RequestBuilder;

import v6.TransitionOptions;

import http.HttpClientConfig;
import w9.JsonRequestBody;

public final class StreamLoadTask implements Action {

    /**
     * kind picks the branch in run. index is a reference id for kinds 0 and 1, and a list position
     * for the rest.
     */
    public final int kind, index;
    /**
     * run casts owner to the type its branch expects, so a kind paired with the wrong owner throws
     * ClassCastException.
     */
    public final Object owner;

    public StreamLoadTask(int index, HostFragment owner) {
        this.kind = 0;
        this.index = index;
        this.owner = owner;
    }

    /**
     * Kind 0 needs a HostFragment owner, so this constructor serves kinds 1 and above.
     */
    public StreamLoadTask(HostActivity owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HostFragment owner = (HostFragment) this.owner;
                int refId = this.index;
                // A refId of 0 does nothing.
                if (refId != 0) {
                    AppHolder init = owner.init;
                    if (init == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    HostActivity activity = (HostActivity) init.activity;
                    Intent intent = new Intent(activity, LokMovieMoreList.class);
                    // The list screen receives the reference id and the fragment's source type.
                    intent.putExtra("refId", refId);
                    intent.putExtra("sources", owner.sourceType);
                    AppHolder init2 = owner.init;
                    if (init2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    HostActivity activity1 = (HostActivity) init2.activity;
                    Intrinsics.checkNotNullParameter(activity1, "activity");
                    // The screen slides in from the right while the current one leaves to the
                    // left.
                    Bundle bundleActivity = TransitionOptions.makeCustomAnimation(activity1, R.anim.transit_from_right, R.anim.transit_to_left).toBundle();
                    owner.startActivity(intent, bundleActivity);
                }
                break;
            }
            case 1: {
                MovieBoxProMainPage owner = (MovieBoxProMainPage) this.owner;
                int refId = this.index;
                Intent intent = new Intent(owner, MovieBoxProMoviePage.class);
                // The reference id is sent as the fragment_type extra.
                intent.putExtra("fragment_type", refId);
                Intrinsics.checkNotNullParameter(owner, "activity");
                Bundle b = TransitionOptions.makeCustomAnimation(owner, R.anim.transit_from_right, R.anim.transit_to_left).toBundle();
                owner.startActivity(intent, b);
                break;
            }
            case 2: {
                MovieHDWatch owner = (MovieHDWatch) this.owner;
                int refId = this.index;
                Detail detail = owner.detail;
                if (detail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detail");
                    throw null;
                }
                // index is a position in the detail's chapter list; an index out of range throws.
                Chapter chapter = detail.getChapters().get(refId);
                // A chapter whose id already maps to a Watch opens directly, with no request.
                Watch offline = owner.watchById.get(chapter.getId());
                if (offline != null) {
                    owner.openWatch(offline);
                } else if (!owner.isLoading) {
                    LoadingDialog loadingController = owner.loadingController;
                    if (loadingController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loadingController.show();
                    owner.isLoading = true;
                    ServiceSettings mhdUtils = owner.configResult;
                    if (mhdUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mhdUtils");
                        throw null;
                    }
                    // The request goes to the stream URL from the config.
                    String urlBase = ((MHDConfig) mhdUtils.movieHdConfig).getUrlStream();
                    RequestBuilder builder = new RequestBuilder(urlBase);
                    HttpClientConfig config = SharedHelpers.clientConfig(25);
                    builder.body = new JsonRequestBody(config);
                    String userAgent;
                    try {
                        // The device's WebView user agent is tried first. The fixed string is used
                        // if it is null or if the lookup throws.
                        userAgent = WebSettings.getDefaultUserAgent(owner);
                        if (userAgent == null) {
                            userAgent = "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36";
                        }
                    } catch (Exception e) {
                        userAgent = "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36";
                    }
                    builder.userAgent = userAgent;
                    ServiceSettings utils = owner.configResult;
                    if (utils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mhdUtils");
                        throw null;
                    }
                    // Config headers are added only when the map is not empty.
                    if (!((MHDConfig) utils.movieHdConfig).getHeaders().isEmpty()) {
                        ServiceSettings utils1 = owner.configResult;
                        if (utils1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mhdUtils");
                            throw null;
                        }
                        builder.addHeaders(((MHDConfig) utils1.movieHdConfig).getHeaders());
                    }
                    ServiceSettings utils1 = owner.configResult;
                    if (utils1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mhdUtils");
                        throw null;
                    }
                    builder.contentType = ((MHDConfig) utils1.movieHdConfig).getContentType();
                    ServiceSettings utils2 = owner.configResult;
                    if (utils2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mhdUtils");
                        throw null;
                    }
                    // The payload is the config's post-stream template filled with the owner's
                    // query and the chapter id; the remaining arguments are fixed.
                    builder.payload = utils2.fillTemplate(((MHDConfig) utils2.movieHdConfig).getPostStream(), owner.query, 0, chapter.getId(), null, null, 0, 1, -1);
                    // The callback is built with the value 5, the owner and the chapter.
                    SharedHelpers.request(builder, builder).f(new MultiTaskCallback(5, owner, chapter));
                }
                break;
            }
            default: {
                OneBoxWatchMovie owner = (OneBoxWatchMovie) this.owner;
                int refId = this.index;
                com.lanlevik.services.onebox.model.Detail detail = owner.detail;
                if (detail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detail");
                    throw null;
                }
                // Same flow as kind 2, but over the detail's video list, keyed by video id.
                Video video = detail.getVideos().get(refId);
                Watch offline = owner.watchByVideoId.get(video.getId());
                if (offline != null) {
                    owner.openWatchScreen(offline);
                } else if (!owner.isLoading) {
                    LoadingDialog loading = owner.loading;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loading.show();
                    owner.isLoading = true;
                    OneBoxUtils obUtils = owner.obUtils;
                    if (obUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obUtils");
                        throw null;
                    }
                    String urlBase = obUtils.config.getPostStream();
                    int urlId = video.getId();
                    com.lanlevik.services.onebox.model.Detail detail1 = owner.detail;
                    if (detail1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("detail");
                        throw null;
                    }
                    // The payload is built from the post-stream template using the video id and
                    // the detail id.
                    String videoId = obUtils.buildUrl(owner, urlBase, null, 0, -1, 0, null, null, 0, urlId, detail1.getId());
                    OneBoxUtils obUtils1 = owner.obUtils;
                    if (obUtils1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obUtils");
                        throw null;
                    }
                    // This request goes to the config's API URL, not to the template URL used for
                    // the payload.
                    String urlBase2 = obUtils1.config.getApi();
                    RequestBuilder builder = new RequestBuilder(urlBase2);
                    HttpClientConfig config = SharedHelpers.clientConfig(25);
                    builder.body = new JsonRequestBody(config);
                    OneBoxUtils obUtils2 = owner.obUtils;
                    if (obUtils2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obUtils");
                        throw null;
                    }
                    // The user agent comes from the config here, not from WebView.
                    builder.userAgent = obUtils2.config.getUa();
                    OneBoxUtils obUtils3 = owner.obUtils;
                    if (obUtils3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obUtils");
                        throw null;
                    }
                    // Headers are added only when the config's header map is not empty.
                    if (!obUtils3.config.getHeader().isEmpty()) {
                        OneBoxUtils obUtils4 = owner.obUtils;
                        if (obUtils4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("obUtils");
                            throw null;
                        }
                        builder.addHeaders(obUtils4.config.getHeader());
                    }
                    OneBoxUtils obUtils5 = owner.obUtils;
                    if (obUtils5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obUtils");
                        throw null;
                    }
                    builder.contentType = obUtils5.config.getContentType();
                    builder.payload = videoId;
                    // The callback is built with the value 6, the owner and the video.
                    SharedHelpers.request(builder, builder).f(new MultiTaskCallback(6, owner, video));
                }
                break;
            }
        }
    }

}
