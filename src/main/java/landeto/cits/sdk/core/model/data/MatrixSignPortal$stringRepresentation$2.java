package landeto.cits.sdk.core.model.data;

import kotlin.jvm.internal.Lambda;
import ndrive.Invoker;

/**
 * Transform used when joining portal symbols; wraps each one in brackets, e.g. "X" becomes "[X]".
 */
final class MatrixSignPortal$stringRepresentation$2 extends Lambda implements Invoker {

    public static final MatrixSignPortal$stringRepresentation$2 INSTANCE = new MatrixSignPortal$stringRepresentation$2();

    public final CharSequence invoke(String sign) {
        return "[" + sign + "]";
    }

    /**
     * Untyped entry point; a non-String argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object sign) {
        return invoke((String) sign);
    }

    public MatrixSignPortal$stringRepresentation$2() {
        super(1);
    }
}
