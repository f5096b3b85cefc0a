/*
 * Extracts encoder delay and padding sample counts from iTunSMPB metadata. Entries are scanned in
 * order, and scanning stops at the first one that parses. Both counts start at -1, a successful
 * parse sets both together, and isComplete becomes true only after that.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzaeg;
import com.google.android.gms.internal.ads.zzaep;
import com.google.android.gms.internal.ads.zzby;
import com.google.android.gms.internal.ads.zzbz;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * The pattern matches a leading space and skips one 8-digit hex field. It then captures the
     * next two 8-digit hex fields as delay and padding.
     */
    public static final Pattern PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int delaySamples = -1;
    public int paddingSamples = -1;

    public final boolean isComplete() {
        return (this.delaySamples == -1 || this.paddingSamples == -1) ? false : true;
    }

    public final void findGaplessInfo(zzbz metadata) {
        int i = 0;
        while (true) {
            zzby[] entries = metadata.a;
            if (i < entries.length) {
                zzby entry = entries[i];
                if (entry instanceof zzaeg) {
                    zzaeg comment = (zzaeg) entry;
                    // A comment entry counts only when its c field equals iTunSMPB. A failed parse
                    // moves on to the next entry instead of stopping.
                    if ("iTunSMPB".equals(comment.c) && parseGapless(comment.d)) {
                        return;
                    }
                } else if (entry instanceof zzaep) {
                    zzaep frame = (zzaep) entry;
                    // Other frames need com.apple.iTunes in b and iTunSMPB in c before parsing is
                    // tried.
                    if ("com.apple.iTunes".equals(frame.b) && "iTunSMPB".equals(frame.c) && parseGapless(frame.d)) {
                        return;
                    }
                }
                i++;
            } else {
                return;
            }
        }
    }

    public final boolean parseGapless(String str) {
        Matcher matcher = PATTERN.matcher(str);
        if (matcher.find()) {
            try {
                String group = matcher.group(1);
                int sdkVersion = DeviceInfo.sdkVersion;
                // The fields are parsed as base 16. For " 00000000 00000210 000003C0", delay is
                // 0x210 = 528 and padding is 0x3C0 = 960.
                int parseInt = Integer.parseInt(group, 16);
                int parseInt2 = Integer.parseInt(matcher.group(2), 16);
                // A pair of zeros counts as no information and leaves the earlier values in place.
                // A field above 7FFFFFFF overflows int, throws NumberFormatException, and is
                // rejected.
                if (parseInt > 0 || parseInt2 > 0) {
                    this.delaySamples = parseInt;
                    this.paddingSamples = parseInt2;
                    return true;
                }
            } catch (NumberFormatException unused) {
            }
        }
        return false;
    }
}
