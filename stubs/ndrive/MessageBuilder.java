// Stand-in for the protobuf-lite runtime's message builder: fields are set on instance; copyOnWrite
// before each change keeps a built message unchanged.
package ndrive;

public class MessageBuilder {
    public final GeneratedMessage2 defaultInstance;
    public GeneratedMessage2 instance;
    public boolean isBuilt;

    public MessageBuilder(GeneratedMessage2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableCopy();
    }

    public final void copyOnWrite() {
        if (isBuilt) {
            instance = instance.newMutableCopy();
            isBuilt = false;
        }
    }

    public final GeneratedMessage2 build() {
        isBuilt = true;
        return instance;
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
