/*
 * Implements many small unrelated interfaces in one class, and the final type field picks a
 * behavior where a method needs one. It serializes Tink key parameters (AES-EAX,
 * XChaCha20-Poly1305, AES-CMAC, HMAC) into key templates and parses AES-GCM parameters and
 * AES-GCM-SIV keys back, checking type URLs, versions and sizes. Other members verify an APK's
 * signing certificate by SHA-256 digest, allocate and recycle bitmaps without pooling, dispatch
 * listener callbacks, and rebuild Firebase components with wrapping factories. It also updates
 * CardView shadow padding.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

public class TypedFactory implements ParametersSerializer, ParametersParser, SerializedKeyParser, ListenerInvocation, InstanceFactory, Reducer, TriFunction, BitmapPool, DataEncoder, RemoteCall, Handler2, DataSourceFactory, SettingsParser {
    /**
     * Fixed at construction. serializeParameters, accept(Object) and create branch on it, and
     * every other method ignores it.
     */
    public final int type;

    public TypedFactory(int type) {
        this.type = type;
    }

    /**
     * SHA-256 digest of the signing certificate that verifyApkSignature accepts on every build
     * type. It must stay 32 bytes long for Arrays.equals against the digest to match.
     */
    public static final byte[] KEY_DIGEST_PRIMARY = {61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};

    /**
     * Shared preset instances. Because type is final, each one keeps a single behavior for its
     * whole lifetime.
     */
    public static final TypedFactory TYPE_THREE = new TypedFactory(3);
    public static final TypedFactory TYPE_FOUR = new TypedFactory(4);


    /**
     * Second accepted certificate digest, checked only when Build.TYPE is not user.
     */
    public static final byte[] KEY_DIGEST_SECONDARY = {-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7, 17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83};

    /**
     * Ignores the adapter and returns fixed settings whose expiry is the current time plus 3600000
     * ms, one hour. Called at 1,000,000 ms, it yields 4,600,000.
     */
    public static RemoteSettings createDefaultPolicy(StubServiceAdapter adapter) {
        return new RemoteSettings(
                System.currentTimeMillis() + 3600000,
                new TagLogger(8, 3),
                new CollectionFlags(true, false),
                10.0,
                1.2,
                60);
    }

    /**
     * Type 4 serializes AES-EAX parameters, 7 XChaCha20-Poly1305, 8 AES-CMAC, and any other type
     * HMAC. Each result is a KeyTemplateProto holding a type URL, the serialized key format and an
     * output prefix code. The parameters are cast to the matching spec, so passing another kind
     * throws ClassCastException.
     */
    @Override
    public SerializedParameters serializeParameters(CryptoParameters parameters) throws GeneralSecurityException {
        // Starting prefix codes: the EAX and XChaCha branches begin from defaultPrefix 2, and the
        // CMAC and HMAC branches from fallbackPrefix 3. Each branch then overwrites its value
        // according to the variant.
        int fallbackPrefix = 3;
        int defaultPrefix = 2;
        switch (this.type) {
            case 4:
                {
                    AesEaxSpec spec = (AesEaxSpec) parameters;
                    ImmutableBytes typeUrlBytes = AesEaxSerialization.TYPE_URL_BYTES;
                    KeyTemplateBuilder builder = KeyTemplateProto.newBuilder();
                    builder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
                    ProtoBuilder formatBuilder = AesEaxKeyFormatProto.newBuilder();
                    ProtoBuilder paramsBuilder = AesEaxParamsProto.newBuilder();
                    int ivSize = spec.ivSize;
                    // copyOnWrite comes before every direct write to a builder's instance in this
                    // method; keep that pairing when adding a field.
                    paramsBuilder.copyOnWrite();
                    AesEaxParamsProto.setIvSize((AesEaxParamsProto) paramsBuilder.instance, ivSize);
                    AesEaxParamsProto params = (AesEaxParamsProto) paramsBuilder.build();
                    formatBuilder.copyOnWrite();
                    AesEaxKeyFormatProto.setParams((AesEaxKeyFormatProto) formatBuilder.instance, params);
                    formatBuilder.copyOnWrite();
                    AesEaxKeyFormatProto.setKeySize((AesEaxKeyFormatProto) formatBuilder.instance, spec.keySize);
                    // The template value carries the key format (params and key size), never key
                    // bytes.
                    builder.setValue(((AesEaxKeyFormatProto) formatBuilder.build()).toByteString());
                    OutputVariant tink = OutputVariant.EAX_TINK;
                    OutputVariant variant = spec.variant;
                    // EAX variants: TINK keeps 2, CRUNCHY gives 5, NO_PREFIX gives 4, and anything
                    // else, legacy included, throws.
                    if (!tink.equals(variant)) {
                        if (OutputVariant.EAX_CRUNCHY.equals(variant)) {
                            defaultPrefix = 5;
                        } else {
                            if (!OutputVariant.EAX_NO_PREFIX.equals(variant)) {
                                throw new GeneralSecurityException("Unable to serialize variant: "
                                        .concat(String.valueOf(variant)));
                            }
                            defaultPrefix = 4;
                        }
                    }
                    builder.setOutputPrefixType(defaultPrefix);
                    KeyTemplateProto template = (KeyTemplateProto) builder.build();
                    return new SerializedParameters(template);
                }
            case 7:
                {
                    XChaChaSpec spec = (XChaChaSpec) parameters;
                    ImmutableBytes typeUrlBytes = XChaChaSerialization.TYPE_URL_BYTES;
                    KeyTemplateBuilder builder = KeyTemplateProto.newBuilder();
                    builder.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                    // XChaCha takes no size settings, so the default key format is serialized as
                    // is.
                    builder.setValue(XChaChaKeyFormatProto.getDefaultInstance().toByteString());
                    ChaChaVariant variant = spec.variant;
                    // Same mapping as EAX: TINK 2, CRUNCHY 5, NO_PREFIX 4, and any other variant
                    // throws.
                    if (!ChaChaVariant.TINK.equals(variant)) {
                        if (ChaChaVariant.CRUNCHY.equals(variant)) {
                            defaultPrefix = 5;
                        } else {
                            if (!ChaChaVariant.NO_PREFIX.equals(variant)) {
                                throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
                            }
                            defaultPrefix = 4;
                        }
                    }
                    builder.setOutputPrefixType(defaultPrefix);
                    KeyTemplateProto template = (KeyTemplateProto) builder.build();
                    return new SerializedParameters(template);
                }
            case 8:
                {
                    AesCmacSpec spec = (AesCmacSpec) parameters;
                    ImmutableBytes typeUrlBytes = AesCmacSerialization.TYPE_URL_BYTES;
                    KeyTemplateBuilder builder = KeyTemplateProto.newBuilder();
                    builder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
                    ProtoBuilder formatBuilder = AesCmacKeyFormatProto.newBuilder();
                    ProtoBuilder paramsBuilder = AesCmacParamsProto.newBuilder();
                    int tagSize = spec.tagSize;
                    paramsBuilder.copyOnWrite();
                    AesCmacParamsProto.setTagSize((AesCmacParamsProto) paramsBuilder.instance, tagSize);
                    AesCmacParamsProto params = (AesCmacParamsProto) paramsBuilder.build();
                    formatBuilder.copyOnWrite();
                    AesCmacKeyFormatProto.setParams((AesCmacKeyFormatProto) formatBuilder.instance, params);
                    formatBuilder.copyOnWrite();
                    AesCmacKeyFormatProto.setKeySize((AesCmacKeyFormatProto) formatBuilder.instance, spec.keySize);
                    builder.setValue(((AesCmacKeyFormatProto) formatBuilder.build()).toByteString());
                    OutputVariant tink = OutputVariant.CMAC_TINK;
                    OutputVariant variant = spec.variant;
                    // Unlike EAX, LEGACY is accepted here and keeps the starting 3. For example,
                    // CMAC_CRUNCHY sets 5 and an unknown variant throws.
                    if (tink.equals(variant)) {
                        fallbackPrefix = 2;
                    } else if (OutputVariant.CMAC_CRUNCHY.equals(variant)) {
                        fallbackPrefix = 5;
                    } else if (OutputVariant.CMAC_NO_PREFIX.equals(variant)) {
                        fallbackPrefix = 4;
                    } else if (!OutputVariant.CMAC_LEGACY.equals(variant)) {
                        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
                    }
                    builder.setOutputPrefixType(fallbackPrefix);
                    KeyTemplateProto template = (KeyTemplateProto) builder.build();
                    return new SerializedParameters(template);
                }
            default:
                {
                    HmacSpec spec = (HmacSpec) parameters;
                    ImmutableBytes typeUrlBytes = HmacSerialization.TYPE_URL_BYTES;
                    KeyTemplateBuilder builder = KeyTemplateProto.newBuilder();
                    builder.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
                    ProtoBuilder formatBuilder = HmacKeyFormatProto.newBuilder();
                    ProtoBuilder paramsBuilder = HmacParamsProto.newBuilder();
                    int tagSize = spec.tagSize;
                    paramsBuilder.copyOnWrite();
                    HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder.instance, tagSize);
                    // Hash codes: SHA1 3, SHA224 7, SHA256 5, SHA384 4, SHA512 6. Any other hash
                    // type throws before the params are built.
                    HmacHashType sha1 = HmacHashType.SHA1;
                    HmacHashType hashType = spec.hashType;
                    int hash;
                    if (sha1.equals(hashType)) {
                        hash = 3;
                    } else if (HmacHashType.SHA224.equals(hashType)) {
                        hash = 7;
                    } else if (HmacHashType.SHA256.equals(hashType)) {
                        hash = 5;
                    } else if (HmacHashType.SHA384.equals(hashType)) {
                        hash = 4;
                    } else {
                        if (!HmacHashType.SHA512.equals(hashType)) {
                            throw new GeneralSecurityException("Unable to serialize HashType ".concat(String.valueOf(hashType)));
                        }
                        hash = 6;
                    }
                    paramsBuilder.copyOnWrite();
                    HmacParamsProto.setHash((HmacParamsProto) paramsBuilder.instance, hash);
                    HmacParamsProto params = (HmacParamsProto) paramsBuilder.build();
                    formatBuilder.copyOnWrite();
                    HmacKeyFormatProto.setParams((HmacKeyFormatProto) formatBuilder.instance, params);
                    formatBuilder.copyOnWrite();
                    HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) formatBuilder.instance, spec.keySize);
                    builder.setValue(((HmacKeyFormatProto) formatBuilder.build()).toByteString());
                    KeyVariant tink = KeyVariant.TINK;
                    KeyVariant variant = spec.variant;
                    // Variant codes follow the CMAC branch: TINK 2, CRUNCHY 5, NO_PREFIX 4, and
                    // LEGACY stays 3.
                    if (tink.equals(variant)) {
                        fallbackPrefix = 2;
                    } else if (KeyVariant.CRUNCHY.equals(variant)) {
                        fallbackPrefix = 5;
                    } else if (KeyVariant.NO_PREFIX.equals(variant)) {
                        fallbackPrefix = 4;
                    } else if (!KeyVariant.LEGACY.equals(variant)) {
                        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
                    }
                    builder.setOutputPrefixType(fallbackPrefix);
                    KeyTemplateProto template = (KeyTemplateProto) builder.build();
                    return new SerializedParameters(template);
                }
        }
    }


    /**
     * Accepts only the AES-GCM type URL. A wrong URL raises IllegalArgumentException, which is
     * unchecked and sits outside the declared GeneralSecurityException. A malformed format is
     * rewrapped as GeneralSecurityException with its cause.
     */
    @Override
    public CryptoParameters parseParameters(SerializedParameters serialized) throws GeneralSecurityException {
        ImmutableBytes typeUrlBytes = AesGcmSerialization.TYPE_URL_BYTES;
        KeyTemplateProto template = serialized.template;
        if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters: "
                    .concat(String.valueOf(template.getTypeUrl())));
        }
        AesGcmKeyFormatProto format;
        try {
            if (false) {
                throw (InvalidProtoException) null;
            }
            format = AesGcmKeyFormatProto.parseFrom(template.getValue(), ExtensionRegistry.EMPTY);
        } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
        }
        ParameterBuilder builder = new ParameterBuilder(15);
        builder.setKeySize(format.getKeySize());
        // Only the key size is read from the stored format. IV size 12 and tag size 16 are set
        // here whatever the serialized data holds.
        builder.ivSize = 12;
        builder.tagSize = 16;
        // The variant is derived from the template's output prefix type by
        // AesGcmSerialization.toVariant.
        builder.variant = AesGcmSerialization.toVariant(template.getOutputPrefixType());
        return builder.build();
    }

    public static int getCount(MessageFields fields) {
        return fields.size();
    }

    /**
     * Fetches the APK's signing certificates through HandlerHelper, mapping an unsigned package
     * and a read or runtime failure to distinct GeneralSecurityException messages. The package
     * must have exactly one signer. The SHA-256 of the first certificate's DER encoding must equal
     * KEY_DIGEST_PRIMARY, or KEY_DIGEST_SECONDARY on any build whose Build.TYPE is not user, such
     * as userdebug or eng.
     */
    public static boolean verifyApkSignature(File apkFile) throws GeneralSecurityException {
        String path = apkFile.getAbsolutePath();

        X509Certificate[][] certificates;
        try {
            certificates = HandlerHelper.getSigningCertificates(path);
        } catch (ConfigException2 e) {
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e) {
            throw new GeneralSecurityException("Failed to verify signatures", e);
        }

        // Any outer length other than one throws, so a zero-length result is rejected here as
        // well.
        if (certificates.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        } else {
            // Only the first certificate in the single signer's chain is hashed and compared.
            X509Certificate certificate = certificates[0][0];
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
            boolean matchesPrimary = Arrays.equals(KEY_DIGEST_PRIMARY, digest);
            if (matchesPrimary) {
                return true;
            } else if (!"user".equals(Build.TYPE)) {
                // Non-user builds also accept the secondary certificate
                return Arrays.equals(KEY_DIGEST_SECONDARY, digest);
            } else {
                return false;
            }
        }
    }

    public static MessageFields getState(Object message) {
        return ((GeneratedMessage)message).state;
    }

    /**
     * Leaves mutable false either way; the check only skips the write when the flag is already
     * false.
     */
    public static void clearFlag(Object message) {
        MessageFields fields = ((GeneratedMessage)message).state;
        if (fields.mutable) {
            fields.mutable = false;
        }
    }

    /**
     * Ignores the task and always completes with null.
     */
    @Override
    public Object continueWith(PendingTask request) {
        return null;
    }

    /**
     * Nothing is pooled: obtain and getDirtyBitmap each allocate a fresh bitmap, and release
     * recycles it at once. trimToSize and clear have nothing to drop.
     */
    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Type 0 tells an ad listener the ad closed, and type 1 runs a void callback. Any other type
     * reports a player-release timeout to an analytics collector. The object must match the cast
     * for its type.
     */
    @Override
    public void accept(Object object) {
        switch (type) {
            case 0:
                ((AdEventListener)object).onAdClosed();
                break;
            case 1:
                ((VoidCallback)object).execute();
                break;
            default:
                AnalyticsCollector analyticsCollector = (AnalyticsCollector)object;

                ExceptionWithCode playerException =
                        new ExceptionWithCode(
                                "Player release timed out.",
                                24);
                analyticsCollector.notifyPlayerError(
                        new PlaybackException(
                                2,
                                playerException,
                                1003));
        }
    }

    @Override
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * The JSON is not read; every call returns the fixed defaults with a fresh one-hour expiry.
     */
    @Override
    public RemoteSettings parseSettings(StubServiceAdapter adapter, JSONObject json) {
        return createDefaultPolicy(adapter);
    }

    /**
     * Packs the three arguments, cast in order to Boolean, NavigationSettings and RouteOptions,
     * into a SkipPointState.
     */
    @Override
    public Object apply2(Object first, Object second, Object third) {
        Boolean flag = (Boolean) first;
        NavigationSettings settings = (NavigationSettings) second;
        RouteOptions options = (RouteOptions) third;
        return new SkipPointState(flag, settings, options);
    }

    public static final TypedFactory TYPE_FIVE = new TypedFactory(5);

    public static final TypedFactory TYPE_SIX = new TypedFactory(6);

    public static final TypedFactory TYPE_SEVEN = new TypedFactory(7);

    public static final TypedFactory BITMAP_TYPE_ZERO = new TypedFactory(0);

    public static final TypedFactory BITMAP_TYPE_ONE = new TypedFactory(1);

    public static final TypedFactory TYPE_EIGHT = new TypedFactory(8);

    public static final TypedFactory TYPE_NINE = new TypedFactory(9);

    public static final TypedFactory TYPE_TEN = new TypedFactory(10);

    public static final TypedFactory TYPE_TWELVE = new TypedFactory(12);

    public static final TypedFactory TYPE_THIRTEEN = new TypedFactory(13);

    @Override
    public void trimToSize(int size) {

    }

    /**
     * Returns the rectangle's width as right minus left. Left 10 and right 50 give 40, and an
     * inverted rectangle gives a negative value.
     */
    @Override
    public Object apply(Object single) {
        Rect rect = (Rect) single;
        return Integer.valueOf(rect.right - rect.left);
    }

    /**
     * Returns true once BufferFiles.write finishes and false on IOException. Any other exception
     * propagates to the caller.
     */
    @Override
    public boolean encode(Object bytes, File file, EncodeOptions options) {
        ByteBuffer buffer = (ByteBuffer) bytes;
        boolean written = true;

        boolean result;
        try {
            BufferFiles.write(buffer, file);
            result = written;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG);
            result = false;
        }

        return result;
    }

    /**
     * Wraps the completion in a CallbackBinder and checks that the owning client is connected. It
     * then fetches the service proxy, writes the binder into a fresh parcel and sends it as
     * transaction 67. Keep the connection check before the service and parcel are obtained.
     */
    @Override
    public void accept(Object client, Object callback) {
        ClientConnection connection = (ClientConnection) client;
        TaskCompletion completion = (TaskCompletion) callback;
        CallbackBinder binder = new CallbackBinder(completion, 1);

        ServiceBinding connectionImpl = (ServiceBinding) connection.holder.impl;
        ((ClientConnection) connectionImpl.owner).checkConnected();
        ServiceProxy service = connectionImpl.getService();
        Parcel parcel = service.obtainParcel();
        int marker = ParcelCompat.MARKER;
        parcel.writeStrongBinder(binder);
        service.transact(67, parcel);
    }

    @Override
    public StreamDataSource createSource() {
        new ArrayList<>(1);
        throw null;
    }

    /**
     * Type 23 yields an empty ArrayDeque. Any other type yields an empty TreeMap, whose keys must
     * be mutually comparable.
     */
    @Override
    public Object create() {
        return switch (this.type) {
            case 23 -> new ArrayDeque();
            default -> new TreeMap();
        };
    }

    /**
     * Parses an AES-GCM-SIV key: the type URL must match or IllegalArgumentException is thrown,
     * and the key version must be 0. The key must be 16 or 32 bytes, so a 24-byte key fails with
     * Invalid key size 24. The variant comes from the output prefix, and the id requirement is
     * taken from the serialization.
     */
    @Override
    public CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException {
        ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
        ImmutableBytes typeUrlBytes = AesGcmSivSerialization.TYPE_URL_BYTES;
        if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
        }
        KeyVariant variant;
        try {
            if (false) {
                throw (InvalidProtoException) null;
            }
            AesGcmSivKeyProto keyProto = AesGcmSivKeyProto.parseFrom(protoSerialization.value, ExtensionRegistry.EMPTY);
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } else {
                int keySize = keyProto.getKeyValue().size();
                if (keySize != 16) {
                    if (keySize != 32) {
                        String message =
                                String.format(
                                        "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                        Integer.valueOf(keySize));
                        throw new InvalidAlgorithmParameterException(message);
                    }
                }
                variant = AesGcmSivSerialization.toVariant(protoSerialization.outputPrefix);
                AesGcmSivSpec spec = new AesGcmSivSpec(keySize, variant);
                KeyBuilder builder = new KeyBuilder(24, false);
                builder.keyBytes = null;
                builder.idRequirement = null;
                builder.parameters = spec;
                builder.keyBytes = KeyMaterial.copyOf(keyProto.getKeyValue().toBytes());
                builder.idRequirement = protoSerialization.idRequirement;
                return builder.build();
            }
        } catch (InvalidProtoException e) {
            // A malformed key proto surfaces as a GeneralSecurityException that does not carry the
            // parse error as its cause.
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }

    @Override
    public void clear() {

    }

    @Override
    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Returns the registrar's components in their original order. Unnamed ones pass through
     * unchanged, and each named one is rebuilt with a NamedFactory wrapping the original, with all
     * other fields carried over.
     */
    public List collectComponents(ComponentRegistrar registrar) {
        List components = new ArrayList();
        Iterator inputIterator = registrar.getComponents().iterator();
        while (true) {
            Iterator iterator = inputIterator;
            if (!iterator.hasNext()) {
                return components;
            }
            RegistrarComponent component = (RegistrarComponent) iterator.next();
            String str = component.name;
            if (str != null) {
                NamedFactory factory = new NamedFactory(str, 7, component);
                int i = component.type;
                Set set = component.publishedEvents;
                Set set2 = component.providedInterfaces;
                Set set3 = component.dependencies;
                int i2 = component.instantiation;
                // The constructor takes name, provided interfaces, dependencies, instantiation,
                // type, factory and published events, which is a different order from the reads
                // above.
                component = new RegistrarComponent(str, set2, set3, i2, i, factory, set);
            }
            components.add(component);
            inputIterator = iterator;
        }

    }

    /**
     * f is stored as the drawable's padding and then read back as maxElevation for the shadow
     * math. The drawable is updated and invalidated only when padding, compat padding or corner
     * overlap has changed.
     */
    public void updateCardPadding(MultiHolder holder, float f) {
        RoundedCardDrawable drawable = (RoundedCardDrawable) holder.first;

        CardView card = (CardView) holder.second;
        boolean useCompatPadding = card.getUseCompatPadding();
        boolean preventCornerOverlap = card.getPreventCornerOverlap();
        if (f != drawable.padding || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.padding = f;
            drawable.useCompatPadding = useCompatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        // Without compat padding the card gets zero padding and the shadow math is skipped.
        if (!card.getUseCompatPadding()) {
            holder.setCardPadding(0, 0, 0, 0);
            return;
        }
        RoundedCardDrawable currentDrawable = (RoundedCardDrawable) holder.first;
        float maxElevation = currentDrawable.padding;
        float radius = currentDrawable.radius;
        boolean preventCornerOverlap2 = card.getPreventCornerOverlap();
        // Shadow padding is rounded up to whole pixels, so 3.2 becomes 4. The horizontal value
        // goes in the first and third positions, the vertical in the second and fourth.
        int horizontalPadding = (int) Math.ceil(ShadowPadding.horizontal(maxElevation, radius, preventCornerOverlap2));
        int verticalPadding = (int) Math.ceil(ShadowPadding.vertical(maxElevation, radius, preventCornerOverlap2));
        holder.setCardPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
}
