package ndrive;

/** Collects the results of a search near a coordinate (SwitchFunction kind 19 flattens them into a stream). */
public interface SearchCollector {
}
