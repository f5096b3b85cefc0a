// Stand-in for Google Play services measurement (analytics that can't be had here): the records its copied code reads.
package com.google.android.gms.measurement.internal;

// App metadata sent with measurement calls.
public final class zzo {
}
