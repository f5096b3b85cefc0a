// Stand-in for the ad SDK's settings source of its signal graph.
package ndrive;

public interface SettingsSource {
}
