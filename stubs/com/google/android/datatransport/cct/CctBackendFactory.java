// Stand-in for Firebase, which can't be had here: no push arrives and nothing is reported.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
