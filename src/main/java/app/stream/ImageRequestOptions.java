package app.stream;

import android.graphics.drawable.ColorDrawable;

import e2.m_2;

import v1.j_2;

import x1.o;

public final class ImageRequestOptions extends k2.g_2 {
    @Override
    public final k2.a_2 b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public final k2.a_2 c_4() {
        return (ImageRequestOptions) super.c_4();
    }

    @Override
    public final Object clone() {
        return (ImageRequestOptions) super.c_4();
    }

    @Override
    public final k2.a_2 d(Class resourceClass) {
        return (ImageRequestOptions) super.d(resourceClass);
    }

    @Override
    public final k2.a_2 e(o strategy) {
        return (ImageRequestOptions) super.e(strategy);
    }

    @Override
    public final k2.a_2 f(m_2 downsampleStrategy) {
        return (ImageRequestOptions) super.f(downsampleStrategy);
    }

    @Override
    public final k2.a_2 g(ColorDrawable colorDrawable) {
        return (ImageRequestOptions) super.g(colorDrawable);
    }

    @Override
    public final k2.a_2 i() {
        this.v_2 = true;
        return this;
    }

    @Override
    public final k2.a_2 j() {
        return (ImageRequestOptions) super.j();
    }

    @Override
    public final k2.a_2 k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    public final k2.a_2 l() {
        return (ImageRequestOptions) super.l();
    }

    @Override
    public final k2.a_2 n(int width, int height) {
        return (ImageRequestOptions) super.n(width, height);
    }

    @Override
    public final k2.a_2 o(ColorDrawable colorDrawable) {
        return (ImageRequestOptions) super.o(colorDrawable);
    }

    @Override
    public final k2.a_2 p() {
        return (ImageRequestOptions) super.p();
    }

    @Override
    public final k2.a_2 r(j_2 option, Object value) {
        return (ImageRequestOptions) super.r(option, value);
    }

    @Override
    public final k2.a_2 s(v1.h_2 key) {
        return (ImageRequestOptions) super.s(key);
    }

    @Override
    public final k2.a_2 t() {
        return (ImageRequestOptions) super.t();
    }

    @Override
    public final k2.a_2 w() {
        return (ImageRequestOptions) super.w();
    }

    @Override
    public final ImageRequestOptions a(k2.a_2 options) {
        return (ImageRequestOptions) super.a(options);
    }
}
