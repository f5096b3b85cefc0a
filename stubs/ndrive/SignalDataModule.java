// Stand-in for the ad SDK's module handing out its signal data.
package ndrive;

public final class SignalDataModule implements Supplier {
    public final Object data;

    public SignalDataModule(Object data) {
        this.data = data;
    }

    @Override
    public final Object get() {
        return data;
    }
}
