package ndrive;

/**
 * Empty marker interface; it declares no members of its own.
 */
public interface OptionalMarker {
}
