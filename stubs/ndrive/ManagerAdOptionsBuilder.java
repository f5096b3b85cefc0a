// Stand-in for the ads SDK's ad-manager request builder.
package ndrive;

public class ManagerAdOptionsBuilder extends AdOptionsBuilder {
    public ManagerAdOptionsBuilder(int kind) {
        super(kind);
    }
}
