package ndrive;

import com.sysator.ui.common.fragments.NDialogMessage;

/**
 * The navigation screen's GPS warning dialog. Its result reaches the navigation screen under this
 * class's name, with "gpsDisabledWarning" set when the warning was about GPS being off.
 */
public final class GpsWarningFragment extends NDialogMessage {
}
