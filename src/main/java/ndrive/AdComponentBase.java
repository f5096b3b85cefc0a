package ndrive;

/** The base the ads graph's per-request components extend; it holds nothing of its own. */
public abstract class AdComponentBase {
}
