package ndrive;

/**
 * Base of the lane guidance values; subclasses are compared by their fields.
 */
public abstract class LaneElement {
}
