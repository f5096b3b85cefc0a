package ndrive;

/**
 * The kinds of drive data the activation records (ActivationAction's list); ACTIVATION_TYPE only
 * where the activation's config enables it.
 */
public enum ActivationType {
    ACTION,
    ALL_FILES,
    ABANDON,
    ACTIVATION_TYPE
}
