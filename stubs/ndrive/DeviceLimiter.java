// Stand-in for the Play licensing library (not served): the device limiter a licence check consults;
// kind 21 is the one that allows every device.
package ndrive;

public final class DeviceLimiter {
    public final int kind;

    public DeviceLimiter(int kind) {
        this.kind = kind;
    }

    public int isDeviceAllowed(String userId) {
        return ExpansionPolicy.LICENSED;
    }
}
