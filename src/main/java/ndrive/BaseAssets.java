package ndrive;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The base assets the boot registers, in load order. */
public final class BaseAssets {
    public static final List ALL = Collections.unmodifiableList(Arrays.asList(
            new AssetDefinition("base", "base.mib", AssetType.BASE_MAP),
            new AssetDefinition("instructions", "instructions.mib", AssetType.INSTRUCTIONS)));

    private BaseAssets() {
    }
}
