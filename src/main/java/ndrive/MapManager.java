package ndrive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The installed maps: loads the base assets and the map files into the engine, keeps which maps
 * are on in "mi9v2.m9l" under dataPath, and reloads when the maps change (updates).
 */
public final class MapManager {
    public final MapEngine engine;
    /** The engine's user items object (favourites and other saved places). */
    public final LocaleService items;
    /** Reads the saved state; kept for the boot's null check. */
    public final Object parser = this;
    /** Holds the names of the maps switched on. */
    public final Holder stateHolder = new Holder();
    /** One value per change of the installed maps. */
    public final StateSubject updates = StateSubject.create();
    /** Further changes (downloads ending); none unless given. */
    public ObservableCore extraUpdates = EmptyStream.INSTANCE;
    public String dataPath;
    public boolean restored;
    /** How many map files the last load put in the engine. */
    public int loadedMaps;

    /** Holds the latest state as a subject the boot starts. */
    public static final class Holder {
        public final StateSubject relay = StateSubject.create(new ArrayList(), true);
    }

    public MapManager(MapEngine engine, LocaleService items) {
        this.engine = engine;
        this.items = items;
    }

    /** Loads the given base assets; gives the paths the engine accepted. */
    public final SingleTask loadMaps(List assets) {
        return new SingleTask(Stream.fromCallable(() -> {
            ArrayList loaded = new ArrayList();
            for (Object asset : assets) {
                String path = ((LoadedAsset) asset).info.path;
                if (this.engine.core.node.tryCall("LoadMap", path)) {
                    loaded.add(path);
                }
            }
            return loaded;
        }));
    }

    /** Takes the saved state ({"maps": [names]}); false when it holds none. */
    public final boolean restoreState(JSONObject state) throws JSONException {
        JSONArray maps = state.optJSONArray("maps");
        if (maps == null) {
            return false;
        }
        ArrayList names = new ArrayList();
        for (int i = 0; i < maps.length(); i++) {
            names.add(maps.getString(i));
        }
        this.stateHolder.relay.onNext(names);
        return true;
    }

    /** Loads every map file found under dataPath into the engine; gives how many loaded. */
    public final Integer loadInstalledMaps() {
        int count = 0;
        java.io.File[] files = new java.io.File(this.dataPath).listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                if (file.isFile() && !file.getName().endsWith(".m9l") && this.engine.core.node.tryCall("LoadMap", file.getAbsolutePath())) {
                    count++;
                }
            }
        }
        return count;
    }
}
