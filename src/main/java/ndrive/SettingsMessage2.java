/*
 * Message type with three fields defaulting to 1000, 1000 and -1, and a shared default instance
 * that the static block registers with GeneratedMessage2 when the class loads. dispatch picks its
 * behaviour by subtracting one from the requested method code, so code 1 returns the byte 1, code
 * 3 builds message info over the default instance, code 4 returns a fresh message, code 5 a
 * MessageFactory and code 6 the default instance. Code 2 and any other code return null.
 */
package ndrive;

public final class SettingsMessage2 extends GeneratedMessage2 {
    private static final SettingsMessage2 defaultInstance = new SettingsMessage2();
    private int bitField;
    private int retryIntervalMs_ = 1000;
    private int timeoutMs_ = 1000;
    /**
     * Defaults to -1 rather than 0.
     */
    private long startTime_ = -1;

    static {
        GeneratedMessage2.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage2 argument) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", SettingsEnumVerifier.INSTANCE, "", SettingsEnumVerifier.INSTANCE});
                return rawMessageInfo;
            case 3:
                return new SettingsMessage2();
            case 4:
                return new MessageFactory(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
