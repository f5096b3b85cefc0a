package ndrive;

import android.os.Build;

/**
 * The device the media plays on, as the player reports it to its listeners (where playback goes
 * and the volume range there); also the platform level the media code checks (sdkInt).
 */
public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final int sdkVersion = sdkInt;
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String model = Build.MODEL;

    /** 0: played on this device, 1: played remotely. */
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public DeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
