// Stand-in for the outside SDK's gesture owner whose dispatcher TouchHandler's default kind feeds.
package ndrive;

public final class GestureHolder {
    public TouchDispatcher dispatcher;
}
