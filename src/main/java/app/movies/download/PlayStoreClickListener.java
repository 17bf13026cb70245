/*
 * Handles a dialog button that sends the user to the store listing of the package held in
 * externalPayerPackage. Both modes first open the listing restricted to the store app. If that
 * launch throws, they retry the same link with no target package so any app that handles it can
 * open it, and a second failure is ignored. Mode 0 launches from a WatchMoviesFragment, and every
 * other mode launches from the activity reached through a TaskHelper's primary AppHolder. Each
 * mode then dismisses the dialog.
 */
package app.movies.download;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanlevik.androidstreaming.movies.R;

import d7.AppHolder;

import app.ui.TaskHelper;

import base.HostActivity;

import v6.TransitionOptions;
import kotlin.jvm.internal.Intrinsics;

public final class PlayStoreClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Package name appended to the store's details link; a null value fails the
     * checkNotNullParameter call in either mode.
     */
    public final String externalPayerPackage;
    public final Object owner;

    public PlayStoreClickListener(int mode, String str, Object obj) {
        this.mode = mode;
        this.externalPayerPackage = str;
        this.owner = obj;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        String str = this.externalPayerPackage;
        Object obj = this.owner;
        // Mode 0 expects a WatchMoviesFragment owner; any other mode expects a TaskHelper.
        switch (mode) {
            case 0: {
                WatchMoviesFragment watchMoviesFragment = (WatchMoviesFragment) obj;
                int marker = WatchMoviesFragment.MODE_NONE;
                Intrinsics.checkNotNullParameter(str, "$externalPayerPackage");
                Intrinsics.checkNotNullParameter(watchMoviesFragment, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + str));
                    // Setting the package means only the store app may handle the intent; when it
                    // cannot, startActivity throws and the catch retries.
                    intent.setPackage("com.android.vending");
                    HostActivity hostActivity = (HostActivity) watchMoviesFragment.initContext.activity;
                    Intrinsics.checkNotNullParameter(hostActivity, "activity");
                    watchMoviesFragment.startActivity(intent, TransitionOptions.makeCustomAnimation(hostActivity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                } catch (Exception unused) {
                    // Same link with no package set, so the system may resolve it to any handler
                    // of the link, such as a browser.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + str));
                    try {
                        HostActivity hostActivity2 = (HostActivity) watchMoviesFragment.initContext.activity;
                        Intrinsics.checkNotNullParameter(hostActivity2, "activity");
                        watchMoviesFragment.startActivity(intent2, TransitionOptions.makeCustomAnimation(hostActivity2, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    } catch (Exception ignored) {
                    }
                }
                dialogInterface.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "$externalPayerPackage");
                TaskHelper taskHelper = (TaskHelper) obj;
                try {
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + str));
                    intent3.setPackage("com.android.vending");
                    // Launches from the activity held by the TaskHelper's primary AppHolder, so no
                    // fragment needs to be attached.
                    HostActivity hostActivity = (HostActivity) ((AppHolder) taskHelper.primary).activity;
                    hostActivity.startActivity(intent3, TransitionOptions.makeCustomAnimation(hostActivity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                } catch (Exception e) {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + str));
                    try {
                        HostActivity hostActivity2 = (HostActivity) ((AppHolder) taskHelper.primary).activity;
                        hostActivity2.startActivity(intent4, TransitionOptions.makeCustomAnimation(hostActivity2, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    } catch (Exception ignored) {
                    }
                }
                // Dismissal runs whether or not one of the launches succeeded.
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
