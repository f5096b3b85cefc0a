package ndrive;

import com.sysator.automotive.ui.settings.AboutSettingsFragment;

/**
 * The About screen's stream ends, by kind: 0 the toolbar was held (the hold stream's value): the
 * rows are read again; 1 the remote settings failed to load: the failure is logged and the rows
 * already shown stay.
 */
public final class AboutEventHandler implements Acceptor {
    public final AboutSettingsFragment fragment;
    public final int kind;

    public AboutEventHandler(AboutSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.fragment.refreshSettings();
                return;
            default:
                LoggerFactory.logger.error("AboutSettings", (Throwable) value, "remote settings failed");
                return;
        }
    }
}
