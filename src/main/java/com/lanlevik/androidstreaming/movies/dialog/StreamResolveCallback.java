/*
 * Handles one page of a ChdSvr stream listing for ChdSvrWatchMovie, reading and changing the
 * activity's paging state: the page number, the loading flag and canLoadMore. Pages must count
 * from 1, because the unavailable toast appears only when page 1 brings nothing.
 */
package com.lanlevik.androidstreaming.movies.dialog;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.utility.AppUtils;
import com.lanlevik.androidstreaming.movies.utility.ResponseListener;
import com.peldevex.chdsvr.activity.ChdSvrWatchMovie;
import com.peldevex.chdsvr.modal.ChdSvrStreamList;

import android.widget.Toast;

/**
 * The answer to a ChdSvr stream page request (action 15): its streams join the list, the page
 * moves on, and paging stays on while the server names a next page.
 */
public final class StreamResolveCallback implements ResponseListener {
    private final ChdSvrWatchMovie activity;

    public StreamResolveCallback(ChdSvrWatchMovie activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String text) {
        ChdSvrStreamList list = null;
        try {
            list = activity.init.gson.fromJson(text, ChdSvrStreamList.class);
        } catch (RuntimeException ignored) {
            // an answer that is no stream page is treated as a failure below
        }
        // Gson returns null for an empty answer, and a parse error also leaves null here, so both
        // end in onFailure(0).
        if (list == null) {
            onFailure(0);
            return;
        }
        activity.loading.hide();
        activity.setLoading(false);
        activity.chdSvrAdapterStream.addItems(list.getList());
        if (activity.getPage() == 1 && list.getList().isEmpty()) {
            unavailable();
        }
        // The page advances even on an empty answer. For example, page 1 with no items and next 0
        // shows the toast, moves to page 2 and turns paging off.
        activity.setPage(activity.getPage() + 1);
        activity.setCanLoadMore(list.getNext() > 0);
    }

    @Override
    public void onFailure(int code) {
        activity.loading.hide();
        activity.setLoading(false);
        // A failure leaves page and canLoadMore unchanged, so the next request asks for the same
        // page again.
        if (activity.getPage() == 1) {
            unavailable();
        }
    }

    private void unavailable() {
        AppUtils.showToast(activity, activity.getString(R.string.movies_stream_unavailable), Toast.LENGTH_LONG);
    }
}
