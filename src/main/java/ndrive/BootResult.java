package ndrive;

import com.kartatech.karta.gps.fr.R;

/** Outcome of the engine boot: value is true on success; a failure carries its message and step. */
public final class BootResult {
    public final boolean value;
    public final int messageRes;
    public final BootError error;

    public BootResult(boolean value, int messageRes, BootError error) {
        this.value = value;
        this.messageRes = messageRes;
        this.error = error;
    }

    public BootResult(BootError error) {
        this(false, R.string.boot_error_msg, error);
    }
}
