package ndrive;

import android.view.View;

import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The car updates screen's view actions of UpdatesPresenterHost, picked by kind. 0: the
 * connection (Boolean): offline leaves only the no-internet view, online shows the list and its
 * button again. 1: the download queue state (downloading, error, progress): Update All is
 * enabled only while nothing downloads, and a queue error shows the error banner.
 */
public final class UpdatesAction implements Function2 {
    public final UpdatesPresenterHost host;
    public final int kind;

    public UpdatesAction(UpdatesPresenterHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view, Object value) {
        AutomotiveUpdatesFragment screen = (AutomotiveUpdatesFragment) view;
        if (kind == 0) {
            boolean online = ((Boolean) value).booleanValue();
            int shown = online ? View.VISIBLE : View.GONE;
            screen.noInternetView.setVisibility(online ? View.GONE : View.VISIBLE);
            screen.updatesList.setVisibility(shown);
            screen.updateAllBtn.setVisibility(shown);
            if (!online) {
                screen.spinner.setVisibility(View.GONE);
                screen.updatesNoResultView.setVisibility(View.GONE);
            }
        } else {
            ValueTriple state = (ValueTriple) value;
            screen.updateAllBtn.setEnabled(!((Boolean) state.first).booleanValue());
            Throwable error = (Throwable) state.second;
            if (error != null) {
                screen.errorText.setText(error.getMessage());
                screen.animateErrorView(true);
            }
        }
        return Unit.INSTANCE;
    }
}
