/*
 * Writes one value to a ValueSink, with the type chosen by kind: 0 treats the value as a String
 * and any other kind as a Boolean.
 */
package ndrive;

import java.io.IOException;

public final class FieldWriter implements FieldEncoder {
    public final int kind;

    public FieldWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void write(final Object object, final Object writer) throws IOException {
        switch (this.kind) {
            case 0:
                String string;
                string = (String) object;
                ((ValueSink) writer).addString(string);
                break;

            case 1:
            // A value whose type does not match the kind fails its cast with a ClassCastException.
            default:
                Boolean bool;
                bool = (Boolean) object;
                ((ValueSink) writer).addBoolean(bool);
        }
    }
}
