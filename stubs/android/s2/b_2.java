// Stand-in for Fast Android Networking's request queue (com.androidnetworking), which no registry
// serves here, under the short names DialogRecaptcha uses.
package s2;

import request.HttpRequest;
import request.NetworkQueue;

/** b() = the queue; a(request) sends it. */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 b() {
        return INSTANCE;
    }

    public HttpRequest a(HttpRequest request) {
        return NetworkQueue.getInstance().add(request);
    }
}
