// Stand-in for the outside SDK's logger ProcessUtils is handed (its users call no members on it).
package ndrive;

public final class ProcessLogger {
}
