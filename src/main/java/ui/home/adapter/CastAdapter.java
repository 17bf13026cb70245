/*
 * Binds a list of Job entries to horizontal person cards in a RecyclerView. onCreateViewHolder
 * inflates the card and wraps its views in a CastViewHolder. onBindViewHolder sets the card width,
 * the name, a poster loaded with Glide over a color placeholder, and a subtitle whose content
 * depends on whether role is "cast", then attaches a click handler. The adapter keeps the caller's
 * list reference, so getItemCount and binding see that list's current contents.
 */
package ui.home.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SharedHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SharedCallbacks;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.MergedCallback;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.enums.JobCategory;
import com.lanlevik.services.imdb.model.Image;
import com.lanlevik.services.imdb.model.Job;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.view.ViewCompat;

import app.action.ClickHandler;
import app.image.ImageUrlBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import app.ads.WidthLayoutChangeListener;

import kotlin.jvm.internal.Intrinsics;

import lang.NavState;

import base.HostActivity;

import collections.ListUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


import text.StringUtils;

import databinding.DetailedItemBinding;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public final class CastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final HostActivity activity;
    public final int posterWidth;
    public final List items;
    public final String role;
    public final MergedCallback listener;

    /**
     * activity and list must be non-null or Intrinsics throws. role and listener may be null, and
     * a null role takes the non-cast subtitle path.
     */
    public CastAdapter(HostActivity activity, int posterWidth, List list, String role, MergedCallback listener) {
        super();

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");

        this.activity = activity;
        this.posterWidth = posterWidth;
        this.items = list;
        this.role = role;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CastViewHolder view = (CastViewHolder) holder;
        Intrinsics.checkNotNullParameter(view, "holder");

        Job item = (Job) this.items.get(position);
        View root = view.root;
        int posterWidth = this.posterWidth;
        // A posterWidth of zero or less leaves the inflated width unchanged.
        if (posterWidth > 0) {
            // The width is applied at once only when the view is laid out with no layout pending;
            // otherwise a layout-change listener built with the holder and this adapter is
            // registered.
            if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested()) {
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = posterWidth;
                    root.setLayoutParams(layoutParams);
                }
            } else {
                root.addOnLayoutChangeListener(new WidthLayoutChangeListener(1, view, this));
            }
        }

        String name = item.getName();
        String formattedJob = null;
        TextView title = view.title;
        // nameResult only records whether a name was set, so a null name falls through to the
        // fallback text.
        kotlin.Unit nameResult;
        if (name != null) {
            title.setText(name);
            nameResult = NavState.INSTANCE;
        } else {
            nameResult = null;
        }
        if (nameResult == null) {
            title.setText("Unknow");
        }

        // The item's color serves as the placeholder, the error image, and the fallback when there
        // is no image URL.
        ColorDrawable placeholder = new ColorDrawable(item.getColor());
        Image image = item.getImage();
        ShapeableImageView poster = view.poster;
        String url;
        ViewTarget imageViewTarget;
        if (image != null && (url = image.getUrl()) != null) {
            RequestManager imageRequestManager = com.bumptech.glide.Glide.with(this.activity);
            Image widthImage = item.getImage();
            // Throws if getImage returns null on these later calls, even though the first call was
            // checked.
            Intrinsics.checkNotNull(widthImage);
            int width = widthImage.getWidth();
            Image heightImage = item.getImage();
            Intrinsics.checkNotNull(heightImage);
            int height = heightImage.getHeight();
            // The source URL and size go into static fields just before the ImageUrlBuilder is
            // created and built, so build runs after they hold this item's values.
            SharedCallbacks.sourceImageUrl = url;
            SharedCallbacks.sourceImageWidth = width;
            SharedCallbacks.sourceImageHeight = height;
            ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder();
            // The requested size is fixed at 100 by 150, whatever posterWidth is.
            imageUrlBuilder.setSize(100, 150);
            imageViewTarget = imageRequestManager.load(imageUrlBuilder.build()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder).error(placeholder).into(poster);
        } else {
            imageViewTarget = null;
        }
        if (imageViewTarget == null) {
            poster.setImageDrawable(placeholder);
        }

        boolean isCast = Intrinsics.areEqual(role, "cast");
        String subtitleText = "";
        if (isCast) {
            Collection characters = item.getCharacters();
            if (characters != null && !characters.isEmpty()) {
                // For the characters Neo and Trinity this gives "Neo, Trinity" plus a newline; an
                // empty or null collection adds nothing.
                subtitleText = ListUtils.joinToString(characters, ", ", null, null, null, 62).concat("\n");
            }
            String category = item.getCategory();
            if (category != null) {
                // The raw category string is mapped through JobCategory to its label, followed by
                // a space.
                subtitleText = SharedHelpers.stringBuilder(subtitleText).append(JobCategory.Companion.valueOfLabel(category).getAsLabel())
                        .append(' ').toString();
            }
            // A billing of 3 adds "Billing #3" and a newline; zero or negative billing is left
            // out.
            if (item.getBilling() > 0) {
                subtitleText = SharedHelpers.stringBuilder(subtitleText, "Billing #").append(item.getBilling()).append('\n').toString();
            }
        } else {
            String job = item.getJob();
            // A null or empty job adds nothing. Otherwise the job is capitalized with US rules and
            // followed by a space, so "director" becomes "Director ".
            if (job != null && job.length() != 0) {
                StringBuilder stringBuilder = new StringBuilder("");
                String jobName = item.getJob();
                if (jobName != null) {
                    if (jobName.length() > 0) {
                        // Capitalize the first letter of the job name.
                        StringBuilder capitalized = new StringBuilder();
                        char firstChar = jobName.charAt(0);
                        String firstText;
                        if (Character.isLowerCase(firstChar)) {
                            Locale locale = Locale.US;
                            Intrinsics.checkNotNullExpressionValue(locale, "US");
                            firstText = kotlin.text.CharsKt.titlecase(firstChar, locale);
                        } else {
                            firstText = String.valueOf(firstChar);
                        }
                        StringBuilder withFirst = capitalized.append((Object) firstText);
                        String rest = jobName.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                        formattedJob = withFirst.append(rest).toString();
                    } else {
                        formattedJob = jobName;
                    }
                }
                subtitleText = stringBuilder.append(formattedJob).append(' ').toString();
            }
            // For crew, the writer category billing is used: with job director and billing 2, the
            // text is "Director Billing #2" plus a newline.
            if (item.getWriterCategoryBilling() > 0) {
                subtitleText = SharedHelpers.stringBuilder(subtitleText, "Billing #").append(item.getWriterCategoryBilling()).append('\n').toString();
            }
        }

        // Trimming removes the trailing space or newline left by the pieces above. An empty result
        // hides the subtitle with GONE, so it takes no space.
        String trimmed = StringUtils.trim(subtitleText).toString();
        MaterialTextView subtitle = view.subtitle;
        if (trimmed.length() > 0) {
            subtitle.setText(trimmed);
            subtitle.setVisibility(View.VISIBLE);
        } else {
            subtitle.setVisibility(View.GONE);
        }

        // The click listener receives the bound item and this adapter.
        root.setOnClickListener(new ClickHandler(5, item, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to parent, since RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(this.activity).inflate(
                R.layout.imdb_adapter_artis_horizontal, parent, false
        );
        // i tracks the id being looked up, so the exception below names the first of poster,
        // subtitle and title that is missing.
        int i = R.id.poster;
        ShapeableImageView poster = (ShapeableImageView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.poster, inflate);
        if (poster != null) {
            i = R.id.subtitle;
            MaterialTextView subtitle = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.subtitle, inflate);
            if (subtitle != null) {
                i = R.id.title;
                MaterialTextView title = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.title, inflate);
                if (title != null) {
                    DetailedItemBinding binding = new DetailedItemBinding((ConstraintLayout) inflate, poster, subtitle, title, 1);
                    return new CastViewHolder(binding);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int getItemCount() {
        // Counts the shared list directly; changing it without notifying the adapter leaves the
        // RecyclerView out of step.
        return items.size();
    }
}
