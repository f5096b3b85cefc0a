package ndrive;

import android.content.Context;

/**
 * Holds the Context of the ads debug prompt whose help link DialogClickListener kind 2 opens.
 */
public final class DebugPrompt {
    public Context context;
}
