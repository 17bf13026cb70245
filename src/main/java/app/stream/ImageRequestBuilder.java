package app.stream;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.s_2;
import com.bumptech.glide.u_2;

import e2.m_2;

import v1.j_2;

import x1.o;

public final class ImageRequestBuilder extends s_2 {
    @Override
    public final s_2 D(String model) {
        return (ImageRequestBuilder) F(model);
    }

    @Override
    public final s_2 E(t1.a_2 key) {
        return (ImageRequestBuilder) F(key);
    }

    public ImageRequestBuilder(com.bumptech.glide.c glide, u_2 requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public final s_2 A_2() {
        return (ImageRequestBuilder) super.A_2();
    }

    @Override
    public final ImageRequestBuilder x(k2.f_2 requestListener) {
        return (ImageRequestBuilder) super.x(requestListener);
    }

    @Override
    public final ImageRequestBuilder e(o strategy) {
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
    public final k2.a_2 a(k2.a_2 options) {
        return (ImageRequestBuilder) super.y_4(options);
    }

    @Override
    public final k2.a_2 c_4() {
        return (ImageRequestBuilder) super.A_2();
    }

    @Override
    public final Object clone() {
        return (ImageRequestBuilder) super.A_2();
    }

    @Override
    public final k2.a_2 d(Class resourceClass) {
        return (ImageRequestBuilder) super.d(resourceClass);
    }

    @Override
    public final k2.a_2 f(m_2 downsampleStrategy) {
        return (ImageRequestBuilder) super.f(downsampleStrategy);
    }

    @Override
    public final k2.a_2 i() {
        this.v_2 = true;
        return this;
    }

    @Override
    public final k2.a_2 j() {
        return (ImageRequestBuilder) super.j();
    }

    @Override
    public final k2.a_2 k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final k2.a_2 l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    public final k2.a_2 p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    public final k2.a_2 r(j_2 option, Object value) {
        return (ImageRequestBuilder) super.r(option, value);
    }

    @Override
    public final k2.a_2 s(v1.h_2 key) {
        return (ImageRequestBuilder) super.s(key);
    }

    @Override
    public final k2.a_2 t() {
        return (ImageRequestBuilder) super.t();
    }

    @Override
    public final k2.a_2 w() {
        return (ImageRequestBuilder) super.w();
    }

    @Override
    public final s_2 y_4(k2.a_2 options) {
        return (ImageRequestBuilder) super.y_4(options);
    }
}
