/*
 * Produces loaders and calls that read a Uri through the stored ContentResolver, with kind
 * choosing which call type createLoader builds.
 */
package ndrive;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentSourceFactory implements ResourceLoaderFactory {
    public final int kind;
    public final ContentResolver contentResolver;

    public ContentSourceFactory(final ContentResolver contentResolver, final int kind) {
        this.kind = kind;
        this.contentResolver = contentResolver;
    }

    @Override
    public ResourceLoader create(final ServiceRegistry serviceRegistry) {
        // Every kind gets the same ResolverUriLoader over this factory; kind only matters later,
        // in createLoader.
        switch (this.kind) {
            default: {
                return new ResolverUriLoader(this);
            }
            case 1: {
                return new ResolverUriLoader(this);
            }
            case 0: {
                return new ResolverUriLoader(this);
            }
        }
    }

    public Call createLoader(final Uri uri) {
        // Kinds 0 and 1 give a ResolverUriCall carrying that kind, and any other kind a
        // ContentUriCall.
        switch (this.kind) {
            default: {
                return new ContentUriCall(1, uri, this.contentResolver);
            }
            case 1: {
                return new ResolverUriCall(this.contentResolver, uri, 1);
            }
            case 0: {
                return new ResolverUriCall(this.contentResolver, uri, 0);
            }
        }
    }
}
