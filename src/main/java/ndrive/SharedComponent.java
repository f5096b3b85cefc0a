package ndrive;

/**
 * The single shared component that SharedComponentProvider hands out (built by
 * SharedComponentFactory); ThemeUtils.sharedInstance keeps it. Its users call no members on it.
 */
public final class SharedComponent {
}
