/*
 * Keeps page links out of the in-app WebView and hands them to an external viewer. kind selects
 * how target yields a Context: 0 casts it to About, 1 to LockPage, and any other value reads the
 * context from a LoadingDialog's holder. openLink fires a VIEW intent only for http or https URLs
 * and swallows any exception, such as no app to handle the link.
 */
package app.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import progress.LoadingDialog;
import d7.AppHolder;

import com.lanlevik.androidstreaming.movies.activity.About;
import com.lanlevik.androidstreaming.movies.activity.LockPage;

public final class PageWebViewClient extends WebViewClient {
    public final Object target;
    /**
     * Must match target's real type, or the cast in shouldOverrideUrlLoading throws
     * ClassCastException.
     */
    public final int kind;

    public PageWebViewClient(Object target,int kind){
        super();
        this.kind = kind;
        this.target = target;
    }

    // Opens http(s) links in an external app; failures are ignored.
    private static void openLink(Context context, String url) {
        if (url != null) {
            try {
                // A url like "mailto:x" matches neither prefix, so nothing launches, yet callers
                // still return true and the WebView stays on its page.
                if (url.startsWith("http://") | url.startsWith("https://")) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (kind){
            case 0: {
                // Only a null URL returns false and lets the WebView load it itself; any non-null
                // URL is consumed here.
                if (request.getUrl() != null) {
                    openLink((About) target, request.getUrl().toString());
                    return true;
                }
                return false;
            }
            case 1:{
                if (request.getUrl() != null) {
                    openLink((LockPage) target, request.getUrl().toString());
                    return true;
                }
                return false;
            }
            default:{
                if (request.getUrl() != null) {
                    // Two hops from the dialog, through its holder, reach the Context used to
                    // start the activity.
                    openLink((Context) ((AppHolder) ((LoadingDialog) target).holder).context, request.getUrl().toString());
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The String overload serves older WebView versions and returns true for every URL,
        // including null, which openLink skips.
        switch (kind){
            case 0: {
                openLink((About) target, url);
                return true;
            }
            case 1:{
                openLink((LockPage) target, url);
                return true;
            }
            default:{
                openLink((Context) ((AppHolder) ((LoadingDialog) target).holder).context, url);
                return true;
            }
        }
    }
}
