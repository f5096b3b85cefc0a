/*
 * Holds a message with mode, kind and flags fields, and answers the message base's generic
 * requests through one dispatch method. That method can return a new instance, a builder, schema
 * info, the shared default instance or a lazily built parser. The static block creates the default
 * instance and registers it with MessageBase.
 */
package ndrive;

public final class ProtoMessage3 extends MessageBase {
    private int mode;

    private int kind;
    private int flags;

    private static final ProtoMessage3 defaultInstance;

    private static volatile MessageParser parser;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The request number is shifted down by one to index the ordinal map, so it must be at
        // least 1. Mapped values outside 1 to 7 throw.
        switch (EnumSwitchMap.ORDINAL_MAP[methodToInvoke - 1]) {
            case 1:
                return new ProtoMessage3();
            case 2:
                  return new ProtoBuilder(defaultInstance);
            case 3:
                  return new MessageSchemaInfo(
                        defaultInstance,
                        "",
                        new Object[] {
                          "",
                          "",
                          NdkInfoProto.modeVerifier,
                          "",
                          NdkInfoProto.kindVerifier,
                        });
            case 4:
                  return defaultInstance;
            case 5:
                {
                  // The parser uses double-checked locking on a volatile field. It is built at
                  // most once under the class lock, and later calls skip the lock.
                  MessageParser result = parser;
                  if (result == null) {
                    synchronized (ProtoMessage3.class) {
                      result = parser;
                      if (result == null) {
                        result = new LazyParser(0);
                        parser = result;
                      }
                    }
                  }
                  return result;
                }
            case 6:
                  return (byte) 1;
            case 7:
                  return null;
            default:
                  throw new UnsupportedOperationException();
        }
    }

  // Maps the stored kind value to its case number; unknown values fall back to 1.
  public final int getKindCase() {
    // Kind values 0, 1 and 2 become 1, 2 and 3.
    switch (kind) {
      case 0:
        {
          final int i = 1;
          return i;
        }
      case 1:
        {
          final int i = 2;
          return i;
        }
      case 2:
        {
          final int k = 3;
          return k;
        }
      default:
        {
          final int i = 0;
          if (i != 0) {
            return i;
          } else {
            return 1;
          }
        }
    }
  }

    public final int getModeNumber() {
    // A lookup result of 0 is reported as 1, so this never returns 0.
    final int number = DbUtil.forNumber(mode);
        return number == 0 ? 1 : number;
        }

    static {
        defaultInstance = new ProtoMessage3();
        MessageBase.registerDefaultInstance(
                ProtoMessage3.class, defaultInstance);
        }

}
