/*
 * RequestOptions subclass in which each override calls the parent and casts the result back to
 * ImageRequestOptions, so chained option calls keep this type. ImageRequestManager.n wraps any
 * other options into one of these through a. The one override that does not delegate is i, which
 * sets its flag directly.
 */
package app.stream;

import android.graphics.drawable.ColorDrawable;

import e2.m_2;

import v1.j_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public final BaseRequestOptions c_4() {
        return (ImageRequestOptions) super.c_4();
    }

    @Override
    public final Object clone() {
        // clone returns super.c_4(), so cloning and c_4 yield the same kind of copy.
        return (ImageRequestOptions) super.c_4();
    }

    @Override
    public final BaseRequestOptions d(Class resourceClass) {
        return (ImageRequestOptions) super.d(resourceClass);
    }

    @Override
    public final BaseRequestOptions e(DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.e(strategy);
    }

    @Override
    public final BaseRequestOptions f(m_2 downsampleStrategy) {
        return (ImageRequestOptions) super.f(downsampleStrategy);
    }

    @Override
    public final BaseRequestOptions g(ColorDrawable colorDrawable) {
        return (ImageRequestOptions) super.g(colorDrawable);
    }

    @Override
    public final BaseRequestOptions i() {
        // Sets v_2 on this instance and returns it without calling the parent's i.
        this.v_2 = true;
        return this;
    }

    @Override
    public final BaseRequestOptions j() {
        return (ImageRequestOptions) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    public final BaseRequestOptions l() {
        return (ImageRequestOptions) super.l();
    }

    @Override
    public final BaseRequestOptions n(int width, int height) {
        return (ImageRequestOptions) super.n(width, height);
    }

    @Override
    public final BaseRequestOptions o(ColorDrawable colorDrawable) {
        return (ImageRequestOptions) super.o(colorDrawable);
    }

    @Override
    public final BaseRequestOptions p() {
        return (ImageRequestOptions) super.p();
    }

    @Override
    public final BaseRequestOptions r(j_2 option, Object value) {
        return (ImageRequestOptions) super.r(option, value);
    }

    @Override
    public final BaseRequestOptions s(v1.h_2 key) {
        return (ImageRequestOptions) super.s(key);
    }

    @Override
    public final BaseRequestOptions t() {
        return (ImageRequestOptions) super.t();
    }

    @Override
    public final BaseRequestOptions w() {
        return (ImageRequestOptions) super.w();
    }

    @Override
    public final ImageRequestOptions a(BaseRequestOptions options) {
        // Used by ImageRequestManager.n to copy foreign options into a fresh instance.
        return (ImageRequestOptions) super.a(options);
    }
}
