package ndrive;

/** Marks the value a registry slot holds once set; DEFAULT is the shared one. */
public interface Sentinel {
    Sentinel DEFAULT = InstanceHolder.INSTANCE;
}
