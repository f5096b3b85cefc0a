package ndrive

import android.bluetooth.BluetoothDevice

/** A Bluetooth device's name, address and type; null (or unknown type) where the permission is missing. */
object BluetoothDeviceInfo {
    @JvmStatic
    fun name(device: BluetoothDevice): String? = try {
        device.name
    } catch (e: SecurityException) {
        null
    }

    @JvmStatic
    fun address(device: BluetoothDevice): String? = try {
        device.address
    } catch (e: SecurityException) {
        null
    }

    @JvmStatic
    fun type(device: BluetoothDevice): Int = try {
        device.type
    } catch (e: SecurityException) {
        BluetoothDevice.DEVICE_TYPE_UNKNOWN
    }
}
