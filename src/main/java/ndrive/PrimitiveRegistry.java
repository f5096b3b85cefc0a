/*
 * Hands out cryptographic primitives from a MethodRegistry kept in an atomic reference. Each
 * lookup reads the reference once, without locking, and then works on that registry object. Each
 * registration copies the current registry into a new Reader2 builder, adds one entry, builds a
 * new MethodRegistry and stores it in the reference. Registrations are synchronized, so two
 * concurrent calls cannot copy the same registry and drop one of the additions.
 */
package ndrive;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public final AtomicReference<MethodRegistry> registryRef;

    /**
     * Shared instance for callers that do not build their own registry.
     */
    public static final PrimitiveRegistry DEFAULT = new PrimitiveRegistry();

    public PrimitiveRegistry() {
        Reader2 b = new Reader2(24);
        MethodRegistry t = new MethodRegistry(b);
        registryRef = new AtomicReference<MethodRegistry>(t);
    }

    public final Object getPrimitive(ContinuationIntrinsics dc, Class cls) throws GeneralSecurityException {
        MethodRegistry t = registryRef.get();
        // The key pairs the runtime class of dc with the requested class, so a subclass of dc
        // needs its own registered constructor.
        PrimitiveKey t1 = new PrimitiveKey(dc.getClass(), cls);
        HashMap constructors = t.methodsByName;
        // A missing key is reported as a GeneralSecurityException rather than a null result.
        if (!constructors.containsKey(t1)) {
            throw new GeneralSecurityException(Texts.concat("No PrimitiveConstructor for ", t1.toString(), " available"));
        }
        return ((PrimitiveConstructor) constructors.get(t1)).factory.create(dc);
    }

    public final Class getInputPrimitiveClass() throws GeneralSecurityException {
        HashMap inputClasses = registryRef.get().methodsByType;
        if (!inputClasses.containsKey(ByteTransform.class)) {
            throw new GeneralSecurityException(Texts.concat("No input primitive class for ", ByteTransform.class.toString(), " available"));
        }
        // The registered KeyManager for ByteTransform decides the input class.
        return ((KeyManager) inputClasses.get(ByteTransform.class)).inputClass();
    }

    public final synchronized void registerKeyManager(KeyManager sr) throws GeneralSecurityException {
        MethodRegistry t = registryRef.get();
        Reader2 b = new Reader2(t);
        b.addKeyManager(sr);
        MethodRegistry t1 = new MethodRegistry(b);
        registryRef.set(t1);
    }

    public final synchronized void registerConstructor(PrimitiveConstructor t) throws GeneralSecurityException {
        MethodRegistry t1 = registryRef.get();
        Reader2 b = new Reader2(t1);
        b.addConstructor(t);
        MethodRegistry t2 = new MethodRegistry(b);
        registryRef.set(t2);
    }
}
