// Stand-in for Google Play services' dynamite module loader (Play services are not on this machine):
// no module can be loaded, so instantiating a class from one always fails.
package com.google.android.gms.dynamite;

import android.os.IBinder;

public final class DynamiteModule {
    public final String moduleId;

    public DynamiteModule(String moduleId) {
        this.moduleId = moduleId;
    }

    public IBinder instantiate(String className) throws LoadingException {
        throw new LoadingException("No module " + moduleId + " to instantiate " + className + " from");
    }

    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }
}
