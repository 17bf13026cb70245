/*
 * Shows the detail screen for one title. onCreate reads the id from the launching intent and
 * stores the host, screen metrics, tab factory and favorites database in the shared
 * MovieDetailViewModel. It then shows the loading dialog and calls ImdbHelpers.refreshToken. Five
 * REST loaders format URLs from the configured Api templates and pass each answer to
 * MovieResponseHandler with its own code, and the companion functions link each answer to the next
 * load. loadDetailStep then sends GraphQL queries for steps 0 to 4, and step 5 calls
 * buildMovieDetails. That method appends titled sections to the view model's details list, then
 * shows the page and the bottom navigation, which swaps fragments into one frame.
 */
package com.lanlevik.services.imdb.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SharedHelpers
import androidx.core.view.doOnLayout
import androidx.fragment.app.BackPressCallback
import com.bumptech.glide.ImdbHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import databinding.ImdbViewMoviesBinding
import com.lanlevik.androidstreaming.movies.model.imdb.Api
import com.lanlevik.services.imdb.model.BoxOfficeItem
import com.lanlevik.services.imdb.model.MovieInfoDetail
import com.lanlevik.services.imdb.model.MovieInfoDetailSub
import base.HostActivity
import d6.TabRowFactory
import d7.AppHolder
import app.imdb.support.ImdbPageLoadCallback
import app.imdb.support.StringBuilderUtils
import app.imdb.support.MovieResponseHandler
import progress.LoadingDialog
import g0.ScreenHelper
import app.movieinfo.CastCrewFragment
import app.movieinfo.GalleryFragment
import app.movieinfo.MoreLikeFragment
import app.movieinfo.MovieInfoFragment
import app.movieinfo.TrailersFragment
import app.content.CallbackDispatcher
import app.image.MovieDetailViewModel
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import l1.HttpRequest
import l1.RequestBuilder
import app.action.ActionDispatcher
import app.action.ImdbTask
import app.ads.ActionDispatcher as AdManager
import app.database2.FavoriteDatabase
import w9.JsonRequestBody

/**
 * The activity is the hub for the request chain: the handlers and callbacks get this instance and
 * call back into its public load methods, so those methods and the lateinit fields below stay
 * public.
 */
class ImdbViewMovies: HostActivity() {

    /**
     * Ids gathered outside this class for the related-titles request; loadTitlesMetadata reads a
     * sorted copy and never changes this list.
     */
    @JvmField val selectedIds = ArrayList<String>()

    /**
     * Scoped to this activity through viewModels, so its data outlives a configuration change
     * while the activity does not; the fragments and buildMovieDetails share state through it.
     */
    private val movieViewModel by viewModels<MovieDetailViewModel>()

    /**
     * Public accessor so handlers and fragments that get this activity can reach the private view
     * model.
     */
    fun getViewModel() = movieViewModel

    /**
     * API version read from the configuration in onCreate; the cast and related-titles URL
     * templates take it as their first format argument.
     */
    lateinit var apiVersion: String

    /**
     * URL templates for the REST loaders, set in onCreate from the same configuration as
     * apiVersion.
     */
    lateinit var imdbApi: Api
    /**
     * Taken from the "imdbId" intent extra; onCreate finishes the activity when it is missing, so
     * the loaders never run without it.
     */
    lateinit var imdbId: String
    /**
     * Set before initialize() is checked; when initialize() fails, onCreate returns early and the
     * fields below it stay unset.
     */
    lateinit var initHelper: AppHolder
    lateinit var binding: ImdbViewMoviesBinding

    /**
     * Wraps the loading view from the binding; shown at the end of onCreate and hidden only by
     * step 5 of loadDetailStep.
     */
    lateinit var loading: LoadingDialog

    lateinit var tabRow: TabRowFactory

    /**
     * Measured only after the root view has been laid out, so the view model gets its screen
     * helper after onCreate returns, not during it.
     */
    lateinit var screen: ScreenHelper

    /**
     * Requests cast and crew; the template takes apiVersion then imdbId in that order, and the
     * answer goes to MovieResponseHandler with code 0.
     */
    fun loadCast(){
        var url = imdbApi.cast
            .format(apiVersion, imdbId)
        var request = RequestBuilder(url)
        request.config = JsonRequestBody(SharedHelpers.clientConfig(25))
        // Fall back to a fixed mobile user agent when the WebView one is unavailable
        var ua = try {
            WebSettings.getDefaultUserAgent(this) ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }catch (e: Exception){
            "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }
        request.userAgent = ua
        // The signed headers are computed from the final formatted URL, so they must be built
        // after the format call.
        request.addHeaders(ImdbHelpers.signedHeaders(initHelper, url))
        request.send()

        // Code 0 tells the shared handler which answer this is; each REST loader passes its own
        // code.
        HttpRequest(request).fetch(MovieResponseHandler(this, 0))
    }

    /**
     * Requests the gallery; this template takes only imdbId, and the answer is handled with code
     * 1.
     */
    fun loadGalleryMovies(){
        var url = imdbApi.galleryMovies
            .format(imdbId)
        var request = RequestBuilder(url)
        request.config = JsonRequestBody(SharedHelpers.clientConfig(25))
        var ua = try {
            WebSettings.getDefaultUserAgent(this) ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }catch (e: Exception){
            "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }
        request.userAgent = ua
        request.addHeaders(ImdbHelpers.signedHeaders(initHelper, url))
        request.send()

        HttpRequest(request).fetch(MovieResponseHandler(this, 1))
    }

    /**
     * Requests metadata for every id in selectedIds in one call and handles the answer with code
     * 3.
     */
    fun loadTitlesMetadata(){
        // Sorts a copy so selectedIds keeps its order, while the same set of ids always yields the
        // same URL.
        val ids = selectedIds.toMutableList()
        ids.sort()
        // The first id gets no separator, e.g. ["tt2", "tt1"] becomes "tt1&ids=tt2"; an empty list
        // gives an empty string.
        val idStr = ids.joinToString("&ids=")

        var url = imdbApi.titlePersistedMetadata
            .format(apiVersion, idStr)
        var request = RequestBuilder(url)
        request.config = JsonRequestBody(SharedHelpers.clientConfig(25))
        var ua = try {
            WebSettings.getDefaultUserAgent(this) ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }catch (e: Exception){
            "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }
        request.userAgent = ua
        request.addHeaders(ImdbHelpers.signedHeaders(initHelper, url))
        request.send()

        HttpRequest(request).fetch(MovieResponseHandler(this, 3))
    }

    /**
     * Requests the promoted hero for the title, handled with code 4.
     */
    fun loadPromoteHero(){
        var url = imdbApi.promoteHero
            .format(imdbId)
        var request = RequestBuilder(url)
        request.config = JsonRequestBody(SharedHelpers.clientConfig(25))
        var ua = try {
            WebSettings.getDefaultUserAgent(this) ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }catch (e: Exception){
            "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }
        request.userAgent = ua
        request.addHeaders(ImdbHelpers.signedHeaders(initHelper, url))
        request.send()

        HttpRequest(request).fetch(MovieResponseHandler(this, 4))
    }

    /**
     * Requests trailers for the title, handled with code 5.
     */
    fun loadTrailerMovies(){
        var url = imdbApi.trailerMovies
            .format(imdbId)
        var request = RequestBuilder(url)
        request.config = JsonRequestBody(SharedHelpers.clientConfig(25))
        var ua = try {
            WebSettings.getDefaultUserAgent(this) ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }catch (e: Exception){
            "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }
        request.userAgent = ua
        request.addHeaders(ImdbHelpers.signedHeaders(initHelper, url))
        request.send()

        HttpRequest(request).fetch(MovieResponseHandler(this, 5))
    }

    /**
     * Shows the info tab only when the frame has no fragment yet, so calls from setupNavigation
     * and onResume never replace a tab the user chose.
     */
    fun ensureDefaultTab(){
        val fragment = supportFragmentManager.findFragmentById(R.id.frameLayout)
        // A fragment is already in the frame, so nothing is changed.
        fragment?.let {
            return@let
        } ?: run {
            // Marks the info item as selected so the bar matches the fragment that
            // showTabFragment(1) puts in.
            binding.btnNavigation.selectedItemId = R.id.imdb_movies_info
            showTabFragment(1)
        }
    }

    /**
     * Runs one GraphQL step of the detail load. Steps 0 to 4 each pick a query template, and
     * ImdbPageLoadCallback gets the same step number. Step 5 makes no request.
     */
    public fun loadDetailStep(what: Int){
        // Step 5 is the end of the chain: the data for buildMovieDetails is in the view model, so
        // the dialog is hidden and the sections are built.
        if (what == 5){
            loading.hide()
            buildMovieDetails()
            return
        }
        // The GraphQL endpoint; each step appends its own query template to it.
        val base = (initHelper.app as App).configuration
            .config().imdbConfig.graphql.api
        // Each template has the literal placeholder IMDBID, which is replaced with the current id,
        // e.g. step 2 appends the box office summary query. Any other step value sends the bare
        // endpoint.
        var url = when(what){
            0 -> {
                base.plus((initHelper.app as App).configuration
                    .config().imdbConfig.graphql
                    .titleReduxOverviewQuery.replace("IMDBID", imdbId))
            }
            1-> {
                base.plus((initHelper.app as App).configuration
                    .config().imdbConfig.graphql
                    .titleTopCastAndCrew.replace("IMDBID", imdbId))
            }
            2 -> {
                base.plus((initHelper.app as App).configuration
                    .config().imdbConfig.graphql
                    .titleBoxOfficeSummary.replace("IMDBID", imdbId))
            }
            3 -> {
                base.plus((initHelper.app as App).configuration
                    .config().imdbConfig.graphql
                    .titleParentsGuideSummaryQuery.replace("IMDBID", imdbId))
            }
            4 -> {
                base.plus((initHelper.app as App).configuration
                    .config().imdbConfig.graphql
                    .titlePlotsQuery.replace("IMDBID", imdbId))
            }
            else -> base
        }
        var request = RequestBuilder(url)
        request.config = JsonRequestBody(SharedHelpers.clientConfig(25))
        var ua = try {
            WebSettings.getDefaultUserAgent(this) ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }catch (e: Exception){
            "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }
        request.userAgent = ua
        // These requests carry a JSON content type and a fixed client-name header instead of the
        // signed headers the REST loaders use.
        var headers = mutableMapOf<String, String>()
        headers["Content-Type"] = "application/json"
        headers["x-imdb-client-name"] = "imdb-app-android"
        request.addHeaders(headers)
        request.send()

        // The step number is passed on so the callback knows which query this answer belongs to.
        HttpRequest(request).fetch(
            ImdbPageLoadCallback(this, what)
        )
    }

    /**
     * Setup order matters: the binding must exist before the toolbar and ads use it, and
     * initHelper and the intent id must be valid before any request starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this activity as lifecycle owner; the callback is a property
        // initializer, so it exists before onCreate runs.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding = ImdbViewMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        initHelper = AppHolder(this, (application as App))
        // When initialization fails, the activity stays open with no id, config or request chain
        // set up.
        if (!initHelper.initialize()){
            return
        }

        // A missing extra shows a toast and finishes, so imdbId is always set once this point is
        // passed.
        var tmpId = intent.getStringExtra("imdbId")
        if (tmpId != null){
            imdbId = tmpId
        }else{
            Toast.makeText(this, "Imdb Id not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // The fragments read the host, tab factory, screen and database from the view model rather
        // than from the activity.
        getViewModel().host = initHelper

        (initHelper.app as App).adManager
            .showBanner(this, binding.adView)
        AdManager.dispatcher((initHelper.app as App).adManager, this)

        loading = LoadingDialog(binding.loading)

        tabRow = TabRowFactory(this)
        getViewModel().tabRow = tabRow

        screen = ScreenHelper()
        // The lambda runs once the root has a size, so the measurement uses real layout values.
        binding.root.doOnLayout {
            screen.measure(this)
            getViewModel().screen = screen
        }

        var database = FavoriteDatabase(this)
        getViewModel().favoriteDB = database

        // apiVersion and imdbApi both come from the app's configuration and must be set before any
        // loader formats a URL.
        apiVersion = (initHelper.app as App)
            .configuration.config().imdbConfig
            .config.apiVersion
        imdbApi = (initHelper.app as App)
            .configuration.config().imdbConfig.api

        // The loading dialog is shown here and hidden only when loadDetailStep receives step 5.
        loading.show()
        // Starts the load with task code 4 once the dialog is visible.
        ImdbHelpers.refreshToken(initHelper, ImdbTask(this, 4))
    }

    /**
     * Turns the parsed data in the view model into display sections. Each block appends its
     * section to details only when it has at least one row, so the append order sets the on-screen
     * order: crew, Details, releases, aka, box office, parental guide, locations, production,
     * soundtracks, technical specs, awards, synopses.
     */
    fun buildMovieDetails(){
        // The toolbar title changes only when both the details title and its text are present.
        getViewModel().titleDetails().title?.let {
            it.title?.let {
                binding.toolbar.title = it
            }
        }

        // The cast list is filled only when empty, so running this again adds no second copy.
        if (getViewModel().cast.isEmpty()){
            getViewModel().principal.principalCredits?.let {
                for(v in it){
                    // Only entries of this typename are read; other kinds of principal credits are
                    // skipped.
                    if (v.typename == "PrincipalCreditsForCategory"){

                        v.credits?.let {
                            for(credit in it){
                                // A credit counts only if it has a name and at least one
                                // character; its job value is what goes into cast.
                                credit.name ?: continue
                                if (credit.characters.isNullOrEmpty()){
                                    continue
                                }
                                getViewModel().cast.add(credit.job)
                            }
                        }
                    }
                }
            }

            // The edge-based credits are appended after the principal ones, so both sources land
            // in cast in that order.
            getViewModel().principal.credits?.let {
                it.edges?.let {
                    for(edge in it){
                        val node = edge.node ?: continue
                        node.name ?: continue
                        if (node.characters.isNullOrEmpty()){
                            continue
                        }
                        getViewModel().cast.add(node.job)
                    }
                }
            }
        }

        // Director and writer names are taken from the top crew, each converted to a list by
        // ImdbHelpers.personNames.
        var directors = ImdbHelpers.personNames(getViewModel().titleDetails().topCrew?.directors)
        var writers = ImdbHelpers.personNames(getViewModel().titleDetails().topCrew?.writers)

        // The crew section appears only when both lists have names; a title with directors but no
        // writers gets no crew section.
        var isNeedToAdd2 = directors.isNotEmpty() && writers.isNotEmpty()

        if (isNeedToAdd2){
            var infoCrew = MovieInfoDetail()
            infoCrew.list.add(
                StringBuilderUtils.createDetailSub("Directors").also {
                    // At most five names are shown, e.g. seven directors list only the first five.
                    it.desc = directors.take(5).joinToString(", ")
                }
            )

            infoCrew.list.add(
                StringBuilderUtils.createDetailSub("Writers").also {
                    it.desc = writers.take(5).joinToString(", ")
                }
            )
            getViewModel().details.add(infoCrew)
        }

        var moreList = mutableListOf<MovieInfoDetailSub>()

        // The Details section collects runtime, ratings, origin, languages, original title and
        // certificate into moreList.
        getViewModel().titleInfo.also {
            it.runtime?.let { runtime ->
                val seconds = runtime.seconds
                // Runtime is stored in seconds and formatted as whole minutes, e.g. 7260 seconds
                // gives 121; a zero or negative runtime is left out.
                if (seconds > 0){
                    moreList.add(
                        StringBuilderUtils.createDetailSub("Duration").also {v ->
                            v.desc = ImdbHelpers.formatRunningTime(seconds/60)
                        }
                    )
                }
            }
        }

        getViewModel().titleInfo.also {
            it.ratingsSummary?.let {
                // The vote count is appended only when positive, e.g. rating 7.8 with 1200 votes
                // reads "7.8 / 1200 voters".
                if (it.aggregateRating > 0){
                    var rating = it.aggregateRating.toString()
                    getViewModel().titleInfo.ratingsSummary?.let {
                        if (it.voteCount > 0){
                            rating = rating.plus(" / ${it.voteCount} voters")
                        }
                    }

                    moreList.add(MovieInfoDetailSub().also { v ->
                        v.title = "Rating"
                        v.desc = rating
                    })
                }
            }
            // Same pattern as the rating: a positive score, with " / N reviewers" when reviewCount
            // is above zero.
            it.metacritic?.metascore?.let {
                if (it.score > 0){
                    var score = it.score.toString()
                    getViewModel().titleInfo.metacritic?.metascore?.let {
                        if (it.reviewCount > 0){
                            score = score.plus(" / ${it.reviewCount} reviewers")
                        }
                    }

                    moreList.add(MovieInfoDetailSub().also { v ->
                        v.title = "MetaScore"
                        v.desc = score
                    })
                }
            }
        }

        // Country and language codes are converted by the TextTransform functions and joined with
        // commas.
        getViewModel().titleDetails().titleVersions?.let {
            it.origins?.let {
                if (it.isNotEmpty()){
                    moreList.add(
                        StringBuilderUtils.createDetailSub("Country of Origin").also {v ->
                            v.desc = it.joinToString(", ", transform = androidx.lifecycle.TextTransform.countryName::a)
                        }
                    )
                }
            }
            it.spokenLanguages?.let {
                if (it.isNotEmpty()){
                    moreList.add(
                        StringBuilderUtils.createDetailSub("Language Spoken").also {v ->
                            v.desc = it.joinToString(", ", transform = androidx.lifecycle.TextTransform.spokenLanguageName::a)
                        }
                    )
                }
            }

            // The original title goes here only when there are no alternate titles; otherwise it
            // leads the "Also known as" section, so it is shown once at most.
            var isHaveAlternate = it.alternateTitles?.let {
                it.isNotEmpty()
            } ?: false

            if (!isHaveAlternate){
                it.originalTitle?.let {
                    moreList.add(MovieInfoDetailSub().also { v ->
                        v.title = "Original Title"
                        v.desc = it
                    })
                }
            }
        }

        // The row title holds the rating and, when present, the ratings body in parentheses, e.g.
        // rating R with body B gives "Content Rating R (B)"; the reason becomes its text.
        getViewModel().titleInfo.certificate?.let { cert ->
            cert.rating?.let {
                var str = "Content Rating ".plus(it)
                cert.ratingsBody?.let {
                    it.text?.let {
                        str = str.plus(" (${it})")
                    }
                }
                moreList.add(
                    StringBuilderUtils.createDetailSub(str).also { m ->
                        cert.ratingReason?.let {
                            m.desc = it
                        }
                    }
                )
            }
        }

        if (moreList.isNotEmpty()){
            var details = getViewModel().details
            var infoCrew = MovieInfoDetail()
            infoCrew.title = "Details"
            infoCrew.list = moreList
            details.add(infoCrew)
        }

        // Release rows are built from titleReleases; entries without a region are skipped.
        getViewModel().titleDetails().titleReleases?.let {
            if (it.size > 0){
                var list = mutableListOf<MovieInfoDetailSub>()
                for (v in it){
                    var region = v.region ?: continue
                    // The text is built line by line: date, a premiere marker, festival, then
                    // attributes. Trimming drops the leading newline when the date is missing.
                    var desc = v.date?.let {"Date : ".plus(it)} ?: ""
                    if (v.premiere){
                        desc = desc.plus(" (Premier)")
                    }

                    v.festival?.let {
                        desc = desc.plus("\n").plus(it)
                    }

                    v.attributes?.let {
                        if (it.isNotEmpty()){
                            desc = desc.plus("\n").plus(it.joinToString(", "))
                        }
                    }

                    val trimmed = desc.trim()

                    // The region code is shown as a country name in the default locale, e.g. "us"
                    // becomes the locale's name for the United States.
                    list.add(
                        MovieInfoDetailSub().also { sub ->
                            sub.title = Locale("", region.uppercase(Locale.US)).displayName
                            sub.desc = trimmed
                        }
                    )
                }

                if (list.isNotEmpty()){
                    var list2 = getViewModel().details
                    var dateInfo = MovieInfoDetail()
                    dateInfo.title = "Date Releases"
                    dateInfo.list = list
                    dateInfo.maxList = 2
                    list2.add(dateInfo)
                }
            }
        }

        // Built only when alternate titles exist, mirroring the original-title check in the
        // Details block.
        getViewModel().titleDetails().titleVersions?.let {versions ->
            var isHaveAlternate = versions.alternateTitles?.let {
                it.isNotEmpty()
            } ?: false
            if (!isHaveAlternate){
                return@let
            }
            var akaList = mutableListOf<MovieInfoDetailSub>()
            versions.originalTitle?.let {
                akaList.add(
                    MovieInfoDetailSub().also { v ->
                        v.title = "Original Title"
                        v.desc = it
                    }
                )
            }

            versions.alternateTitles?.let {alts ->
                for(aka in alts){
                    // Alternate titles without a region are skipped, like the releases above.
                    var region = aka.region ?: continue
                    var desc = aka.title?.let {"Title : ".plus(it)} ?: ""
                    aka.language?.let {
                        // The language name is shown in that language itself, e.g. "fr" gives
                        // French written in French.
                        val locale = Locale(it)
                        desc = desc.plus("\n").plus("Language : ").plus(locale.getDisplayLanguage(locale))
                    }
                    aka.attributes?.let {
                        desc = desc.plus("\n").plus(it.joinToString(", "))
                    }

                    val finalDesc = desc
                    akaList.add(
                        MovieInfoDetailSub().also { sub ->
                            sub.title = Locale("", region.uppercase(Locale.US)).displayName
                            sub.desc = finalDesc
                        }
                    )
                }
            }

            if (akaList.isNotEmpty()){
                var list = getViewModel().details
                var dateInfo = MovieInfoDetail()
                dateInfo.title = "Also known as"
                dateInfo.list = akaList
                dateInfo.maxList = 2
                list.add(dateInfo)
            }
        }

        // Budget, domestic gross and per-region box office form one section, with up to four rows
        // set as maxList.
        getViewModel().mainTitle().also {
            var generalList = mutableListOf<MovieInfoDetailSub>()
            it.budget?.let {
                it.totalBudget?.let {
                    // The currency format uses the default locale with no decimals, e.g. 150000000
                    // in USD under a US locale gives "$150,000,000 (estimated)".
                    generalList.add(
                        StringBuilderUtils.createDetailSub("Budget").also { v ->
                            var format = NumberFormat.getCurrencyInstance()
                            format.maximumFractionDigits = 0
                            format.currency = Currency.getInstance(it.currency)
                            v.desc = format.format(it.amount).plus(" (estimated)")
                        }
                    )
                }
            }
            it.domesticGross?.let {
                it.total?.let {
                    generalList.add(
                        StringBuilderUtils.createDetailSub("Domestic Gross").also { v ->
                            var format = NumberFormat.getCurrencyInstance()
                            format.maximumFractionDigits = 0
                            format.currency = Currency.getInstance(it.currency)
                            v.desc = format.format(it.amount)
                        }
                    )
                }
            }

            // Collect open box office data
            var mapOpenBoxOffice = mutableMapOf<String, BoxOfficeItem>()
            getViewModel().titleDetails().titleBoxOffice?.let {tb ->
                tb.titleBoxOffice?.let {tbo ->
                    tbo.openingWeekendGross?.let {og ->

                        for (agg in og.aggregations){
                            // Rows are keyed by area name, falling back to region name; an entry
                            // with neither is skipped.
                            var region = agg.areaName ?: (agg.regionName ?: "")
                            if (region.isEmpty()){
                                continue
                            }
                            mapOpenBoxOffice.set(region, agg)
                        }

                        // Regional entries come after the aggregations, so a regional entry with
                        // the same key replaces the aggregate one; the map keeps first-insertion
                        // order.
                        for (agg in og.regional){
                            var region = agg.areaName ?: (agg.regionName ?: "")
                            if (region.isEmpty()){
                                continue
                            }
                            mapOpenBoxOffice.set(region, agg)
                        }
                    }
                }
            }

            // Collect gross box office data
            var mapGross = mutableMapOf<String, BoxOfficeItem>()
            getViewModel().titleDetails().titleBoxOffice?.let {tb ->
                tb.titleBoxOffice?.let {tbo ->
                    tbo.gross?.let {og ->

                        for (agg in og.aggregations){
                            var region = agg.areaName ?: (agg.regionName ?: "")
                            if (region.isEmpty()){
                                continue
                            }
                            mapGross.set(region, agg)
                        }

                        for (agg in og.regional){
                            var region = agg.areaName ?: (agg.regionName ?: "")
                            if (region.isEmpty()){
                                continue
                            }
                            mapGross.set(region, agg)
                        }
                    }
                }
            }

            // Rows follow the gross map, so a region that has only opening-weekend data is not
            // shown.
            if (mapGross.isNotEmpty()){
                for (gross in mapGross){
                    var region = gross.key
                    val gr = gross.value
                    // The opening figure for the same region key is joined to its gross figure.
                    val open = mapOpenBoxOffice[region]
                    val og = open?.total

                    var desc = ""

                    // Opening weekend is shown only for a positive amount; gross follows on a new
                    // line, e.g. "Opening Weekend : $10\nGross : $40".
                    if (open != null && og != null){
                        if (og.amount > 0){
                            var openFormat = NumberFormat.getCurrencyInstance()
                            openFormat.maximumFractionDigits = 0
                            openFormat.currency = Currency.getInstance(og.currency)

                            desc = "Opening Weekend : ".plus(openFormat.format(og.amount))
                        }
                    }

                    gr.total?.let {grTotal ->
                        if (grTotal.amount > 0){
                            var openFormat = NumberFormat.getCurrencyInstance()
                            openFormat.maximumFractionDigits = 0
                            openFormat.currency = Currency.getInstance(grTotal.currency)
                            desc = desc.plus("\n").plus("Gross : ").plus(openFormat.format(grTotal.amount))
                        }
                    }

                    // Trimming drops the leading newline when there is no opening figure, and a
                    // region with neither amount adds no row.
                    val trimmed = desc.trim()
                    if (trimmed.isNotEmpty()){
                        generalList.add(
                            MovieInfoDetailSub().also { sub ->
                                sub.title = region
                                sub.desc = trimmed
                            }
                        )
                    }
                }
            }

            if (generalList.isNotEmpty()){
                var list = getViewModel().details
                list.add(
                    MovieInfoDetail().also {
                        it.title = "BoxOffice"
                        it.list = generalList
                        it.maxList = 4
                    }
                )
            }
        }

        // Joins the category summary from parentsGuideTitle with the item lists in titleDetails,
        // matching them through categoryMap.
        getViewModel().parentsGuideTitle().also {
            val details = it
            var parentsGuideList = mutableListOf<MovieInfoDetailSub>()

            // Maps a lowercased category id to its row title, e.g. label "Violence" with severity
            // "Mild" gives "Violence : Mild".
            var categoryMap = mutableMapOf<String, String>()

            details.parentsGuide?.let {
                it.categories?.let {
                    for (category in it){
                        category.category?.let {cat ->
                            cat.text?.let {label ->
                                var supText = label.plus(category.severity?.let {sev ->
                                    sev.text?.let {
                                        " : $it"
                                    } ?: " : None"
                                } ?: " : None")
                                // Keys are lowercased with the root locale, so the guide labels
                                // below must match the lowercased id exactly.
                                cat.id?.let {
                                    categoryMap[it.lowercase(Locale.ROOT)] = supText
                                }
                            }
                        }
                    }
                }
            }

            // Without category titles, no guide rows can be matched, so the item lists are not
            // read.
            if (categoryMap.isNotEmpty()){
                getViewModel().titleDetails().titleParentalGuide?.let {
                    it.parentalguide?.let {
                        for (pg in it){
                            val guide = pg
                            // Guides with no label or no matching category are skipped.
                            var key = guide.label ?: continue
                            var title = categoryMap[key] ?: continue

                            // Items are joined as bullets separated by blank lines, e.g. "a" and
                            // "b" give "* a\n\n* b" after trimming.
                            var desc = guide.items?.let {
                                var it1 = ""
                                for (pgs in it){
                                    pgs.text?.let {
                                        it1 = it1.plus("\n\n* ").plus(it)
                                    }
                                }
                                it1
                            } ?: ""

                            val trimmed = desc.trim()

                            parentsGuideList.add(
                                MovieInfoDetailSub().also { sub ->
                                    sub.title = title
                                    sub.desc = trimmed
                                }
                            )
                        }
                    }
                }
            }

            if (parentsGuideList.isNotEmpty()){
                var list = getViewModel().details
                list.add(
                    MovieInfoDetail().also {
                        it.title = "Parental Guide"
                        it.list = parentsGuideList
                        // maxList equals the number of categories, which caps the rows the section
                        // reports; descriptions are hidden through showDesc.
                        it.maxList = categoryMap.size
                        it.showDesc = false
                    }
                )
            }
        }

        getViewModel().titleDetails().titleFilmingLocations?.let {
            var flList = mutableListOf<MovieInfoDetailSub>()
            it.locations?.let {
                if (it.size > 0){
                    for(v in it){
                        val item = v
                        // Locations without a name are skipped; each extra becomes a "- " line
                        // under the name.
                        var key = item.location ?: continue
                        var desc = ""
                        item.extras?.let {
                            if (it.size > 0){
                                for(extra in it){
                                    desc = desc.plus("\n").plus("- ").plus(extra)
                                }
                            }
                        }
                        val trimmed = desc.trim()

                        flList.add(
                            StringBuilderUtils.createDetailSub(key).also { sub ->
                                sub.desc = trimmed
                            }
                        )
                    }
                }
            }
            if (flList.isNotEmpty()){
                val list = getViewModel().details
                list.add(
                    MovieInfoDetail().also {
                        it.title = "Filming Locations"
                        it.list = flList
                        it.maxList = 2
                    }
                )
            }
        }

        var prodList = getViewModel().titleDetails().titleProductionStatus
        prodList?.let {
            if (it.isNotEmpty()){
                // reverse() flips the view model's own list in place, so a second run would
                // restore its original order.
                it.reverse()
                var pList = mutableListOf<MovieInfoDetailSub>()
                for (prod in it) {
                    val v = prod
                    // Rows are keyed by date, and entries without one are skipped.
                    var key = v.date ?: continue
                    // The status gets its first letter uppercased, e.g. "filming" becomes
                    // "Filming", and the comment goes on the next line.
                    var desc = (v.status?.let {
                        "".plus(it.replaceFirstChar { it.uppercase() })
                    } ?: "")

                    desc = v.comment?.let {
                        desc.plus("\n").plus(it)
                    } ?: desc
                    val trimmed = desc.trim()

                    pList.add(
                        StringBuilderUtils.createDetailSub(key).also { sub ->
                            sub.desc = trimmed
                        }
                    )
                }

                if (pList.isNotEmpty()){
                    val list = getViewModel().details
                    list.add(
                        MovieInfoDetail().also {
                            it.title = "Production Status"
                            it.list = pList
                            it.maxList = 2
                        }
                    )
                }
            }
        }


        getViewModel().titleDetails().titleSoundtracks?.let {
            val details = it
            val soundTrack = mutableListOf<MovieInfoDetailSub>()
            details.soundtracks?.let {
                for (v in it) {
                    // Soundtracks without a name are skipped; the comment, if any, becomes the row
                    // text.
                    var title = v.name ?: continue

                    var desc = v.comment?.let {
                        "\n".plus(it)
                    } ?: ""

                    val trimmed = desc.trim()

                    soundTrack.add(
                        StringBuilderUtils.createDetailSub(title).also { sub ->
                            sub.desc = trimmed
                        }
                    )
                }
            }
            if (soundTrack.isNotEmpty()){
                val list = getViewModel().details
                list.add(
                    MovieInfoDetail().also {
                        it.title = "Soundtracks"
                        it.list = soundTrack
                        it.maxList = 2
                    }
                )
            }
        }

        // Each technical key becomes a row, with its values as "* " bullet lines.
        getViewModel().titleDetails().titleTechnical.also {
            if (it != null && it.map().isNotEmpty()){
                val list = mutableListOf<MovieInfoDetailSub>()
                for ((k, v) in it.map()){
                    var key = k
                    var desc = ""
                    for (text in v){
                        desc = desc.plus("\n").plus("* $text")
                    }
                    val trimmed = desc.trim()
                    list.add(
                        StringBuilderUtils.createDetailSub(key).also { sub ->
                            sub.desc = trimmed
                        }
                    )
                }
                if (list.isNotEmpty()){
                    val extras = getViewModel().details
                    extras.add(
                        MovieInfoDetail().also {
                            it.title = "Technical Specs"
                            it.list = list
                            it.maxList = 2
                        }
                    )
                }
            }
        }

        getViewModel().titleDetails().titleAwards?.let {
            val awards = it
            awards.resource?.let {
                val list = mutableListOf<MovieInfoDetailSub>()
                it.awards?.let {
                    for(v in it){
                        var title = v.eventName ?: continue
                        // The year line appears only when positive, and "Winner no N" needs both
                        // isWinner and a positive rank. A winner with rank 0 is shown as a
                        // nomination.
                        var desc = (v.year.let {
                            if (it > 0){
                                "\nYear : ".plus(it)
                            }else{""}
                        }).plus(
                            if (v.isWinner && v.winningRank > 0){
                                "\nStatus : Winner no ".plus(v.winningRank)
                            }else{
                                "\nStatus : Nomination"
                            }
                        )

                        v.category?.let {
                            desc = desc.plus("\n").plus("Category : $it")
                        }

                        v.notes?.let {
                           desc = desc.plus("\n").plus(it)
                        }

                        val trimmed = desc.trim()

                        list.add(
                            StringBuilderUtils.createDetailSub(title).also { sub ->
                                sub.desc = trimmed
                            }
                        )
                    }
                }

                if (list.isNotEmpty()){
                    val extras = getViewModel().details
                    extras.add(
                        MovieInfoDetail().also {
                            it.title = "Awards"
                            it.list = list
                            it.maxList = 2
                        }
                    )
                }
            }
        }

        // Each synopsis with text becomes its own collapsible row, and the section shows one at a
        // time.
        getViewModel().titleDetails().synopses?.let {
            val synopsis = it
            val list = mutableListOf<MovieInfoDetailSub>()
            synopsis.also {
                if (it.isNotEmpty()){
                    for (syn in it){
                        val synItem = syn

                        synItem.text?.let {
                            list.add(
                                MovieInfoDetailSub().also { v ->
                                    v.desc = it.trim()
                                    v.needCollaps = true
                                }
                            )
                        }
                    }
                }
            }

            if (list.isNotEmpty()){
                val extras = getViewModel().details
                extras.add(
                    MovieInfoDetail().also {
                        it.title = "Synopses"
                        it.list = list
                        it.maxList = 1
                        it.needCollaps = true
                    }
                )
            }
        }

        // Runs last, so the page and tabs appear only after details has every section.
        setupNavigation()
    }

    /**
     * Replaces the frame's content with a new fragment for tabs 1 to 5: info, cast, trailers,
     * gallery and similar titles. Any other value changes nothing.
     */
    fun showTabFragment(what: Int){
        when(what){
            1 ->{
                val movieInfoFragment = MovieInfoFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.frameLayout, movieInfoFragment)
                transaction.commit()
            }
            2 -> {
                val castCrewFragment = CastCrewFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.frameLayout, castCrewFragment)
                transaction.commit()
            }
            3 -> {
                val trailersFragment = TrailersFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.frameLayout, trailersFragment)
                transaction.commit()
            }
            4 -> {
                val galleryFragment = GalleryFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.frameLayout, galleryFragment)
                transaction.commit()
            }
            5 -> {
                val moreLikeFragment = MoreLikeFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.frameLayout, moreLikeFragment)
                transaction.commit()
            }
        }
    }

    /**
     * The default tab is placed before the listener is attached, so that first selection happens
     * before any selection callback is registered.
     */
    fun setupNavigation(){
        binding.pageLayout.visibility = View.VISIBLE
        ensureDefaultTab()
        // Later tab taps go through CallbackDispatcher with code 9.
        binding.btnNavigation.setOnItemSelectedListener(CallbackDispatcher(this, 9))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each menu tap passes the item to ActionDispatcher code 12 through the interstitial call,
     * then returns the default result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (initHelper.app as App)
            .adManager.showInterstitial(this, false, ActionDispatcher(12, item, this))
        return super.onOptionsItemSelected(item)
    }

    /**
     * Set by onPause, so onResume can tell a return from the background apart from the first
     * resume after onCreate.
     */
    var paused = false

    override fun onPause() {
        super.onPause()

        paused = true
    }

    override fun onResume() {
        super.onResume()

        // Only a resume after a pause refreshes the banner and checks that a tab fragment is still
        // in the frame.
        if (paused){
            paused = false

            (initHelper.app as App).adManager
                .showBanner(this, binding.adView)
            ensureDefaultTab()
        }
    }

    /**
     * Initialized when the activity is constructed, before onCreate registers it with code 15.
     */
    val onBackPressedCallback = BackPressCallback(this, 15)

    /**
     * Last REST step of the chain: the gallery answer (or its failure) starts the GraphQL detail
     * steps at the given step.
     */
    fun onGalleryLoaded(step: Int) {
        loadDetailStep(step)
    }

    /**
     * The static entry points let the response handlers move the chain forward without holding
     * their own load logic.
     */
    companion object {
        const val DEFAULT_TAB = 0

        // The title bundle's answer (MovieResponseHandler 2) starts the REST chain: related titles,
        // promoted hero, trailers, cast and crew, gallery; each answer, failed or not, calls the
        // next step.
        @JvmStatic
        fun loadRelatedTitles(movies: ImdbViewMovies) {
            movies.loadTitlesMetadata()
        }

        @JvmStatic
        fun onRelatedTitlesLoaded(movies: ImdbViewMovies) {
            movies.loadPromoteHero()
        }

        @JvmStatic
        fun onPromoteHeroLoaded(movies: ImdbViewMovies) {
            movies.loadTrailerMovies()
        }

        @JvmStatic
        fun onTrailersLoaded(movies: ImdbViewMovies) {
            movies.loadCast()
        }

        @JvmStatic
        fun onCastCrewLoaded(movies: ImdbViewMovies) {
            movies.loadGalleryMovies()
        }
    }
}
