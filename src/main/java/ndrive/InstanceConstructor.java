package ndrive;

/** Makes a new instance with no arguments. */
public interface InstanceConstructor {
    Object construct();
}
