package ndrive;

import com.sysator.ui.warning.WarningPresenter;

import kotlin.Unit;

/**
 * Steps of WarningPresenter's warning streams; kind picks which. 6 follows the WDW setting
 * outside navigation: each change of the setting shows or hides the warnings and enables or
 * disables every warning item, as attachView does on attach.
 */
public final class WarningCheckFunction implements Invoker, Reducer {
    public final WarningPresenter presenter;
    public final int kind;

    public WarningCheckFunction(WarningPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        WarningPresenter presenter = this.presenter;
        switch (kind) {
            case 6: {
                boolean enabled = (Boolean) value;
                CitsEventProcessor processor = (CitsEventProcessor) presenter.component;
                ((StateSubject) processor.warningsVisibility.subject).onNext(enabled);
                presenter.setWarningsEnabled(enabled);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No warning step " + kind);
        }
    }
}
