/*
 * Creates and caches one MessageSchema per message class. schemaFor validates the class and asks
 * the provider held by schemaFactory for its MessageInfo. It then builds a MessageSetSchema or a
 * GeneratedMessageSchema, choosing the lite or full variant by whether the class extends
 * GeneratedMessageBase. Results are stored with putIfAbsent, so concurrent first calls may each
 * build a schema, but all of them return the one cached first.
 */
package ndrive;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {

    /**
     * Maps each message Class to its MessageSchema. Nothing here removes entries.
     */
    public final ConcurrentHashMap schemaCache;
    public final Asn1OutputStream schemaFactory;

    /**
     * Shared instance. Other instances keep separate caches.
     */
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();

    public SchemaRegistry() {
        this.schemaFactory = new Asn1OutputStream(1);
        this.schemaCache = new ConcurrentHashMap();
    }

    public final MessageSchema schemaFor(Class messageType) {
        MessageSchema messageSchema;
        Charset charset = CharsetHolder.charset;
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        messageSchema = (MessageSchema) this.schemaCache.get(messageType);
        if (messageSchema == null) {
            Asn1OutputStream messageInfoSchemaFactory = this.schemaFactory;
            Class extension = SchemaTypes.fullMessageClass;
            // Classes outside GeneratedMessageBase must be assignable to fullMessageClass. When
            // fullMessageClass is null, the check is skipped and the full path is used.
            if (!GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                extension = SchemaTypes.fullMessageClass;
                if (extension != null && !extension.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageInfo messageInfo = ((MessageInfoProvider) messageInfoSchemaFactory.messageInfoProvider).getMessageInfo(messageType);
            // Bit 2 of flags selects the message-set layout. Flags 3 gives 3 & 2 = 2 and takes
            // this path; flags 1 gives 0 and does not.
            boolean isMessageSetExtension = (messageInfo.flags & 2) == 2;
            if (isMessageSetExtension) {
                if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                    messageSchema = new MessageSetSchema(SchemaTypes.liteFieldSchema,
                            ExtensionRegistryHolder.lite,
                            messageInfo.descriptor);
                } else {
                    // The full variants need ExtensionRegistryHolder.full. Without it the call
                    // fails with IllegalStateException and nothing is cached.
                    if (ExtensionRegistryHolder.full == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    messageSchema = new MessageSetSchema(SchemaTypes.fullFieldSchema,
                            ExtensionRegistryHolder.full,
                            messageInfo.descriptor);
                }
            }
            else {
                if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                    int messageVersion = messageInfo.getSyntax();
                    // Any syntax other than 2 gets an extension registry. Syntax 1 gives 0 != 1,
                    // which is true. Syntax 2 gives 1 != 1, which is false, so the schema is built
                    // with null extensions.
                    boolean hasExtensions = (messageVersion - 1) != 1;
                    int instanceFactories = InstanceFactoryHolder.value;
                    int mapFields = MapFieldHolder.value;
                    if (hasExtensions) {
                         messageSchema = GeneratedMessageSchema.newSchema(messageInfo,
                                 FieldInfoHelper.lite,
                                 SchemaTypes.liteFieldSchema,
                                 ExtensionRegistryHolder.lite);
                    } else {
                        messageSchema = GeneratedMessageSchema.newSchema(messageInfo,
                                FieldInfoHelper.lite,
                                SchemaTypes.liteFieldSchema,
                                null);
                    }
                } else {
                    int messageVersion = messageInfo.getSyntax();
                    boolean hasExtensions = (messageVersion - 1) != 1;
                    int instanceFactories = InstanceFactoryHolder.value;
                    if (hasExtensions) {
                        if (ExtensionRegistryHolder.full == null) {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }
                        int mapFields = MapFieldHolder.value;
                        messageSchema = GeneratedMessageSchema.newSchema(messageInfo,
                                FieldInfoHelper.full,
                                SchemaTypes.fullFieldSchema,
                                ExtensionRegistryHolder.full);
                    } else {
                        int mapFields = MapFieldHolder.value;
                        messageSchema = GeneratedMessageSchema.newSchema(messageInfo,
                                FieldInfoHelper.full,
                                SchemaTypes.fullFieldSchema,
                                null);
                    }
                }
            }
            // If another thread cached a schema first, that one is returned and the one just built
            // is discarded, keeping one schema per class.
            MessageSchema existing = (MessageSchema) this.schemaCache.putIfAbsent(messageType, messageSchema);
            if (existing != null) {
                messageSchema = existing;
            }
        }
        return messageSchema;
    }
}
