package ndrive;

import android.content.Context;

/** A context with the component it is bound to (ContextBoundProvider builds one on each get()). */
public final class ContextComponentHolder {
    public final Context context;
    public final AdsSdkComponent component;
    public final int kind;

    public ContextComponentHolder(Context context, AdsSdkComponent component, int kind) {
        this.context = context;
        this.component = component;
        this.kind = kind;
    }
}
