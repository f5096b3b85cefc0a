// Stand-in for the ads SDK's fixed-value providers of its dependency graph (the value picked by
// kind): the SDK's values are not had, so each hands out none.
package ndrive;

public final class ConstantFactory implements Supplier {
    public final int kind;

    public ConstantFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return null;
    }
}
