package ndrive;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.warning.ReportEventLineFragment;

import android.os.Bundle;
import android.widget.Button;

import java.util.Collections;
import java.util.UUID;

import kotlin.Unit;

/**
 * The report screens' callbacks: kind 0 opens the report of the picked event type, seen where
 * the device is; kind 1 shows
 * the seconds left before the screen closes by itself on its dismiss button, and closes it at 0
 * (a report being made is dismissed as its dismiss button does).
 */
public final class EventCallback implements Invoker {
    public final BaseFragment fragment;
    public final int kind;

    public EventCallback(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            Bundle arguments = new Bundle();
            arguments.putSerializable("reportEventArgs", new ReportEventArgs(UUID.randomUUID().toString(),
                    (ReportEventType) value, Collections.emptyList(), ((LocationService) fragment.routeCalculator).lastLocation(), null, false, 0));
            fragment.navigateTo(arguments, ReportEventLineFragment.class);
            return Unit.INSTANCE;
        }
        int secondsLeft = ((Number) value).intValue();
        Button dismissButton = fragment.requireView().findViewById(R.id.dismiss_button);
        dismissButton.setText(fragment.getString(R.string.dismiss_btn_uppercase) + " (" + secondsLeft + ")");
        if (secondsLeft <= 0) {
            if (fragment instanceof ReportEventLineFragment) {
                ((ReportEventLineFragment) fragment).onDismissClicked();
            } else {
                fragment.requestDismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
