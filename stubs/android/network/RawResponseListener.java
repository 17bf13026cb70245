// Part of the stand-in for Fast Android Networking (com.androidnetworking), which no registry serves
// here: a listener that takes the OkHttp Response itself, as its OkHttpResponseListener does.
package network;

import com.androidnetworking.interfaces.ParsedRequestListener;

/**
 * A ParsedRequestListener whose result from {@link NetworkRequest#execute(ParsedRequestListener)}
 * is the OkHttp Response itself (any status, headers readable, body unread and left open: the
 * listener closes it), for callers that need a redirect's Location or a response header.
 * Being one listener type only, it keeps Kotlin's choice among the execute overloads unambiguous.
 */
public interface RawResponseListener extends ParsedRequestListener<Object> {
}
