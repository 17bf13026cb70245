/*
 * Feeds a vertical list of titled sections, each holding a horizontal RecyclerView with its own
 * nested adapter, in one of six modes fixed by the constructor used. Modes 0, 1 and 2 read keyed
 * lists from a Map given at construction. Modes 3 and 4 start with an empty LinkedHashMap that
 * appendItems fills, and mode 5 shows TBFeed rows backed by a GalvoVioClient. items sets the row
 * order and what each row holds, and data supplies the list shown inside a row. onCreateViewHolder
 * inflates the mode's layout and checks its required child views, and onBindViewHolder builds the
 * row title, a horizontal layout manager and a fresh inner adapter each time a row is bound.
 */
package ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SharedHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.TextTransform;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.MergedCallback;

import com.bumptech.glide.ScreenHelpers;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.galvovio.model.TBFeed;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.action.ClickHandler;
import base.HostActivity;
import app.callbacks.DispatchListener;
import app.callbacks.GalvoVioClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.galvovio.GalvoVioClient;
import collections.ListUtils;
import databinding.MainPageBinding;
import databinding.TitledListBinding;
import feed.FeedListener;
import app.onebox.listeners.MovieSelectHandler;
import app.movie.ui.MovieListAdapter;
import moviehd.MovieClickListener;
import app.movieinfo.CastCrewFragmentHolder;
import app.movieinfo.FilmographyFragmentHolder;
import app.movieinfo.TrailersFragmentHolder;
import ui.movies.SearchState;
import text.StringUtils;
import app.adapter.MoviesAdapter;
import app.adapter.SeasonViewHolder;

public final class StateHolder extends RecyclerView.Adapter {
   // Selects which section layout this adapter binds (set by the constructor used)
   public final int viewType;
   public final HostActivity activity;
   /**
    * Passed unchanged into whichever nested adapter onBindViewHolder builds, in every mode.
    */
   public final int sourceId;
   /**
    * Holds a Map of key to list for types 0 to 4, and a GalvoVioClient for type 5.
    */
   public final Object data;
   /**
    * One entry per section row. The element type depends on viewType, as onBindViewHolder casts
    * it: a String key for 0 to 2, a KeyValue for 3 and 4, and a TBFeed for 5.
    */
   public final List items;
   /**
    * Read in onBindViewHolder only by types 2 and 3, which cast it to the type their constructor
    * took. The other modes give their nested adapter a listener built around this adapter instead.
    */
   public final Object source;

   public StateHolder(HostActivity activity, int sourceId, Map data, CastCrewFragmentHolder source) {
      super();
      this.viewType = 0;
      this.activity = activity;
      this.sourceId = sourceId;
      this.data = data;
      this.source = source;
      this.items = new ArrayList();
      // Copies the map's keys once, in the map's iteration order, so each key becomes one row.
      // Keys put into the map later get no row.
      this.items.addAll(((Map)this.data).keySet());
   }

   public StateHolder(HostActivity activity, int sourceId, Map data, FilmographyFragmentHolder source) {
      super();
      this.viewType = 1;
      this.activity = activity;
      this.sourceId = sourceId;
      this.data = data;
      this.source = source;
      this.items = new ArrayList();
      // Takes the same key snapshot as type 0. getItemCount for this type counts the map, not this
      // list, so the two agree only while the map keeps exactly the keys it had at this point.
      this.items.addAll(((Map)this.data).keySet());
   }

   public StateHolder(HostActivity activity, int sourceId, MovieClickListener source) {
      super();
      this.viewType = 3;
      this.activity = activity;
      this.sourceId = sourceId;
      this.source = source;
      this.items = new ArrayList();
      // Rows and lists both start empty, and only appendItems fills items and data, always
      // together.
      this.data = new LinkedHashMap();
   }

   public StateHolder(HostActivity activity, int sourceId, SearchState source) {
      super();
      this.viewType = 4;
      this.activity = activity;
      this.sourceId = sourceId;
      this.source = source;
      this.items = new ArrayList();
      // Same empty start as type 3, and rows arrive only through appendItems.
      this.data = new LinkedHashMap();
   }

   public StateHolder(HostActivity activity, GalvoVioClient data, int sourceId, FeedListener source) {
      super();
      this.viewType = 5;
      this.activity = activity;
      this.data = data;
      this.sourceId = sourceId;
      this.source = source;
      // Here data is the client rather than a Map, and items starts empty. onBindViewHolder reads
      // each entry of items as a TBFeed.
      this.items = new ArrayList();
   }

   /**
    * Appends one row per KeyValue in list order and stores map's value under its key in data.
    * Every key must be in map: Intrinsics.checkNotNull stops at the first missing one, after that entry is
    * already in items. A repeated key adds a second row and overwrites its data entry, so both
    * rows show the newer list.
    */
   public final void appendItems(LinkedHashMap map, ArrayList list) {
      int type = this.viewType;
      Object sections = this.data;
      List entries = this.items;
      Iterator iterator;
      // Type 3 and every other type run identical loops, so this switch changes only which branch
      // executes, not the result.
      switch (type) {
         case 3:
            iterator = list.iterator();

            while(iterator.hasNext()) {
               KeyValue entry = (KeyValue)iterator.next();
               // Read before the add, so it is the new row's index. With 2 rows already present,
               // the entry goes to position 2 and position 2 is announced.
               int position = entries.size();
               entries.add(entry);
               Map target = (Map)sections;
               String key = entry.getKey();
               Object value = map.get(entry.getKey());
               Intrinsics.checkNotNull(value);
               target.put(key, value);
               // The entry's list is stored in data before the insert is announced, so the new row
               // already has its list if it is bound right away.
               this.notifyItemInserted(position);
            }

            return;
         default:
            iterator = list.iterator();

            while(iterator.hasNext()) {
               KeyValue otherEntry = (KeyValue)iterator.next();
               int otherPosition = entries.size();
               entries.add(otherEntry);
               Map otherTarget = (Map)sections;
               String otherKey = otherEntry.getKey();
               Object otherValue = map.get(otherEntry.getKey());
               Intrinsics.checkNotNull(otherValue);
               otherTarget.put(otherKey, otherValue);
               this.notifyItemInserted(otherPosition);
            }

      }
   }

   @Override
   public final int getItemCount() {
      int type = this.viewType;
      List entries = this.items;
      int count;
      // Every type except 1 counts items. Type 1 counts the entries of data, which matches items
      // only while the map holds the keys copied at construction.
      switch (type) {
         case 0:
            count = entries.size();
            break;
         case 1:
            count = ((Map)this.data).size();
            break;
         case 2:
            count = entries.size();
            break;
         case 3:
            count = entries.size();
            break;
         case 4:
            count = entries.size();
            break;
         default:
            count = entries.size();
      }

      return count;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      RecyclerView.ViewHolder holder = viewHolder;
      // Handed to ListUtils.joinToString as its per-word argument when types 0 and 1 turn a key
      // into a row title.
      TextTransform transform = TextTransform.capitalized;
      int type = this.viewType;
      Object source = this.source;
      int sourceId = this.sourceId;
      HostActivity activity = this.activity;
      Object data = this.data;
      List entries = this.items;
      // Every branch installs a new horizontal LinearLayoutManager (orientation 0, not reversed)
      // and a new inner adapter, because a reused holder may last have shown a different section.
      switch (type) {
         case 0:
            SectionViewHolder2 castHolder = (SectionViewHolder2)holder;
            String castKey = (String)entries.get(position);
            Object castValue = ((Map)data).get(castKey);
            // A key in items with no list in data stops the bind here, before any view of the
            // holder is changed.
            Intrinsics.checkNotNull(castValue);
            List castList = (List)castValue;
            // The title comes from the key: underscores become spaces, the text is split on
            // spaces, and the words are rejoined with single spaces through transform. For
            // example, key "directed_by" yields the words directed and by.
            String castName = StringUtils.replace(castKey, "_", " ");
            String[] castSeparators = new String[]{" "};
            List castWords = StringUtils.split(castName, castSeparators);
            String castTitle = ListUtils.joinToString(castWords, " ", null, null, transform, 30);
            castHolder.title.setText(castTitle);
            RecyclerView castView = castHolder.recyclerView;
            LinearLayoutManager castManager = new LinearLayoutManager(activity, 0, false);
            castView.setLayoutManager(castManager);
            HostActivity castActivity = this.activity;
            int castSourceId = this.sourceId;
            // The cast adapter also receives the raw key, together with a callback that wraps this
            // adapter.
            MergedCallback castListener = new MergedCallback(this, 0);
            castView.setAdapter(new CastAdapter(castActivity, castSourceId, castList, castKey, castListener));
            return;
         case 1:
            TitledListViewHolder filmHolder = (TitledListViewHolder)holder;
            String filmKey = (String)entries.get(position);
            Object filmEntries = ((Map)data).get(filmKey);
            Intrinsics.checkNotNull(filmEntries);
            // The list is looked up twice under the same key. This first lookup gives the count
            // for the label, so 12 entries under key "actor" give a label that ends in " (12)".
            int filmCount = ((List)filmEntries).size();
            Object filmValue = ((Map)data).get(filmKey);
            Intrinsics.checkNotNull(filmValue);
            String filmName = StringUtils.replace(filmKey, "_", " ");
            String[] filmSeparators = new String[]{" "};
            List filmWords = StringUtils.split(filmName, filmSeparators);
            String filmTitle = ListUtils.joinToString(filmWords, " ", null, null, transform, 30);
            StringBuilder filmLabel = new StringBuilder();
            filmLabel.append(filmTitle);
            filmLabel.append(" (");
            filmLabel.append(filmCount);
            filmLabel.append(')');
            // The layout manager is set before the adapter, and the counted label is written last.
            filmHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
            RecyclerView filmView = filmHolder.recyclerView;
            DispatchListener filmListener = new DispatchListener(this, 0);
            filmView.setAdapter(new HomeAdapter(activity, sourceId, (List)filmValue, filmListener));
            filmHolder.titleView.setText(filmLabel.toString());
            return;
         case 2:
            SectionViewHolder trailerHolder = (SectionViewHolder)holder;
            String trailerKey = (String)entries.get(position);
            Object trailerValue = ((Map)data).get(trailerKey);
            Intrinsics.checkNotNull(trailerValue);
            List trailers = (List)trailerValue;
            int trailerCount = trailers.size();
            // Unlike types 0 and 1, the raw key is used with no underscore step. It and " (" are
            // handed to SharedHelpers.stringBuilder, and the list size and ')' are appended after.
            StringBuilder trailerLabel = SharedHelpers.stringBuilder(trailerKey, " (");
            trailerLabel.append(trailerCount);
            trailerLabel.append(')');
            String trailerTitle = trailerLabel.toString();
            trailerHolder.title.setText(trailerTitle);
            RecyclerView trailerView = trailerHolder.recyclerView;
            LinearLayoutManager trailerManager = new LinearLayoutManager(activity, 0, false);
            trailerView.setLayoutManager(trailerManager);
            // The source object from the constructor becomes the inner adapter's listener here,
            // with no wrapper around this adapter.
            TrailersFragmentHolder trailerSource = (TrailersFragmentHolder)source;
            trailerView.setAdapter(new HomeAdapter(activity, sourceId, trailers, trailerSource));
            return;
         case 3:
            SeasonViewHolder topHolder = (SeasonViewHolder)holder;
            KeyValue topEntry = (KeyValue)entries.get(position);
            // The key picks the movie list from data, and the value is the shown title. A missing
            // list fails at Intrinsics.checkNotNull only after the title has been set.
            List topList = (List)((Map)data).get(topEntry.getKey());
            String topTitle = topEntry.getValue();
            topHolder.title.setText(topTitle);
            RecyclerView topView = topHolder.recyclerView;
            LinearLayoutManager topManager = new LinearLayoutManager(activity, 0, false);
            topView.setLayoutManager(topManager);
            Intrinsics.checkNotNull(topList);
            // As in type 2, the constructor's source is passed straight to the inner adapter.
            MovieClickListener clickListener = (MovieClickListener)source;
            topView.setAdapter(new HomeAdapter(activity, sourceId, topList, clickListener));
            // Clicks on the header row go to a ClickHandler that holds this adapter and the row's
            // KeyValue.
            ClickHandler topMoreHandler = new ClickHandler(25, this, topEntry);
            topHolder.layoutTop.setOnClickListener(topMoreHandler);
            return;
         case 4:
            SeasonViewHolder oneBoxHolder = (SeasonViewHolder)holder;
            KeyValue oneBoxEntry = (KeyValue)entries.get(position);
            // As in type 3, the key picks the list and the value is the title. The list is checked
            // for null only when it is handed to the inner adapter, after the title is already
            // set.
            Object oneBoxMovies = ((Map)data).get(oneBoxEntry.getKey());
            String oneBoxTitle = oneBoxEntry.getValue();
            oneBoxHolder.title.setText(oneBoxTitle);
            RecyclerView oneBoxView = oneBoxHolder.recyclerView;
            oneBoxView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
            MovieSelectHandler selectHandler = new MovieSelectHandler(this, 2);
            // The list is loaded with addItems before setAdapter, so the inner adapter already
            // holds it when it is attached.
            MovieListAdapter movieListAdapter = new MovieListAdapter(activity, 1, sourceId, selectHandler);
            Intrinsics.checkNotNull(oneBoxMovies);
            movieListAdapter.addItems((List)oneBoxMovies, false);
            oneBoxView.setAdapter(movieListAdapter);
            // The header row gets its own ClickHandler carrying this adapter and the row's
            // KeyValue, like type 3.
            ClickHandler oneBoxMoreHandler = new ClickHandler(28, this, oneBoxEntry);
            oneBoxHolder.layoutTop.setOnClickListener(oneBoxMoreHandler);
            return;
         default:
            SeasonViewHolder feedHolder = (SeasonViewHolder)holder;
            // Rows in this mode are TBFeed values. The header title and the inner list both come
            // from the feed, not from data.
            TBFeed feed = (TBFeed)entries.get(position);
            String feedTitle = feed.getFeedTitle();
            feedHolder.title.setText(feedTitle);
            // The header click listener receives this adapter and the feed of the row.
            GalvoVioClickListener feedClickListener = new GalvoVioClickListener(2, this, feed);
            feedHolder.layoutTop.setOnClickListener(feedClickListener);
            RecyclerView feedView = feedHolder.recyclerView;
            feedView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
            activity = this.activity;
            GalvoVioClient galvoVioClient = (GalvoVioClient)data;
            int feedSourceId = this.sourceId;
            DispatchListener feedListener = new DispatchListener(this, 4);
            // data is the client in this mode, and it goes to MoviesAdapter. The feed's list is
            // added before the adapter is attached.
            MoviesAdapter moviesAdapter = new MoviesAdapter(activity, galvoVioClient, 1, feedSourceId, feedListener);
            moviesAdapter.addMovies(feed.getList());
            feedView.setAdapter(moviesAdapter);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
      // The layout depends only on this adapter's viewType. itemType is never read, so one adapter
      // always produces one kind of holder.
      int type = this.viewType;
      // missingId is reassigned before each lookup, so the exception names the first required
      // child that is absent. Every branch replaces this starting value before using it.
      int missingId = R.id.more;

      String message;
      switch (type) {
         case 0:
            LayoutInflater castInflater = this.activity.getLayoutInflater();
            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = castInflater.inflate(R.layout.imdb_adapter_cast_crew, parent, false);
            missingId = R.id.recyclerView;
            RecyclerView castList = (RecyclerView)ScreenHelpers.findChildViewById(R.id.recyclerView, view);
            if (castList != null) {
               missingId = R.id.title;
               MaterialTextView castTitle = (MaterialTextView)ScreenHelpers.findChildViewById(R.id.title, view);
               if (castTitle != null) {
                  ConstraintLayout castRoot = (ConstraintLayout)view;
                  TitledListBinding castBinding = new TitledListBinding(castRoot, castList, castTitle, 2);
                  return new SectionViewHolder2(castBinding);
               }
            }

            // Reached only when a lookup returns null. For example, a layout with a recyclerView
            // child but no title child throws with the resource name of R.id.title.
            message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         case 1:
            LayoutInflater filmInflater = this.activity.getLayoutInflater();
            view = filmInflater.inflate(R.layout.imdb_adapter_filmography, parent, false);
            missingId = R.id.recyclerView;
            RecyclerView filmList = (RecyclerView)ScreenHelpers.findChildViewById(R.id.recyclerView, view);
            if (filmList != null) {
               missingId = R.id.title;
               MaterialTextView filmTitle = (MaterialTextView)ScreenHelpers.findChildViewById(R.id.title, view);
               if (filmTitle != null) {
                  ConstraintLayout filmRoot = (ConstraintLayout)view;
                  // Same two checks as type 0, recyclerView then title, but the binding goes into
                  // a TitledListViewHolder.
                  TitledListBinding filmBinding = new TitledListBinding(filmRoot, filmList, filmTitle, 3);
                  return new TitledListViewHolder(filmBinding);
               }
            }

            message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         case 2:
            LayoutInflater trailerInflater = this.activity.getLayoutInflater();
            view = trailerInflater.inflate(R.layout.imdb_adapter_trailers, parent, false);
            missingId = R.id.recyclerView;
            RecyclerView trailerList = (RecyclerView)ScreenHelpers.findChildViewById(R.id.recyclerView, view);
            if (trailerList != null) {
               missingId = R.id.title;
               MaterialTextView trailerTitle = (MaterialTextView)ScreenHelpers.findChildViewById(R.id.title, view);
               if (trailerTitle != null) {
                  ConstraintLayout trailerRoot = (ConstraintLayout)view;
                  TitledListBinding trailerBinding = new TitledListBinding(trailerRoot, trailerList, trailerTitle, 4);
                  return new SectionViewHolder(trailerBinding);
               }
            }

            message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         case 3:
            LayoutInflater topInflater = this.activity.getLayoutInflater();
            // The three header layouts, here and in types 4 and 5, check layoutTop, more,
            // recyclerView and title in that order, and each yields a SeasonViewHolder.
            View topPageView = topInflater.inflate(R.layout.moviehd_adapter_main_page, parent, false);
            missingId = R.id.layoutTop;
            ConstraintLayout topLayout = (ConstraintLayout)ScreenHelpers.findChildViewById(R.id.layoutTop, topPageView);
            if (topLayout != null) {
               missingId = R.id.more;
               MaterialTextView topMore = (MaterialTextView)ScreenHelpers.findChildViewById(R.id.more, topPageView);
               if (topMore != null) {
                  missingId = R.id.recyclerView;
                  RecyclerView topList = (RecyclerView)ScreenHelpers.findChildViewById(R.id.recyclerView, topPageView);
                  if (topList != null) {
                     missingId = R.id.title;
                     MaterialTextView topTitle = (MaterialTextView)ScreenHelpers.findChildViewById(R.id.title, topPageView);
                     if (topTitle != null) {
                        ConstraintLayout topRoot = (ConstraintLayout)topPageView;
                        MainPageBinding topBinding = new MainPageBinding(topRoot, topLayout, topMore, topList, topTitle, 2);
                        return new SeasonViewHolder(topBinding);
                     }
                  }
               }
            }

            message = "Missing required view with ID: ".concat(topPageView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         case 4:
            LayoutInflater oneBoxInflater = this.activity.getLayoutInflater();
            View oneBoxPageView = oneBoxInflater.inflate(R.layout.onebox_adapter_main_page, parent, false);
            missingId = R.id.layoutTop;
            ConstraintLayout oneBoxLayout = (ConstraintLayout)ScreenHelpers.findChildViewById(R.id.layoutTop, oneBoxPageView);
            if (oneBoxLayout != null) {
               missingId = R.id.more;
               MaterialTextView oneBoxMore = (MaterialTextView)ScreenHelpers.findChildViewById(R.id.more, oneBoxPageView);
               if (oneBoxMore != null) {
                  missingId = R.id.recyclerView;
                  RecyclerView oneBoxList = (RecyclerView)ScreenHelpers.findChildViewById(R.id.recyclerView, oneBoxPageView);
                  if (oneBoxList != null) {
                     missingId = R.id.title;
                     MaterialTextView oneBoxTitle = (MaterialTextView)ScreenHelpers.findChildViewById(R.id.title, oneBoxPageView);
                     if (oneBoxTitle != null) {
                        ConstraintLayout oneBoxRoot = (ConstraintLayout)oneBoxPageView;
                        MainPageBinding oneBoxBinding = new MainPageBinding(oneBoxRoot, oneBoxLayout, oneBoxMore, oneBoxList, oneBoxTitle, 3);
                        return new SeasonViewHolder(oneBoxBinding);
                     }
                  }
               }
            }

            message = "Missing required view with ID: ".concat(oneBoxPageView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         default:
            // Unlike the other branches, this one gets its inflater through
            // LayoutInflater.from(activity).
            View feedPageView = LayoutInflater.from(this.activity).inflate(R.layout.galvovio_adapter_main_page, parent, false);
            missingId = R.id.layoutTop;
            ConstraintLayout feedLayout = (ConstraintLayout)ScreenHelpers.findChildViewById(R.id.layoutTop, feedPageView);
            if (feedLayout != null) {
               missingId = R.id.more;
               MaterialTextView feedMore = (MaterialTextView)ScreenHelpers.findChildViewById(R.id.more, feedPageView);
               if (feedMore != null) {
                  missingId = R.id.recyclerView;
                  RecyclerView feedList = (RecyclerView)ScreenHelpers.findChildViewById(R.id.recyclerView, feedPageView);
                  if (feedList != null) {
                     missingId = R.id.title;
                     MaterialTextView feedTitle = (MaterialTextView)ScreenHelpers.findChildViewById(R.id.title, feedPageView);
                     if (feedTitle != null) {
                        ConstraintLayout feedRoot = (ConstraintLayout)feedPageView;
                        MainPageBinding feedBinding = new MainPageBinding(feedRoot, feedLayout, feedMore, feedList, feedTitle, 4);
                        return new SeasonViewHolder(feedBinding);
                     }
                  }
               }
            }

            message = "Missing required view with ID: ".concat(feedPageView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
      }
   }

   /**
    * Takes items and data as given, without copying. items sets the row order, and each entry must
    * be a key present in data, or the bind stops at its null check.
    */
   public StateHolder(HostActivity activity, int sourceId, ArrayList items, LinkedHashMap data, TrailersFragmentHolder source) {
      super();
      this.viewType = 2;
      this.activity = activity;
      this.sourceId = sourceId;
      this.items = items;
      this.data = data;
      this.source = source;
   }
}
