// Stand-in for the Google Mobile Ads SDK's counter of ad requests: how many, and the last value.
package ndrive;

import java.math.BigInteger;

public final class RequestCounter {
    public final int kind;
    public BigInteger count = BigInteger.ZERO;
    public String lastValue;

    public RequestCounter(int kind, byte unused) {
        this.kind = kind;
    }
}
