package ndrive;

import java.util.Objects;

/**
 * What a banner asks to load: the slot, the size, and whether its container is showing. The
 * default has no slot or size, so nothing is loaded for it.
 */
public final class BannerConfig {
    public final AdPlacement placement;
    public final AdSize size;
    public final boolean containerVisible;

    public BannerConfig() {
        this(null, null, false);
    }

    public BannerConfig(AdPlacement placement, AdSize size, boolean containerVisible) {
        this.placement = placement;
        this.size = size;
        this.containerVisible = containerVisible;
    }

    /** A copy of config; each bit of keep (1 placement, 2 size, 4 containerVisible) keeps config's value. */
    public static BannerConfig copyWith(BannerConfig config, AdPlacement placement, AdSize size, boolean containerVisible, int keep) {
        return new BannerConfig((keep & 1) != 0 ? config.placement : placement,
                (keep & 2) != 0 ? config.size : size,
                (keep & 4) != 0 ? config.containerVisible : containerVisible);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerConfig)) {
            return false;
        }
        BannerConfig config = (BannerConfig) other;
        return placement == config.placement && size == config.size && containerVisible == config.containerVisible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(placement, size, containerVisible);
    }
}
