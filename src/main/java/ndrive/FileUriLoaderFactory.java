/*
 * Builds a FileOrUriLoader for one output class. It looks up two registry loaders, one from File
 * and one from Uri to that class, and combines them with the stored context.
 */
package ndrive;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;

/**
 * @see ModelLoader
 */
public final class FileUriLoaderFactory implements LoaderFactory {
    public final Context context;
    public final Class modelClass;

    public FileUriLoaderFactory(Context context, Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    @Override
    public final ModelLoader build(ServiceRegistry registry) {
        Class<File> fileClass = File.class;
        Class streamClass = this.modelClass;
        // Both lookups use the same target class, so the two loaders produce the same kind of
        // output.
        ModelLoader fileLoaderInfo = registry.findModelLoader(fileClass, streamClass);
        ModelLoader uriLoaderInfo = registry.findModelLoader(Uri.class, streamClass);
        Context context = this.context;
        return new FileOrUriLoader(context, fileLoaderInfo, uriLoaderInfo, streamClass);
    }
}
