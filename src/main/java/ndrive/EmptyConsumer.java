/*
 * A camera attributes listener that ignores every value it receives.
 */
package ndrive;

public final class EmptyConsumer implements CameraAttributesListener {
    @Override
    public final void accept(Object value) {
    }
}
