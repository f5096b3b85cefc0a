package ndrive;

import java.io.Serializable;
import java.util.List;

/**
 * What AutomotiveDialogMessage shows: title and subtitle string ids (0 hides the line) and its
 * buttons.
 */
public final class DialogMessageArgs implements Serializable {
    public final int title;
    public final int subtitle;
    public final List<DialogButton> options;

    public DialogMessageArgs(int title, int subtitle, List<DialogButton> options) {
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
    }
}
