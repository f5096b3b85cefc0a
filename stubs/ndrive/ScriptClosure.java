// Stand-in for the tag manager SDK's script runtime (that SDK is not part of this build):
// a closure value (only tested for).
package ndrive;

public class ScriptClosure {
}
