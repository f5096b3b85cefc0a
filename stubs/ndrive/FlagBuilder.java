// Stand-in for Google Play services measurement's flag builder (the measurement SDK is outside
// code): makes the named flags of one flag store; with no store on this machine each flag keeps
// its default.
package ndrive;

import android.net.Uri;

public final class FlagBuilder {
    public final Uri store;

    public FlagBuilder(Object context, Uri store, String prefix, String suffix, boolean a, boolean b, boolean c, boolean d, Object extra) {
        this.store = store;
    }

    public final BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }

    public final BooleanFlag setDefault(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public final BooleanFlag createBoolean(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public final Long longFlag(long defaultValue, String name) {
        return Long.valueOf(defaultValue);
    }
}
