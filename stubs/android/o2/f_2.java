// Stand-in for Fast Android Networking's ANRequest (com.androidnetworking), which no registry
// serves here, under the short names DialogRecaptcha uses.
package o2;

/** A request: g = answer kind, w = listener (see {@link request.HttpRequest}). */
public class f_2 extends request.HttpRequest {
    public int g;
    public Object w;

    public f_2(network.RequestBuilder builder) {
        super(builder);
    }

    @Override
    public void submit() {
        this.requestMode = g;
        this.callback = w;
        super.submit();
    }
}
