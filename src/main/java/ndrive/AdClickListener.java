/*
 * Callback with no arguments that an implementer runs when an ad is clicked.
 */
package ndrive;

public interface AdClickListener {
    void onAdClicked();
}
