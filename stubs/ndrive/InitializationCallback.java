// Stand-in for the Google ads mediation adapter's initialization callback (SdkInitCallback kind 0).
package ndrive;

public interface InitializationCallback {
}
