// Stand-in for Fast Android Networking's DownloadListener (com.androidnetworking), which no registry
// serves here, under the name and method names the callers use.
package o1;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;

/** Told on the main thread when a download has been written to its file, or has failed (n1.a_2). */
public interface a_2 extends DownloadListener {
    void b();

    void a(n1.a_2 error);

    @Override
    default void onDownloadComplete() {
        b();
    }

    @Override
    default void onError(ANError anError) {
        a(new n1.a_2(anError));
    }
}
