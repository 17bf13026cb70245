/*
 * Chains the step-by-step loads of two screens: ImdbMainPage (kind 0) and ImdbViewMovies (kind 1).
 * Each instance knows its step, and after handling a result or an event it asks its screen to load
 * step + 1, so the loads run one after another and a failed or empty step never stops the chain.
 * For the main page, results become title-id lists or box office items on the page; for the movie
 * screen, a GraphQL-shaped response is stored on the view model in a slot picked by the step.
 */
package app.imdb.support;

import com.google.gson.Gson;
import com.lanlevik.services.imdb.activity.ImdbMainPage;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;
import com.lanlevik.services.imdb.model.BoxOffice;
import com.lanlevik.services.imdb.model.GraphqlData;
import com.lanlevik.services.imdb.model.GraphqlMain;
import com.lanlevik.services.imdb.model.GraphqlTitle;
import com.lanlevik.services.imdb.model.IdRelease;

import callback.LoadListener;
import kotlin.jvm.internal.Intrinsics;
import d7.AppHolder;
import request.LoadEvent;
import text.StringUtils;
import base.HostActivity;
import app.image.MovieDetailViewModel;

import java.lang.reflect.Type;
import java.util.List;

public final class ImdbPageLoadCallback implements LoadListener {
    public final int kind;
    public final int step;
    /**
     * Held as HostActivity and cast back to ImdbMainPage or ImdbViewMovies according to kind, so
     * kind and target type must match; the two constructors pair them.
     */
    public final HostActivity target;

    public ImdbPageLoadCallback(int step, ImdbMainPage page) {
        this.kind = 0;
        this.step = step;
        this.target = page;
    }

    /**
     * An event stores nothing and only advances; for example, step 2 leads to loadTabContent(3) or
     * loadDetailStep(3).
     */
    @Override
    public final void onEvent(LoadEvent event) {
        switch (this.kind) {
            case 0:
                ImdbMainPage page = (ImdbMainPage) this.target;
                int step = this.step + 1;
                int i = ImdbMainPage.DEFAULT_TAB;
                page.loadTabContent(step);
                return;
            default:
                ImdbViewMovies movies = (ImdbViewMovies) this.target;
                int step2 = this.step + 1;
                int i2 = ImdbViewMovies.DEFAULT_TAB;
                movies.loadDetailStep(step2);
                return;
        }
    }

    @Override
    public final void onResult(String str) {
        switch (this.kind) {
            case 0:
                int i = this.step;
                // Step 1 carries box office data; it advances on its own and returns, so the
                // shared advance at the end of this case does not run a second time.
                if (i == 1) {
                    try {
                        if (str != null) {
                            ImdbMainPage page = (ImdbMainPage) this.target;
                            AppHolder holder = page.init;
                            if (holder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }
                            BoxOffice boxOffice = (BoxOffice) ((Gson) holder.gson).fromJson(str, BoxOffice.class);
                            // An empty title list adds nothing to the page.
                            if (!(boxOffice == null || boxOffice.getBoxOfficeTitles().isEmpty())) {
                                page.addBoxOfficeItems(0, boxOffice.getBoxOfficeTitles());
                            }
                        }
                    } catch (Exception e) {
                    }
                    ImdbMainPage page2 = (ImdbMainPage) this.target;
                    int i2 = this.step + 1;
                    int i3 = ImdbMainPage.DEFAULT_TAB;
                    page2.loadTabContent(i2);
                    return;
                } else if (i != 3) {
                    ImdbMainPage page3 = (ImdbMainPage) this.target;
                    int i4 = this.step;
                    int i5 = ImdbMainPage.DEFAULT_TAB;
                    page3.getClass();
                    if (str != null) {
                        try {
                            Type type = new StringListType().getType();
                            AppHolder holder = page3.init;
                            if (holder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }
                            List<String> list = (List) ((Gson) holder.gson).fromJson(str, type);
                            if (!(list == null || list.isEmpty())) {
                                for (String str2 : list) {
                                    Intrinsics.checkNotNullParameter(str2, "str");
                                    // The two replace calls drop "/title/" and then every "/",
                                    // leaving the bare id, so "/title/tt01/" becomes "tt01".
                                    String titleId = StringUtils.replace(StringUtils.replace(str2, "/title/", ""), "/", "");
                                    if (i4 == 0) {
                                        page3.firstRowIds.add(titleId);
                                    } else if (i4 == 2) {
                                        page3.secondRowIds.add(titleId);
                                    }
                                    // Every parsed id also goes into selectedIds, whichever row it
                                    // belongs to.
                                    page3.selectedIds.add(titleId);
                                }
                            }
                        } catch (Exception e3) {
                        }
                    }
                } else {
                    // Step 3 parses release entries and adds each cleaned id to both thirdRowIds
                    // and selectedIds. A null id throws at checkNotNullParameter, and the catch
                    // then ends the loop, keeping the ids already added.
                    try {
                        Type type2 = new IdReleaseListType().getType();
                        AppHolder holder = ((ImdbMainPage) this.target).init;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                        List<IdRelease> list2 = (List) ((Gson) holder.gson).fromJson(str, type2);
                        if (list2 != null) {
                            ImdbMainPage page4 = (ImdbMainPage) this.target;
                            for (IdRelease idRelease : list2) {
                                String id = idRelease.getId();
                                Intrinsics.checkNotNullParameter(id, "str");
                                String releaseId = StringUtils.replace(StringUtils.replace(id, "/title/", ""), "/", "");
                                page4.thirdRowIds.add(releaseId);
                                page4.selectedIds.add(releaseId);
                            }
                        }
                    } catch (Exception e2) {
                    }
                }
                // Shared advance for steps 0, 2, 3 and beyond, reached even when parsing failed.
                ImdbMainPage page5 = (ImdbMainPage) this.target;
                int i6 = this.step + 1;
                int i7 = ImdbMainPage.DEFAULT_TAB;
                page5.loadTabContent(i6);
                return;
            default:
                // A missing str, missing data or title, or a parse error leaves the view model
                // unchanged; the detail chain still advances below.
                if (str != null) {
                    try {
                        ImdbViewMovies movies = (ImdbViewMovies) this.target;
                        AppHolder holder = movies.initHelper;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                        GraphqlMain graphqlMain = (GraphqlMain) ((Gson) holder.gson).fromJson(str, GraphqlMain.class);
                        if (graphqlMain != null) {
                            GraphqlData data = graphqlMain.getData();
                            if (data != null) {
                                GraphqlTitle title = data.getTitle();
                                if (title != null) {
                                    int i8 = this.step;
                                    // The step picks the view-model slot: 0 titleInfo, 1
                                    // principal, 2 boxOffice, 3 parentsGuide, 4 plotsHolder; later
                                    // steps parse but store nothing.
                                    if (i8 == 0) {
                                        MovieDetailViewModel viewModel = movies.getViewModel();
                                        viewModel.getClass();
                                        viewModel.titleInfo = title;
                                    } else if (i8 == 1) {
                                        MovieDetailViewModel viewModel = movies.getViewModel();
                                        viewModel.getClass();
                                        viewModel.principal = title;
                                    } else if (i8 == 2) {
                                        MovieDetailViewModel viewModel = movies.getViewModel();
                                        viewModel.getClass();
                                        viewModel.boxOffice = title;
                                    } else if (i8 == 3) {
                                        MovieDetailViewModel viewModel = movies.getViewModel();
                                        viewModel.getClass();
                                        viewModel.parentsGuide = title;
                                    } else if (i8 == 4) {
                                        MovieDetailViewModel viewModel = movies.getViewModel();
                                        viewModel.getClass();
                                        viewModel.plotsHolder = title;
                                    }
                                }
                            }
                        }
                    } catch (Exception e4) {
                    }
                }
                ImdbViewMovies movies2 = (ImdbViewMovies) this.target;
                int i9 = this.step + 1;
                int i10 = ImdbViewMovies.DEFAULT_TAB;
                movies2.loadDetailStep(i9);
                return;
        }
    }

    /**
     * Kind 1; here the screen comes first and the step second, the reverse of the main-page
     * constructor.
     */
    public ImdbPageLoadCallback(ImdbViewMovies movies, int step) {
        this.kind = 1;
        this.target = movies;
        this.step = step;
    }
}
