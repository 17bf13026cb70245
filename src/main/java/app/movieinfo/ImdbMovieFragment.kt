/*
 * Fills a person profile screen once, from data already held in a view model shared with the
 * activity. onCreateView inflates the binding, and onViewCreated then reads the biography, the
 * trailer, the known-for titles and the details from the view model to fill the title, poster,
 * labelled rows, short bio, trailer preview and two lists. Both image loads set the
 * SharedCallbacks source URL and size fields just before building an ImageUrlBuilder, then hand
 * the result to Glide. Taps on the bio and the trailer go to ClickHandler with codes 11 and 12.
 */
package app.movieinfo

import app.action.ClickHandler
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SharedCallbacks
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.callbacks.DispatchListener
import com.lanlevik.services.imdb.model.MovieInfoDetailSub
import com.lanlevik.services.imdb.model.Title
import adapter.content.ContentAdapter
import progress.LoadingDialog
import d7.AppHolder
import ui.home.adapter.HomeAdapter
import base.HostActivity
import app.image.ImageUrlBuilder
import app.image.MovieDetailViewModel
import d6.TabRowFactory
import databinding.ImdbFragmentArtisInfoBinding as ActivityBinding

/**
 * Keeps no list state of its own: every view is filled in a single pass in onViewCreated, and each
 * list's data is handed straight to its adapter.
 */
class ImdbMovieFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment reads artist, trailer and details state that the
     * same activity scope holds.
     */
    private val viewModel: MovieDetailViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBinding
    lateinit var host: AppHolder
    lateinit var tabRow: TabRowFactory
    /**
     * Takes the artist's name only when the biography and its name are both non-null, and
     * otherwise stays an empty string.
     */
    @JvmField var name: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding2 = ActivityBinding.inflate(inflater, container, false)
        binding = binding2
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything below, since every Glide call, layout manager and adapter uses
        // host.activity cast to HostActivity, and that cast throws if the activity is of another
        // type.
        host = viewModel.repositoryOrThrow()
        tabRow = viewModel.tabRow

        // This local shadows the field, which is why the assignment further down writes this.name.
        val name = viewModel.artist.biography
        name?.let { biography ->
            val artist = biography.name
            if (artist != null) {
                binding.title.setText(artist)
                this.name = artist
            }
            // The stored color becomes an ARGB Int and serves as the poster's placeholder, its
            // error image and its fallback when there is no URL.
            val colorBg = android.graphics.drawable.ColorDrawable(biography.color.toInt())
            val imageSrc = biography.image?.url
            val color2 =
                imageSrc?.let { url ->
                    val width = biography.image?.width ?: 0
                    val height = biography.image?.height ?: 0
                    // height that keeps the aspect ratio at a width of 320
                    val imageSize = kotlin.math.round(height.toDouble() / (width.toDouble() / 320)).toInt()
                    // The shared source fields are written just before the builder below, and this
                    // order is kept in both image loads.
                    SharedCallbacks.sourceImageUrl = url
                    SharedCallbacks.sourceImageWidth = width
                    SharedCallbacks.sourceImageHeight = height
                    val glideSource = ImageUrlBuilder().apply {
                        setSize(320, imageSize)
                    }.build()
                    val imageTo = Glide.with(host.activity as HostActivity)
                        .load(glideSource)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(colorBg)
                        .error(colorBg)
                        .into(binding.poster)
                    imageTo
                }
            // color2 holds the Glide target when a URL exists, so the color is set directly only
            // when the image URL is null.
            color2 ?: binding.poster.setImageDrawable(colorBg)

            // The first character is uppercased, so "female" is shown as "Female".
            biography.gender?.let { gender ->
                binding.tabLayout.addView(
                    tabRow.createRow("Genre", gender.replaceFirstChar { c -> c.uppercase() }, true, false)
                )
            }

            biography.realName?.let { binding.tabLayout.addView(tabRow.createRow("Real", it, true, false)) }

            biography.birthDate?.let { birthDate ->
                binding.tabLayout.addView(tabRow.createRow("Born", birthDate, true, false))
                // The birth place row has an empty label and is added only when a birth date
                // exists, so it reads as a second line of the "Born" row.
                val birthPlace = biography.birthPlace
                if (birthPlace != null) {
                    binding.tabLayout.addView(
                        tabRow.createRow(
                            "",
                            birthPlace,
                            true,
                            false
                        )
                    )
                }
            }

            biography.deathDate?.let { deathDate ->
                binding.tabLayout.addView(tabRow.createRow("Death", deathDate, true, false))
                // Cause and place likewise become unlabelled rows under "Death" only when a death
                // date is present.
                val font = biography.deathCause
                if (font != null) {
                    binding.tabLayout.addView(
                        tabRow.createRow(
                            "",
                            font,
                            true,
                            false
                        )
                    )
                }
                val align = biography.deathPlace
                if (align != null) {
                    binding.tabLayout.addView(
                        tabRow.createRow(
                            "",
                            align,
                            true,
                            false
                        )
                    )
                }
            }

            val listMiniBiography = biography.miniBios
            if (!listMiniBiography.isNullOrEmpty()) {
                // Only the first bio is shown inline; if its text is null, the whole section is
                // skipped, click handler included, even when later bios have text.
                val bio = listMiniBiography.get(0)
                var miniBio = bio.text
                if (miniBio != null) {
                    // A 350-character text becomes its first 200 characters plus "...more", which
                    // is 207 characters.
                    if (miniBio!!.length > 200) miniBio = miniBio!!.substring(0, 200) + "...more"
                    binding.miniBio.setText(miniBio)
                    binding.miniBio.setVisibility(View.VISIBLE)
                    val list = mutableListOf<MovieInfoDetailSub>()
                    // Every bio goes into the list, the first included, with a null author or text
                    // replaced by an empty string.
                    listMiniBiography.forEach {
                        val obj =
                            MovieInfoDetailSub()
                        obj.setTitle(it.author ?: "")
                        obj.setDesc(it.text ?: "")
                        obj.setNeedCollaps(true)
                        list.add(obj)
                    }
                    binding.miniBio.setOnClickListener(
                        ClickHandler(
                            11,
                            this@ImdbMovieFragment,
                            list
                        )
                    )
                }
            }
        }

        // The preview appears only when the trailer has at least one encoding and a non-empty
        // image URL, and otherwise these views keep their layout visibility.
        val trailer = viewModel.promoteHero.trailer()
        if (trailer != null) {
            val testTrailer = trailer.encodings.isNotEmpty()
            val imageSrc = trailer.image?.url
            if (testTrailer
                && !imageSrc.isNullOrEmpty()
            ) {
                binding.videoTrailer.setVisibility(View.VISIBLE)
                binding.videoTrailerGradien.setVisibility(View.VISIBLE)
                binding.videoTrailerType.setVisibility(View.VISIBLE)
                val colorBg = ColorDrawable(trailer.color)
                val width = trailer.image?.width ?: 0
                val height = trailer.image?.height ?: 0
                SharedCallbacks.sourceImageUrl = imageSrc
                SharedCallbacks.sourceImageWidth = width
                SharedCallbacks.sourceImageHeight = height
                val glideSource = ImageUrlBuilder().apply {
                    // This asks for a 427x240 image.
                    setSize(480 - 53, 360 - 120)
                }.build()
                Glide.with(host.activity as HostActivity)
                    .load(glideSource)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(colorBg)
                    .error(colorBg)
                    .into(binding.videoTrailer)
                val type = binding.videoTrailerType
                // Runs once the label has been laid out, or at once if it already has been, and
                // sets the gradient 50 px taller than the label.
                type.doOnLayout {
                    val layoutParams = binding.videoTrailerGradien.getLayoutParams()
                    layoutParams.height = it.getHeight() + 50
                    binding.videoTrailerGradien.setLayoutParams(layoutParams)
                }

                // With a null contentType and 95 seconds this gives "Videos 01:35", because
                // formatElapsedTime writes MM:SS, or H:MM:SS from one hour up.
                var trailerDetail =
                    trailer.contentType ?: "Videos"
                // A duration of zero or less adds no time, so the label is only the type.
                if (trailer.durationSeconds > 0) {
                    trailerDetail =
                        trailerDetail + " " + DateUtils.formatElapsedTime(trailer.durationSeconds)
                }
                binding.videoTrailerType.setText(trailerDetail)
                binding.videoTrailer.setOnClickListener(
                    ClickHandler(
                        12,
                        this,
                        trailer
                    )
                )
            }
        }

        val loadingDialog = LoadingDialog(host)

        loadingDialog.attachTo(binding.pvtBanner)

        val listKnowFor = mutableListOf<Title>()

        viewModel.artist
            .knownFors?.forEach {
                // Titles that are null, or that have a null id, are dropped, so the adapter gets
                // only titles with an id.
                if (it.title != null && it.title?.id != null) {
                    listKnowFor.add(it.title!!)
                }
            }

        if (listKnowFor.isNotEmpty()) {
            val recyclerView = binding.recycleViewKnownFor
            // Orientation 0 is horizontal and false keeps normal item order.
            recyclerView.setLayoutManager(
                LinearLayoutManager(
                    host.activity as HostActivity,
                    0,
                    false
                )
            )
            recyclerView.setAdapter(
                HomeAdapter(
                    host.activity as HostActivity,
                    viewModel.screen.width / 3,
                    listKnowFor,
                    DispatchListener(this, 1)
                )
            )
            binding.recycleViewKnownFor.setVisibility(View.VISIBLE)
            binding.knownForTitle.setVisibility(View.VISIBLE)
        }

        if (viewModel.details.isNotEmpty()) {
            // Orientation 1 is vertical, giving one detail row per line with a divider between
            // rows.
            binding.recyclerViewDetail.setLayoutManager(
                LinearLayoutManager(
                    host.activity as HostActivity,
                    1,
                    false
                )
            )
            var mDividerItemDecoration =
                androidx.recyclerview.widget.DividerItemDecoration(host.activity as HostActivity, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
            binding.recyclerViewDetail.addItemDecoration(mDividerItemDecoration)
            binding.recyclerViewDetail.setAdapter(
                ContentAdapter(
                    host.activity as HostActivity,
                    viewModel.details,
                    TabFragmentHolder(this, defaultTab)
                )
            )
            binding.recyclerViewDetail.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        val defaultTab: Int = 0
        const val DEFAULT_INT = 0
    }

}
