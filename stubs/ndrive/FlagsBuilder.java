// Stand-in for the media player library's flag set builder (the app's copy in ndrive): collects event flags into a SparseBooleanKeys.
package ndrive;

import android.util.SparseBooleanArray;

public final class FlagsBuilder {
    public final int kind;
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public FlagsBuilder(int kind) {
        this.kind = kind;
    }

    public final FlagsBuilder add(int flag) {
        flags.append(flag, true);
        return this;
    }

    public final SparseBooleanKeys build() {
        return new SparseBooleanKeys(flags.clone());
    }
}
