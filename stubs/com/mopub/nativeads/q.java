// Stand-in for the MoPub ad SDK's ad positions of a stream ad placer (none is ever loaded).
package com.mopub.nativeads;

public final class q {
}
