/*
 * Named label values that can be written as a string, reported through a visitor's dispatcher, or
 * parsed from a byte reader into a dotted label. The predefined constants use variants 0 and 1, so
 * they print their label. Labels built by parse carry variant 3, so their toString falls back to
 * Object's form.
 */
package ndrive;

import java.util.Objects;

public final class PrefixType implements Serializer, Visitable {
    public String label;
    public final int variant;

    public static final PrefixType CRUNCHY = new PrefixType("CRUNCHY", 0);
    public static final PrefixType LEGACY_CRUNCHY = new PrefixType("CRUNCHY", 1);
    public static final PrefixType LEGACY_NO_PREFIX = new PrefixType("NO_PREFIX", 1);
    public static final PrefixType LEGACY_TINK = new PrefixType("TINK", 1);
    public static final PrefixType NO_PREFIX = new PrefixType("NO_PREFIX", 0);
    public static final PrefixType TINK = new PrefixType("TINK", 0);
    public static PrefixType lastParsed;

    /**
     * Leaves label null, and variant 5 makes toString use Object's form.
     */
    public PrefixType() {
        this.variant = 5;
    }

    public PrefixType(String label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    /**
     * Skips two bytes, then reads two unsigned bytes, and returns null unless the upper seven bits
     * of the first byte give id 4, 5, 7, 8 or 9.
     */
    public static PrefixType parse(ByteReader rdr) {
        rdr.skipBytes(2);

        PrefixType ret = null;
        int first = rdr.readUnsignedByte();
        int outputPrefixTypeId = first >> 1;
        // The low bit of the first byte becomes bit 5 of the offset, and the top five bits of the
        // second byte fill the rest, so the offset ranges from 0 to 63.
        int outputPrefixTypeInsertPoint = (first & 1) << 5;
        int second = rdr.readUnsignedByte();
        int offset = second >> 3;
        String legacyPostfix = "";
        switch(outputPrefixTypeId) {
            case 4:
                legacyPostfix = "";
                break;
            case 5:
                legacyPostfix = "";
                break;
            case 7:
                legacyPostfix = "";
                break;
            case 8:
                legacyPostfix = "";
                break;
            case 9:
                legacyPostfix = "";
                break;
            default:
                return ret;
        }

        offset = outputPrefixTypeInsertPoint | offset;
        // Offsets under 10 are padded to two digits, and every accepted id is one digit, so "0"
        // plus id is always two characters. For example, a first byte of 11 gives id 5 and bit 32,
        // and a second byte of 24 gives 3, so the label ends in ".05.35".
        String suffix = ("." + (offset < 10 ? "0" : "") + offset);
        ret = new PrefixType
                ((legacyPostfix + "." + "0" + outputPrefixTypeId + suffix), 3);

        return ret;
    }

    @Override
    public final void accept(Visitor2 vis) {
        Dispatcher dispatcher = (Dispatcher) ((DispatchingVisitor) vis).host.dispatcher;
        Objects.requireNonNull(dispatcher);
        // Requires the visitor to be a DispatchingVisitor whose host has a non-null Dispatcher,
        // and the label is handed to a new task.
        dispatcher.dispatch(new AnalyticsValueTask(dispatcher, this.label, 2));
    }

    @Override
    public final void writeTo(Object writer) {
        ProtoFieldWriter writer2 = (ProtoFieldWriter) writer;
        writer2.writeString(this.label);
    }

    public final String toString() {
        switch (this.variant) {
            case 0:
                return this.label;
            case 1:
                return this.label;
            default:
                return super.toString();
        }
    }
}
