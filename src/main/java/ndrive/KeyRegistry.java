/*
 * Keeps registrations in a RegistryState snapshot held by an AtomicReference. Each register method
 * is synchronized: it copies the current snapshot into a RegistryBuilder, adds one entry and
 * publishes a new snapshot. Readers such as getPrimitive therefore take a snapshot without
 * locking. A shared instance is created when the class loads with one key type already registered,
 * and any failure there is rethrown as an ExceptionWithCode with code 22.
 */
package ndrive;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyRegistry {

   public static final KeyRegistry instance;
   public final AtomicReference registryRef = new AtomicReference(new RegistryState(new RegistryBuilder(16)));

   static {
      KeyRegistry keyRegistry;
      try {
         keyRegistry = new KeyRegistry();
         keyRegistry.registerKeyType(new KeyTypeRegistration(SettingsDefaultFragment.class));
      } catch (Exception e) {
         throw new ExceptionWithCode(22, e);
      }
      instance = keyRegistry;
   }

   public KeyRegistry() {
   }

   public final synchronized void addKeyManagerWrapper(KeyManagerWrapper wrapper) throws GeneralSecurityException {
      // Copy-on-write: the builder starts from the current snapshot, so earlier registrations
      // carry over. Without synchronized, two concurrent registrations could both copy the same
      // old state, and one of them would be lost.
      RegistryBuilder builder = new RegistryBuilder((RegistryState)this.registryRef.get());
      builder.addKeyManagerWrapper(wrapper);
      this.registryRef.set(new RegistryState(builder));
   }

   public final synchronized void registerKeyType(KeyTypeRegistration registration) throws GeneralSecurityException {
      RegistryBuilder builder = new RegistryBuilder((RegistryState)this.registryRef.get());
      builder.addKeyType(registration);
      this.registryRef.set(new RegistryState(builder));
   }

   public final synchronized void registerFragment(FragmentRegistration wrapper) throws GeneralSecurityException {
      RegistryBuilder builder = new RegistryBuilder((RegistryState)this.registryRef.get());
      builder.addFragment(wrapper);
      this.registryRef.set(new RegistryState(builder));
   }

   public final synchronized void registerPrimitive(PrimitiveRegistration registration) throws GeneralSecurityException {
      RegistryBuilder builder = new RegistryBuilder((RegistryState)this.registryRef.get());
      builder.addPrimitive(registration);
      this.registryRef.set(new RegistryState(builder));
   }

   public final ContinuationIntrinsics getPrimitive(SerializedKey serializedKey) throws GeneralSecurityException {
      AtomicReference registryRef = this.registryRef;
      RegistryState state = (RegistryState) registryRef.get();
      IdentifierBytes typeUrl = serializedKey.typeUrl;
      // Parsers are looked up by the pair of the SerializedKey class and the key's type URL bytes.
      RegistryKey key = new RegistryKey(SerializedKey.class, typeUrl);
      if (!state.parsers.containsKey(key)) {
         // Without a registered parser a generic key is returned
         SettingsDefaultFragment fallback = new SettingsDefaultFragment();
         int prefixCase = OutputPrefixSwitch.cases[EnumIndex.ordinalOf(serializedKey.outputPrefixType)];
         return fallback;
      }
      RegistryState current = (RegistryState) registryRef.get();
      RegistryKey parserKey = new RegistryKey(SerializedKey.class, typeUrl);
      HashMap parsers = current.parsers;
      // The parser map is checked again on a freshly read snapshot; if the key is absent there, a
      // GeneralSecurityException naming the key is thrown.
      if (!parsers.containsKey(parserKey)) {
         throw new GeneralSecurityException("No Key Parser for requested key type " + parserKey.toString() + " available");
      }
      // The parser of the matching KeyManagerWrapper converts the serialized key into the result.
      return ((KeyManagerWrapper) parsers.get(parserKey)).parser.parseKey(serializedKey);
   }
}
