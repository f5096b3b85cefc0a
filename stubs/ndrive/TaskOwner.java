// Stand-in for a type of the library SerialExecutor comes from (not served here); the copy only keeps it
// and calls none of its members.
package ndrive;

public interface TaskOwner {
}
