// Stand-in for Google Play services' kind of sign-in callbacks a coordinator uses.
package ndrive;

public interface CallbackType {
}
