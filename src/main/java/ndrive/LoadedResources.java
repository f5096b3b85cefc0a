package ndrive;

import java.util.List;

/** The resources one load request gave, with the loader that loaded them. */
public final class LoadedResources {
    public final ResourceLoader loader;
    public final LoadRequest request;
    public final List resources;

    public LoadedResources(ResourceLoader loader, LoadRequest request, List resources) {
        this.loader = loader;
        this.request = request;
        this.resources = resources;
    }
}
