// Stand-in for the Facebook Audience Network ad SDK (ads are not served here: no ad is ever loaded).
package com.facebook.ads;

// Told of a media view's playback; nothing plays here.
public interface MediaViewListener {
}
