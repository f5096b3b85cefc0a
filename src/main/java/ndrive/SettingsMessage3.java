/*
 * Holds six settings fields, with each one's presence marked by a bit in bitField: 1 timestamp, 2
 * label, 4 tag, 8 sequence, 16 weight and 32 ratio. Static setters store a value and set its bit,
 * and clear methods unset the bit and restore the default. The getters return the stored value
 * whether or not its bit is set. A shared default instance is registered with DispatchingMessage
 * when the class loads, and dispatch answers the base class's numbered requests, such as new
 * instances, a builder, the default instance or the parser.
 */
package ndrive;

public final class SettingsMessage3 extends DispatchingMessage {
   /**
    * Shared default instance, handed out by dispatch, passed to new builders and registered at
    * class load.
    */
   private static final SettingsMessage3 defaultInstance = new SettingsMessage3();
   private int bitField;
   private long timestamp;
   private String label = "";
   private String tag = "";
   private long sequence;
   private float weight;
   private double ratio;
   /**
    * Created on the first parser request in dispatch and then shared; volatile so the unlocked
    * first read in the double-checked lock sees a fully built parser.
    */
   private static volatile MessageParser parser;


   public static void setRatio(SettingsMessage3 message, double ratio) {
      message.bitField |= 32;
      message.ratio = ratio;
   }

   public static DelegatingSubscriber newBuilder() {
      return (DelegatingSubscriber)defaultInstance.m();
   }

   public static void clearRatio(SettingsMessage3 message) {
      // -33 has every bit set except 32, so only the ratio presence bit is cleared.
      message.bitField &= -33;
      message.ratio = 0.0D;
   }

   public static void setTimestamp(SettingsMessage3 message, long timestamp) {
      message.bitField |= 1;
      message.timestamp = timestamp;
   }

   public static void setLabel(SettingsMessage3 message, String label) {
      // These getClass calls act as null checks, throwing NullPointerException for a null message
      // or label before anything is changed.
      message.getClass();
      label.getClass();
      message.bitField |= 2;
      message.label = label;
   }

   public static void clearTag(SettingsMessage3 message) {
      message.bitField &= -5;
      // Restores the default instance's tag, so a cleared tag matches one that was never set.
      message.tag = defaultInstance.tag;
   }

   public static void clearSequence(SettingsMessage3 message) {
      message.bitField &= -9;
      message.sequence = 0L;
   }

   public static void setSequence(SettingsMessage3 message, long sequence) {
      message.bitField |= 8;
      message.sequence = sequence;
   }

   public static void setTag(SettingsMessage3 message, String tag) {
      message.getClass();
      tag.getClass();
      message.bitField |= 4;
      message.tag = tag;
   }

   static {
      DispatchingMessage.i(SettingsMessage3.class, defaultInstance);
   }

   public final long getSequence() {
      return this.sequence;
   }

   public final double getRatio() {
      return this.ratio;
   }

   public final float getWeight() {
      return this.weight;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getTag() {
      return this.tag;
   }

   public final boolean hasSequence() {
      return (this.bitField & 8) != 0;
   }

   public final boolean hasRatio() {
      return (this.bitField & 32) != 0;
   }

   public final boolean hasWeight() {
      return (this.bitField & 16) != 0;
   }

   public final boolean hasTimestamp() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasTag() {
      return (this.bitField & 4) != 0;
   }

   @Override
   public final Object dispatch(int method) {
      // The request number is first mapped through MethodTable.a at index method - 1, so the case
      // labels are mapped codes and not the raw argument.
      switch(MethodTable.a[method - 1]) {
      case 1:
         return new SettingsMessage3();
      case 2:
         return new DelegatingSubscriber(defaultInstance);
      case 3:
         Object[] objects = new Object[]{"", "", "", "", "", "", ""};
         SettingsMessage3 instance = defaultInstance;
         return new ProtoRawInfo(instance, "", objects);
      case 4:
         return defaultInstance;
      case 5:
         // Lazily creates the shared parser with double-checked locking
         MessageParser result;
         if((result = parser) == null) {
            synchronized(SettingsMessage3.class) {
               result = parser;
               if(result == null) {
                  parser = result = new LazyParser(0);
               }
            }
         }

         return result;
      // Code 6 yields the byte 1, code 7 yields null, and any other mapped code throws
      // UnsupportedOperationException.
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
