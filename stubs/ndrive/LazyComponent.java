// Stand-in for the outside SDK's component that LazyComponentSupplier hands out; its users call no
// members on it.
package ndrive;

public final class LazyComponent {
}
