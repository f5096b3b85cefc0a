/*
 * Message type holding a list of items, a header, and two enum-checked fields (mode and state)
 * that default to 1. Presence bits for the header and state are kept in bitField, and the static
 * helpers mutate a record passed to them. dispatch answers the framework's method codes using the
 * shared default instance.
 */
package ndrive;

public final class ProtoRecord extends GeneratedMessage2 {

   private static final ProtoRecord DEFAULT_INSTANCE;
   /**
    * setHeader sets bit 1 and setState sets bit 4.
    */
   private int bitField;
   private MessageList items = MessageListDefaults.EMPTY;
   private ByteBlock header = ByteBlock.EMPTY;
   private int mode = 1;
   private int state = 1;


   static {
      ProtoRecord instance = new ProtoRecord();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage2.registerDefaultInstance(ProtoRecord.class, instance);
   }

   public static ContentWrapper newBuilder() {
      return (ContentWrapper)((GeneratedMessage2)DEFAULT_INSTANCE).createBuilder();
   }

   public static void addItem(ProtoRecord record, ProtoPolicy item) {
      MessageList current = record.items;
      // copy the list before the first write if it is immutable
      if (!((AbstractMessageList) current).isMutable) {
         record.items = GeneratedMessage2.mutableCopy(current);
      }
      record.items.add(item);
   }

   public static void setHeader(ProtoRecord record, ProtoPolicy header) {
      record.bitField |= 1;
      record.header = header;
   }

   /**
    * The state is always set to 4, and its presence bit is marked along with it.
    */
   public static void setState(ProtoRecord record) {
      record.state = 4;
      record.bitField = 4 | record.bitField;
   }

   @Override
   public final Object dispatch(int method, GeneratedMessage2 other) {
      // Codes are shifted down by one, so code 1 returns 1 as a byte, 3 the schema info, 4 a new
      // record, 5 a builder, 6 the default instance, and anything else null.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = {"", "", "", "", RecordEnums.MODE_VERIFIER, "", RecordEnums.STATE_VERIFIER};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoRecord();
      case 4:
         return new ContentWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}
