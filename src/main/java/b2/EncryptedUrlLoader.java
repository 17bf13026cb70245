/*
 * One object serves as both Glide loader factory and loader: build returns the same instance,
 * teardown has nothing to release, and handles claims every GlideUrl, so each URL load is fetched
 * by a new EncryptedStreamFetcher.
 */
package b2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import app.stream.EncryptedStreamFetcher;

/**
 * The app's loader for image addresses (GlideUrl to InputStream), registered by its Glide
 * module: each image is fetched by an EncryptedStreamFetcher, which also opens the images of the
 * encrypted image host. kind is the module's registration number.
 */
public final class EncryptedUrlLoader implements ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream> {
    public final int kind;

    public EncryptedUrlLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
        return this;
    }

    @Override
    public void teardown() {
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // The cache key wraps the GlideUrl itself, so loads of equal URLs share cached data;
        // width, height and options play no part in the fetch.
        return new LoadData<>(new ObjectKey(model), new EncryptedStreamFetcher(model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        return true;
    }
}
