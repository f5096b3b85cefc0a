// Stand-in for the ads SDK's dependency graph (ads are not served here): what a delayed task
// runner takes its input from.
package ndrive;

public interface InputProvider {
}
