/*
 * Holds one text, one number and one byte string, starting as "", 0 and ImmutableBytes.EMPTY. The
 * static block makes the shared default once and registers it with GeneratedMessage2 under this
 * class. The static setters write straight into whatever entry they are given, with no copy step,
 * so a call on DEFAULT_INSTANCE would change the default that every case-6 caller gets.
 */
package ndrive;

/**
 * The message ProtoFieldWriter builds: a text field, a number and a byte string, each set through
 * the writer.
 */
public final class ProtoEntry extends GeneratedMessage2 {
    private static final ProtoEntry DEFAULT_INSTANCE;
    private String text = "";
    private int number;
    private ImmutableBytes bytes = ImmutableBytes.EMPTY;

    static {
        ProtoEntry instance = new ProtoEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(ProtoEntry.class, instance);
    }

    public static void setBytes(ProtoEntry entry, ImmutableBytes value) {
        entry.bytes = value;
    }

    public static void setInt(ProtoEntry entry, int value) {
        entry.number = value;
    }

    public static void setString(ProtoEntry entry, String value) {
        entry.text = value;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 other) {
        // Each request number gives a fixed answer: 1 the byte 1, 4 a new empty entry, 5 a writer
        // started from the default, 6 the shared default. Any other number gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ProtoEntry();
            case 5:
                return new ProtoFieldWriter(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
