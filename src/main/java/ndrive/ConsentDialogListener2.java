/*
 * Handles the consent dialog's two user actions for its ConsentDialogActivity. Closing finishes
 * the activity, while choosing a consent stores the status on the activity and then calls its
 * a(false).
 */
package ndrive;

import com.mopub.common.Preconditions;
import com.mopub.common.privacy.ConsentDialogActivity;
import com.mopub.common.privacy.ConsentStatus;

public final class ConsentDialogListener2 implements ConsentDialogCallbacks
{
	public final ConsentDialogActivity activity;

	public ConsentDialogListener2(ConsentDialogActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCloseClick()
	{
		activity.finish();
	}

	@Override
	public void onConsentClick(ConsentStatus paramConsentStatus)
	{
		int i = ConsentDialogActivity.e;
		ConsentDialogActivity activity = this.activity;
		activity.getClass();
		// A null status throws here, before the activity is changed.
		Preconditions.checkNotNull(paramConsentStatus);
		activity.d = paramConsentStatus;
		activity.a(false);
	}
}
