/*
 * Passes the syntax version straight to CoroutineLauncher and adds no behavior.
 */
package ndrive;

public final class FixedSizeBuffer extends CoroutineLauncher {
    public FixedSizeBuffer(int syntaxVersion) {
        super(syntaxVersion);
    }
}
