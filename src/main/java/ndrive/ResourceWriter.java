package ndrive;

/**
 * An encoder that writes a loaded resource to a cache file and names its encoding for the given
 * options (TaggedDispatcher's drawable encoder hands its bitmap on to one).
 */
public interface ResourceWriter extends DataEncoder {
    int getEncodedSize(EncodeOptions options);
}
