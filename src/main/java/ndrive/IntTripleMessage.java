/*
 * Message type with three int fields. Each setter also marks a presence bit, and dynamicMethod
 * returns the default instance, fresh instances, builders or message info by method code.
 */
package ndrive;

public final class IntTripleMessage extends GeneratedMessage2 {

   private static final IntTripleMessage DEFAULT_INSTANCE = new IntTripleMessage();

   /**
    * Bit 1 marks first, bit 2 second and bit 4 third; the setters only ever set these bits.
    */
   private int presenceBits;

   private int first;

   private int second;

   private int third;

   static {
      GeneratedMessage2.registerDefaultInstance(IntTripleMessage.class, DEFAULT_INSTANCE);
   }

   public static IntTripleMessageBuilder newBuilder() {
      return (IntTripleMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setFirst(IntTripleMessage message, int value) {
      message.presenceBits |= 1;
      message.first = value;
   }

   public static void setSecond(IntTripleMessage message, int value) {
      message.presenceBits |= 2;
      message.second = value;
   }

   public static void setThird(IntTripleMessage message, int value) {
      message.presenceBits |= 4;
      message.third = value;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage2 other) {
      // Codes are shifted down by one: code 1 returns byte 1, 3 the message info, 4 a new message,
      // 5 a builder and 6 the shared default; code 2 and unknown codes give null.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fieldNames = new Object[]{"", "", "", ""};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new IntTripleMessage();
      case 4:
         return new IntTripleMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}
