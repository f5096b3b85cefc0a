// Stand-in for a type of the library SuspendMapper comes from (not served here); the copy only passes it on
// and calls none of its members.
package ndrive;

public interface ResumeHandle {
}
