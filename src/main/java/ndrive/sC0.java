package ndrive;

/**
 * Adds a saved-state registry accessor to F50.
 */
public interface sC0 extends F50 {
    rC0 getSavedStateRegistry();
}
