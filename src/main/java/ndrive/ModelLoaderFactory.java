package ndrive;

import com.bumptech.glide.load.model.ModelLoader;

/** Builds a model loader, looking up the loaders it wraps in the registry it is given. */
public interface ModelLoaderFactory {
    ModelLoader create(ServiceRegistry registry);
}
