// Stand-in for the crash-reporting SDK's report file entry (a named file with its bytes) that the
// copied entry class extends; no report is ever built here.
package ndrive;

public abstract class FileEntry {
}
