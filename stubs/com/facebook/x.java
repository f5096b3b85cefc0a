// Stand-in for classes of the Facebook SDK package the code names (the SDK's analytics can't be had here).
package com.facebook;

// A request gate: b once a request went out, a when responses go straight back.
public final class x {
    public boolean a;
    public boolean b;
}
