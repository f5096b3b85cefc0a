/*
 * Message type that holds a single int, with one default instance created and registered when the
 * class loads. Builders start from that instance, and setValue writes the field directly on
 * whichever instance it receives.
 */
package ndrive;

public final class ConfigMessage3 extends GeneratedMessage2 {
    private static final ConfigMessage3 defaultInstance;
    private int value_;

    static {
        GeneratedMessage2.registerDefaultInstance(ConfigMessage3.class, defaultInstance = new ConfigMessage3());
    }

    public static ConfigMessage3 getDefaultInstance() {
        return ConfigMessage3.defaultInstance;
    }

    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder) ConfigMessage3.defaultInstance.createBuilder();
    }

    public static void setValue(final ConfigMessage3 configMessage3, final int value_) {
        configMessage3.value_ = value_;
    }

    @Override
    public final Object dynamicMethod(final int method, final GeneratedMessage2 argument) {
        // Dispatches on method - 1: method 6 returns the shared default, 5 a builder over it, 4 a
        // fresh empty message, 3 a RawMessageInfo over the default, 1 the byte 1, and any other
        // value null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return ConfigMessage3.defaultInstance;
            }
            case 4: {
                return new ConfigMessage3Builder(ConfigMessage3.defaultInstance);
            }
            case 3: {
                return new ConfigMessage3();
            }
            case 2: {
                return new RawMessageInfo(ConfigMessage3.defaultInstance, "", new Object[]{""});
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    public final int getValue() {
        return this.value_;
    }
}
