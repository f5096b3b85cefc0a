package ndrive;

import java.util.List;

/** Files chosen together, each with its size. */
public class FileSelection {
    public final List files;

    public FileSelection(List files) {
        this.files = files;
    }
}
