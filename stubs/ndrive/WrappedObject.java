// Stand-in for the Google Play services object wrapper handed across the ads binder.
package ndrive;

public final class WrappedObject {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }
}
