// Stand-in for the outside SDK's shared module that SharedModuleProvider hands out; its users call no
// members on it.
package ndrive;

public final class SharedModule {
}
