/*
 * Serializable holder of an image name whose default, implicit and fallback size specs are all
 * built the same way by buildDefaultSpec.
 */
package ndrive;

import java.io.Serializable;

public class DefaultSizeProvider implements Serializable {
    public final String name;

    public DefaultSizeProvider(String name) {
        this.name = name;
    }

    /** The image's address (its name). */
    public String getUrl() {
        return name;
    }

    public SizeSpec defaultSpec() {
        return buildDefaultSpec();
    }

    public SizeSpec implicitSpec() {
        return buildDefaultSpec();
    }

    public SizeSpec fallbackSpec() {
        return buildDefaultSpec();
    }

    /**
     * Each call builds a new SizeSpec; the name "logo" gives the key "default-size-logo", paired
     * with a mode 1 LaneGuidanceFunction on this provider.
     */
    public final SizeSpec buildDefaultSpec() {
        return new SizeSpec(
                "default-size-" + this.name,
                new LaneGuidanceFunction(this, 1)
        );
    }
}
