/*
 * Serves several unrelated jobs through the same three untyped fields, whose meaning depends on
 * the constructor used. With a Context, message parameters and an ExecutorService,
 * showNotification decides whether to post a message notification and may fetch an image for it.
 * The no-argument and flag 4 forms start two empty lists that addField and addEncodedField fill.
 * The id and flag 5 forms store a multipart type, a list and a value computed from the id, while
 * build reads the fields as a token, an expiration and a code. Each method casts the fields, so it
 * works only after the constructor that set the matching types.
 */
package messaging.notify;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import d7.p_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import w.s_2;
import w.u_2;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;

import y.ImageTaskRunner;

public final class RequestBuilder {
    /**
     * Holds the Context, the form value list, the multipart type or the expiration Long, depending
     * on the constructor.
     */
    public Object values;
    /**
     * Holds the ExecutorService, the form name list, the value computed from the id, or the token
     * String.
     */
    public Object names;
    /**
     * Holds the message parameters, the form charset (null after initEmpty), a list in id mode, or
     * the code read by build.
     */
    public Object charset;

    private void initEmpty() {
        this.values = new ArrayList();
        this.names = new ArrayList();
        this.charset = null;
    }

    /**
     * Stores MultipartBody.MIXED in values, an empty list in charset, and the result of ha.i_2.f
     * on the id in names.
     */
    private void initWithId(final String id) {
        this.values = MultipartBody.MIXED;
        this.charset = new ArrayList();
        this.names = ha.i_2.f(id);
    }

    /**
     * Flag 5 uses a fresh random UUID string as the id and flag 4 starts empty form lists; any
     * other flag leaves all three fields null.
     */
    private void initFromVariant(final int flag) {
        switch (flag) {
            default:
                return;
            case 5:
                this.initWithId(UUID.randomUUID().toString());
                return;
            case 4:
                this.initEmpty();
        }
    }

    public RequestBuilder(final int flag) {
        this.initFromVariant(flag);
    }

    public RequestBuilder(String id) {
        this.initWithId(id);
    }

    public RequestBuilder() {
        this.initEmpty();
    }

    public RequestBuilder(Context context, o4.e_2 params, ExecutorService executor) {
        this.names = executor;
        this.values = context;
        this.charset = params;
    }

    /**
     * Returns true when the message is marked gcm.n.noui or once a notification has been posted,
     * and returns false only when this process is found in the foreground, in which case nothing
     * is posted.
     */
    public final boolean showNotification() {
        if (((o4.e_2) this.charset).b("gcm.n.noui")) {
            return true;
        } else {
            // The notification is left out while the app runs in the foreground (importance 100)
            boolean foreground = false;
            // While the keyguard restricts input, the process list is never read and foreground
            // stays false, so a notification is posted.
            if (!((KeyguardManager) ((Context) this.values).getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
                // Before Lollipop the thread pauses 10 ms before the process list is read.
                if (!PlatformVersion.isAtLeastLollipop()) {
                    SystemClock.sleep(10L);
                }

                int myPid = android.os.Process.myPid();
                Object systemService = ((Context) this.values).getSystemService("activity");
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
                // A null process list, or a list with no entry for this pid, leaves foreground
                // false.
                if (runningAppProcesses != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        ActivityManager.RunningAppProcessInfo next = iterator.next();
                        if (next.pid != myPid) {
                            continue;
                        }

                        if (next.importance != 100) {
                            foreground = false;
                            break;
                        }

                        foreground = true;
                        break;
                    }
                } else {
                    foreground = false;
                }
            }

            if (foreground) {
                return false;
            } else {
                final String imageUrl = ((o4.e_2) this.charset).i("gcm.n.image");
                p_2 download;
                // A missing or empty gcm.n.image skips the download, and a malformed URL is logged
                // and skipped as well, so the notification goes out without an image.
                if (!TextUtils.isEmpty(imageUrl)) {
                    try {
                        download = new p_2(new URL(imageUrl));
                    } catch (MalformedURLException ignored) {
                        Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl);
                        download = null;
                    }
                } else {
                    download = null;
                }

                // The download is submitted to the executor before the builder is made, so
                // fetching overlaps building; the Future goes into download.d and the Task into
                // download.e.
                if (download != null) {
                    ExecutorService executor = (ExecutorService) this.names;
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    download.d = executor.submit(new ImageTaskRunner(20, download, taskCompletionSource));
                    download.e = taskCompletionSource.getTask();
                }

                // info supplies the builder in c, the notification tag in d and the id in b, all
                // used when posting.
                y.c info = d7.e_2.a((Context) this.values, (o4.e_2) this.charset);
                u_2 builder = (u_2) info.c;
                if (download != null) {
                    try {
                        // Waits at most 5 seconds for the bitmap, so a slow image delays the
                        // notification by no more than that.
                        Bitmap bitmap = (Bitmap) Tasks.await(Preconditions.checkNotNull(download.e), 5L, TimeUnit.SECONDS);
                        builder.d(bitmap);
                        s_2 style = new s_2();
                        // A null bitmap leaves the style's icon null instead of creating an
                        // IconCompat.
                        IconCompat icon = (bitmap == null) ? null : new IconCompat(1);
                        if (icon != null) {
                            icon.b = bitmap;
                        }

                        style.b = icon;
                        style.c = null;
                        style.d = true;
                        builder.f(style);
                    } catch (ExecutionException e) {
                        Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
                    } catch (InterruptedException e) {
                        Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                        // On interrupt or timeout the pending download is closed, and after an
                        // interrupt the thread's interrupt flag is set again; in every failure
                        // case the notification below is still posted without the image.
                        download.close();
                        Thread.currentThread().interrupt();
                    } catch (TimeoutException e) {
                        Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                        download.close();
                    }
                }

                boolean loggable = Log.isLoggable("FirebaseMessaging", 3);
                if (loggable) {
                    Log.d("FirebaseMessaging", "Showing notification");
                }

                Object notificationService = ((Context) this.values).getSystemService("notification");
                NotificationManager notificationManager = (NotificationManager) notificationService;
                final String tag = (String) info.d;
                final int id = info.b;
                u_2 notificationBuilder = (u_2) info.c;
                Notification notification = notificationBuilder.a();
                // Posting with the same tag and id as an earlier notification replaces that
                // notification.
                notificationManager.notify(tag, id, notification);
                return true;
            }
        }
    }

    /**
     * Both strings are percent-encoded with the form encode set, with plus read as space, in the
     * charset held in charset. They are appended at the same index of names and values, so the
     * pairs stay aligned; this needs the lists from initEmpty.
     */
    public final void addField(String name, String value) {
        if (name == null) {
            throw new NullPointerException("name == null");
        } else if (value == null) {
            throw new NullPointerException("value == null");
        } else {
            ((List) this.names).add(HttpUrl.Companion.canonicalize$okhttp(name, 0, name.length(), HttpUrl.FORM_ENCODE_SET, false, false, true, false, (Charset) this.charset));
            ((List) this.values).add(HttpUrl.Companion.canonicalize$okhttp(value, 0, value.length(), HttpUrl.FORM_ENCODE_SET, false, false, true, false, (Charset) this.charset));
        }
    }

    /**
     * Same as addField, except alreadyEncoded is true, so valid percent escapes already in the
     * input are kept instead of being encoded again.
     */
    public final void addEncodedField(String name, String value) {
        if (name == null) {
            throw new NullPointerException("name == null");
        } else if (value == null) {
            throw new NullPointerException("value == null");
        } else {
            ((List) this.names).add(HttpUrl.Companion.canonicalize$okhttp(name, 0, name.length(), HttpUrl.FORM_ENCODE_SET, true, false, true, false, (Charset) this.charset));
            ((List) this.values).add(HttpUrl.Companion.canonicalize$okhttp(value, 0, value.length(), HttpUrl.FORM_ENCODE_SET, true, false, true, false, (Charset) this.charset));
        }
    }

    /**
     * Only values is checked for null, reported as tokenExpirationTimestamp; names and charset may
     * be null and are passed on as they are, and the casts need a String, a Long and an a7.f_2.
     */
    public final a7.b_2 build() {
        String missing = "";
        if (this.values == null) {
            missing = "" + " tokenExpirationTimestamp";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            String token = (String) this.names;
            Long expiration = (Long) this.values;
            a7.f_2 code = (a7.f_2) this.charset;
            a7.b_2 result = new a7.b_2(token, expiration, code);
            return result;
        }
    }
}
