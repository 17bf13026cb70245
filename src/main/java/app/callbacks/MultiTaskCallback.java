/*
 * Routes several unrelated UI callbacks through one class: kind picks the branch, and target and
 * extra carry that branch's two objects, each cast to the type the branch expects. run opens or
 * closes screens for menu items, feed taps and movie taps, animating them with custom transitions.
 * onDone handles a failed load by dismissing a loading dialog or reporting the failure.
 * onJsonLoaded turns a loaded string into page content, ratings rows, a stored session token, a
 * stream list or a decryption job. Each method reads the fields into locals before switching on
 * kind.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.MovieBoxStreamFetcher;
import androidx.emoji2.text.ServiceSettings;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.MainPage;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.model.chd.DeCipher;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbSessionToken;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbToken;
import com.lanlevik.services.imdb.activity.ImdbMainPage;
import com.lanlevik.services.imdb.model.ImdbSimpleData;
import com.lanlevik.services.imdb.model.ImdbSimpleTitle;
import com.lanlevik.services.imdb.model.MainRatings;
import com.lanlevik.services.imdb.model.Ratings;
import com.lanlevik.services.movieboxpro.model.Episode;
import com.lanlevik.services.movieboxpro.model.MainSMovie;
import com.lanlevik.services.movieboxpro.model.SMovie;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.moviehd.model.Chapter;
import com.lanlevik.services.onebox.activity.OneBoxWatchMovie;
import com.lanlevik.services.onebox.model.Video;
import com.lanlevik.services.galvovio.activity.GalvoVioMoreMovieList;
import com.lanlevik.services.galvovio.activity.GalvoVioSearchMovies;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;
import com.lanlevik.services.galvovio.activity.GalvovioMainPage;
import com.lanlevik.services.galvovio.model.TBFeed;
import com.lanlevik.services.galvovio.model.TBMovies;

import com.google.gson.Gson;

import base.HostActivity;

import d7.AppHolder;

import app.action.ImdbTask;
import app.action.PageWebViewClient;
import app.moviebox.MovieBoxTarget;
import app.moviebox.callbacks.WatchLauncher;
import app.content.CallbackDispatcher;
import app.imdb.support.RatingsMapType;
import app.imdb.support.TitleMapType;
import app.handlers.CipherResponseHandler;
import app.handlers.SourceResponseHandler;
import app.util.DecryptTask;
import app.ads.Action;
import app.broadcast.LoadEvent;
import app.compat.helpers.WidgetUtils;
import app.onebox.OneBoxUtils;
import v6.TransitionOptions;
import app.galvovio.GalvoVioTab;
import progress.LoadingDialog;
import app.hooks.LoadListener;


import java.lang.reflect.Type;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The same kind number means different work in each method, so an instance built for run with kind
 * 1 would treat target as an ImdbMainPage if it were called back through onDone.
 */
public final class MultiTaskCallback implements Action, LoadListener {

    // Selects which of the merged behaviours an instance runs; target and extra hold its arguments
    public final int kind;
    /**
     * In run, target is the MenuItem for kind 0, the GalvoVioTab for 1 and a TBMovies otherwise.
     * In the callbacks it is the LoadingDialog (onJsonLoaded 0, with the WebView as extra), the
     * ImdbMainPage (1 and 2, with the id-to-title map or the String for fetchPage as extra), a
     * config.ConfigCallback (3), a MovieBoxStreamFetcher (4), a MovieHDWatch (5) or a
     * OneBoxWatchMovie (any other kind). A mismatch throws ClassCastException at the cast.
     */
    public Object target;
    /**
     * For run, extra is the GalvovioMainPage, TBFeed or GalvoVioTab. In onJsonLoaded, kind 3 uses
     * an AppHolder: the token is saved only when all four token fields are non-empty, with expiry
     * one hour past the current epoch second (now 1000 gives 4600). loadResults then runs even if
     * saving throws; otherwise onConfigFailed runs. Kind 4 uses an Episode, passed to
     * onFilesLoaded with the rows whose path is non-empty, while an empty list calls onFailure.
     * Kind 5 or any other kind uses a Chapter or Video, given to a handler that gets a null string
     * directly or, otherwise, gets the result of a decrypt task run on the main dispatcher.
     */
    public Object extra;

    /**
     * Stores the arguments without checks, so a null or mistyped target or extra fails only later,
     * at the cast or member access in the branch that uses it.
     */
    public MultiTaskCallback(int i, Object arg1, Object arg2) {
        this.kind = i;
        this.target = arg1;
        this.extra = arg2;
    }

    @Override
    public void run() {
        // Because the fields are copied into locals, a reassignment of the public target or extra
        // during the call does not change which objects the branch uses.
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Only three menu ids have an effect; any other item passes all the tests and
                    // the method returns without doing anything.
                    int itemId = ((MenuItem) target).getItemId();
                    if (itemId != android.R.id.home) {
                        if (itemId != R.id.homeIcon) {
                            // Search opens with the slide-in-from-right pair that the forward
                            // navigation in the other branches also uses.
                            if (itemId == R.id.searchIcon) {
                                Context context = (GalvovioMainPage) extra;
                                Intent intent = new Intent(context, GalvoVioSearchMovies.class);
                                context.startActivity(intent,
                                        TransitionOptions.makeCustomAnimation(context, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                            }
                        } else {
                            // The home icon starts MainPage with the reverse, left-to-right slide,
                            // the same pair used when this page finishes.
                            Context context = (GalvovioMainPage) extra;
                            Intent intent = new Intent(context, MainPage.class);
                            context.startActivity(intent,
                                    TransitionOptions.makeCustomAnimation(context, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
                        }
                    } else {
                        Activity activity = (GalvovioMainPage) extra;
                        activity.finish();
                        // overridePendingTransition takes effect when called right after finish,
                        // so this order gives the exit its left-to-right slide.
                        activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                    }
                    return;
                }
            case 1:
                {
                    GalvoVioTab tab = (GalvoVioTab) target;
                    AppHolder init = tab.init;
                    // A missing init throws UninitializedPropertyAccessException, so no screen is
                    // opened.
                    if (init == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    // init.activity supplies the context for both the intent and the animation
                    // bundle, while the launch itself goes through the tab.
                    HostActivity activity = (HostActivity) init.activity;
                    Intent intent = new Intent(activity, GalvoVioMoreMovieList.class);
                    TBFeed feed = (TBFeed) extra;
                    intent.putExtra("feedId", feed.getFeedId());
                    intent.putExtra("feedTitle", feed.getFeedTitle());
                    // feedType is derived from the tab: type 1 gives FILM, and every other value,
                    // such as 0 or 2, gives TV.
                    intent.putExtra("feedType", tab.type == 1 ? "FILM" : "TV");
                    // init is read and checked again before the animation is built, so it must
                    // still be set at this point.
                    AppHolder init2 = tab.init;
                    if (init2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    HostActivity activity2 = (HostActivity) init2.activity;
                    tab.startActivity(intent,
                            TransitionOptions.makeCustomAnimation(activity2, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    return;
                }
            // Every kind other than 0 and 1, negative values included, lands here and expects
            // target to be a TBMovies.
            default:
                {
                    TBMovies movies = (TBMovies) target;
                    // Both conditions must hold, so an empty id, or a tagId of 0 or below, leaves
                    // the tap without effect.
                    if (movies.getId().length() > 0 && movies.getTagId() > 0) {
                        GalvoVioTab tab = (GalvoVioTab) extra;
                        AppHolder init = tab.init;
                        if (init == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                        HostActivity activity = (HostActivity) init.activity;
                        Intent intent = new Intent(activity, GalvoVioViewMovies.class);
                        intent.putExtra("id", movies.getId());
                        intent.putExtra("tagId", movies.getTagId());
                        AppHolder init2 = tab.init;
                        if (init2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                        HostActivity activity2 = (HostActivity) init2.activity;
                        tab.startActivity(intent,
                                TransitionOptions.makeCustomAnimation(activity2, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    }
                    return;
                }
        }
    }

    /**
     * Handles a failed load. Kind 0 ignores it; kinds 1 and 2 dismiss the ImdbMainPage loading
     * dialog; kind 3 calls onConfigFailed; kind 4 reaches the WatchLauncher through the fetcher's
     * target and calls onFailure. Kind 5 and any other kind dismiss the watch screen's dialog,
     * clear isLoading and show a toast with duration 1, which is the long duration. A dialog field
     * that is still null throws UninitializedPropertyAccessException before anything is dismissed.
     */
    @Override 
    public void onDone(LoadEvent event) {int kind =this.kind;Object target = this.target;switch(kind){case 0:break;case 1:{LoadingDialog loading = ((ImdbMainPage)target).loading;if(loading==null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");throw null;}loading.dismiss();break;}case 2:{LoadingDialog loading = ((ImdbMainPage)target).loading;if(loading==null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");throw null;}loading.dismiss();break;}case 3:((config.ConfigCallback)target).onConfigFailed();break;case 4:((WatchLauncher)((MovieBoxTarget)((MovieBoxStreamFetcher)target).target)).onFailure();break;case 5:{MovieHDWatch watch =(MovieHDWatch)target;LoadingDialog loading = watch.loadingController;if(loading==null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");throw null;}loading.dismiss();watch.isLoading = false;Toast.makeText(watch,"Movie stream unavailable at this time, please try again",1).show();break;}default:{OneBoxWatchMovie movie = (OneBoxWatchMovie)target;LoadingDialog loading = movie.loading;if(loading==null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");throw null;}loading.dismiss();movie.isLoading = false;Toast.makeText(movie,"Movie stream unavailable at this time, please try again",1).show();break;}}}

    /**
     * A null string skips each parsing step, and parse exceptions are swallowed. Kind 0 shows the
     * WebView with JavaScript and DOM storage on and zoom and scroll bars off, then loads the
     * string as HTML with a local base URL. Kind 1 sets parsed ratings on titles with matching
     * keys, then appends row data in the order of the page's three id lists (ids a and b, with
     * only b known, add just b). It then always dismisses loading, shows the layout, selects the
     * default tab and wires navigation. Kind 2 calls fetchPage only for a non-empty map; otherwise
     * it dismisses loading.
     */
    @Override 
    public void onJsonLoaded(String json){int kind =this.kind;Object extra =this.extra;Object target = this.target;boolean stub=true;switch(kind){case 0:if(json!=null){LoadingDialog loading = (LoadingDialog)target;WebView view = (WebView)extra;loading.getClass();view.setVisibility(View.VISIBLE);WidgetUtils.forceDarkOn(view);view.getSettings().setJavaScriptEnabled(true);view.getSettings().setDomStorageEnabled(true);view.setVerticalScrollBarEnabled(false);view.setHorizontalScrollBarEnabled(false);view.getSettings().setSupportZoom(false);view.setWebViewClient(new PageWebViewClient(loading,2));view.loadDataWithBaseURL("http://localhost",json,"text/html; charset=utf-8","UTF-8",null);}break;case 1:{if(json!=null){ImdbMainPage page =(ImdbMainPage)target;Map<String,ImdbSimpleTitle> titles=(Map)extra;try{Type type=new RatingsMapType().getType();AppHolder init=page.init;if(init==null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("init");throw null;}Map<String,MainRatings> map=(Map)((Gson)init.gson).fromJson(json,type);if(map!=null){for(String key : map.keySet()){MainRatings mainRatings=map.get(key);Ratings ratings=mainRatings.getRatings();if(ratings!=null){ImdbSimpleTitle title=(ImdbSimpleTitle)titles.get(key);if(title!=null){title.setRating(ratings);}}}for(String value : page.firstRowIds){ImdbSimpleTitle title=(ImdbSimpleTitle)titles.get(value);if(title!=null){ImdbSimpleData data=title.imdbSimpleData();if(data!=null){page.getViewModel().firstRow.add(data);}}}for(String value : page.secondRowIds){ImdbSimpleTitle title=(ImdbSimpleTitle)titles.get(value);if(title!=null){ImdbSimpleData data=title.imdbSimpleData();if(data!=null){page.getViewModel().secondRow.add(data);}}}for(String value : page.thirdRowIds){ImdbSimpleTitle title=(ImdbSimpleTitle)titles.get(value);if(title!=null){ImdbSimpleData data=title.imdbSimpleData();if(data!=null){page.getViewModel().thirdRow.add(data);}}}}}catch(Exception e){}}ImdbMainPage page =(ImdbMainPage)target;LoadingDialog loading=page.loading;if(loading==null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");throw null;}loading.dismiss();databinding.ImdbMainPageBinding binding=page.binding;if(binding==null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}binding.pageLayout.setVisibility(View.VISIBLE);page.selectDefaultTab();databinding.ImdbMainPageBinding binding2=page.binding;if(binding2== null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}CallbackDispatcher dispatcher=new CallbackDispatcher(page,7);binding2.btnNavigation.setOnItemSelectedListener(dispatcher);break;}case 2:{if(json!=null){ImdbMainPage page =(ImdbMainPage)target;String value =(String)extra;Map map=null;try{Type type=new TitleMapType().getType();AppHolder init=page.init;if(init==null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("init");throw null;}map=(Map)((Gson)init.gson).fromJson(json,type);if(map !=null&&!map.isEmpty()){stub =false;}}catch(Exception e){}if(!stub&&map !=null){try{ImdbMainPage.fetchPage(page,map,value);}catch(Exception e){}}}if(stub){ImdbMainPage page =(ImdbMainPage)target;LoadingDialog loading=page.loading;if(loading==null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");throw null;}loading.dismiss();}break;}case 3:{boolean stub2 =true;if(json!= null){try{AppHolder holder=(AppHolder)extra;ImdbSessionToken token=(ImdbSessionToken)((Gson)holder.gson).fromJson(json,ImdbSessionToken.class);if(token!=null){ImdbToken imdbToken=token.getImdbToken();if(imdbToken!=null){String id=imdbToken.getAccessKeyId();stub =(id==null||id.length()==0);if(!stub){String timeStamp=imdbToken.getExpirationTimeStamp();stub =(timeStamp==null||timeStamp.length()==0);if(!stub){String secretKey=imdbToken.getSecretAccessKey();stub =(secretKey==null||secretKey.length()==0);if(!stub){String sessionKey=imdbToken.getSessionToken();stub =(sessionKey==null||sessionKey.length()==0);if(!stub){long timeNow=0L;if(Build.VERSION.SDK_INT>=26){Date date=new Date();Instant instant=date.toInstant();timeNow=instant.getEpochSecond();}else{Date date=new Date();timeNow=date.getTime()/1000;}long exp=timeNow+(1*60*60);stub2=false;try{((App)holder.app).getConfiguration().setImdbToken(((Gson)holder.gson).toJson(imdbToken),exp);}catch(Exception e){}}}}}}}}catch(Exception e){}}if(stub2){((config.ConfigCallback)target).onConfigFailed();}else{((config.ConfigCallback)target).loadResults();}break;}case 4:{if(json!=null){try{MovieBoxStreamFetcher listener=(MovieBoxStreamFetcher)target;Episode episode=(Episode)extra;MainSMovie movie=(MainSMovie)((Gson)listener.gson).fromJson(json,MainSMovie.class);if(movie!= null&&!movie.getData().getList().isEmpty()){stub=false;List<SMovie> list=movie.getData().getList();ArrayList<SMovie> ordered=new ArrayList<>();for(Object obj: list){SMovie sMovie=(SMovie) obj;if(sMovie.getPath().length()>0){ordered.add(sMovie);}}MovieBoxStreamFetcher.onFilesLoaded(listener,episode,kotlin.collections.CollectionsKt.toList(ordered));return;}}catch(Exception e){}}if(stub){((WatchLauncher)((MovieBoxTarget)((MovieBoxStreamFetcher)target).target)).onFailure();}break;}case 5:{MovieHDWatch watch = (MovieHDWatch)target;ServiceSettings utils = watch.configResult;if(utils==null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mhdUtils");throw null;}DeCipher cipher=utils.cipher();CipherResponseHandler handler=new CipherResponseHandler(json,watch,(Chapter)extra);if(json==null){handler.onDecrypted(null);}else{DecryptTask task=new DecryptTask(cipher,json,handler,null);i6.CoroutineAndTextHelpers.launch(i6.CoroutineAndTextHelpers.scopeOf(kotlinx.coroutines.Dispatchers.getMain()),task);}break;}default:{OneBoxWatchMovie movie=(OneBoxWatchMovie) target;OneBoxUtils utils=movie.obUtils;if(utils==null){kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("obUtils");throw null;}DeCipher cipher=utils.createCipher(0);SourceResponseHandler handler=new SourceResponseHandler(movie,(Video) extra,1);if(json==null){handler.onDecrypted(null);}else{DecryptTask task=new DecryptTask(cipher,json,handler,null);i6.CoroutineAndTextHelpers.launch(i6.CoroutineAndTextHelpers.scopeOf(kotlinx.coroutines.Dispatchers.getMain()),task);}break;}}}
}
