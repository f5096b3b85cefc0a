package ndrive;

import android.content.Context;
import android.content.Intent;

public final class Intents {
    private Intents() {
    }

    /** An intent for the given component only, with the action set. */
    public static Intent explicit(Context context, Class<?> component, String action) {
        return new Intent(context, component).setAction(action);
    }
}
