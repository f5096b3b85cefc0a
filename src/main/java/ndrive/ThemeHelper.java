package ndrive;

/**
 * The your-location row's item type in the roadbook list (DetailsAdapterDelegate's default
 * viewType). The roadbook registers a delegate for it; its row builder emits none.
 */
public final class ThemeHelper {
}
