package ndrive;

/** The link a service graph's route and device bindings take from AdsSdkComponent; nothing is called on it. */
public interface ComponentLink {
}
