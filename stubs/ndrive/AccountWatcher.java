// Stand-in for the ad SDK's account watcher the ad service (Installer) is handed (SwitchingProvider
// kind 1, a kind nothing builds); the ad service never calls it.
package ndrive;

public final class AccountWatcher {
}
