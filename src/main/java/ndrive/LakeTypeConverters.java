package ndrive;

/**
 * Room type converters of the lake table: a LakeType is stored as its code. Kind 20 is the event
 * sink the analytics logger falls back on when its kit is missing: it drops every event. The TLS
 * socket adapters ask it whether they run on Android and for the ALPN names of a protocol list.
 */
public final class LakeTypeConverters implements EventSink {
    public final int kind;

    public LakeTypeConverters(int kind) {
        this.kind = kind;
    }

    public static LakeType toLakeType(int code) {
        return new LakeType(code);
    }

    /** True on Android's runtime (Dalvik or ART report the VM name "Dalvik"). */
    public static boolean isAndroid() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /** Whether the Android platform's TLS parts apply: isAndroid under the name the platform adapter calls. */
    public static boolean isSupported() {
        return isAndroid();
    }

    /** The ALPN names of the protocols, in order; HTTP/1.0 is never advertised and is left out. */
    public static java.util.List protocolNames(java.util.List protocols) {
        java.util.ArrayList names = new java.util.ArrayList(protocols.size());
        for (Object protocol : protocols) {
            String name = String.valueOf(protocol);
            if (!"http/1.0".equals(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
