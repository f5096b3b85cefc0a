/*
 * Keeps six untyped slots whose meaning depends on how the instance was built, and serves several
 * roles that each cast those slots back to the types they need. handleAdRequest checks an ad
 * request, wires a component graph and starts an asynchronous load whose pending handle goes into
 * sharedState, which zza later reads. b builds an encrypted, compressed and signed body and posts
 * it to the host held in listener, using the client builder from the lazy value in sharedState. c,
 * d and g wrap b with fixed routes, and f gates an action on the reachability check in e.
 */
package ndrive

import android.content.Context
import android.os.Bundle
import android.util.Base64
import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.internal.ads.zzbue
import com.google.android.gms.internal.ads.zzbzx
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

class AdRequestHandlerImpl : XQ1, AdRequestHandler {
    /**
     * Each slot is Any? and holds a different kind of value depending on which constructor or
     * factory filled it; methods cast with as, so calling a method meant for another construction
     * path throws ClassCastException.
     */
    @JvmField
    var appContext: Any? = null

    @JvmField
    var adOptions: Any? = null

    @JvmField
    var bundle: Any? = null

    @JvmField
    var contextHolder: Any? = null

    @JvmField
    var listener: Any? = null

    @JvmField
    var sharedState: Any? = null

    /**
     * Copies the six RequestConfig entries into the slots in order; handleAdRequest builds its
     * inner handler this way with only a and b assigned.
     */
    constructor(config: RequestConfig) {
        appContext = config.a
        adOptions = config.b
        bundle = config.c
        contextHolder = config.d
        listener = config.e
        sharedState = config.f
    }

    /**
     * listener must be the host String here, because b, e and f cast it with as String.
     */
    constructor(environment: ej0, settings: fH0, firstSource: IR, secondSource: IR, host: String) {
        appContext = environment
        adOptions = settings
        bundle = firstSource
        contextHolder = secondSource
        listener = host
        // sharedState holds the lazy value that b later casts back to build its client.
        sharedState = lazy(CS0(this, 0))
    }

    /**
     * Leaves every slot null so the companion factory m can fill them afterwards.
     */
    constructor()

    /**
     * Returns false after posting a failure task on the component's executor, either when an app
     * ID is required but request.s is null or when adUnitId is null; otherwise it schedules the
     * load and returns true without waiting for it.
     */
    override fun handleAdRequest(request: zzl, adUnitId: String?, options: YZ1, callback: gI1): Boolean {
        val context = appContext as Context
        val hasAppIdCheck = f52.c(context)
        val component = bundle as AdLoaderComponent
        if (hasAppIdCheck && request.s == null) {
            gG1.e("Failed to load the ad because app ID is missing.")
            component.a().execute(jI1(this, 0))
            return false
        }
        if (adUnitId == null) {
            gG1.e("Ad unit ID should not be null for NativeAdLoader.")
            component.a().execute(jI1(this, 1))
            return false
        }
        AdsCrashReporter.H(context, request.f)
        val flag = pn1.F7
        // Both the flag and request.f must be true before the component's BE1 is switched on.
        if ((Um1.d.c.a(flag) as Boolean) && request.f) {
            (component.w.c() as BE1).e(true)
        }
        val adCount = (options as iI1).h
        val configBuilder = adOptions as AdLoaderParams
        // The request and ad count must be set on the builder before a() is called, since config
        // is built from the builder's state at that moment.
        configBuilder.a = request
        configBuilder.m = adCount
        val config = configBuilder.a()
        val tracker = ST.V(context, TT.K(config), 8, request)
        val holder = contextHolder as vN0
        val nativeOptions = config.n
        if (nativeOptions != null) {
            (holder.c as ZH1).d(nativeOptions)
        }
        val parentComponent = component.b
        // A second handler holding only the context and the built config is passed into the graph
        // as one of its modules.
        val requestConfig = RequestConfig()
        requestConfig.a = context
        requestConfig.b = config
        val handler = AdRequestHandlerImpl(requestConfig)
        val listenerBuilder = rA1()
        listenerBuilder.c(holder.c as ZH1, component.a())
        val listeners = sA1(listenerBuilder)
        val adListener = (holder.c as ZH1).c()
        val loader = holder.b as AdLoaderAdapters
        val loaderModule = jB1(loader, 0, adListener)
        val emptyModule = Ip0(null, 1)
        val typeModule = vD0(27)
        val graph = Hw1(parentComponent, emptyModule, loaderModule, listeners, handler, typeModule, null, null)
        val monitor: iM1?
        if (Gn1.c.H() as Boolean) {
            monitor = graph.e.c() as iM1
            monitor.h(8)
            monitor.b(request.p)
        } else {
            monitor = null
        }
        (component.E.c() as jL1).b(1)
        val executor = Lu1.a
        Dw.L(executor)
        val scheduler = component.e.c() as ScheduledExecutorService
        val loadTaskFactory = graph.h1.c() as Iy1
        val loadTask = loadTaskFactory.a(loadTaskFactory.b())
        val pendingLoad = Ay1(executor, scheduler, loadTask)
        // zza reads this slot, so until this line runs it sees the previous value, and any non-Ay1
        // value there makes its cast throw.
        sharedState = pendingLoad
        val resultCallback = rs1(this, callback, monitor, tracker, graph, 13)
        val completion = jB1(20, pendingLoad, resultCallback, false)
        // The completion is attached to the load task on the same executor that Dw.L was given
        // above.
        loadTask.c(iR1(loadTask, 0, completion), executor)
        return true
    }

    // Encrypts the payload with a fresh session key, signs it and posts it to the configured host.
    suspend fun b(
        action: String,
        path: String,
        payload: String,
        identifier: String,
        headers: Map<String, String> = emptyMap(),
        params: Map<String, String>,
        resolver: tE? = null
    ): pc1 {
        // Invoked once further down, and its bytes must be an X.509-encoded public key.
        val publicKeySource = CS0(this, 1)
        val prefix = hA.d("authorization")
        // Flag 2 is Base64.NO_WRAP, so none of the encoded strings in this method contain line
        // breaks inside JSON values or headers.
        val encodedPayload = Base64.encodeToString(payload.toByteArray(Charsets.UTF_8), 2)
        val route = "/" + prefix + "/" + action
        val body = U20()
        body.r(hA.d("array"), identifier)
        body.r(hA.d("arg_tint_color"), encodedPayload)
        body.r(hA.d("arrival"), route)
        val paramsKey = hA.d("article")
        val paramsJson = U20()
        // Each parameter is copied as a string into a nested object stored under paramsKey; an
        // empty map still adds an empty object.
        for ((key, value) in params) {
            paramsJson.r(key, value)
        }
        body.n(paramsKey, paramsJson)
        val bodyText = body.toString()

        val keyAlgorithm = hA.d("alternative_estimated_time")
        val keySize = hA.c(7237)
        // A new session key is generated on every call, so the same payload encrypts differently
        // each time; the key also travels in request via l51 and reaches ft0 for the response.
        val keyGenerator = KeyGenerator.getInstance(keyAlgorithm)
        keyGenerator.init(keySize, SecureRandom())
        val secretKey = keyGenerator.generateKey()

        val publicKeyAlgorithm = hA.d("alternatives")
        val publicKeyBytes = publicKeySource.invoke() as ByteArray
        val publicKey = KeyFactory.getInstance(publicKeyAlgorithm).generatePublic(X509EncodedKeySpec(publicKeyBytes))

        val encodedKey = secretKey.encoded
        val keyCipher = Cipher.getInstance(hA.d("always_safe_mode"))
        // Mode 1 is Cipher.ENCRYPT_MODE; only the encoded session key is encrypted with the public
        // key.
        keyCipher.init(1, publicKey)
        val encryptedKey = Base64.encodeToString(keyCipher.doFinal(encodedKey), 2)

        val bodyBytes = bodyText.toByteArray(Charsets.UTF_8)
        // The body cipher is looked up by the key's own algorithm name, so the provider's default
        // mode and padding for that algorithm apply.
        val bodyCipher = Cipher.getInstance(secretKey.algorithm)
        bodyCipher.init(1, secretKey)
        val encryptedBody = Base64.encodeToString(bodyCipher.doFinal(bodyBytes), 2)

        val envelope = U20()
        envelope.r(hA.d("arguments"), encryptedKey)
        envelope.r(hA.d("arg_tint_color"), encryptedBody)

        val envelopeBytes = envelope.toString().toByteArray(Charsets.UTF_8)
        if (envelopeBytes.isEmpty()) {
            throw IllegalArgumentException()
        }
        val compressed = ByteArrayOutputStream()
        // use closes the GZIP stream, which writes its trailer; reading compressed before the
        // close would give an incomplete archive.
        GZIPOutputStream(compressed).use { it.write(envelopeBytes) }
        val requestBody = Base64.encodeToString(compressed.toByteArray(), 2)

        val digestAlgorithm = hA.d("alternative_estimated_delay")
        hA.d("active_signposts")
        val requestBodyBytes = requestBody.toByteArray(Charsets.UTF_8)
        val hexChars = ('a'..'f') + ('0'..'9')
        val nonceRandom = SecureRandom()
        // Eight characters drawn by SecureRandom from the letter and digit list; each is one ASCII
        // byte, so nonceBytes has eight entries.
        val nonce = (1..8).map { hexChars[nonceRandom.nextInt(hexChars.size - 1)] }.joinToString("")
        val nonceBytes = nonce.toByteArray(Charsets.UTF_8)

        // Salt: the nonce bytes divisible by three, or a fixed pick when too few match.
        val saltBytes = ArrayList<Byte>()
        // Example: nonce "a3c1b0e2" gives bytes 97,51,99,49,98,48,101,50 and keeps 51, 99 and 48;
        // "aaaaeeee" (97 and 101) keeps none and falls back to bytes 0 and 2.
        for (b in nonceBytes) {
            if (b % 3 == 0) {
                saltBytes.add(b)
            }
        }
        val salt = if (saltBytes.size >= 2) {
            saltBytes.toByteArray()
        } else {
            // Indexes 0 and 2 always exist because the nonce is eight bytes long.
            byteArrayOf(nonceBytes[0], nonceBytes[2])
        }

        val messageDigest = MessageDigest.getInstance(digestAlgorithm)
        // The salt is placed before the Base64 body bytes, so a change to either the nonce or any
        // body byte changes the digest.
        val digest = messageDigest.digest(salt + requestBodyBytes)
        var hex = ""
        for (b in digest) {
            // Every digest byte is formatted with the same pattern and appended in order.
            hex += hA.d("address_disambiguation").format(b)
        }
        val digits = hex.lowercase(Locale.ROOT).split("").filter { it.isNotEmpty() }
        // split("") leaves empty strings at both ends, which the filter drops; the signature is
        // the eight nonce characters followed by the first eight single characters of the
        // lowercased hex.
        val signature = nonce + digits.take(8).joinToString("")

        // The second entry carries the signature, so it changes with every call.
        val requestHeaders = mapOf(
            hA.d("allow_small_roads") to hA.d("allow_tunnels"),
            hA.d("allow_non_poi_overlaps") to signature
        )
        val request = l51(requestHeaders, requestBody, secretKey)

        val urlBuilder = YX()
        // The URL is built from the https scheme, the host held in listener and the whole path
        // string.
        urlBuilder.f("https")
        urlBuilder.c(listener as String)
        urlBuilder.e(path, 0, path.length, false, false)
        val url = urlBuilder.a().i

        val requestBuilder = jl1(6)
        requestBuilder.J(url)
        val contentTypeText = hA.d("allow_tunnels")
        var contentType = S11.O(contentTypeText)
        var charset: Charset = Charsets.UTF_8
        // If the type declares no charset, charset=utf-8 is appended and UTF-8 is kept; if it
        // declares one, that charset encodes the body; if parsing gives null, the body goes out
        // with no type as UTF-8.
        if (contentType != null) {
            val declared = contentType.a(null)
            if (declared == null) {
                contentType = S11.O("$contentType; charset=utf-8")
            } else {
                charset = declared
            }
        }
        val contentBytes = requestBody.toByteArray(charset)
        // Checks that offset 0 and the full length fit the array before the bytes are wrapped as
        // the POST body.
        iU0.c(contentBytes.size.toLong(), 0L, contentBytes.size.toLong())
        requestBuilder.A("POST", Qx0(contentType, contentBytes.size, contentBytes, 0))

        // Caller headers go in first and request.b entries are put over them, so on a duplicate
        // key the request.b value wins.
        val allHeaders = LinkedHashMap(headers)
        allHeaders.putAll(request.b as Map<String, String>)
        for ((key, value) in allHeaders) {
            requestBuilder.m(key, value)
        }

        val tracker = nw0()
        val responseCallback = k4(tracker, 19)
        val clientBuilder = ((sharedState as Lazy<*>).value as Jl0).a()
        // The interceptor wraps the same tracker that responseCallback uses, so both see this
        // call's events.
        clientBuilder.c.add(Ml(aF0(tracker, 11), 3))
        if (resolver != null) {
            // A different resolver clears D before replacing l; passing the current resolver keeps
            // D.
            if (resolver != clientBuilder.l) {
                clientBuilder.D = null
            }
            clientBuilder.l = resolver
        }
        // A new client is built per call from a builder taken from the shared lazy value, after the
        // interceptor is added.
        val client = Jl0(clientBuilder)
        val builtRequest = requestBuilder.p()
        val responseHandler = ft0(request, 15, this)
        // Runs jA inside a coroutine scope and casts its result to pc1, so another result type
        // throws here.
        return SuspendBlockCalls.coroutineScope(jA(url, responseCallback, responseHandler, client, builtRequest, null)) as pc1
    }

    /**
     * Serialises the request with Oy.b and sends it through b with no extra headers or params.
     */
    suspend fun c(request: WX0): pc1 {
        val identifier = hA.d("animations")
        val action = hA.d("append_time_in_seconds")
        val payload = Oy.b(request) as String
        return b(action, "append_time_in_seconds", payload, identifier, params = emptyMap())
    }

    /**
     * Same pattern as c, with YZ1.e as the serialiser and its own action and path.
     */
    suspend fun d(request: R51): pc1 {
        val identifier = hA.d("animations")
        val action = hA.d("blur")
        val payload = YZ1.e(request) as String
        return b(action, "blur", payload, identifier, params = emptyMap())
    }

    /**
     * Modes G41.a, c and e run the check enabled and b and d disabled; any other mode throws. The
     * check runs on the caller's thread, and elapsed is its wall-clock time in milliseconds.
     */
    suspend fun e(mode: f71): pc1 {
        val enabled = when (mode) {
            G41.a, G41.c, G41.e -> true
            G41.d, G41.b -> false
            else -> throw ql(14)
        }
        val checker = R62(mode, enabled)
        val startMillis = System.currentTimeMillis()
        val reachable = checker.i(listener as String)
        val elapsed = System.currentTimeMillis() - startMillis
        return if (reachable) {
            // A reachable host gives Yb1 with the text "true"; otherwise Jb1 gets a new
            // IllegalStateException rather than a cause from the check.
            Yb1(reachable.toString(), 0L, System.currentTimeMillis(), listener as String, elapsed, emptyList())
        } else {
            Jb1(0L, IllegalStateException(), System.currentTimeMillis(), listener as String, elapsed)
        }
    }

    /**
     * action runs only when e returns Yb1; a Jb1 is returned unchanged, so callers get either the
     * action's result or the failure value.
     */
    suspend fun f(mode: f71, action: x51): Any? {
        return when (val result = e(mode)) {
            is Jb1 -> result
            is Yb1 -> action.invoke(mode)
            else -> throw ql(14)
        }
    }

    /**
     * Same pattern as c, with Fr1.c as the serialiser.
     */
    suspend fun g(request: Y71): pc1 {
        val identifier = hA.d("animations")
        val action = hA.d("anonymous")
        val payload = Fr1.c(request) as String
        return b(action, "anonymous", payload, identifier, params = emptyMap())
    }

    /**
     * sharedState must already hold a mutable map; null throws with the autoMetadata message, and
     * a repeated key overwrites the earlier value.
     */
    fun i(key: String, value: String) {
        val metadata = sharedState as MutableMap<String, String>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        metadata[key] = value
    }

    /**
     * Every null slot adds its name, so all gaps show up in one message, e.g. null bundle and
     * listener give "Missing required properties: encodedPayload uptimeMillis"; adOptions is the
     * only slot allowed to be null.
     */
    fun j(): kc {
        var missing = if (appContext == null) " transportName" else ""
        if (bundle == null) {
            missing = missing + " encodedPayload"
        }
        if (contextHolder == null) {
            missing = missing + " eventMillis"
        }
        if (listener == null) {
            missing = missing + " uptimeMillis"
        }
        if (sharedState == null) {
            missing = missing + " autoMetadata"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return kc(
            appContext as String,
            adOptions as Int?,
            bundle as bH,
            contextHolder as Long,
            listener as Long,
            sharedState as Map<String, String>
        )
    }

    /**
     * Under the instance lock, only the first call creates the kx0 and subscribes the stream to
     * it; later calls return H() of that same kx0, so setup runs once per instance.
     */
    fun k(): LN {
        synchronized(this) {
            if (sharedState == null) {
                // Stored before the stream is built so that O can target the same instance that
                // later calls read.
                sharedState = kx0(jx0())
                val source = (appContext as N4).l((adOptions as ef0).c().c, bundle as ui0)
                val mapper = JU(this, 27)
                val mapped = source.y(et0(15, mapper), false, Int.MAX_VALUE)
                val onError = StreamEndAction(this, 6)
                val onNext = RxFunctions.EMPTY_CONSUMER
                val errorHandler = nS(onError, 0)
                DoOnEachStream(mapped, onNext, errorHandler, onError).Q(ZC0.c).O(sharedState as kx0)
            }
            return (sharedState as kx0).H()
        }
    }

    /**
     * Copies the slots back into a new RequestConfig; contextHolder is not copied, so d keeps
     * RequestConfig's own default.
     */
    fun l(): RequestConfig {
        val config = RequestConfig()
        config.a = appContext as Context?
        config.b = adOptions as bL1?
        config.c = bundle as Bundle?
        config.e = listener as Z41?
        config.f = sharedState as BG1?
        return config
    }

    /**
     * When f52.H accepts the request type, primaryLoader is never called and TT.N wraps a new lF1
     * instead; either result is then passed to TT.L with lF1's class and a Hq1 around
     * fallbackLoader, all on the rR1 held in adOptions.
     */
    fun n(adRequest: zzbue, primaryLoader: mF1, fallbackLoader: mF1, params: YQ1): vQ1 {
        val requestType = adRequest.d
        val skipPrimary = f52.H(requestType)
        val executor = adOptions as rR1
        val primary = TT.X(
            fR1.t(
                if (skipPrimary) {
                    TT.N(lF1(1))
                } else {
                    TT.L(primaryLoader.q(adRequest), ExecutionException::class.java, Hy1.e, executor)
                }
            ),
            params,
            executor
        )
        val fallback = Hq1(this, fallbackLoader, adRequest, params, 1)
        return TT.L(primary, lF1::class.java, fallback, executor)
    }

    @Throws(Yv1::class)
    override fun zza_4(): qR1 {
        // The web view starts with a zero size and an empty string argument, and has no owning
        // page.
        val size = Z0(0, 0, 0)
        val metrics = vl1()
        val settings = contextHolder as Lb0
        val tracker = listener as vG1
        val webView = tD0.q(
            appContext as Context,
            size,
            "",
            false,
            false,
            adOptions as Cj1,
            null,
            bundle as zzbzx,
            null,
            settings,
            metrics,
            null,
            null,
            tracker
        )
        val result = rl1(webView)
        // The hook around result is set before loadUrl, so it is in place when loading starts;
        // result is returned at once, before the page finishes.
        webView.s().g = Xv1(result, 0)
        webView.a.loadUrl(sharedState as String)
        return result
    }

    /**
     * True only when sharedState holds an Ay1 whose c is set; null, before any load has started,
     * gives false.
     */
    override fun zza(): Boolean {
        val pendingLoad = sharedState as Ay1?
        return pendingLoad != null && pendingLoad.c
    }

    companion object {
        @JvmStatic
        fun m(context: Context, executor: ExecutorService, settings: Ze, options: kN1): AdRequestHandlerImpl {
            val primaryStore = oN1()
            val secondaryStore = pN1()
            val handler = AdRequestHandlerImpl()
            handler.appContext = context
            handler.adOptions = settings
            handler.bundle = primaryStore
            handler.contextHolder = secondaryStore
            if (options.b) {
                val firstTask = dc0.g(executor, nN1(handler, 0))
                firstTask.d(executor, BB1(handler, 11))
                handler.listener = firstTask
            } else {
                handler.listener = dc0.n(oN1.a)
            }
            val secondTask = dc0.g(executor, nN1(handler, 1))
            secondTask.d(executor, BB1(handler, 11))
            handler.sharedState = secondTask
            return handler
        }
    }
}
