package ndrive;

import android.bluetooth.BluetoothAdapter;

/**
 * Hands out the device's default Bluetooth adapter, or null when it has none.
 */
public final class BluetoothHolder {
    public static final BluetoothHolder INSTANCE = new BluetoothHolder();

    private BluetoothHolder() {
    }

    public Object get() {
        return BluetoothAdapter.getDefaultAdapter();
    }
}
