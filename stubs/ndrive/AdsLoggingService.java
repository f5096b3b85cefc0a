// Stand-in for Play services' ads logging service interface as ServiceProxy implements it (its
// transaction codes 3 to 8); Play services is not on this machine.
package ndrive;

public interface AdsLoggingService {
    void A3(SignalContext signalContext, String str);

    void e0();

    void h0(int i);

    void m2(int i);

    void y1(byte[] bArr);

    void x3();
}
