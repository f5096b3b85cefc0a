/*
 * A Reducer that returns each input itself; subclasses cannot override apply.
 */
package ndrive;

public class IdentityFunction implements Reducer {
    @Override
    public final Object apply(Object value) {
        return value;
    }
}
