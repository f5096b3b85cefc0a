package ndrive;

import android.widget.CompoundButton;

/** A switch row: holds the switch view and sets its checked state. */
public final class SwitchHolder {
    public final CompoundButton view;

    public SwitchHolder(CompoundButton view) {
        this.view = view;
    }

    public final void setState(Boolean checked) {
        this.view.setChecked(checked.booleanValue());
    }
}
