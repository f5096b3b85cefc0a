package ndrive;

/** Something shown on screen that tells when it is visible (Boolean), delivered on the main thread. */
public interface VisibilityProvider {
    Observable3 observeVisibility();
}
