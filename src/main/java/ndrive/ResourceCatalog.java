/*
 * Builds a fixed, read-only list of bundled resource files. Each entry pairs an asset path with an
 * identifier, a MapLayer, a long value and a version string.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ResourceCatalog {
    public static final List resources;

    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ResourceEntry("resources/poi_resources.epa", "POI_RESOURCES_DEFAULT", MapLayer.POI, 1224616916L, "4.2"));
        arrayList.add(new ResourceEntry("resources/styles_default.epa", "DEFAULT_STYLES_DEFAULT", MapLayer.STYLE, 316405905L, "4.2"));
        arrayList.add(new ResourceEntry("resources/shield_library.epa", "SHIELD_LIBRARY_RESOURCES", MapLayer.SHIELD_LIBRARY, 1591683814L, "3.27"));
        arrayList.add(new ResourceEntry("resources/textures.epa", "TEXTURE_RESOURCES_DEFAULT", MapLayer.TEXTURE, 825444960L, "4.2"));
        arrayList.add(new ResourceEntry("resources/locator.etc1.epa", "LOCATOR_RESOURCES", MapLayer.LOCATOR, 2021077645L, "4.2"));
        arrayList.add(new ResourceEntry("resources/instruction_resources.epa", "INSTRUCTIONS_RESOURCES", MapLayer.INSTRUCTIONS, 2903447942L, "4.2"));
        arrayList.add(new ResourceEntry("resources/world.map", "world-map", MapLayer.WORLD_MAP, 292535818L, "3.25"));
        // Wrapping the list in unmodifiableList makes add or remove on resources throw
        // UnsupportedOperationException. The entries keep the order in which they were added.
        resources = Collections.unmodifiableList(arrayList);
    }
}
