/*
 * Three bridge modes, each with a lowercase label that toString returns in place of the constant
 * name.
 */
package ndrive;

public enum ScriptBridgeMode {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String label;

    private ScriptBridgeMode(String label) {
      this.label = label;
   }

    @Override
    public final String toString() {
      return this.label;
   }
}
