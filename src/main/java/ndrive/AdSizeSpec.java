/*
 * Describes an ad size as a type code plus width and height. fromAdSize checks zzq's flags in a
 * fixed order: d gives type 3, the only type isFluid recognises; then i gives 2; then h gives 0;
 * otherwise the result is type 1 with zzq's size fields.
 */
package ndrive;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdSizeSpec {
    public int type;
    public int width;
    public int height;

    public AdSizeSpec() {
        this.type = 0;
        this.width = 0;
        this.height = 0;
    }

    public static AdSizeSpec fromAdSize(zzq zzq) {
        if (zzq.d) {
            return new AdSizeSpec(3, 0, 0);
        }
        if (zzq.i) {
            return new AdSizeSpec(2, 0, 0);
        }
        if (zzq.h) {
            return new AdSizeSpec(0, 0, 0);
        }
        // The three-int constructor takes height before width, so zzq.f becomes the height and
        // zzq.c the width.
        return new AdSizeSpec(1, zzq.f, zzq.c);
    }

    public boolean isFluid() {
        return this.type == 3;
    }

    public AdSizeSpec(int i, int i2, int i3) {
        this.type = i;
        this.height = i2;
        this.width = i3;
    }

    public AdSizeSpec(int i, int i2, int i3, boolean z) {
        this.type = i;
        this.width = i2;
        this.height = i3;
    }

    public AdSizeSpec(int i) {}
}
