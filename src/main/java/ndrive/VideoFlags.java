/*
 * Copies the three boolean values a, b and c from a zzfl object into named final fields at
 * construction.
 */
package ndrive;

import com.google.android.gms.ads.internal.client.zzfl;

public final class VideoFlags {
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;

    public VideoFlags(zzfl zzfl) {
        this.flagOne = zzfl.a;
        this.flagTwo = zzfl.b;
        this.flagThree = zzfl.c;
    }
}
