/*
 * OkHttp interceptor that adds no behaviour of its own; the cast needs a RealInterceptorChain and
 * throws ClassCastException for any other Chain.
 */
package network.auth;

import aa.RealInterceptorChain;

import java.io.IOException;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Response;

// Passes the chain's request on without changing it.
public final class ProceedInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain c = (RealInterceptorChain) chain;
        return c.a(c.e);
    }
}
