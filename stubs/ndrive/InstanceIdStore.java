// Stand-in for Firebase's instance-id token store (FirebaseInstanceId.j): Firebase can't be had
// here, so no store is ever made.
package ndrive;

public final class InstanceIdStore {
}
