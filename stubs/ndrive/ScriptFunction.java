// Stand-in for the tag manager SDK's script runtime (that SDK is not part of this build):
// a function value (only tested for).
package ndrive;

public class ScriptFunction {
}
