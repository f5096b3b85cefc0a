// Stand-in for the MoPub ad SDK's native ad source (ads are not served here: it never loads one):
// f a load is pending, b the (re)load step.
package com.mopub.nativeads;

public class o {
    public boolean f;

    public void b() {
    }
}
