package ndrive;

/**
 * The region value that clears the warning indicator; only its arrival matters.
 */
public final class RegionFeature {
}
