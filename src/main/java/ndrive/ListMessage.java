/*
 * A generated message whose list field starts as the shared empty int list. dynamicMethod supplies
 * schema info that includes ValueVerifier, plus new instances, a MessageFactory builder and the
 * registered default instance.
 */
package ndrive;

public final class ListMessage extends GeneratedMessage2 {
    private static final ListMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private ExtendedCallback2 zzf;
    private int zzd;
    private int zze;

    static {
        ListMessage msg = new ListMessage();
        GeneratedMessage2.registerDefaultInstance(ListMessage.class, msg);
        DEFAULT_INSTANCE = msg;
    }

    public ListMessage() {
        // Every new instance starts from the shared empty list rather than null.
        this.zzf = ProtoIntArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage2 generatedMessage) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                // ValueVerifier.INSTANCE is the third of the schema objects passed to
                // RawMessageInfo.
                Object[] objects = new Object[]{"", "", ValueVerifier.INSTANCE, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ListMessage();
            case 5:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
