// Stand-in for Fast Android Networking's request listener (com.androidnetworking), which no registry
// serves here, under the name and method names the callers use.
package o1;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

/** Receives a request's body as text or its error (n1.a_2) on the main thread. */
public interface e_2 extends ParsedRequestListener<String> {
    void b(String response);

    void a(n1.a_2 error);

    @Override
    default void onResponse(String response) {
        b(response);
    }

    @Override
    default void onError(ANError anError) {
        a(new n1.a_2(anError));
    }
}
