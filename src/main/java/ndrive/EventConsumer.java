/*
 * One consumer class that serves six callbacks, chosen by kind. Each case casts target, and
 * sometimes value, to the type that case expects. Cases 0, 1, 4 and the default act on their
 * target only. Case 2 turns an activation result into a page state. Case 3 reports false to an
 * optional callback.
 */
package ndrive;

import com.sysator.automotive.ui.main.AutomotiveMapViewerFragment;
import com.sysator.automotive.ui.settings.AutomotiveSettingsFragment;

import java.util.Objects;

import kotlin.Unit;

public final class EventConsumer implements CameraAttributesListener {
    public final int kind;
    public final Object target;

    public EventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                MapViewerPresenter presenter = ((AutomotiveMapViewerFragment) this.target).getPresenter();
                presenter.setLockMode(LocationLockState.UNLOCKED);
                break;
            case 1:
                ((AutomotiveSettingsFragment) this.target).refreshSettings();
                break;
            case 2:
                boolean error = value instanceof ErrorEvent;
                ActivationController controller = (ActivationController) this.target;
                Logger4 logger = controller.logger;
                StateSubject client = controller.stateClient;
                // The checks run in order: ErrorEvent gives ERROR and prints its stack trace,
                // ListHolder gives STARTED, and Item gives STOPPED. Anything else, including null,
                // falls through to OTHER.
                if (error) {
                    client.onNext(PageState.ERROR);
                    ((ErrorEvent) value).error.printStackTrace();
                    logger.getClass();
                    break;
                } else if (value instanceof ListHolder) {
                    client.onNext(PageState.STARTED);
                    logger.getClass();
                    break;
                } else if (value instanceof Item) {
                    client.onNext(PageState.STOPPED);
                    logger.getClass();
                    break;
                } else {
                    client.onNext(PageState.OTHER);
                    Objects.toString(value);
                    logger.getClass();
                    break;
                }
            case 3:
                // The cast makes a non-Throwable value throw ClassCastException. A null callback
                // is skipped without error.
                Throwable throwable = (Throwable) value;
                ValueCallback4 callback = (ValueCallback4) this.target;
                if (callback != null) {
                    callback.accept(Boolean.FALSE);
                    break;
                }
                break;
            case 4:
                ((Toggleable) this.target).setEnabled(false);
                break;
            default:
                // A non-Unit value throws ClassCastException before refresh is reached.
                Unit unitEvent2 = (Unit) value;
                ((RefreshableScreen) this.target).refresh();
                break;
        }
    }

}
