// Stand-in for the background-work library's foreground info (notification of a foreground worker).
package ndrive;

public class ForegroundDetails {
}
