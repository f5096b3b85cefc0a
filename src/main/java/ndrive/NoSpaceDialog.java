/*
 * Message dialog that tells the user there is not enough space for a download, showing the needed
 * size and an OK button.
 */
package ndrive;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.NDialogMessage;

import java.util.Locale;

public class NoSpaceDialog extends NDialogMessage {
    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DOWNLOADS_NO_SPACE_AVAILABLE;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Expects a total_size byte count in the arguments; a missing key reads as 0.
        long totalSize = getArguments().getLong("total_size");
        setTitleText(null);
        setCancelText(null);
        setConfirmTextRes(R.string.ok_btn);
        // Locale.US fixes the format call, while the size text itself comes from
        // formatShortFileSize for the current context.
        setMessageText(String.format(Locale.US, getString(R.string.downloads_no_space_available_call_to_action), new Object[]{Formatter.formatShortFileSize(getContext(), totalSize)}));
    }
}
