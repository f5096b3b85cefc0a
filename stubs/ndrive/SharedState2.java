// Stand-in for the outside SDK's shared state that SharedStateHolder hands out; its users call no
// members on it.
package ndrive;

public final class SharedState2 {
}
