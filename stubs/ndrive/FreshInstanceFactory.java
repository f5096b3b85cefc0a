// Stand-in for the Google ads SDK's object ServiceSupplier kind 2 makes anew on each call (its users
// call no members on it).
package ndrive;

public final class FreshInstanceFactory {
}
