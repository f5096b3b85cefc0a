package ndrive;

/** The ads graph's config sets, which ComponentGraph takes whole; it reads their observer. */
public final class AdConfigSets {
    public Observer2 observer;
}
