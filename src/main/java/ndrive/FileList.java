package ndrive;

import java.util.ArrayList;

/** The files of a FilesPayload, in the order they are sent. */
public final class FileList extends ArrayList {
}
