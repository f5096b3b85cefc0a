// Stand-in for an outside SDK's result data.
package ndrive;

public class ResultData {
}
