package ndrive;

import android.content.Context;

/** An option list with a default choice first (its label from defaultLabelRes) and the choice made. */
public final class OptionListModel {
    public final Context context;
    public final int defaultLabelRes;
    public final String defaultValue;
    public final StateSubject selection = StateSubject.create();

    public OptionListModel(Context context, int defaultLabelRes, String defaultValue) {
        this.context = context;
        this.defaultLabelRes = defaultLabelRes;
        this.defaultValue = defaultValue;
    }

    public final void select(OptionItem item) {
        selection.onNext(item.value);
    }
}
