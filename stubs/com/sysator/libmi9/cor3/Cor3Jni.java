package com.sysator.libmi9.cor3;

/**
 * Stand-in for the native map, routing and search engine library ("mi9_jni"). The app talks to it
 * in text: sendMessage takes one UTF-8, NUL-terminated message and the replies come back through
 * the mux callback as lines. Cor3Engine answers each as it is sent.
 */
public final class Cor3Jni {

    public interface Cor3MuxJniCallback {
        void cor3JniCallback(byte[] buf);
    }

    static volatile Cor3Engine engine;
    static String nativeTokens;

    private Cor3Jni() {
    }

    /** The real library registers its JNI classes by these names; here they are only kept. */
    public static void registerNativeTokens(String tokens, boolean verbose) {
        nativeTokens = tokens;
    }

    /**
     * Starts the engine over dataDir. Only the mux mode (a callback given) is served; without a
     * callback, or when dataDir cannot be made, init fails. A second init keeps the running engine.
     */
    public static synchronized boolean nativeInit(String dataDir, int memoryLimitMb, int cacheLimitMb, boolean noMux, int debugPort,
                                                  Cor3MuxJniCallback callback, Object initCallback) {
        if (noMux || callback == null || dataDir == null) {
            return false;
        }
        java.io.File dir = new java.io.File(dataDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        if (engine == null) {
            engine = new Cor3Engine(dir, callback);
        } else {
            engine.callback = callback;
        }
        // The app's init callback hears that the engine runs.
        if (initCallback instanceof Runnable) {
            ((Runnable) initCallback).run();
        }
        return true;
    }

    /** True once nativeInit has started the engine in this process. */
    public static boolean isInitialized() {
        return engine != null;
    }

    /** Hands one message to the engine, whose replies reach the callback before this returns. */
    public static void sendMessage(byte[] message) {
        Cor3Engine current = engine;
        if (current == null) {
            throw new IllegalStateException("cor3 not initialized");
        }
        current.post(message);
    }

}
