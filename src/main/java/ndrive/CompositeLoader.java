/*
 * Combines Glide model loaders. handles is true if any loader accepts the model. buildLoadData
 * tries the loaders in list order and returns the first non-null load data from one that handles
 * the model.
 */
package ndrive;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.List;

/**
 * Several model loaders for one model and data class, asked in registration order: the first that
 * handles the model and gives load data is used.
 */
public final class CompositeLoader implements ModelLoader {
    public final List loaders;
    public final int kind;
    public final Pools.Pool errorListPool;

    public CompositeLoader(List loaders, int kind, Pools.Pool errorListPool) {
        this.loaders = loaders;
        this.kind = kind;
        this.errorListPool = errorListPool;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        for (Object loader : loaders) {
            ModelLoader modelLoader = (ModelLoader) loader;
            if (modelLoader.handles(model)) {
                LoadData data = modelLoader.buildLoadData(model, width, height, options);
                // A loader that handles the model but gives null is skipped, so a later loader can
                // still serve it. For example, with loaders A giving null and B giving data, B's
                // data is returned.
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }

    @Override
    public boolean handles(Object model) {
        for (Object loader : loaders) {
            if (((ModelLoader) loader).handles(model)) {
                return true;
            }
        }
        return false;
    }
}
