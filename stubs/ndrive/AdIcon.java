// Stand-in for the ads SDK's native ad icon (no ad loads here); nothing is called on it.
package ndrive;

public interface AdIcon {
}
