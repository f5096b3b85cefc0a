/*
 * Keeps a builder's name and type maps, copied into new HashMaps so later changes to the builder's
 * maps don't show here.
 */
package ndrive;

import java.util.HashMap;

public final class MethodRegistry {
    public final HashMap methodsByName;
    public final HashMap methodsByType;

    public MethodRegistry(Reader2 builder) {
        this.methodsByName = new HashMap(builder.byName);
        this.methodsByType = new HashMap(builder.byType);
    }
}
