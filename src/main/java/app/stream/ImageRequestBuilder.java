/*
 * RequestBuilder subclass in which each override calls the parent and casts the result back to
 * ImageRequestBuilder, so chained calls keep this type. ImageRequestManager.a creates these
 * builders.
 */
package app.stream;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.u_2;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import e2.m_2;

import v1.j_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImageRequestBuilder extends RequestBuilder {
    @Override
    public final RequestBuilder D(String model) {
        // D and E both route through F, casting the same way.
        return (ImageRequestBuilder) F(model);
    }

    @Override
    public final RequestBuilder E(t1.a_2 key) {
        return (ImageRequestBuilder) F(key);
    }

    /**
     * All arguments pass unchanged to the parent; ImageRequestManager supplies them.
     */
    public ImageRequestBuilder(com.bumptech.glide.c glide, u_2 requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public final RequestBuilder A_2() {
        return (ImageRequestBuilder) super.A_2();
    }

    @Override
    public final ImageRequestBuilder x(RequestListener requestListener) {
        return (ImageRequestBuilder) super.x(requestListener);
    }

    @Override
    public final ImageRequestBuilder e(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.e(strategy);
    }

    @Override
    public final ImageRequestBuilder g(ColorDrawable colorDrawable) {
        return (ImageRequestBuilder) super.g(colorDrawable);
    }

    @Override
    public final ImageRequestBuilder n(int width, int height) {
        return (ImageRequestBuilder) super.n(width, height);
    }

    @Override
    public final ImageRequestBuilder o(ColorDrawable colorDrawable) {
        return (ImageRequestBuilder) super.o(colorDrawable);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        // This override calls the parent's y_4, not a, so a and y_4 do the same thing here.
        return (ImageRequestBuilder) super.y_4(options);
    }

    @Override
    public final BaseRequestOptions c_4() {
        // Both c_4 and clone return super.A_2(), so every copy goes through the same parent
        // method.
        return (ImageRequestBuilder) super.A_2();
    }

    @Override
    public final Object clone() {
        return (ImageRequestBuilder) super.A_2();
    }

    @Override
    public final BaseRequestOptions d(Class resourceClass) {
        return (ImageRequestBuilder) super.d(resourceClass);
    }

    @Override
    public final BaseRequestOptions f(m_2 downsampleStrategy) {
        return (ImageRequestBuilder) super.f(downsampleStrategy);
    }

    @Override
    public final BaseRequestOptions i() {
        // The flag is set directly and the builder itself is returned, without calling the
        // parent's i.
        this.v_2 = true;
        return this;
    }

    @Override
    public final BaseRequestOptions j() {
        return (ImageRequestBuilder) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final BaseRequestOptions l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    public final BaseRequestOptions p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    public final BaseRequestOptions r(j_2 option, Object value) {
        return (ImageRequestBuilder) super.r(option, value);
    }

    @Override
    public final BaseRequestOptions s(v1.h_2 key) {
        return (ImageRequestBuilder) super.s(key);
    }

    @Override
    public final BaseRequestOptions t() {
        return (ImageRequestBuilder) super.t();
    }

    @Override
    public final BaseRequestOptions w() {
        return (ImageRequestBuilder) super.w();
    }

    @Override
    public final RequestBuilder y_4(BaseRequestOptions options) {
        return (ImageRequestBuilder) super.y_4(options);
    }
}
