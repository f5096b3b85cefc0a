package ndrive;

/** Which ID3 frames to decode, by tag version and the four id characters. */
public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
