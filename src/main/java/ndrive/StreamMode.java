package ndrive;

/** How a stream built from a source delivers its values; DEFAULT keeps the source's behaviour. */
public enum StreamMode {
    DEFAULT
}
