/*
 * Message type with two string fields that both start empty, and one default instance registered
 * with the base class when the class loads.
 */
package ndrive;

public final class SettingsMessage extends GeneratedMessage2 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name_ = "";
    private String value_ = "";

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessage2.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public final Object dynamicMethod(int method, GeneratedMessage2 message) {
        // Requests are numbered from 1: 1 gives the byte 1, 3 the layout info, 4 a new instance, 5
        // a builder and 6 the shared default; 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
