/*
 * IdProvider whose getId returns one fixed number every time; getId does not read source.
 */
package ndrive;

public final class ConstantIdProvider implements IdProvider {
    public final IdSource source;

    public ConstantIdProvider(IdSource idSource) {
        this.source = idSource;
    }

    @Override
    public final int getId() {
        return 1718776947;
    }
}
