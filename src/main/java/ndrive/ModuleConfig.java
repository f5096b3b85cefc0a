package ndrive;

/** The ads module's configuration AdsSdkComponent is made with; its factories hold it, nothing is called on it. */
public interface ModuleConfig {
}
