package ndrive;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/**
 * The boot's map resources (BootContext.supplier): the engine's resource object loads the map
 * resources from their folder under the data directory, and registers each font the environment
 * names, given the paths of the base assets it is looked up beside.
 */
public final class MapResourceLoader implements BootContext.MapResources {
    public final PathNode node;
    public final AppConfig config;

    public MapResourceLoader(PathNode node, AppConfig config) {
        this.node = node;
        this.config = config;
    }

    /** The resource folder, and whether the engine took it. */
    @Override
    public SingleTask load() {
        return new SingleTask(Stream.fromCallable(() -> {
            String path = this.config.directoryFor("resources");
            return new Pair2(path, this.node.tryCall("Load", path));
        }));
    }

    /** False as soon as the engine refuses a font. */
    @Override
    public boolean loadFonts(JSONArray fonts, List paths) {
        for (int i = 0; i < fonts.length(); i++) {
            try {
                if (!this.node.tryCall("LoadFont", fonts.getString(i), paths)) {
                    return false;
                }
            } catch (JSONException e) {
                return false;
            }
        }
        return true;
    }
}
