/*
 * Generated message type with two int fields, a nested IntTripleMessage and two strings. It
 * registers one shared default instance when the class loads.
 */
package ndrive;

public final class SignalConfig extends GeneratedMessage2 {
    // Field names are matched by the message schema, so they keep their schema names.
    private static final SignalConfig zzb;
    private int zzd;
    private int zze;
    private IntTripleMessage zzf;
    private String zzg = "";
    private String zzh = "";

    static {
        SignalConfig signalConfig = new SignalConfig();
        zzb = signalConfig;
        GeneratedMessage2.registerDefaultInstance(SignalConfig.class, signalConfig);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 message) {
        // Dispatches on i - 1: 0 returns byte 1, 2 returns the RawMessageInfo, 3 a new instance, 4
        // a MessageFactory, 5 the default instance, and anything else null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(SignalConfig.zzb, "", new Object[]{"", "", ValueVerifier.INSTANCE, "", "", ""});
        }
        if (i2 == 3) {
            return new SignalConfig();
        }
        if (i2 == 4) {
            return new MessageFactory(zzb);
        }
        if (i2 != 5) {
            return null;
        }
        return zzb;
    }
}
