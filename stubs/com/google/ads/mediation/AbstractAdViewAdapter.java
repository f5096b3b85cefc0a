// Stand-in for the Google ad mediation adapters (ads are not served here: no ad is ever loaded).
package com.google.ads.mediation;

// An ad network adapter.
public abstract class AbstractAdViewAdapter {
}
