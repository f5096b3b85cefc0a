/*
 * Builds, for Glide, a loader of ImageSource models that reads nothing itself. It asks the
 * MultiModelLoaderFactory for the Uri-to-InputStream loader and forwards each model's Uri to it,
 * so fetching and decoding stay with that loader.
 */
package ndrive;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Lets Glide load an ImageSource (kind 4) as an InputStream: the source's Uri is loaded by the
 * loader Glide has for Uris (files, content, http).
 */
public final class StreamLoaderFactory implements ModelLoaderFactory<ImageSource, InputStream> {
    public final int kind;

    public StreamLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelLoader<ImageSource, InputStream> build(MultiModelLoaderFactory factory) {
        final ModelLoader<Uri, InputStream> uriLoader = factory.build(Uri.class, InputStream.class);
        return new ModelLoader<ImageSource, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(ImageSource model, int width, int height, Options options) {
                Uri uri = model.getUri();
                // A null Uri yields null load data, which matches handles rejecting such models.
                return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
            }

            @Override
            public boolean handles(ImageSource model) {
                return model.getUri() != null;
            }
        };
    }

    /**
     * Nothing needs releasing, because the Uri loader belongs to the MultiModelLoaderFactory.
     */
    @Override
    public void teardown() {
    }
}
