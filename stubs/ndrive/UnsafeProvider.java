// Stand-in for protobuf's unsafe-access holder (protobuf internals are not part of this build): the
// copied accessor UnsafeAccess2 only names its logger after this class.
package ndrive;

public final class UnsafeProvider {
}
