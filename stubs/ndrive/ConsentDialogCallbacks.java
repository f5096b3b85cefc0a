// Stand-in for the MoPub ad SDK's consent dialog view listener (ads are not served here): the
// dialog's close and consent buttons.
package ndrive;

import com.mopub.common.privacy.ConsentStatus;

public interface ConsentDialogCallbacks {
    void onCloseClick();

    void onConsentClick(ConsentStatus status);
}
