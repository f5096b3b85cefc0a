// Stand-in for the ads SDK's pool an empty overlay launcher holds in place of its request
// parameters; nothing is taken from it.
package ndrive;

public final class ObjectPool2 {
}
