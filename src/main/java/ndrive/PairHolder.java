/*
 * Immutable pair of route options and navigation settings, set once when constructed.
 */
package ndrive;

public final class PairHolder
{
    public final RouteOptions first;
    public final NavigationSettings second;


    public PairHolder(RouteOptions opts, NavigationSettings settings){
        this.first = opts;
        this.second = settings;
    }
}
