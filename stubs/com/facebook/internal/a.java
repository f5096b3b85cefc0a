// Stand-in for classes of the Facebook SDK package the code names (the SDK's analytics can't be had here).
package com.facebook.internal;

import java.util.HashMap;


public final class a extends HashMap<Object, Object> {
}
