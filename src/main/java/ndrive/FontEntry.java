package ndrive;

import androidx.core.provider.FontsContractCompat;

/** A font the provider gave (LogConfig.fetch): its file, and its result code (0 when it can be read). */
public final class FontEntry {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;

    public FontEntry(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
    }
}
