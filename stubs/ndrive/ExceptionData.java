// Stand-in for the crash-reporting SDK's report exception entry that the copied exception record
// extends; no report is ever built here.
package ndrive;

public abstract class ExceptionData {
}
