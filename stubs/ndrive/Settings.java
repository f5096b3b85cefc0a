// Stand-in for the outside SDK's settings that SingletonProvider hands out; its users call no
// members on it.
package ndrive;

public final class Settings {
}
