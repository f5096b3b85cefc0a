// Stand-in for the ad SDK's module holding the ad request parameters.
package ndrive;

public final class AdRequestModule implements Supplier {
    public final ValueHolder holder;

    public AdRequestModule(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return holder.value;
    }
}
