// Stand-in for the app's Branch deep-link service as screens hold it (the Branch SDK can't be had
// here).
package ndrive;

public interface BranchService {
}
