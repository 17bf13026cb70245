/*
 * Handles taps on the settings screen, one handler per control, with the action number choosing
 * the job. Jobs read shared state from the Setting screen. The helper holder supplies the app,
 * gson and the host activity, and the link field serves the link jobs. The paused flag and the
 * loading dialog serve the server post. A missing helper or link makes the tap throw. The share
 * jobs catch start failures and show a long toast, while opening the link gives up silently.
 */
package app.action;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.About;
import com.lanlevik.androidstreaming.movies.activity.Setting;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.androidstreaming.movies.model.config.Post;
import com.google.gson.Gson;

import b1.Intrinsics;
import base.HostActivity;
import d7.AppHolder;
import progress.LoadingDialog;
import l1.RequestBuilder;
import v6.TransitionOptions;
import http.HttpClientConfig;
import w9.JsonRequestBody;

public final class SettingClickHandler implements View.OnClickListener {
    public final int action;
    public final Setting settings;

    public SettingClickHandler(Setting setting, int i10) {
        this.action = i10;
        this.settings = setting;
    }

    private final void postAction(Setting setting, View view) {
        String userAgentString;
        Intrinsics.e(setting, "this$0");
        // Re-entry guard: the flag is set before the request goes out, so taps while it is true
        // return at once; this class never clears it.
        if (setting.paused) {
            return;
        }
        setting.paused = true;
        LoadingDialog loadingDialog = setting.loadingController;
        if (loadingDialog != null) {
            loadingDialog.showLoading();
            // The request body is a Post with action 4, which is signed and then sent as JSON.
            Post post = new Post();
            post.setAction(4);
            Core core = Core.INSTANCE;
            AppHolder appHolder = setting.helper;
            if (appHolder != null) {
                // Signing order matters. The signature is computed over the post's JSON before its
                // signature is set, and the body is serialised again below. So the sent body
                // carries the signature, while the signature covers only the unsigned form;
                // reusing postJson as the body would send it unsigned.
                String postJson = ((Gson) appHolder.gson).toJson(post);
                Intrinsics.d(postJson, "init.gson.toJson(it)");
                post.setSignature(core.signature(postJson));
                AppHolder appHolder1 = setting.helper;
                if (appHolder1 == null) {
                    Intrinsics.m("init");
                    throw null;
                }
                String apiURL = ((App) appHolder1.app).getConfiguration().getApiURL();
                // The request targets the configured API URL and uses a JSON transport built from
                // SharedHelpers.clientConfig.
                RequestBuilder requestBuilder = new RequestBuilder(apiURL);
                HttpClientConfig clientConfig = androidx.appcompat.widget.SharedHelpers.clientConfig(25);
                requestBuilder.transport = new JsonRequestBody(clientConfig);
                try {
                    // Uses the device's default web user agent; if that is null or the call
                    // throws, a fixed fallback string is used instead.
                    userAgentString = WebSettings.getDefaultUserAgent(setting);
                    if (userAgentString == null) {
                        userAgentString = "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36";
                    }
                } catch (Exception unused) {
                    userAgentString = "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36";
                }
                requestBuilder.userAgent = userAgentString;
                // Client headers: the app's package name and a fixed version string.
                requestBuilder.addHeader("X-Client-Name", setting.getPackageName());
                requestBuilder.addHeader("X-Client-Version", "195");
                requestBuilder.contentType = "application/json";
                AppHolder appHolder2 = setting.helper;
                if (appHolder2 != null) {
                    requestBuilder.body = ((Gson) appHolder2.gson).toJson(post);
                    // The reply goes to ResponseDispatcher tagged 1 together with the screen,
                    // which owns any follow-up.
                    androidx.appcompat.widget.SharedHelpers.request(requestBuilder, requestBuilder).f(new ResponseDispatcher(setting, 1));
                    return;
                } else {
                    Intrinsics.m("init");
                    throw null;
                }
            }
            Intrinsics.m("init");
            throw null;
        }
        Intrinsics.m("loading");
        throw null;
    }

    private final void shareDeviceId(Setting setting, View view) {
        Intrinsics.e(setting, "this$0");
        // Sends the configuration's UUID as plain text through a chooser titled "Device ID". It is
        // started from the helper's host activity, and if that start fails, a long toast says no
        // app can share it.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        AppHolder appHolder = setting.helper;
        if (appHolder != null) {
            intent.putExtra("android.intent.extra.TEXT", ((App) appHolder.app).getConfiguration().getUUID());
            Intent createChooser = Intent.createChooser(intent, "Device ID");
            try {
                AppHolder appHolder2 = setting.helper;
                if (appHolder2 != null) {
                    ((HostActivity) appHolder2.activity).startActivity(createChooser);
                } else {
                    Intrinsics.m("init");
                    throw null;
                }
            } catch (Exception unused) {
                AppHolder appHolder3 = setting.helper;
                if (appHolder3 != null) {
                    HostActivity hostActivity = (HostActivity) appHolder3.activity;
                    Intrinsics.e(hostActivity, "context");
                    Toast.makeText(hostActivity, "No App can share this Device ID", Toast.LENGTH_LONG).show();
                } else {
                    Intrinsics.m("init");
                    throw null;
                }
            }
        } else {
            Intrinsics.m("init");
            throw null;
        }
    }

    private final void confirmClearDatabase(Setting setting, View view) {
        Intrinsics.e(setting, "this$0");
        // Builds the confirmation prompt and leaves the clearing to SettingsClickListener tagged
        // 0; this handler keeps no reference to the dialog.
        new alerts.ConfirmDialog(setting,
                "If find blank page, you can clear dabases, all databases will deleted and app will exit.\n\nPlease reOpen app to download new databases",
                "Clear DB", new SettingsClickListener(setting, 0));
    }

    private final void confirmClearThumbnails(Setting setting, View view) {
        Intrinsics.e(setting, "this$0");
        // Same pattern as the database prompt, with SettingsClickListener tagged 1 for thumbnails.
        new alerts.ConfirmDialog(setting, "All thumbnail will be deleted and app will exit.", "Clear Thumb", new SettingsClickListener(setting, 1));
    }

    private final void openAbout(Setting setting, View view) {
        Intrinsics.e(setting, "this$0");
        // Opens About with the slide transition. Unlike the share jobs there is no catch, so a
        // start failure propagates out of the click.
        setting.startActivity(new Intent(setting, About.class), TransitionOptions.create(setting, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
    }

    private final void shareAppLink(Setting setting, View view) {
        Intrinsics.e(setting, "this$0");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        String str = setting.link;
        if (str != null) {
            intent.putExtra("android.intent.extra.TEXT", str);
            // The chooser title is "Share " followed by the app name resource; a null link throws
            // before any intent is started.
            Intent createChooser = Intent.createChooser(intent, "Share " + setting.getString(com.ironsource.sdk.mediation.R.string.app_name));
            try {
                AppHolder appHolder = setting.helper;
                if (appHolder != null) {
                    ((HostActivity) appHolder.activity).startActivity(createChooser);
                } else {
                    Intrinsics.m("init");
                    throw null;
                }
            } catch (Exception unused) {
                AppHolder appHolder2 = setting.helper;
                if (appHolder2 != null) {
                    HostActivity hostActivity = (HostActivity) appHolder2.activity;
                    Intrinsics.e(hostActivity, "context");
                    Toast.makeText(hostActivity, "No App can share this App Link", Toast.LENGTH_LONG).show();
                } else {
                    Intrinsics.m("init");
                    throw null;
                }
            }
        } else {
            Intrinsics.m("link");
            throw null;
        }
    }

    private final void handleLinkClick(Setting setting, View view) {
        Intrinsics.e(setting, "this$0");
        String str = setting.link;
        if (str != null) {
            // Passes the link to DisplayHelpers.copyLink; a null link throws before that call.
            com.bumptech.glide.DisplayHelpers.copyLink(setting, str);
        } else {
            Intrinsics.m("link");
            throw null;
        }
    }

    private final void openLink(Setting setting, View view) {
        Intrinsics.e(setting, "this$0");
        String str = setting.link;
        if (str != null) {
            try {
                if (str.startsWith("http://") | str.startsWith("https://")) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    // Start failures, such as no installed app being able to handle the URL, are
                    // swallowed.
                    setting.startActivity(intent);
                }
            } catch (Exception unused) {
            }
        } else {
            Intrinsics.m("link");
            throw null;
        }
    }

    @Override
    public final void onClick(View view) {
        // Action 0 posts to the server, 1 shares the device id, 2 and 3 prompt for clearing, 4
        // opens About, 5 shares the link, 6 passes it on for copying, and any other value opens
        // it.
        switch (this.action) {
            case 0:
                postAction(this.settings, view);
                return;
            case 1:
                shareDeviceId(this.settings, view);
                return;
            case 2:
                confirmClearDatabase(this.settings, view);
                return;
            case 3:
                confirmClearThumbnails(this.settings, view);
                return;
            case 4:
                openAbout(this.settings, view);
                return;
            case 5:
                shareAppLink(this.settings, view);
                return;
            case 6:
                handleLinkClick(this.settings, view);
                return;
            default:
                openLink(this.settings, view);
                return;
        }
    }
}
