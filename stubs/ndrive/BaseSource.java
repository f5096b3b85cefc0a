// Stand-in for the interface TimedSource extends in the library it comes from (not served here); the
// copy uses none of its members.
package ndrive;

public interface BaseSource {
}
