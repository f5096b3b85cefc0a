/*
 * Wraps a Kotlin Function2 so it can serve both as a PairCallback, which invokes it only for its
 * effect, and as a Selector, which casts the first argument and the result to a type picked by
 * kind.
 */
package ndrive;

import kotlin.jvm.functions.Function2;

import java.util.Set;

/**
 * Adapts a Function2, with kind fixing the expected argument and result types.
 */
public final class BinaryOperatorAdapter implements Selector, PairCallback {

    public final int kind;

    public final Function2 delegate;


    public BinaryOperatorAdapter(Function2 binaryFunction, int kind) {
        this.kind = kind;
        this.delegate = binaryFunction;
    }

    @Override // ndrive.PairCallback
    public final void accept(Object obj, Object obj2) {
        // Every kind takes the same path here: the delegate runs and its result is dropped.
        switch (this.kind) {
            case 3:
                this.delegate.invoke(obj, obj2);
                return;
            default:
                this.delegate.invoke(obj, obj2);
                return;
        }
    }

    @Override // ndrive.Selector
    public final Object select(Object obj, Object obj2) {
        // Kinds 3, 4 and any unlisted value fall to PanelState; a first argument or result of
        // another type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return (ValueHolder) this.delegate.invoke((ValueHolder) obj, obj2);
            case 1:
                return (ViewState) this.delegate.invoke((ViewState) obj, obj2);
            case 2:
                return (Set) this.delegate.invoke((Set) obj, obj2);
            case 5:
                return (RouteOptions) this.delegate.invoke((RouteOptions) obj, obj2);
            case 6:
                return (RouteOptionsUpdate) this.delegate.invoke((RouteOptionsUpdate) obj, obj2);
            case 7:
                return (SuggestionState) this.delegate.invoke((SuggestionState) obj, obj2);
            default:
                return (PanelState) this.delegate.invoke((PanelState) obj, obj2);
        }
    }
}
