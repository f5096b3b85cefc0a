// Stand-in for the protobuf-lite runtime's message builder on a GeneratedMessage2: the ProtoBuilder
// that can also go back to the default message.
package ndrive;

public class MessageBuilder extends ProtoBuilder {
    public final GeneratedMessage2 defaultInstance;

    public MessageBuilder(GeneratedMessage2 defaultInstance) {
        super(defaultInstance);
        this.defaultInstance = defaultInstance;
    }

    /** Back to the default message. */
    public final void reset() {
        instance = defaultInstance.newMutableCopy();
        isBuilt = false;
    }

    /** An out-of-range message such as "Index:3, Size:2" (LongArrayList). */
    public static String labeled(String firstLabel, String secondLabel, int first, int second) {
        return firstLabel + first + secondLabel + second;
    }
}
