/*
 * Adds a non-null value's toString() as a parameter to the request assembler, passing a null
 * second argument and this writer's encoded flag; null values add nothing.
 */
package ndrive;

public final class QuotingValueWriter extends DisplayUtils {
    public final boolean encoded;

    public QuotingValueWriter(boolean encoded) {
        this.encoded = encoded;
    }

    @Override // ndrive.DisplayUtils
    public final void apply(RequestAssembler headers, Object value) {
        if (value == null) {
            return;
        }
        headers.addParameter(value.toString(), null, this.encoded);
    }
}
