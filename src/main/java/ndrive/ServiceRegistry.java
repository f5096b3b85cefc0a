/*
 * A multi-role holder whose four untyped fields (storage, settingsProvider, entries, pending) each
 * method casts to whatever type that method needs, so which methods work on an instance depends on
 * how its fields were filled. Its roles are a registry of FactoryEntry model-loader factories with
 * recursion guarding, a cache-key table that holds duplicate network requests until the first one
 * answers, and validating builders for device info, AES-CTR-HMAC keys and HMAC parameters. It also
 * provides Zendesk access tokens and settings, logs adapter status, chains tasks serially on an
 * executor, caches permission checks and sets up a script runtime. Calling a method whose fields
 * hold other types fails with ClassCastException.
 */
package ndrive;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.core.util.Pools;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.access.AccessToken;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.AuthenticationType;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.access.JwtIdentity;
import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.sdk.network.AccessProvider;
import com.zendesk.sdk.network.BaseProvider;
import com.zendesk.sdk.network.SdkSettingsProvider;
import com.zendesk.sdk.storage.IdentityStorage;
import com.zendesk.sdk.storage.SdkSettingsStorage;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import android.content.pm.PackageManager;

public class ServiceRegistry implements LazyProvider2, BaseProvider, ResultCallback7 {
    /**
     * Returned by findModelLoader when the only matching entries were already being built further
     * up the same call stack.
     */
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader(2);
    /**
     * Holds a different type per role, for example a View, an AdSignalStore, the tail PendingTask,
     * IdentityStorage, a tag size or a cached wake-lock permission flag; each method casts it.
     */
    public Object storage;
    public static ServiceRegistry instance = null;
    public static final DispatchAdapter DEFAULT_SIZE_HOLDER = new DispatchAdapter(19);
    /**
     * Per role this is a network AdHolder, an EventSink, a Pools.Pool, an SdkSettingsProvider, an
     * optional Integer key id, a PrefixType or an ArrayDeque.
     */
    public Object settingsProvider;
    /**
     * Per role this is the FactoryEntry list, the cache-key-to-waiters HashMap, an Executor, key
     * or HMAC parameters, the script dispatcher or an AccessProvider.
     */
    public Object entries;
    /**
     * Per role this is the in-progress FactoryEntry set, the network BlockingQueue, the lock
     * object for task chaining, the HMAC key or hash type, the root script scope or
     * SdkSettingsStorage.
     */
    public Object pending;

    /**
     * Stores root in storage, network in settingsProvider, entryList in entries and imageSize in
     * pending.
     */
    public ServiceRegistry(final View root, final AdHolder network, EntryList entryList, ImageSize imageSize) {
        super();
        this.entries = entryList;
        this.pending = imageSize;
        this.storage = root;
        this.settingsProvider = network;
    }

    /**
     * The class lock keeps concurrent first calls from creating two instances; kind 0 falls
     * through to the default branch of the int constructor.
     */
    public static synchronized ServiceRegistry getInstance() {
        if(ServiceRegistry.instance == null) {
            ServiceRegistry.instance = new ServiceRegistry(0);
        }

        return ServiceRegistry.instance;
    }

    // Builds the device info, failing if any required property is missing.
    public OsInfo build() {
        // Each absent property adds its name with a leading space, so every missing one is
        // reported at once; with pending and storage null the message is "Missing required
        // properties: platform jailbroken".
        String missing = "";
        if((this.pending == null)) {
            missing = missing + " platform";
        }
        if((this.entries) == null) {
            missing = missing + " version";
        }
        if((this.settingsProvider) == null) {
            missing = missing + " buildVersion";
        }
        if((this.storage) == null) {
            missing = missing + " jailbroken";
        }

        if(!missing.isEmpty()) {
            throw new IllegalStateException(("Missing required properties:" + missing));
        }

        // The casts unbox pending to int and storage to boolean, and read entries as the version
        // and settingsProvider as the build version.
        return new OsInfo(((int)(this.pending)), ((boolean)(this.storage)), ((String)(this.entries)), ((String)(this.settingsProvider)));
    }

    /**
     * Removing the old stream loaders and appending the new factory happen under one lock. Other
     * synchronized registry calls therefore never see a state with the old loaders gone and the
     * new one not yet added. Returns the removed factories in registration order.
     */
    public ArrayList replaceStreamLoader(final ModelLoaderFactory newLoader2) {
        synchronized(this) {
            ArrayList oldLoaders = this.removeStreamLoaders();
            this.register(GlideUrl.class, InputStream.class, newLoader2);
            return oldLoaders;
        }
    }

    @Override
    public Object get() {
        // The four lazy providers are resolved in this order. The settingsProvider result is
        // discarded, but its get still runs before the bundle is built.
        Context context = (Context)((LazyProvider2)this.entries).get();
        HttpClientHolder httpClient = (HttpClientHolder)((LazyProvider2)this.storage).get();
        ApiStorage apiStorage = (ApiStorage)((LazyProvider2)this.pending).get();
        ((LazyProvider2)this.settingsProvider).get();
        return new ServiceBundle(context, httpClient, apiStorage);
    }

    // Starts the SDK configuration process
    @Override
    public void configureSdk(ZendeskCallback callback) {
        // getSdkSettings serves settings stored within the last hour or downloads them, and hands
        // the result to SettingsCallback, which wraps this instance and the caller's callback.
        this.getSdkSettings(new SettingsCallback(this, 1, callback));
    }

    public void logAdapterStatus(final AdRequest request0, final AdDescriptor adDescriptor0, final int v, final AdException exception0, final long elapsed) {
        // The EVENT_LOG_ENABLED flag picks one of two reporting paths carrying the same fields: an
        // AnalyticsEvent sent through settingsProvider, or an AdPingBuilder from pending that is
        // executed. Unboxing fails with NullPointerException if the flag has no value.
        boolean generateEventLog = (boolean)(ConfigRegistry.instance.flags.get(Flags.EVENT_LOG_ENABLED));
        List adapters = adDescriptor0.adapterNames;
        AdSignalStore signalStore = (AdSignalStore)this.storage;
        ErrorFormatter errorFormatter = (ErrorFormatter)this.entries;
        if(generateEventLog) {
            AnalyticsEvent event0 = AnalyticsEvent.create("adapter_status");
            event0.addRequest(request0);
            event0.params.put("aai", adDescriptor0.adapterId);
            event0.addParam("adapter_l", String.valueOf(elapsed));
            event0.addParam("sc", Integer.toString(v));
            if(exception0 != null) {
                event0.addParam("arec", Integer.toString(exception0.errorInfo.code));
                // When the formatter yields null, only the numeric error code is reported and the
                // areec entry is left out.
                String errorMessage = (String)errorFormatter.format(exception0.getMessage());
                if(errorMessage != null) {
                    event0.addParam("areec", errorMessage);
                }
            }

            // Uses the first adapter that has signals available.
            AdSignal adapterSignals = null;
            for(Object adapterName : adapters) {
                adapterSignals = signalStore.getSignal((String)adapterName);
                if(adapterSignals != null) {
                    break;
                }
            }
            // When no adapter in the list has signals, the adapter name and both versions are
            // omitted; a null version omits only that entry.
            if(adapterSignals != null) {
                event0.addParam("ancn", adapterSignals.name);
                if(adapterSignals.adapterVersion != null) {
                    event0.addParam("adapter_v", adapterSignals.adapterVersion.toString());
                }

                if(adapterSignals.sdkVersion != null) {
                    event0.addParam("adapter_sv", adapterSignals.sdkVersion.toString());
                }
            }

            ((EventSink)this.settingsProvider).send(event0);
            // Returning here keeps the ping path below from reporting the same status a second
            // time.
            return;
        }

        // Ping path, taken when event logging is off. The request id goes in directly under gqi,
        // and putAdInfo adds the descriptor, where the event path used addRequest and the adapter
        // id.
        AdPingBuilder h = ((MultiHolderFactory)this.pending).create();
        h.primary.put("gqi", request0.requestId);
        h.putAdInfo(adDescriptor0);
        h.putEntry("action", "adapter_status");
        h.putEntry("adapter_l", String.valueOf(elapsed));
        h.putEntry("sc", Integer.toString(v));
        if(exception0 != null) {
            h.putEntry("arec", Integer.toString(exception0.errorInfo.code));
            String errorMessage = (String)errorFormatter.format(exception0.getMessage());
            if(errorMessage != null) {
                h.putEntry("areec", errorMessage);
            }
        }

        // Same first-match search as the event path: adapters are tried in list order and the
        // first one with a stored signal wins.
        AdSignal adapterSignals = null;
        for(Object adapterName : adapters) {
            adapterSignals = signalStore.getSignal((String)adapterName);
            if(adapterSignals != null) {
                break;
            }
        }
        if(adapterSignals != null) {
            h.putEntry("ancn", adapterSignals.name);
            if(adapterSignals.adapterVersion != null) {
                h.putEntry("adapter_v", adapterSignals.adapterVersion.toString());
            }

            if(adapterSignals.sdkVersion != null) {
                h.putEntry("adapter_sv", adapterSignals.sdkVersion.toString());
            }
        }

        // Nothing is sent until executeTask runs, so every entry must be added before this call.
        h.executeTask();
    }

    /**
     * Removal goes through iterator.remove, so deleting during traversal does not throw
     * ConcurrentModificationException. Factories are returned in the order they were registered.
     */
    public ArrayList removeStreamLoaders() {
        synchronized(this) {
            ArrayList entryFactories = new ArrayList();
            Iterator iterator = ((ArrayList)this.entries).iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    return entryFactories;
                }
                Object entry = iterator.next();
                // Matches entries whose model class is GlideUrl or a supertype of it, and
                // whose data class is InputStream or a supertype of it. An entry registered for
                // Object is removed too.
                if(((FactoryEntry)entry).modelClass.isAssignableFrom(GlideUrl.class) && ((FactoryEntry)entry).dataClass.isAssignableFrom(InputStream.class)) {
                    iterator.remove();
                    entryFactories.add(((FactoryEntry)entry).factory);
                }
            }
        }
    }

    /**
     * Adding at index size() is a plain append, so entries registered earlier come first when
     * loaders are looked up.
     */
    public synchronized void register(final Class modelClass, final Class dataClass, final ModelLoaderFactory modelLoaderFactory) {
        FactoryEntry entry = new FactoryEntry(modelClass, dataClass, modelLoaderFactory);
        ((ArrayList)this.entries).add(((ArrayList)this.entries).size(), entry);
    }

    /**
     * Passes the parsed gmsg map, the List held in storage and the String held in entries to the
     * handler; onError is the failing counterpart.
     */
    @Override
    public void onResult(Object object) {
        ((GmsgParamsHandler)this.settingsProvider).handle(((Map)object), ((List)this.storage), ((String)this.entries));
    }

    /**
     * An entry matches when its model class is modelClass or a supertype of it. The contains check
     * drops repeated data classes and keeps first-seen order. For example, entries
     * (Object→InputStream), (String→ByteBuffer) and (Object→InputStream) queried with String give
     * [InputStream, ByteBuffer].
     */
    public synchronized ArrayList getRegisteredDataClasses(Class modelClass) {
        ArrayList arrayList = new ArrayList();
        for(Object entry : ((ArrayList)this.entries)) {
            if(!arrayList.contains(((FactoryEntry)entry).dataClass) && ((FactoryEntry)entry).modelClass.isAssignableFrom(modelClass)) {
                arrayList.add(((FactoryEntry)entry).dataClass);
            }
        }

        return arrayList;
    }

    public PendingTask callOnExecutor(Callable callable) {
        // The lock is the object in pending, not this. Each callable is chained after the stored
        // tail, so callables run one at a time in submission order. The stored tail becomes a
        // continuation of last, so the next submission waits for it, while the caller receives
        // last with the callable's own result.
        synchronized(this.pending) {
            PendingTask last = ((PendingTask)this.storage).continueWith(((Executor)this.entries), new WrapperAdapter(callable, 12));
            this.storage = last.continueWith(((Executor)this.entries), new TypedFactory(0x19));
            return last;
        }
    }

    public PendingTask submitOnExecutor(Callable callable) {
        synchronized(this.pending) {
            // Same chaining as callOnExecutor, but uses continueWithTask, so the callable is
            // expected to produce a task that the chain continues from.
            PendingTask last = ((PendingTask)this.storage).continueWithTask(((Executor)this.entries), new WrapperAdapter(callable, 12));
            this.storage = last.continueWith(((Executor)this.entries), new TypedFactory(0x19));
            return last;
        }
    }

    public void releaseWaitingRequests(final NetworkRequest request, final Editor parsedNetworkResponse) {
        // A cached entry whose ttl is now or later lets every held request for the same key
        // receive this response. For example, with ttl equal to the current time the waiters are
        // released; with ttl one millisecond earlier, sendWaitingRequests instead resends one of
        // them.
        CacheRecord entry = (CacheRecord)parsedNetworkResponse.cacheEntry;
        if(entry != null) {
            long currentTimeMillis = System.currentTimeMillis();
            if(entry.ttl >= currentTimeMillis) {
                String cacheKey = request.cacheKey();
                List waitingRequests;
                synchronized(this) {
                    // Only the map removal is under the lock. Posting to the waiters happens
                    // outside it, and the key is cleared even when it had no waiters (a null
                    // list).
                    waitingRequests = (List)((HashMap)this.entries).remove(cacheKey);
                }
                if(waitingRequests != null) {
                    if(RequestLog.DEBUG) {
                        RequestLog.debug("Releasing %d waiting requests for cacheKey=%s.", new Object[]{Integer.valueOf(waitingRequests.size()), cacheKey});
                    }

                    for(Object waitingRequest0 : waitingRequests) {
                        ((MultiPurposeTask)this.settingsProvider).postResponse(((NetworkRequest)waitingRequest0), parsedNetworkResponse, null);
                    }
                }
                return;
            }
        }

        // A missing or expired cache entry cannot be shared, so the next held request is promoted
        // to go to the network itself.
        this.sendWaitingRequests(request);
    }

    /**
     * The pending set marks entries whose factory is building right now. createLoader passes this
     * registry to the factory, which may call back in on the same thread (the lock is reentrant).
     * Entries already in the set are skipped, so a loader never builds itself recursively.
     */
    public synchronized ModelLoader findModelLoader(final Class modelClass, final Class dataClass) {
        try {
            boolean missingRequestedLoader = false;
            ArrayList modelLoaders = new ArrayList();
            for(Object entry1 : ((ArrayList)this.entries)) {
                // The set is checked before the class match, so any in-progress entry sets the
                // flag, whatever its classes.
                if(((HashSet)this.pending).contains(entry1)) {
                    missingRequestedLoader = true;
                }
                else if(((FactoryEntry)entry1).modelClass.isAssignableFrom(modelClass) && ((FactoryEntry)entry1).dataClass.isAssignableFrom(dataClass)) {
                    ((HashSet)this.pending).add(((FactoryEntry)entry1));
                    modelLoaders.add(this.createLoader(((FactoryEntry)entry1)));
                    ((HashSet)this.pending).remove(((FactoryEntry)entry1));
                }
            }

            // Several matches are combined into one CompositeLoader, which takes the Pools.Pool
            // from settingsProvider.
            if(modelLoaders.size() > 1) {
                return new CompositeLoader(modelLoaders, 1, ((Pools.Pool)this.settingsProvider));
            }

            if(modelLoaders.size() == 1) {
                return (ModelLoader)modelLoaders.get(0);
            }

            // No match at all throws. When the only candidates were mid-build, EMPTY_LOADER is
            // returned instead, so a recursive lookup ends quietly.
            if(!missingRequestedLoader) {
                throw new MissingLoaderException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
            }

            return ServiceRegistry.EMPTY_LOADER;
        }
        catch(Throwable throwable) {
            ((HashSet)this.pending).clear();
            throw throwable;
        }
    }

    /**
     * Passing this registry lets the factory look up the loaders it depends on through
     * findModelLoader or buildLoaders.
     */
    public ModelLoader createLoader(FactoryEntry entry) {
        return entry.factory.create(this);
    }

    /**
     * Matches on model class alone and skips in-progress entries without flagging them. It has no
     * empty-loader fallback and returns an empty list when nothing matches.
     */
    public synchronized ArrayList buildLoaders(Class modelClass) {
        try {
            ArrayList modelLoaders = new ArrayList();
            for(Object entry1 : ((ArrayList)this.entries)) {
                if(!((HashSet)this.pending).contains(((FactoryEntry)entry1)) && ((FactoryEntry)entry1).modelClass.isAssignableFrom(modelClass)) {
                    ((HashSet)this.pending).add(((FactoryEntry)entry1));
                    modelLoaders.add(((FactoryEntry)entry1).factory.create(this));
                    ((HashSet)this.pending).remove(((FactoryEntry)entry1));
                }
            }

            return modelLoaders;
        }
        catch(Throwable throwable) {
            ((HashSet)this.pending).clear();
            throw throwable;
        }
    }

    /**
     * Each expression is converted in order and only the last value is returned. With no
     * expressions the result is NULL_VALUE. Function and closure values are resolved through the
     * dispatcher in entries using the caller's scope, and the root scope in pending is checked on
     * every pass.
     */
    public ScriptValue evaluateValues(final ScriptScope context, final ScriptExpression... elements) {
        ScriptValue value = ScriptValue.NULL_VALUE;
        for(ScriptExpression element : elements) {
            value = ScriptUtil.toValue(element);
            ByteUtils.checkPayload(((ScriptScope)this.pending));
            if(value instanceof ScriptFunction || value instanceof ScriptClosure) {
                value = ((DispatchHolder)this.entries).resolveTemplate(context, value);
            }
        }

        return value;
    }

    /**
     * Reads the parameters from entries, the AES key holder from storage, the HMAC key holder from
     * pending and the optional Integer id from settingsProvider. Each key length must equal its
     * size in the parameters, and an id must be present exactly when the variant is not NO_PREFIX.
     */
    public AesCtrHmacKey buildAesCtrHmacKey() throws GeneralSecurityException {
        if(this.entries == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }

        if((this.storage == null) || (this.pending == null)) {
            throw new GeneralSecurityException("Cannot build without key material");
        }

        if(((KeyType)((ValueHolder)this.storage).value).bytes.length != ((AesCtrHmacParameters)this.entries).aesKeySize) {
            throw new GeneralSecurityException("AES key size mismatch");
        }

        if(((KeyType)((ValueHolder)this.pending).value).bytes.length != ((AesCtrHmacParameters)this.entries).hmacKeySize) {
            throw new GeneralSecurityException("HMAC key size mismatch");
        }

        if(((AesCtrHmacParameters)this.entries).variant != PrefixType.NO_PREFIX && (this.settingsProvider) == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }

        if((((AesCtrHmacParameters)this.entries).variant) == PrefixType.NO_PREFIX && (this.settingsProvider) != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }

        KeyType outputPrefix;
        if(((AesCtrHmacParameters)this.entries).variant == PrefixType.NO_PREFIX) {
            outputPrefix = KeyType.create(new byte[0]);
        }
        else if(((AesCtrHmacParameters)this.entries).variant == PrefixType.CRUNCHY) {
            // The prefix is a marker byte followed by the id as four big-endian bytes,
            // ByteBuffer's default order; CRUNCHY uses marker 0.
            outputPrefix = KeyType.create(ByteBuffer.allocate(5).put(((byte)0)).putInt(((int)(this.settingsProvider))).array());
        }
        else if(((AesCtrHmacParameters)this.entries).variant == PrefixType.TINK) {
            // TINK uses marker 1, so id 0x01020304 gives the prefix bytes 01 01 02 03 04.
            outputPrefix = KeyType.create(ByteBuffer.allocate(5).put(((byte)1)).putInt(((int)(this.settingsProvider))).array());
        }
        else {
            // Any other variant throws IllegalStateException, not GeneralSecurityException.
            throw new IllegalStateException("Unknown AesCtrHmacAeadParameters.Variant: " + String.valueOf(((AesCtrHmacParameters)this.entries).variant));
        }

        return new AesCtrHmacKey(((AesCtrHmacParameters)this.entries), ((KeyType)((ValueHolder)this.storage).value), ((KeyType)((ValueHolder)this.pending).value), outputPrefix, ((Integer)this.settingsProvider));
    }

    // firebase messaging
    public boolean checkNetworkStatePermission(Context context) {
        // The permission result is cached in pending as a Boolean on the first call. Later calls
        // return that value without consulting the given context.
        if(this.pending == null) {
            this.pending = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
        }

        if(!((boolean)this.pending)) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        }

        return (boolean)this.pending;
    }

    public boolean checkWakeLockPermission(Context context) {
        // Same caching as checkNetworkStatePermission, stored in storage for the WAKE_LOCK
        // permission.
        if(this.storage == null) {
            this.storage = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
        }

        if(!((boolean)this.storage)) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        }

        return (boolean)this.storage;
    }

    @Override
    public void getAccessToken(SafeMobileSettings mobileSettings, ZendeskCallback callback) {
        AuthenticationType expectedAuthType;
        IdentityStorage storage = (IdentityStorage)this.storage;
        AccessToken accessToken = storage.getStoredAccessToken();
        // A stored token is returned only when a callback exists. With a stored token and a null
        // callback, execution falls through and requests a new token anyway.
        if(accessToken != null) {
            Logger.d("BaseProvider", "We have a stored access token so we will use that.");
            if(callback != null) {
                callback.onSuccess(accessToken);
                return;
            }
        }

        Logger.d("BaseProvider", "We do not have a stored access token.");
        Identity identity = storage.getIdentity();
        // Each token route needs both halves to agree: the settings' authentication type and the
        // stored identity's class. For example, ANONYMOUS settings with an AnonymousIdentity use
        // the anonymous route.
        boolean isAnonymous = AuthenticationType.ANONYMOUS == (expectedAuthType = mobileSettings.getAuthenticationType()) && identity instanceof AnonymousIdentity;
        AccessProvider accessProvider = (AccessProvider)this.entries;
        if(isAnonymous) {
            AnonymousIdentity anonymousIdentity = (AnonymousIdentity)identity;
            accessProvider.getAndStoreAuthTokenViaAnonymous(anonymousIdentity, new AccessCallback(callback, callback, 0));
        }
        else if(AuthenticationType.JWT == expectedAuthType && identity instanceof JwtIdentity) {
            JwtIdentity jwtIdentity = (JwtIdentity)identity;
            accessProvider.getAndStoreAuthTokenViaJwt(jwtIdentity, new AccessCallback(callback, callback, 1));
        }
        else {
            ((SdkSettingsStorage)this.pending).deleteStoredSettings();
            StringBuilder failureMessageBuilder = new StringBuilder(160);
            failureMessageBuilder.append("The expected type of authentication is ");
            if(expectedAuthType == null) {
                failureMessageBuilder.append("null. Check that settings have been downloaded.");
            }
            else if(expectedAuthType == AuthenticationType.ANONYMOUS) {
                failureMessageBuilder.append("anonymous.");
            }
            else if(expectedAuthType == AuthenticationType.JWT) {
                failureMessageBuilder.append("jwt.");
            }

            // For JWT settings with an anonymous identity the message reads "The expected type of
            // authentication is jwt.\nThe local identity is present.\nThe local identity is
            // anonymous."; with no identity it ends "is not present.\n".
            failureMessageBuilder.append("\nThe local identity is");
            if(identity == null) {
                failureMessageBuilder.append(" not");
            }

            failureMessageBuilder.append(" present.\n");
            if(identity != null) {
                failureMessageBuilder.append("The local identity is ");
                if(identity instanceof AnonymousIdentity) {
                    failureMessageBuilder.append("anonymous.");
                }
                else if(identity instanceof JwtIdentity) {
                    failureMessageBuilder.append("jwt.");
                }
                else {
                    failureMessageBuilder.append("unknown.");
                }
            }

            String failureMessage = failureMessageBuilder.toString();
            Logger.e("BaseProvider", failureMessage);
            if(callback != null) {
                callback.onError(new ErrorResponseAdapter(failureMessage));
            }
        }
    }

    @Override
    public void getSdkSettings(ZendeskCallback callback) {
        SdkSettingsStorage sdkSettingsStorage = (SdkSettingsStorage)this.pending;
        boolean hasStoredSdkSettings = sdkSettingsStorage.hasStoredSdkSettings();
        // Stored settings are used only when they exist and are less than one hour old; otherwise
        // the provider downloads them. On the stored path a null callback means nothing is
        // delivered.
        boolean areSettingsUpToDate = sdkSettingsStorage.areSettingsUpToDate(1, TimeUnit.HOURS);
        if(hasStoredSdkSettings && areSettingsUpToDate) {
            Logger.d("BaseProvider", "Settings available - skipping download");
            if(callback != null) {
                callback.onSuccess(sdkSettingsStorage.getStoredSettings());
            }
        }
        else {
            Logger.d("BaseProvider", "Downloading settings: \'hasStoredSetting\': %b | \'areSettingsUpToDate:\' %b", new Object[]{hasStoredSdkSettings, areSettingsUpToDate});
            ((SdkSettingsProvider)this.settingsProvider).getSettings(callback);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only the Uri held in pending is logged; the throwable's details are not included.
        AdsLogger.warn("Failed to parse gmsg params for: " + String.valueOf(((Uri)this.pending)));
    }

    /**
     * A key present in the map means a request for it is already in flight. A null value means no
     * waiters yet, so the list is created here. For example, A, B and C with the same key give
     * false, true and true, and leave the map as {key: [B, C]}.
     */
    public synchronized boolean holdIfInFlight(final NetworkRequest networkRequest0) {
        String cacheKey = networkRequest0.cacheKey();
        if(((HashMap)this.entries).containsKey(cacheKey)) {
            List waitingRequests = (List)((HashMap)this.entries).get(cacheKey);
            if(waitingRequests == null) {
                waitingRequests = new ArrayList();
            }

            networkRequest0.addMarker("waiting-for-response");
            waitingRequests.add(networkRequest0);
            ((HashMap)this.entries).put(cacheKey, waitingRequests);
            if(RequestLog.DEBUG) {
                RequestLog.verbose("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }

            return true;
        }

        ((HashMap)this.entries).put(cacheKey, null);
        networkRequest0.attach(this);
        if(RequestLog.DEBUG) {
            RequestLog.verbose("new request, sending to network %s", cacheKey);
        }

        return false;
    }

    /**
     * Promotes the first held request to be the new in-flight one and puts the rest back under the
     * same key. Continuing the example, if A's response cannot be shared, B is queued and the map
     * holds {key: [C]}.
     */
    public synchronized void sendWaitingRequests(final NetworkRequest request) {
        String cacheKey = request.cacheKey();
        List waitingRequests = (List)((HashMap)this.entries).remove(cacheKey);
        // The key was already removed above, so with no waiters it is simply no longer in flight.
        if(waitingRequests == null || waitingRequests.isEmpty()) {
            return;
        }

        if(RequestLog.DEBUG) {
            RequestLog.debug("%d waiting requests for cacheKey=%s; resend to network", new Object[]{Integer.valueOf(waitingRequests.size()), cacheKey});
        }

        NetworkRequest nextInLine = (NetworkRequest)waitingRequests.remove(0);
        ((HashMap)this.entries).put(cacheKey, waitingRequests);
        nextInLine.attach(this);
        try {
            ((BlockingQueue)this.pending).put(((Object)nextInLine));
        }
        catch(InterruptedException e) {
            // An interrupted put restores the thread's interrupt flag and cancels the worker held
            // in storage.
            RequestLog.error("Couldn\'t add request to queue. %s", new Object[]{e.toString()});
            Thread.currentThread().interrupt();
            CancellableWorker cancellableWorker4 = (CancellableWorker)this.storage;
            cancellableWorker4.cancelled = true;
            cancellableWorker4.interrupt();
        }
    }

    public IdSet createIdSet(Set ids) {
        return new IdSet(ids);
    }

    /**
     * Reads key size from entries, tag size from storage, hash type from pending and variant from
     * settingsProvider. The key needs at least 16 bytes. The tag needs at least 10 bytes and at
     * most the hash's digest length: 20, 28, 32, 48 or 64 bytes.
     */
    public HmacParameters buildParameters() throws GeneralSecurityException {
        if(this.entries == null) {
            throw new GeneralSecurityException("key size is not set");
        }

        if(this.storage == null) {
            throw new GeneralSecurityException("tag size is not set");
        }

        if(this.pending == null) {
            throw new GeneralSecurityException("hash type is not set");
        }

        if(this.settingsProvider == null) {
            throw new GeneralSecurityException("variant is not set");
        }

        if(((int)this.entries) < 16) {
            // InvalidAlgorithmParameterException is a subclass of GeneralSecurityException, so
            // callers catching the latter also get this case.
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", this.entries));
        }

        int tagSizeInt = (int)this.storage;
        HashType hashType = (HashType)this.pending;
        if(tagSizeInt < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", this.storage));
        }

        if(hashType == HashType.SHA1) {
            if(tagSizeInt > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", this.storage));
            }
        }
        else if(hashType == HashType.SHA224) {
            if(tagSizeInt > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", this.storage));
            }
        }
        else if(hashType == HashType.SHA256) {
            // For SHA256 a 32-byte tag passes and a 33-byte tag throws.
            if(tagSizeInt > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", this.storage));
            }
        }
        else if(hashType == HashType.SHA384) {
            if(tagSizeInt > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", this.storage));
            }
        }
        else if(hashType == HashType.SHA512) {
            if(tagSizeInt > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", this.storage));
            }
        }
        else {
            throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
        }

        return new HmacParameters(((int)this.entries), ((int)this.storage), ((PrefixType)this.settingsProvider), ((HashType)this.pending));
    }

    // Initializes the fields for the given configuration kind.
    public ServiceRegistry(int kind) {
        switch(kind) {
            // Kind 7 fills all four fields with empty sparse arrays and maps.
            case 7:
                this.entries = new androidx.collection.ArrayMap();
                this.storage = new SparseArray<>();
                this.pending = new androidx.collection.LongSparseArray();
                this.settingsProvider = new androidx.collection.ArrayMap();
                return;
            // Kind 15 builds a script runtime. The operation groups are registered on the
            // dispatcher before the root scope is created with it, and storage holds a child scope
            // of that root.
            case 15: {
                DispatchHolder dispatchHolder = new DispatchHolder(29, null, null, false);
                dispatchHolder.primary = new HashMap<>();
                dispatchHolder.secondary = new TemplateGroup(6);
                TemplateGroup bitwiseGroup = new TemplateGroup(0);
                ArrayList bitwiseOps = bitwiseGroup.operations;
                bitwiseOps.add(OperationType.BITWISE_AND);
                bitwiseOps.add(OperationType.BITWISE_LEFT_SHIFT);
                bitwiseOps.add(OperationType.BITWISE_NOT);
                bitwiseOps.add(OperationType.BITWISE_OR);
                bitwiseOps.add(OperationType.BITWISE_RIGHT_SHIFT);
                bitwiseOps.add(OperationType.BITWISE_UNSIGNED_RIGHT_SHIFT);
                bitwiseOps.add(OperationType.BITWISE_XOR);
                dispatchHolder.addGroup(bitwiseGroup);
                TemplateGroup comparisonGroup = new TemplateGroup(1);
                ArrayList comparisonOps = comparisonGroup.operations;
                comparisonOps.add(OperationType.EQUALS);
                comparisonOps.add(OperationType.GREATER_THAN);
                comparisonOps.add(OperationType.GREATER_THAN_EQUALS);
                comparisonOps.add(OperationType.IDENTITY_EQUALS);
                comparisonOps.add(OperationType.IDENTITY_NOT_EQUALS);
                comparisonOps.add(OperationType.LESS_THAN);
                comparisonOps.add(OperationType.LESS_THAN_EQUALS);
                comparisonOps.add(OperationType.NOT_EQUALS);
                dispatchHolder.addGroup(comparisonGroup);
                TemplateGroup controlGroup = new TemplateGroup(2);
                ArrayList controlOps = controlGroup.operations;
                controlOps.add(OperationType.APPLY);
                controlOps.add(OperationType.BLOCK);
                controlOps.add(OperationType.BREAK);
                controlOps.add(OperationType.CASE);
                controlOps.add(OperationType.DEFAULT);
                controlOps.add(OperationType.CONTINUE);
                controlOps.add(OperationType.DEFINE_FUNCTION);
                controlOps.add(OperationType.FN);
                controlOps.add(OperationType.IF);
                controlOps.add(OperationType.QUOTE);
                controlOps.add(OperationType.RETURN);
                controlOps.add(OperationType.SWITCH);
                controlOps.add(OperationType.TERNARY);
                dispatchHolder.addGroup(controlGroup);
                TemplateGroup logicalGroup = new TemplateGroup(3);
                ArrayList logicalOps = logicalGroup.operations;
                logicalOps.add(OperationType.AND);
                logicalOps.add(OperationType.NOT);
                logicalOps.add(OperationType.OR);
                dispatchHolder.addGroup(logicalGroup);
                TemplateGroup loopGroup = new TemplateGroup(4);
                ArrayList loopOps = loopGroup.operations;
                loopOps.add(OperationType.FOR_IN);
                loopOps.add(OperationType.FOR_IN_CONST);
                loopOps.add(OperationType.FOR_IN_LET);
                loopOps.add(OperationType.FOR_LET);
                loopOps.add(OperationType.FOR_OF);
                loopOps.add(OperationType.FOR_OF_CONST);
                loopOps.add(OperationType.FOR_OF_LET);
                loopOps.add(OperationType.WHILE);
                dispatchHolder.addGroup(loopGroup);
                TemplateGroup mathGroup = new TemplateGroup(5);
                ArrayList mathOps = mathGroup.operations;
                mathOps.add(OperationType.ADD);
                mathOps.add(OperationType.DIVIDE);
                mathOps.add(OperationType.MODULUS);
                mathOps.add(OperationType.MULTIPLY);
                mathOps.add(OperationType.NEGATE);
                mathOps.add(OperationType.POST_DECREMENT);
                mathOps.add(OperationType.POST_INCREMENT);
                mathOps.add(OperationType.PRE_DECREMENT);
                mathOps.add(OperationType.PRE_INCREMENT);
                mathOps.add(OperationType.SUBTRACT);
                dispatchHolder.addGroup(mathGroup);
                TemplateGroup miscGroup = new TemplateGroup(7);
                ArrayList miscOps = miscGroup.operations;
                miscOps.add(OperationType.ASSIGN);
                miscOps.add(OperationType.CONST);
                miscOps.add(OperationType.CREATE_ARRAY);
                miscOps.add(OperationType.CREATE_OBJECT);
                miscOps.add(OperationType.EXPRESSION_LIST);
                miscOps.add(OperationType.GET);
                miscOps.add(OperationType.GET_INDEX);
                miscOps.add(OperationType.GET_PROPERTY);
                miscOps.add(OperationType.NULL);
                miscOps.add(OperationType.SET_PROPERTY);
                miscOps.add(OperationType.TYPEOF);
                miscOps.add(OperationType.UNDEFINED);
                miscOps.add(OperationType.VAR);
                dispatchHolder.addGroup(miscGroup);
                this.entries = dispatchHolder;
                ScriptScope rootScope = new ScriptScope(null, dispatchHolder);
                this.pending = rootScope;
                this.storage = rootScope.newChildScope();
                // The modules map is shared between settingsProvider and the require function, so
                // modules added to it later can be found by require.
                ValueHolder modules = new ValueHolder();
                modules.value = new HashMap<>();
                this.settingsProvider = modules;
                rootScope.define("require", new RequireFunction(modules));
                BuiltinFunction platform = new BuiltinFunction(10);
                ((HashMap)modules.value).put("internal.platform", platform);
                rootScope.define("runtime.counter", new NumberValue(0.0));
                return;
            }
            // Kind 17 leaves sizes and hash type unset, so buildParameters reports them as missing
            // until they are set; the variant defaults to NO_PREFIX.
            case 17:
                this.entries = null;
                this.storage = null;
                this.pending = null;
                this.settingsProvider = PrefixType.NO_PREFIX;
                return;
            // Any other kind, including 0 from getInstance, leaves three fields null and puts an
            // empty ArrayDeque in settingsProvider.
            default:
                this.entries = null;
                this.storage = null;
                this.pending = null;
                this.settingsProvider = new ArrayDeque<>();
                return;
        }
    }

    /**
     * Leaves every field null, so each method fails until its fields are assigned.
     */
    public ServiceRegistry() {}

    /** One ad request's interceptor pairs, in the order given, as its chain. */
    public InterceptorChain buildInterceptorChain(ValueSet interceptors) {
        // The interceptors are copied into a new ArrayList, so changing the passed set afterwards
        // does not alter the chain.
        return new InterceptorChain(new ArrayList(interceptors), 0, null);
    }
}
