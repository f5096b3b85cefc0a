/*
 * Fields do double duty for two uses of this class. In cipher use they hold the salt, key length,
 * Base64 flags, iteration count, algorithm names, a SecureRandom and an IV. In connection use they
 * hold the pool, address, call, event listener, the current route batch, the route selector, a
 * saved route and three failure counters. encrypt and decrypt hash the secret, Base64 it and
 * derive a PBE key from that text. findConnection loops over the call's own connection, then the
 * pool, then a fresh connect on the next route, until one is healthy. trackFailure records
 * failures between searches.
 */
package ndrive;

import android.util.Base64;

import java.io.IOException;
import java.net.Proxy;
import java.net.Socket;
import java.net.URI;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds either the settings of a password-based cipher or the state of a
 * connection search for one call; each constructor sets up one of the two uses.
 */
public final class ConnectionFinder {

    public final Object saltOrPool;
    /**
     * Cipher use: key length in bits for PBEKeySpec. Connection use: count of stream resets with
     * error code 8.
     */
    public int keyLengthOrRefusedStreamCount;
    /**
     * Cipher use: flags for both Base64.encodeToString in encrypt and Base64.decode in decrypt.
     * Connection use: count of StreamException failures.
     */
    public int base64FlagsOrConnectionShutdownCount;
    /**
     * Cipher use: PBE iteration count. Connection use: count of any other IOException.
     */
    public int iterationCountOrOtherFailureCount;
    public final Object cipherTransformOrAddress;
    public final Object keyAlgorithmOrCall;
    public final Object keyFactoryAlgorithmOrEventListener;
    /**
     * Cipher use: digest algorithm name. Connection use: the current batch of routes, replaced by
     * a new one from the selector when it runs out.
     */
    public Object digestAlgorithmOrRouteBatch;
    /**
     * Cipher use: SecureRandom handed to each cipher init. Connection use: the proxy route
     * selector, created lazily on first need.
     */
    public Object randomOrRouteSelector;
    /**
     * Cipher use: the IV. Connection use: a route to try first on the next pass; it is saved after
     * a fresh connect loses out to a pooled connection and cleared by trackFailure.
     */
    public Object ivOrNextRouteToTry;

    /**
     * Reads the key length, algorithm names and IV length from SettingsHolder. Any throwable,
     * checked or not, is rethrown unchanged through sneakyThrow.
     */
    public ConnectionFinder(String salt, int base64Flags, int defaultsMask) {
        try {
            int keyLength = SettingsHolder.getInt(65);
            String cipherTransform = SettingsHolder.getString("address_short_description");
            String keyAlgorithm = SettingsHolder.getString("alternative_estimated_time");
            String keyFactoryAlgorithm = SettingsHolder.getString("address_state");
            String digestAlgorithm = SettingsHolder.getString("after_download");
            String randomAlg = SettingsHolder.getString("alarm");
            byte[] iv = new byte[SettingsHolder.getInt(126)];

            // A set bit 4 in the mask selects the default flags of 0.
            int flags = (defaultsMask & 4) != 0 ? 0 : base64Flags;
            saltOrPool = salt;
            keyLengthOrRefusedStreamCount = keyLength;
            base64FlagsOrConnectionShutdownCount = flags;
            iterationCountOrOtherFailureCount = 1;
            cipherTransformOrAddress = cipherTransform;
            keyAlgorithmOrCall = keyAlgorithm;
            keyFactoryAlgorithmOrEventListener = keyFactoryAlgorithm;
            digestAlgorithmOrRouteBatch = digestAlgorithm;
            // One SecureRandom and one IV are built here and reused by every encrypt and decrypt
            // call on this instance.
            randomOrRouteSelector = SecureRandom.getInstance(randomAlg);
            ivOrNextRouteToTry = new IvParameterSpec(iv);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null message returns null before any work, but a null secret throws NullPointerException
     * at getBytes.
     */
    public String encrypt(String secret, String message) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (message == null) {
            return null;
        }
        
        // The password given to deriveKey is the unpadded Base64 text of the secret's digest, not
        // the raw secret. decrypt must repeat exactly these steps to arrive at the same key.
        MessageDigest digest = MessageDigest.getInstance((String) digestAlgorithmOrRouteBatch);
        digest.update(secret.getBytes(Charsets2.UTF_8));
        secret = Base64.encodeToString(digest.digest(), Base64.NO_PADDING);
        
        SecretKeySpec skey = this.deriveKey(secret.toCharArray());
        
        byte[] clear = message.getBytes(Charsets2.UTF_8);
        Cipher cipher = Cipher.getInstance((String) cipherTransformOrAddress);
        cipher.init(Cipher.ENCRYPT_MODE, skey, (IvParameterSpec) ivOrNextRouteToTry, (SecureRandom) randomOrRouteSelector);
        byte[] encrypted = cipher.doFinal(clear);
        
        // The output is encoded with the configured flags. An instance built with different flags
        // may fail to decode it.
        return Base64.encodeToString(encrypted, base64FlagsOrConnectionShutdownCount);
    }
    
    public String decrypt(String secret, String encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException  {
        if (encrypted == null) {
            return null;
        }
        
        // Decoding runs first, so malformed Base64 fails with IllegalArgumentException before any
        // digest or key work.
        byte[] enc = Base64.decode(encrypted, base64FlagsOrConnectionShutdownCount);
        
        MessageDigest digest = MessageDigest.getInstance((String) digestAlgorithmOrRouteBatch);
        digest.update(secret.getBytes(Charsets2.UTF_8));
        secret = Base64.encodeToString(digest.digest(), Base64.NO_PADDING);

        SecretKeySpec skey = this.deriveKey(secret.toCharArray());
        
        Cipher cipher = Cipher.getInstance((String) cipherTransformOrAddress);
        cipher.init(Cipher.DECRYPT_MODE, skey, (IvParameterSpec) ivOrNextRouteToTry, (SecureRandom) randomOrRouteSelector);
        byte[] decrypted = cipher.doFinal(enc);

        // The bytes are read back as UTF-8, matching how encrypt encoded the message.
        return new String(decrypted, Charsets2.UTF_8);
    }
    
    /**
     * Runs the configured factory over a PBEKeySpec built from the salt string's UTF-8 bytes, the
     * iteration count and the key length. The encoded secret is then wrapped under the key
     * algorithm name. On a connection-use instance the casts throw ClassCastException.
     */
    public SecretKeySpec deriveKey(char[] password) throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance((String) keyFactoryAlgorithmOrEventListener);
        KeySpec keySpec = new PBEKeySpec(password, ((String) saltOrPool).getBytes(Charsets2.UTF_8), iterationCountOrOtherFailureCount, keyLengthOrRefusedStreamCount);
        return new SecretKeySpec(factory.generateSecret(keySpec).getEncoded(), (String) keyAlgorithmOrCall);
    }
    
    /** Encrypts the message; returns an empty string if that fails. */
    public String encryptKey(String secret, String message) {
        try {
            // A null message still yields null here, not an empty string.
            return this.encrypt(secret, message);
        } catch (Exception e) {
            return "";            
        }
    }

    /** Decrypts the message; returns null if that fails, as for text that was never encrypted. */
    public String decryptOrEmpty(String secret, String message) {
        try {
            // A null input and every exception both give null, so callers cannot tell them apart.
            return this.decrypt(secret, message);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each pass of the loop produces one candidate and returns it if its health check passes. An
     * unhealthy candidate is marked unusable and the loop tries again. The loop ends when the call
     * is canceled or the routes run out. The four int arguments are passed straight to connect.
     */
    public PooledConnection findConnection(boolean doExtensiveHealthChecks, boolean newRouteRequested, int connectTimeout, int readTimeout, int writeTimeout, int retryMaxAttempts) throws IOException {
        SharedConnectionPool pool = (SharedConnectionPool) saltOrPool;
        ServerAddress address = (ServerAddress) cipherTransformOrAddress;
        NetworkCall call = (NetworkCall) keyAlgorithmOrCall;
        CallEventListener eventListener = (CallEventListener) keyFactoryAlgorithmOrEventListener;
        // Cancellation is checked between passes. Within a pass it is rechecked only after a new
        // route batch is taken.
        while (!call.canceled) {
            // Attempt to use an already-allocated connection. We need to be careful here because our
            // already-allocated connection may have been restricted from creating new streams.
            PooledConnection candidate = call.connection;
            findCandidate: {
                if (candidate != null) {
                    Socket toClose;
                    // Under the connection's lock, it is kept only if it still accepts new
                    // exchanges and its route's host and port equal the target's. Otherwise the
                    // call releases it, which may return a socket to close.
                    synchronized (candidate) {
                        if (!candidate.noNewExchanges) {
                            ServerUrl candidateUrl = candidate.route.address.url;
                            ServerUrl url = address.url;
                            if (candidateUrl.port == url.port && Checks.areEqual(candidateUrl.host, url.host)) {
                                toClose = null;
                            } else {
                                toClose = call.releaseConnection();
                            }
                        } else {
                            toClose = call.releaseConnection();
                        }
                    }
                    // A connection the call still holds is reused as is. Holding one while also
                    // having a socket to close breaks the invariant, hence the check.
                    if (call.connection != null) {
                        if (toClose != null) {
                            throw new IllegalStateException("Check failed.");
                        }
                        break findCandidate;
                    }
                    // The socket is closed only after the connection's lock has been released.
                    if (toClose != null) {
                        Closer.closeQuietly(toClose);
                    }
                    // getClass() has no effect here beyond throwing if the listener is null.
                    eventListener.getClass();
                }

                // Attempt to get an already-used connection from the pool.
                keyLengthOrRefusedStreamCount = 0;
                base64FlagsOrConnectionShutdownCount = 0;
                iterationCountOrOtherFailureCount = 0;

                // This first lookup passes no route list. Later lookups pass the batch's routes
                // and, after a fresh connect, true.
                if (pool.acquirePooledConnection(address, call, null, false)) {
                    candidate = call.connection;
                    eventListener.getClass();
                } else {
                    ConnectionRoute route = (ConnectionRoute) ivOrNextRouteToTry;
                    List routes;
                    // A saved route is consumed and tried before any batch. Its later pool lookup
                    // gets no route list.
                    if (route != null) {
                        ivOrNextRouteToTry = null;
                        routes = null;
                    } else {
                        RouteBatch batch = (RouteBatch) digestAlgorithmOrRouteBatch;
                        // A new batch is pulled from the selector when there is none yet or the
                        // current one is used up.
                        if (batch == null || !batch.hasNext()) {
                            ProxyRouteSelector selector = (ProxyRouteSelector) randomOrRouteSelector;
                            if (selector == null) {
                                // The selector is stored in the field once built, so later passes
                                // continue from its proxy index rather than starting over.
                                selector = new ProxyRouteSelector();
                                selector.address = address;
                                selector.routeHistory = call.client.routeHistory;
                                selector.eventListener = eventListener;
                                selector.inetSocketAddresses = selector.proxies = EmptyListHolder.INSTANCE;
                                selector.postponedRoutes = new ArrayList<>();
                                Proxy proxy = address.proxy;
                                List proxies;
                                // An explicit proxy on the address wins. A URI with no host, or a
                                // ProxySelector result that is null or empty, falls back to
                                // Proxy.NO_PROXY. Otherwise the selector's list is copied into an
                                // immutable list.
                                if (proxy != null) {
                                    proxies = Collections.singletonList(proxy);
                                } else {
                                    URI uri = address.url.toUri();
                                    if (uri.getHost() == null) {
                                        proxies = Closer.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                                    } else {
                                        List<Proxy> selected = address.proxySelector.select(uri);
                                        proxies = selected != null && !selected.isEmpty() ? Closer.toImmutableList(selected)
                                                : Closer.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                                    }
                                }
                                selector.proxies = proxies;
                                selector.nextProxyIndex = 0;
                                randomOrRouteSelector = selector;
                            }
                            RouteBatch next = selector.next();
                            digestAlgorithmOrRouteBatch = next;
                            routes = next.routes;
                            if (call.canceled) {
                                throw new IOException("Canceled");
                            }
                            // With the new batch's routes, the pool may already have a usable
                            // connection, which is taken without connecting.
                            if (pool.acquirePooledConnection(address, call, routes, false)) {
                                candidate = call.connection;
                                eventListener.getClass();
                                break findCandidate;
                            }
                            if (!next.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            // This takes the batch's next unused route and advances nextIndex. An
                            // empty batch throws NoSuchElementException just before this.
                            int index = next.nextIndex++;
                            route = (ConnectionRoute) next.routes.get(index);
                        } else {
                            if (!batch.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            int index = batch.nextIndex++;
                            route = (ConnectionRoute) batch.routes.get(index);
                            routes = null;
                        }
                    }

                    // The new connection is exposed as connectionToCancel only while connect runs,
                    // so a cancel can reach it. The finally clears it even when connect throws.
                    candidate = new PooledConnection(route);
                    call.connectionToCancel = candidate;
                    try {
                        candidate.connect(connectTimeout, readTimeout, writeTimeout, retryMaxAttempts, doExtensiveHealthChecks, call, eventListener);
                    } finally {
                        call.connectionToCancel = null;
                    }
                    // The route is recorded as connected in the client's shared route history only
                    // after connect returns normally.
                    call.client.routeHistory.markConnected(route);
                    // If this lookup finds a pooled connection, that one is used instead: the
                    // just-opened socket is closed and its route is saved for the next search.
                    if (pool.acquirePooledConnection(address, call, routes, true)) {
                        PooledConnection pooled = call.connection;
                        ivOrNextRouteToTry = route;
                        Closer.closeQuietly(candidate.socket);
                        eventListener.getClass();
                        candidate = pooled;
                    } else {
                        // Otherwise the new connection is added to the pool, a cleanup task is
                        // scheduled and the call takes the connection, all under the connection's
                        // lock.
                        synchronized (candidate) {
                            pool.connections.add(candidate);
                            TaskQueues.schedule(pool.cleanupQueue, pool.cleanupTask);
                            call.acquireConnection(candidate);
                        }
                        eventListener.getClass();
                    }
                }
            }

            if (candidate.isHealthy(newRouteRequested)) {
                return candidate;
            }

            candidate.markUnusable();
            // The search gives up only when no saved route remains and the batch and the selector
            // both exist and have nothing left. If either is still null, the loop simply runs
            // again.
            if (ivOrNextRouteToTry == null) {
                RouteBatch batch = (RouteBatch) digestAlgorithmOrRouteBatch;
                if (batch != null ? !batch.hasNext() : false) {
                    ProxyRouteSelector selector = (ProxyRouteSelector) randomOrRouteSelector;
                    if (selector != null ? !selector.hasNext() : false) {
                        throw new IOException("exhausted all routes");
                    }
                }
            }
        }
        throw new IOException("Canceled");
    }

    /**
     * Clears the saved route, then counts the failure in one of three counters. Example: a
     * StreamResetError with code 8 raises the first counter. An exception that is neither type
     * raises the third.
     */
    public void trackFailure(IOException e) {
        this.ivOrNextRouteToTry = null;
        if (e instanceof StreamResetError && ((StreamResetError) e).errorCode == 8) {
            ++keyLengthOrRefusedStreamCount;
        } else if (e instanceof StreamException) {
            ++base64FlagsOrConnectionShutdownCount;
        } else {
            ++iterationCountOrOtherFailureCount;
        }
    }

    /**
     * Connection-use constructor with CallEventListener.NONE. The batch, selector and saved route
     * start null and the counters start at zero.
     */
    public ConnectionFinder(SharedConnectionPool pool, ServerAddress address, NetworkCall call) {
        CallEventListener eventListener = CallEventListener.NONE;
        this.saltOrPool = pool;
        this.cipherTransformOrAddress = address;
        this.keyAlgorithmOrCall = call;
        this.keyFactoryAlgorithmOrEventListener = eventListener;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
