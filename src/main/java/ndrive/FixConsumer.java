package ndrive;

/** Takes the location fixes a LocationLogPlayer plays back. */
public interface FixConsumer extends ValueCallback4 {
}
