package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.d0_2;
import androidx.emoji2.text.s_2;
import androidx.recyclerview.widget.h1_2;
import androidx.recyclerview.widget.l0_2;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.q1_2;
import androidx.recyclerview.widget.r0_2;
import androidx.recyclerview.widget.s1_2;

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

import com.google.gson.j_2;

import base.HostActivity;

import d7.AppHolder;

import app.action.ImdbTask;
import app.action.PageWebViewClient;
import app.image.CreditsAdapter;
import app.moviebox.MovieBoxTarget;
import app.moviebox.callbacks.WatchLauncher;
import app.content.CallbackDispatcher;
import app.databinding.ImdbMainBinding;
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

import l.e_2;
import l.l_2;

import java.lang.reflect.Type;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * One instance runs a single behaviour chosen by kind. The meaning of target and extra depends on
 * that kind and on the constructor used. Calling a method written for another kind fails on its
 * casts.
 */
public final class MultiTaskCallback implements Action, LoadListener {

    // Selects which of the merged behaviours an instance runs; target and extra hold its arguments
    public final int kind;
    public Object target;
    public Object extra;

 /**
  * Every kind except 1 starts with an empty l_2 in target and an empty e_2 in extra. Kind 1 leaves
  * both null.
  */
 public MultiTaskCallback(int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.target = new l_2();
            this.extra = new e_2();
        }
    }

    public MultiTaskCallback(int i, Object arg1, Object arg2) {
        this.kind = i;
        this.target = arg1;
        this.extra = arg2;
    }

    @Override
    public void onItemClick() {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    int itemId = ((MenuItem) target).getItemId();
                    // Up finishes the page with the reverse animation, the home icon opens
                    // MainPage, and search opens the search screen. Other ids are ignored.
                    if (itemId != android.R.id.home) {
                        if (itemId != R.id.homeIcon) {
                            if (itemId == R.id.searchIcon) {
                                Context context = (GalvovioMainPage) extra;
                                Intent intent = new Intent(context, GalvoVioSearchMovies.class);
                                context.startActivity(intent,
                                        TransitionOptions.makeCustomAnimation(context, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                            }
                        } else {
                            Context context = (GalvovioMainPage) extra;
                            Intent intent = new Intent(context, MainPage.class);
                            context.startActivity(intent,
                                    TransitionOptions.makeCustomAnimation(context, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
                        }
                    } else {
                        Activity activity = (GalvovioMainPage) extra;
                        activity.finish();
                        activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                    }
                    return;
                }
            case 1:
                {
                    GalvoVioTab tab = (GalvoVioTab) target;
                    AppHolder init = tab.init;
                    // A missing init is reported through b1.a_2.m and then fails with a
                    // NullPointerException, so no screen is opened.
                    if (init == null) {
                        b1.a_2.m("init");
                        throw null;
                    }
                    HostActivity activity = (HostActivity) init.activity;
                    Intent intent = new Intent(activity, GalvoVioMoreMovieList.class);
                    TBFeed feed = (TBFeed) extra;
                    intent.putExtra("feedId", feed.getFeedId());
                    intent.putExtra("feedTitle", feed.getFeedTitle());
                    // Type 1 is sent as FILM, and any other value as TV.
                    intent.putExtra("feedType", tab.type == 1 ? "FILM" : "TV");
                    AppHolder init2 = tab.init;
                    if (init2 == null) {
                        b1.a_2.m("init");
                        throw null;
                    }
                    HostActivity activity2 = (HostActivity) init2.activity;
                    tab.startActivity(intent,
                            TransitionOptions.makeCustomAnimation(activity2, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    return;
                }
            default:
                {
                    TBMovies movies = (TBMovies) target;
                    // A movie is opened only with a non-empty id and a positive tagId. Otherwise
                    // the click is ignored.
                    if (movies.getId().length() > 0 && movies.getTagId() > 0) {
                        GalvoVioTab tab = (GalvoVioTab) extra;
                        AppHolder init = tab.init;
                        if (init == null) {
                            b1.a_2.m("init");
                            throw null;
                        }
                        HostActivity activity = (HostActivity) init.activity;
                        Intent intent = new Intent(activity, GalvoVioViewMovies.class);
                        intent.putExtra("id", movies.getId());
                        intent.putExtra("tagId", movies.getTagId());
                        AppHolder init2 = tab.init;
                        if (init2 == null) {
                            b1.a_2.m("init");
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
     * Kind 0 does nothing. Kinds 5 and default also clear loadingStream so a new stream can be
     * requested, then show a long toast.
     */
    @Override 
    public void onDone(LoadEvent event) {int kind =this.kind;Object target = this.target;switch(kind){case 0:break;case 1:{LoadingDialog loading = ((ImdbMainPage)target).loading;if(loading==null){b1.a_2.m("loading");throw null;}loading.dismiss();break;}case 2:{LoadingDialog loading = ((ImdbMainPage)target).loading;if(loading==null){b1.a_2.m("loading");throw null;}loading.dismiss();break;}case 3:((ImdbTask)((CreditsAdapter)target)).onFailure();break;case 4:((WatchLauncher)((MovieBoxTarget)((d0_2)target).d)).onFailure();break;case 5:{MovieHDWatch watch =(MovieHDWatch)target;LoadingDialog loading = watch.loading;if(loading==null){b1.a_2.m("loading");throw null;}loading.dismiss();watch.loadingStream = false;Toast.makeText(watch,"Movie stream unavailable at this time, please try again",1).show();break;}default:{OneBoxWatchMovie movie = (OneBoxWatchMovie)target;LoadingDialog loading = movie.loading;if(loading==null){b1.a_2.m("loading");throw null;}loading.dismiss();movie.loadingStream = false;Toast.makeText(movie,"Movie stream unavailable at this time, please try again",1).show();break;}}}

    /**
     * Behaviour depends on kind, and target and extra are cast to whatever that kind expects.
     * Kinds 1 and 3 to 4 report failure when json is null or cannot be parsed, and parse errors
     * are caught here rather than thrown.
     */
    @Override 
    public void onJsonLoaded(String json){int kind =this.kind;Object extra =this.extra;Object target = this.target;boolean stub=true;switch(kind){case 0:if(json!=null){LoadingDialog loading = (LoadingDialog)target;WebView view = (WebView)extra;loading.getClass();view.setVisibility(0);WidgetUtils.forceDarkOn(view);view.getSettings().setJavaScriptEnabled(true);view.getSettings().setDomStorageEnabled(true);view.setVerticalScrollBarEnabled(false);view.setHorizontalScrollBarEnabled(false);view.getSettings().setSupportZoom(false);view.setWebViewClient(new PageWebViewClient(loading,2));view.loadDataWithBaseURL("http://localhost",json,"text/html; charset=utf-8","UTF-8",null);}break;case 1:{if(json!=null){ImdbMainPage page =(ImdbMainPage)target;Map<String,ImdbSimpleTitle> titles=(Map)extra;try{Type type=new RatingsMapType().getType();AppHolder init=page.init;if(init==null){b1.a_2.m("init");throw null;}Map<String,MainRatings> map=(Map)((j_2)init.gson).e(json,type);if(map!=null){for(String key : map.keySet()){MainRatings mainRatings=map.get(key);Ratings ratings=mainRatings.getRatings();if(ratings!=null){ImdbSimpleTitle title=(ImdbSimpleTitle)titles.get(key);if(title!=null){title.setRating(ratings);}}}for(String value : page.firstRowIds){ImdbSimpleTitle title=(ImdbSimpleTitle)titles.get(value);if(title!=null){ImdbSimpleData data=title.imdbSimpleData();if(data!=null){page.getViewModel().firstRow.add(data);}}}for(String value : page.secondRowIds){ImdbSimpleTitle title=(ImdbSimpleTitle)titles.get(value);if(title!=null){ImdbSimpleData data=title.imdbSimpleData();if(data!=null){page.getViewModel().secondRow.add(data);}}}for(String value : page.thirdRowIds){ImdbSimpleTitle title=(ImdbSimpleTitle)titles.get(value);if(title!=null){ImdbSimpleData data=title.imdbSimpleData();if(data!=null){page.getViewModel().thirdRow.add(data);}}}}}catch(Exception e){}}ImdbMainPage page =(ImdbMainPage)target;LoadingDialog loading=page.loading;if(loading==null){b1.a_2.m("loading");throw null;}loading.dismiss();ImdbMainBinding binding=page.binding;if(binding==null){b1.a_2.m("binding");throw null;}binding.loadingView.setVisibility(0);page.selectDefaultTab();ImdbMainBinding binding2=page.binding;if(binding2== null){b1.a_2.m("binding");throw null;}CallbackDispatcher dispatcher=new CallbackDispatcher(page,7);binding2.spinner.setOnItemSelectedListener(dispatcher);break;}case 2:{if(json!=null){ImdbMainPage page =(ImdbMainPage)target;String value =(String)extra;Map map=null;try{Type type=new TitleMapType().getType();AppHolder init=page.init;if(init==null){b1.a_2.m("init");throw null;}map=(Map)((j_2)init.gson).e(json,type);if(map !=null&&!map.isEmpty()){stub =false;}}catch(Exception e){}if(!stub&&map !=null){try{ImdbMainPage.fetchPage(page,map,value);}catch(Exception e){}}}if(stub){ImdbMainPage page =(ImdbMainPage)target;LoadingDialog loading=page.loading;if(loading==null){b1.a_2.m("loading");throw null;}loading.dismiss();}break;}case 3:{boolean stub2 =true;if(json!= null){try{AppHolder holder=(AppHolder)extra;ImdbSessionToken token=(ImdbSessionToken)((j_2)holder.gson).c(ImdbSessionToken.class,json);if(token!=null){ImdbToken imdbToken=token.getImdbToken();if(imdbToken!=null){String id=imdbToken.getAccessKeyId();stub =(id==null||id.length()==0);if(!stub){String timeStamp=imdbToken.getExpirationTimeStamp();stub =(timeStamp==null||timeStamp.length()==0);if(!stub){String secretKey=imdbToken.getSecretAccessKey();stub =(secretKey==null||secretKey.length()==0);if(!stub){String sessionKey=imdbToken.getSessionToken();stub =(sessionKey==null||sessionKey.length()==0);if(!stub){long timeNow=0L;if(Build.VERSION.SDK_INT>=26){Date date=new Date();Instant instant=date.toInstant();timeNow=instant.getEpochSecond();}else{Date date=new Date();timeNow=date.getTime()/1000;}long exp=timeNow+(1*60*60);stub2=false;try{((App)holder.app).getConfiguration().setImdbToken(((j_2)holder.gson).j(imdbToken),exp);}catch(Exception e){}}}}}}}}catch(Exception e){}}if(stub2){((ImdbTask)((CreditsAdapter)target)).onFailure();}else{((ImdbTask)((CreditsAdapter)target)).onSuccess();}break;}case 4:{if(json!=null){try{d0_2 listener=(d0_2)target;Episode episode=(Episode)extra;MainSMovie movie=(MainSMovie)((j_2)listener.e).c(MainSMovie.class,json);if(movie!= null&&!movie.getData().getList().isEmpty()){stub=false;List<SMovie> list=movie.getData().getList();ArrayList<SMovie> ordered=new ArrayList<>();for(Object obj: list){SMovie sMovie=(SMovie) obj;if(sMovie.getPath().length()>0){ordered.add(sMovie);}}d0_2.a(listener,episode,d9.k_2.y(ordered));return;}}catch(Exception e){}}if(stub){((WatchLauncher)((MovieBoxTarget)((d0_2)target).d)).onFailure();}break;}case 5:{MovieHDWatch watch = (MovieHDWatch)target;s_2 utils = watch.mhdUtils;if(utils==null){b1.a_2.m("mhdUtils");throw null;}DeCipher cipher=utils.b();CipherResponseHandler handler=new CipherResponseHandler(json,watch,(Chapter)extra);if(json==null){handler.onDecrypted(null);}else{kotlinx.coroutines.scheduling.d_2 dispatcher=u9.c0_2.a;DecryptTask task=new DecryptTask(cipher,json,handler,null);i6.c.l(i6.c.a(kotlinx.coroutines.internal.k_2.a),task);}break;}default:{OneBoxWatchMovie movie=(OneBoxWatchMovie) target;OneBoxUtils utils=movie.obUtils;if(utils==null){b1.a_2.m("obUtils");throw null;}DeCipher cipher=utils.createCipher(0);SourceResponseHandler handler=new SourceResponseHandler(movie,(Video) extra,1);if(json==null){handler.onDecrypted(null);}else{kotlinx.coroutines.scheduling.d_2 dispatcher=u9.c0_2.a;DecryptTask task=new DecryptTask(cipher,json,handler,null);i6.c.l(i6.c.a(kotlinx.coroutines.internal.k_2.a),task);}break;}}}

    public void markAppeared(h1_2 vh) {
        s1_2 record = (s1_2) ((l_2) this.target).getOrDefault(vh, null);
        if (record == null) {
            record = s1_2.a();
            ((l_2) this.target).put(vh, record);
        }
        record.a |= 1;
    }

    /**
     * ensureCapacity runs first so that length - start - count is never negative. Entries pushed
     * past the end are lost. Example: length 10, start 3, count 2 moves slots 3 to 7 into 5 to 9,
     * marks 3 and 4 as -1, and drops the old 8 and 9.
     */
    public void onItemsInserted(int start, int count) {
        if (((int[]) this.target) == null || start >= ((int[]) this.target).length) return;
        ensureCapacity((start + count));
        System.arraycopy((int[]) this.target, start, (int[]) this.target, (start + count), ((((int[]) this.target).length - start) - count));
        Arrays.fill((int[]) this.target, start, (start + count), -1);
        if (((List) this.extra)!= null) {
            for (int j = ((List) this.extra).size() - 1; j >= 0; j--) {
                n1_2 pos = ((List<n1_2>) this.extra).get(j);
                if (pos.c >= start) {
                    pos.c += count;
                }
            }
        }
    }

    public void setPostLayoutInfo(h1_2 vh, l0_2 info) {
        s1_2 record = (s1_2) ((l_2) this.target).getOrDefault(vh, null);
        if (record == null) {
            record = s1_2.a();
            ((l_2) this.target).put(vh, record);
        }
        // Post-layout info is always paired with bit 8, which popInfo reads back.
        record.c = info;
        record.a |= 8;
    }

    public void removeAppearFlag(h1_2 vh) {
        s1_2 record = (s1_2) ((l_2) this.target).getOrDefault(vh, null);
        // A view with no record is left alone, and no record is created.
        if (record == null) return;
        record.a &= ~1;
    }

    /**
     * Returns -1 when there is no array or position lies beyond it. First a pending item at
     * exactly this position is dropped. Then the first pending item in list order at or after
     * position is taken. Example: position 4, next pending at 7 clears slots 4 to 7 and returns 8.
     * With none, slots are cleared to the end and the array length is returned.
     */
    public int removeFromPosition(int position) {
        int[] iArr = (int[]) this.target;
        if (iArr == null || position >= iArr.length) {
            return -1;
        }
        Object obj = this.extra;
        int i = -1;
        if (obj != null) {
            // Drop a pending item sitting exactly at this position
            n1_2 pending = null;
            if (obj != null) {
                List<n1_2> list = (List<n1_2>) obj;
                int size = list.size() - 1;
                while (size >= 0) {
                    n1_2 pp = list.get(size);
                    if (pp.c == position) {
                        pending = pp;
                        size = -1;
                    } else {
                        size--;
                    }
                }
            }
            if (pending != null) {
                ((List) this.extra).remove(pending);
            }

            // Take the first pending item at or after this position
            List<n1_2> list = (List<n1_2>) this.extra;
            int index = -1;
            int count = list.size();
            for (int i2 = 0; i2 < count; i2++) {
                if (((List<n1_2>) this.extra).get(i2).c >= position) {
                    index = i2;
                    break;
                }
            }
            if (index != -1) {
                pending = ((List<n1_2>) this.extra).get(index);
                ((List<n1_2>) this.extra).remove(index);
                i = pending.c;
            }
        }
        if (i == -1) {
            int[] fillArr = (int[]) this.target;
            Arrays.fill(fillArr, position, fillArr.length, (int) -1);
            return ((int[]) this.target).length;
        }
        int[] fillArr = (int[]) this.target;
        Arrays.fill(fillArr, position, i + 1, (int) -1);
        return i + 1;
    }

    public void setPreLayoutInfo(h1_2 vh, l0_2 info) {
        s1_2 record = (s1_2) ((l_2) this.target).getOrDefault(vh, null);
        if (record == null) {
            record = s1_2.a();
            ((l_2) this.target).put(vh, record);
        }
        // Pre-layout info is always paired with bit 4, which popInfo reads back.
        record.b = info;
        record.a |= 4;
    }

    /**
     * Kind 0 empties both collections. Other kinds mark every slot -1 and drop the pending list.
     */
    public void clear() {
        int[] iArr;
        switch (this.kind) {
            case 0:
                ((l_2) this.target).clear();
                ((e_2) this.extra).b();
                break;
            default:
                iArr = (int[]) this.target;
                if (iArr != null) {
                    Arrays.fill(iArr, (int) -1);
                }
                this.extra = null;
                break;
        }
    }

    /**
     * The first allocation is max(wanted, 10) + 1 slots. Growth doubles until the length exceeds
     * wanted, so 11 slots with wanted 30 become 44. Every new slot starts at -1.
     */
    public void ensureCapacity(int wanted) {
        if (((int[]) this.target) == null) {
            this.target = new int[Math.max(wanted, 10) + 1];
            Arrays.fill((int[]) this.target, (int) -1);
        } else if (wanted >= ((int[]) this.target).length) {
            int[] old = (int[]) this.target;
            int nextCapacity = ((int[]) this.target).length;
            while (nextCapacity <= wanted) {
                nextCapacity *= 2;
            }
            this.target = new int[nextCapacity];
            System.arraycopy(old, 0, (int[]) this.target, 0, old.length);
            Object obj = this.target;
            Arrays.fill((int[]) obj, old.length, ((int[]) this.target).length, (int) -1);
        }
    }

    /**
     * Walks from start toward end, excluding end, and returns null when they are equal. The first
     * child matching preferFullyVisibleFlags wins at once. Otherwise the last child matching
     * acceptPartiallyVisibleFlags is returned, because each later match replaces the earlier one.
     */
    public View findViewInRange(int start, int end, int preferFullyVisibleFlags, int acceptPartiallyVisibleFlags) {
        int fullyStart;
        // The start bound comes from A() when boundsHost.c is 0 and from C() otherwise.
        // isViewVisible uses the same rule.
        p0_2 boundsHost = (p0_2) this.target;
        switch (boundsHost.c) {
            default:
                fullyStart = ((r0_2) boundsHost.d).C();
                break;
            case 0:
                fullyStart = ((r0_2) boundsHost.d).A();
                break;
        }
        int fullyEnd = ((p0_2) this.target).g();
        View acceptable = null;
        int dir = (end > start) ? 1 : -1;
        for (int i = start; i != end; i += dir) {
            p0_2 boundsHost2 = (p0_2) this.target;
            View child;
            switch (boundsHost2.c) {
                default:
                    child = ((r0_2) boundsHost2.d).u(i);
                    break;
                case 0:
                    child = ((r0_2) boundsHost2.d).u(i);
                    break;
            }
            int childStart = ((p0_2) this.target).f(child);
            int childEnd = ((p0_2) this.target).e(child);
            ((q1_2) this.extra).b = fullyStart;
            ((q1_2) this.extra).c = fullyEnd;
            ((q1_2) this.extra).d = childStart;
            ((q1_2) this.extra).e = childEnd;
            if (preferFullyVisibleFlags != 0) {
                ((q1_2) this.extra).a = 0 | preferFullyVisibleFlags;
                if (((q1_2) this.extra).a()) {
                    return child;
                }
            }
            if (acceptPartiallyVisibleFlags != 0) {
                ((q1_2) this.extra).a = 0 | acceptPartiallyVisibleFlags;
                if (((q1_2) this.extra).a()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * Only flag 8 (post) and flag 4 (pre) are accepted. Any other flag whose bits are not set
     * returns null before the check is reached. Another flag with bits set has those bits cleared
     * and then throws.
     */
    public l0_2 popInfo(h1_2 vh, int flag) {
        int index = ((l_2) this.target).e(vh);
        if (index < 0) return null;
        s1_2 record = (s1_2) ((l_2) this.target).l(index);
        if (record == null || (record.a & flag) == 0) return null;

        record.a &= ~flag;
        l0_2 info;
        switch (flag) {
            case 8:
                info = record.c;
                break;
            case 4:
                info = record.b;
                break;
            default:
                throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // 12 is 4 | 8. Once neither layout info remains, the entry is removed and the record is
        // reset and passed to s1_2.d.b. Any appear bit (1) still set is dropped with it.
        if ((record.a & 12) == 0) {
            ((l_2) this.target).j(index);
            record.a = 0;
            record.b = null;
            record.c = null;
            s1_2.d.b(record);
        }
        return info;
    }

    /**
     * Only the last matching slot in e_2 is marked e_2.g. c_3 is set so later reads know a slot
     * changed. The record is then reset and passed to s1_2.d.b.
     */
    public void removeViewInfo(h1_2 vh) {
        if (((e_2) this.extra).c_3) {
            ((e_2) this.extra).d();
        }
        for (int i = ((e_2) this.extra).f - 1; i >= 0; i--) {
            if (vh == ((e_2) this.extra).g(i)) {
                if (((e_2) this.extra).e[i] != e_2.g) {
                    ((e_2) this.extra).e[i] = e_2.g;
                    ((e_2) this.extra).c_3 = true;
                }
                break;
            }
        }
        s1_2 record = (s1_2) ((l_2) this.target).remove(vh);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            s1_2.d.b(record);
        }
    }

    /**
     * ensureCapacity runs first so the copy length is never negative. Example: length 10, start 2,
     * count 3 moves slots 5 to 9 into 2 to 6 and marks 7 to 9 as -1. A pending item at 3 is
     * removed and one at 6 becomes 3.
     */
    public void onItemsRemoved(int start, int count) {
        if (((int[]) this.target) == null || start >= ((int[]) this.target).length) return;
        ensureCapacity((start + count));
        System.arraycopy((int[]) this.target, (start + count), (int[]) this.target, start, ((((int[]) this.target).length - start) - count));
        Arrays.fill((int[]) this.target, (((int[]) this.target).length - count), ((int[]) this.target).length, -1);
        if (((List) this.extra)!= null) {
            for (int j = ((List) this.extra).size() - 1; j >= 0; j--) {
                n1_2 pos = ((List<n1_2>) this.extra).get(j);
                if (pos.c >= start) {
                    if (pos.c < (start + count)) {
                        ((List<n1_2>) this.extra).remove(j);
                    } else {
                        pos.c -= count;
                    }
                }
            }
        }
    }

    public boolean isViewVisible(View view) {
        int fullyStart;
        p0_2 boundsHost = (p0_2) this.target;
        switch (boundsHost.c) {
            default:
                fullyStart = ((r0_2) boundsHost.d).C();
                break;
            case 0:
                fullyStart = ((r0_2) boundsHost.d).A();
                break;
        }
        int fullyEnd = ((p0_2) this.target).g();
        int childStart = ((p0_2) this.target).f(view);
        int childEnd = ((p0_2) this.target).e(view);
        ((q1_2) this.extra).b = fullyStart;
        ((q1_2) this.extra).c = fullyEnd;
        ((q1_2) this.extra).d = childStart;
        ((q1_2) this.extra).e = childEnd;
        ((q1_2) this.extra).a = 0 | 24579;
        return ((q1_2) this.extra).a();
    }

    /**
     * The q1_2 in extra is shared scratch state. Every call to findViewInRange and isViewVisible
     * overwrites its fields.
     */
    public MultiTaskCallback(p0_2 boundsHost) {
        this.kind = 2;
        this.target = boundsHost;
        this.extra = new q1_2();
    }
}
