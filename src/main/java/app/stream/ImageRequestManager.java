/*
 * Request manager that makes every builder it creates an ImageRequestBuilder and stores every
 * options object as an ImageRequestOptions. loadUrl is a shortcut for a Drawable request built
 * from a URL string.
 */
package app.stream;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.o;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.u_2;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestManager extends u_2 {
    @Override
    public final void n(RequestOptions options) {
        // Options of another type are copied into a new ImageRequestOptions through its a method,
        // so the parent always receives this subclass.
        if (options instanceof ImageRequestOptions) {
            super.n(options);
        } else {
            super.n(new ImageRequestOptions().a(options));
        }
    }

    public final RequestBuilder drawableRequest() {
        return (ImageRequestBuilder) a(Drawable.class);
    }

    public final ImageRequestBuilder loadUrl(String url) {
        // Goes through drawableRequest, so the model is loaded as a Drawable via
        // ImageRequestBuilder.D.
        return (ImageRequestBuilder) drawableRequest().D(url);
    }

    public ImageRequestManager(com.bumptech.glide.c glide, com.bumptech.glide.manager.g_2 lifecycle, o treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder a(Class resourceClass) {
        // Passes the manager's own c and d fields to the new builder, along with the requested
        // resource class.
        return new ImageRequestBuilder(this.c, this, resourceClass, this.d);
    }

    @Override
    public final ImageRequestBuilder f() {
        return (ImageRequestBuilder) super.f();
    }
}
