package ndrive;

import com.sysator.ui.common.fragments.FragmentTransition$ShowTransition;
import com.sysator.ui.wdw.WdwBackgroundFeatureDialogFragment;
import com.sysator.ui.wdw.WdwNewFeatureDialogFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a wrong-way feature hint over the screen the fragment manager holds: kind 2 the new-feature
 * dialog (first usage threshold), kind 3 the background-feature reminder (second threshold).
 */
public final class WarningAction extends Lambda implements Invoker {
    public final Object callback;
    public final int kind;

    public WarningAction(Object callback, int kind) {
        super(1);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Class dialog = kind == 2 ? WdwNewFeatureDialogFragment.class : WdwBackgroundFeatureDialogFragment.class;
        ((FragmentManagerWrapper) callback).applyTransition(new FragmentTransition$ShowTransition(dialog, null, TransitionMode.ON_TOP, false));
        return Unit.INSTANCE;
    }
}
