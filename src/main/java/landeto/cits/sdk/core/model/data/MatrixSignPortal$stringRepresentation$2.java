/*
 * Singleton Kotlin lambda that stringRepresentation passes to joinToString; it wraps each sign
 * string in square brackets, so "X" becomes "[X]".
 */
package landeto.cits.sdk.core.model.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MatrixSignPortal$stringRepresentation$2 extends Lambda<CharSequence> implements Function1<String, CharSequence> {

    public static final MatrixSignPortal$stringRepresentation$2 INSTANCE = new MatrixSignPortal$stringRepresentation$2();

    public final CharSequence invoke(String sign) {
        return "[" + sign + "]";
    }


    public MatrixSignPortal$stringRepresentation$2() {
        // Arity 1 matches the single String argument taken by invoke.
        super(1);
    }
}
