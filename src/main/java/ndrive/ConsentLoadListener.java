package ndrive;

/**
 * Told once whether the consent form loaded.
 */
public interface ConsentLoadListener {
    void onLoadSuccess(ConsentFormHolder form);

    void onLoadFailure(ConsentLoadError.FormError error);
}
