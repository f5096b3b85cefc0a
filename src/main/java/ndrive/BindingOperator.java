/*
 * Turns a stream into the one apply returns: passValues picks the source's values or none, and
 * emitInitial puts one leading value in front of them.
 */
package ndrive;

/** Stream operator (for Observable3.lift): the initial value (a saved state) first, then the stream's. */
public final class BindingOperator implements Reducer {
    public final Object initial;
    public final Object fallback;
    public final boolean emitInitial;
    public final boolean passValues;

    public BindingOperator(Object initial, Object fallback, boolean emitInitial, boolean passValues) {
        this.initial = initial;
        this.fallback = fallback;
        this.emitInitial = emitInitial;
        this.passValues = passValues;
    }

    @Override
    public final Object apply(Object stream) {
        Observable3 values = passValues ? (Observable3) stream : Observable3.empty();
        // A null initial falls back to fallback; with emitInitial on and passValues off, the
        // result is just that one value.
        return emitInitial ? values.startWith(initial != null ? initial : fallback) : values;
    }
}
