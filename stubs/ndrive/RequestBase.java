// Stand-in for the ads SDK's base of its flag-gated requests: two numbers and the flag that gates
// the request (flags read as their defaults here).
package ndrive;

public class RequestBase {
    public final int first;
    public final int second;
    public final FlagValue flag;

    public RequestBase(int first, int second, FlagValue flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
