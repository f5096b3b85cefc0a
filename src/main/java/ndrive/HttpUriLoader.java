/*
 * Both methods cast the model to Uri, so any other model type throws ClassCastException. handles
 * decides from the scheme alone, and buildLoadData passes size and options through unchanged to
 * the delegate.
 */
package ndrive;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ModelLoader} that loads http and https {@link Uri}s by handing a {@link GlideUrl}
 * to another {@link ModelLoader}.
 */
@SuppressWarnings("WeakerAccess")
public final class HttpUriLoader implements ModelLoader {
    /**
     * Matching is exact and case-sensitive, and a null scheme is never contained, so Uris without
     * a scheme are rejected.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("http", "https")));

    public final ModelLoader delegate;

    public HttpUriLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The whole Uri string, query included, becomes the GlideUrl.
        GlideUrl glideUrl = new GlideUrl(uri.toString());
        return delegate.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return SCHEMES.contains(uri.getScheme());
    }
}
