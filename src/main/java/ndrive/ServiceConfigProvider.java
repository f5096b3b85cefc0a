package ndrive;

/** Gives, for a place provider, the locale its requests are made in (a single). */
public interface ServiceConfigProvider {
    Pipeline getServiceInfo(PoiSource source);
}
