/*
 * Builds a ResourceDataLoader over the given Resources, with a Uri delegate chosen by kind. Kind 0
 * takes the registry's loader for asset file descriptors, 1 for parcel file descriptors and 2 for
 * input streams. Any other kind uses PassThroughLoader.INSTANCE and skips the registry lookup.
 */
package ndrive;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ResourceUriLoaderFactory implements DataLoaderFactory {
    public final int kind;
    public final Resources resources;


    public ResourceUriLoaderFactory(Resources resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final DataLoader build(ServiceRegistry registry) {
        // kind is fixed at construction, so each call on one factory builds the same kind of
        // loader.
        switch (kind) {
            case 0:
                return new ResourceDataLoader(this.resources, registry.findModelLoader(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new ResourceDataLoader(this.resources, registry.findModelLoader(Uri.class, ParcelFileDescriptor.class));
            case 2:
                return new ResourceDataLoader(this.resources, registry.findModelLoader(Uri.class, InputStream.class));
        }
        return new ResourceDataLoader(this.resources, PassThroughLoader.INSTANCE);
    }
}
