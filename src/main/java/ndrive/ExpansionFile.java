package ndrive;

/**
 * One expansion (OBB) file the app expects; the app resolves every entry to its main OBB file.
 */
public final class ExpansionFile {
}
