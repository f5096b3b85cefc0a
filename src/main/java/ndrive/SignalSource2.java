/*
 * Contract for a signal provider: getSignals returns an AdTypeCast and getType an integer kind.
 */
package ndrive;

public interface SignalSource2
{

    AdTypeCast getSignals();

    int getType();
}
