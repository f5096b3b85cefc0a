/*
 * Generated-message type that holds one timestamp and a presence bit. A shared default instance is
 * registered when the class loads. dynamicMethod answers the base class's numbered requests.
 */
package ndrive;

public final class TimestampRecord extends GeneratedMessage2 {
    private static final TimestampRecord zzb;
    private int zzd;
    private long zze;
    private String zzf = "";
    private CodedInput zzg;

    static {
        TimestampRecord defaultInstance = new TimestampRecord();
        zzb = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(TimestampRecord.class, defaultInstance);
    }

    public TimestampRecord() {
        CodedInput empty = CodedInput.EMPTY;
        this.zzg = empty;
    }

    public static TimestampRecord getDefaultInstance() {
        return zzb;
    }

	@Override
    public final Object dynamicMethod(int i, GeneratedMessage2 message) {
        // Codes are shifted down by one. Code 1 gives (byte) 1, 3 the message info, 4 a new
        // record, 5 a factory, 6 the default instance, and any other code null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] objArr = {"", "", "", ""};
                TimestampRecord defaultInstance = zzb;
                return new RawMessageInfo(defaultInstance, "", objArr);
            } else if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return zzb;
                }
                return new MessageFactory(zzb);
            } else {
                return new TimestampRecord();
            }
        }
        return (byte) 1;
    }

    public final long getTimestamp() {
        return this.zze;
    }

    public final boolean hasTimestamp() {
        // Bit 0 of zzd marks the timestamp as present. getTimestamp returns zze whether or not
        // that bit is set.
        return (this.zzd & 1) != 0;
    }
}
