package ndrive;

/** What the ads graph's slot factory (SlotProviderFactory kind 1) yields; it names no member. */
public final class LazyProviderHolder {
}
