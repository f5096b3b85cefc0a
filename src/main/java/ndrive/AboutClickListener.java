package ndrive;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.sysator.app.Application;
import com.sysator.automotive.ui.settings.AboutSettingsFragment;

/**
 * The About screen's value rows, by kind: 0 the app version, 1 the device id. A tap copies the
 * row's value to the clipboard, the values support asks for.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutSettingsFragment fragment;
    public final int kind;

    public AboutClickListener(AboutSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AboutSettingsFragment fragment = this.fragment;
        fragment.selectedIndex = this.kind;
        String value = this.kind == 0 ? Application.currentInstance.getVersionString()
                : fragment.getPresenter().httpClient.getDeviceId();
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && value != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(this.kind == 0 ? "version" : "device id", value));
        }
    }
}
