/*
 * Performs HTTP downloads and small text fetches described by an HttpRequest2 on top of an
 * HttpClient. buildRequest and buildRequestBody turn the request into an outgoing request.
 * buildClient derives a per-attempt client with timeouts and interceptors, and executeCall runs
 * the call and wires cancellation. getRequest resumes a download into the request's target file
 * with a Range header, and writeResponseToFile streams the body there, while getKey returns the
 * body as a string. Both retry up to retryCount times, sleeping retryDelay between attempts and
 * asking retryPolicy about non-2xx codes.
 */
package ndrive;

import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class HttpDownloader implements ResourceResolver {

    /**
     * Shared by all instances; the static block builds it with level 5.
     */
    public static final Logger4 logger;

    public final NetworkMonitor networkMonitor;
    public final HttpClient client;

    static {
        LoggerBuilder config = LoggerFactory.create(HttpDownloader.class);
        config.level = 5;
        logger = config.build();
        ThemeUtils.parseMediaType("application/octet-stream");
    }

    public HttpDownloader(NetworkMonitor networkMonitor, HttpClient client) {
        this.networkMonitor = networkMonitor;
        this.client = client;
    }

    /**
     * Builds the outgoing request: query parameters are merged into the URL when present, POST or
     * PUT get a body, and each header is handed to the builder.
     */
    public static OutgoingRequest buildRequest(HttpRequest2 httpRequest) {
        OutgoingRequestBuilder builder = new OutgoingRequestBuilder();

        // Generate url string
        String requestUrl = httpRequest.url;
        if (httpRequest.queryParams != null) {
            requestUrl = UrlUtils.withQuery(requestUrl, httpRequest.queryParams);
        }
        // After the URL is set, only method codes 2 and 3 attach a body; any other code leaves the
        // builder's default method and no body.
        builder.setUrl(requestUrl);

        // 2 = POST, 3 = PUT
        if (2 == httpRequest.method) {
            builder.setMethod("POST", buildRequestBody(httpRequest));
        } else if (3 == httpRequest.method) {
            builder.setMethod("PUT", buildRequestBody(httpRequest));
        }

        // Add headers if necessary
        Map headers = httpRequest.headers;
        if (headers != null) {
            // Each header key and value is passed to builder.logEvent in map iteration order.
            for (Map.Entry header : (Set<Map.Entry>) headers.entrySet()) {
                builder.logEvent((String) header.getKey(), (String) header.getValue());
            }
        }

        logger.getClass();
        return builder.buildRequest();
    }

    /**
     * uploadFile wins when set; otherwise the body text is encoded into an in-memory byte payload.
     */
    public static RequestPayload buildRequestBody(HttpRequest2 httpRequest) {
        RequestPayload body = null;

        int type = httpRequest.method;
        ContentType mediaType = httpRequest.contentType == null ? null : ThemeUtils.parseMediaType(httpRequest.contentType);

        if (httpRequest.uploadFile == null) {
            String payload = httpRequest.body;
            Charset charset = Charsets2.DEFAULT;

            // A charset named in the content type is used for encoding; without one, the payload
            // is encoded with Charsets2.DEFAULT and "; charset=utf-8" is appended to the content
            // type sent.
            if (mediaType != null) {
                Charset c = mediaType.charset(null);
                if (c == null) {
                    mediaType = ThemeUtils.parseMediaType(mediaType + "; charset=utf-8");
                } else {
                    charset = c;
                }
            }
            byte[] bytes = payload.getBytes(charset);
            int length = bytes.length;
            ArrayBounds.check(bytes.length, 0, length);
            // The whole byte array is the payload, from offset 0 for its full length.
            body = new BytesPayload(mediaType, length, bytes, 0);
        } else {
            body = new FilePayload(mediaType, httpRequest.uploadFile, 0);
        }

        return body;
    }

    /**
     * When offline, a Handle already holding NETWORK_ERROR is returned; otherwise case 2 of
     * MultiCaseAdapter is wrapped, with UNKNOWN_ERROR supplied by orDefault.
     */
    @Override
    public final Handle getResource(final HttpRequest2 httpRequest) {
        if (!networkMonitor.isOnline()) {
            return Handle.of(RequestResult.NETWORK_ERROR);
        }

        MultiCaseAdapter task = new MultiCaseAdapter(this, 2, httpRequest);
        FastMapBucket maybe = new FastMapBucket(task, 2);
        return maybe.orDefault(RequestResult.UNKNOWN_ERROR);
    }

    @Override
    public final Handle getFallback(final HttpRequest2 httpRequest) {
        MultiTaskCallable callable = new MultiTaskCallable(this, 5, httpRequest);
        // The work is deferred and scheduled on IoSchedulers.get(), without the online check that
        // getResource makes.
        return new DeferredResult(callable, 0).runOn(IoSchedulers.get());
    }

    /**
     * Streams the response body into targetFile from byte startPos and returns SUCCESS; it returns
     * UNKNOWN_ERROR when there is no body or not enough free space, and rethrows any failure while
     * copying.
     */
    public static RequestResult writeResponseToFile(HttpRequest2 httpRequest, HttpResponse response, long startPos) throws IOException {
        // Nothing to write without a body
        RequestResult result = RequestResult.UNKNOWN_ERROR;
        ResponseContent responseBody = response.body;
        if (null == responseBody) {
            return result;
        }

        // Start over when the server did not answer the range request with partial content
        if (response.code != 206 && startPos > 0) {
            startPos = 0;
            // The partial file and the digest state are dropped because the full body will be
            // written from byte 0.
            httpRequest.targetFile.delete();
            if (null != httpRequest.digest) {
                httpRequest.digest.reset();
            }
        }

        long length = responseBody.contentLength();
        // A length of 0 or less skips the space check.
        if (length > 0) {
            long availableSpace = 0;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
                        .getPath());
                // Free space is block size times available blocks, for example 4096 x 1000 =
                // 4,096,000 bytes. It stays 0 when external storage is not mounted, so any
                // positive length then fails.
                availableSpace = (long) stat.getBlockSize() * stat.getAvailableBlocks();
            }

            if (availableSpace < length) {
                responseBody.close();
                return result;
            }
        }

        // Allocate the largest buffer that fits in memory
        byte[] buffer = null;
        int[] sizes = {
                1048576, 524288, 262144, 131072,
                65536, 32768, 16384, 8192,
                4096, 2048, 1024
        };
        // Sizes halve from 1 MiB down to 1 KiB, and the first allocation that succeeds is kept.
        for (int s : sizes) {
            try {
                buffer = new byte[s];
                break;
            } catch (OutOfMemoryError e) {
                logger.getClass();
            }
        }

        if (null == buffer) {
            throw new OutOfMemoryError("Unable to allocate a buffer to download files");
        }

        // Read data
        DataDigest digest = httpRequest.digest;
        ProgressHolder progress = httpRequest.progress;
        BufferedOutputStream outputStream = null;
        try {
            // Appends when resuming (startPos > 0) and truncates otherwise.
            outputStream = new BufferedOutputStream(new FileOutputStream(httpRequest.targetFile, startPos > 0));
            int read;
            while ((read = responseBody.source().read(buffer)) != -1) {
                if (null != digest) {
                    digest.update(read, buffer);
                }
                // startPos now counts the total bytes in the file, which is the value progress
                // reports.
                startPos += read;
                outputStream.write(buffer, 0, read);
                // Flushing each chunk keeps the file length, which getRequest reads as the next
                // resume offset, in step with what was received.
                outputStream.flush();
                if (null != progress) {
                    ProgressReporter reporter = (ProgressReporter) progress.listener;
                    // Progress is reported only while the reporter's owner is not stopped.
                    if (!reporter.owner.stopped) {
                        reporter.report(startPos);
                    }
                }
                Cancellable cancelToken = httpRequest.cancelToken;
                if (null != cancelToken && cancelToken.isCancelled()) {
                    // A cancel ends the copy early, and the method still returns SUCCESS.
                    break;
                }
            }
        } catch (Throwable e) {
            // On any failure the body and file are closed as far as possible, and the original
            // throwable is rethrown.
            responseBody.close();
            if (null != outputStream) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            throw e;
        }
        responseBody.close();
        try {
            outputStream.flush();
            outputStream.close();
        } catch (IOException ignored) {
        }
        return RequestResult.SUCCESS;
    }

    public final HttpClient buildClient(HttpRequest2 httpRequest) {
        // One timeout, 15 s with shortTimeout or 30 s otherwise, applies to connect, read and
        // write.
        int connectTimeOut = httpRequest.shortTimeout ? 15000 : 30000;

        HttpClientBuilder builder = client.newBuilder();
        builder.connectTimeout(connectTimeOut, TimeUnit.MILLISECONDS);
        builder.readTimeout(connectTimeOut, TimeUnit.MILLISECONDS);
        builder.writeTimeout(connectTimeOut, TimeUnit.MILLISECONDS);
        builder.followRedirects = true;
        builder.followSslRedirects = true;

        // Add all interceptors
        builder.interceptors.addAll(httpRequest.interceptors);
        // The request's interceptors are added after any the base client's builder already holds.
        return new HttpClient(builder);
    }

    public final HttpResponse executeCall(HttpClient httpClient, HttpRequest2 httpRequest) throws IOException {
        try {
            HttpCall task = httpClient.newCall(buildRequest(httpRequest));
            // With a HookedCancellable token, cancelling runs a CallbackRunner built around this
            // call.
            if (httpRequest.cancelToken instanceof HookedCancellable) {
                ((HookedCancellable) httpRequest.cancelToken)
                        .onCancel = new CallbackRunner(this, 15, task);
            }
            return task.execute();
        } catch (IOException e) {
            logger.warn(e, "ioException");
            throw e;
        } catch (IllegalStateException e) {
            // The IllegalStateException is logged and falls through, to be thrown as a plain
            // IOException.
            logger.error(e, "IllegalStateException");
        }

        // An IllegalStateException is reported as an IOException
        throw new IOException();
    }

    /**
     * Returns SUCCESS after a download and also when cancelled, UNKNOWN_ERROR for a non-2xx code
     * that is not retried, and NETWORK_ERROR when offline or when every attempt fails; a
     * retryCount of 0 makes no attempt and returns NETWORK_ERROR.
     */
    @Override
    public final RequestResult getRequest(HttpRequest2 httpRequest) {
        if (!networkMonitor.isOnline()) {
            return RequestResult.NETWORK_ERROR;
        }

        // Retry the callback with given loop count
        for (int i = 0; i < httpRequest.retryCount; i++) {
            // A fresh client for each attempt picks up the request's current timeouts and
            // interceptors.
            HttpClient httpClient = buildClient(httpRequest);

            // There is no delay before the first attempt; an interrupted sleep is ignored and the
            // attempt goes ahead.
            if (i > 0 && httpRequest.retryDelay > 0) {
                try {
                    Thread.sleep(httpRequest.retryDelay);
                } catch (InterruptedException e) {
                    // ignore
                }
            }

            if (null != httpRequest.cancelToken && httpRequest.cancelToken.isCancelled()) {
                return RequestResult.SUCCESS;
            }

            try {
                // Get request data file length
                long fileStart = 0;
                // An existing file's length is the resume offset; for example, 900 bytes gives
                // "Range: bytes=900-".
                if (httpRequest.targetFile.exists() && httpRequest.targetFile.isFile()) {
                    fileStart = httpRequest.targetFile.length();
                }

                Map<String, String> headers = httpRequest.headers;
                if (null == headers) {
                    headers = new HashMap<String, String>();
                    // The map is stored back on the request so that buildRequest sends the Range
                    // header.
                    httpRequest.headers = headers;
                }

                // Add Range: bytes=900- to get partial data
                if (fileStart > 0) {
                    // Locale.US keeps the digits ASCII whatever the device locale.
                    headers.put("Range", String.format(Locale.US, "bytes=%d-", fileStart));
                }

                // Read data
                HttpResponse response = executeCall(httpClient, httpRequest);

                if (null != httpRequest.cancelToken && httpRequest.cancelToken.isCancelled()) {
                    response.close();
                    return RequestResult.SUCCESS;
                }

                int responseCode = response.code;

                // Response code in [200,300) - Success
                if (HttpURLConnection.HTTP_OK <= responseCode && responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                    // A 2xx code returns whatever writeResponseToFile reports; an IOException it
                    // throws is caught below, and the next attempt resumes from the file's new
                    // length.
                    return writeResponseToFile(httpRequest, response, fileStart);
                }

                response.close();

                // Start again when the retry policy accepts this response code
                if (null != httpRequest.retryPolicy && httpRequest.retryPolicy.shouldRetry(responseCode)) {
                    // Another attempt is made, counted against retryCount.
                    continue;
                }

                // A non-2xx code with no policy, or one the policy will not retry, ends the method
                // at once.
                return RequestResult.UNKNOWN_ERROR;
            } catch (IOException e) {
                Object[] objArr = new Object[0];
                // The IOException is logged and the loop moves to the next attempt.
                logger.warn(e, "downloadFile", objArr);
            }
        }

        // Reached when every attempt ended in an IOException or a retryable response code.
        return RequestResult.NETWORK_ERROR;
    }

    /**
     * Returns the response body as a string, or null when offline before a retry, cancelled, given
     * a code that is not retried, or out of attempts.
     */
    @Override
    public final String getKey(HttpRequest2 httpRequest) {
        // Retry the callback with given loop count
        for (int i = 0; i < httpRequest.retryCount; i++) {
            // The online check and the delay apply only before retries, not before the first
            // attempt.
            if (0 < i) {
                // Check network connection
                if (!networkMonitor.isOnline()) {
                    break;
                }

                if (0 < httpRequest.retryDelay) {
                    try {
                        Thread.sleep(httpRequest.retryDelay);
                    } catch (InterruptedException e) {
                        // ignore
                    }
                }
            }

            if (null != httpRequest.cancelToken && httpRequest.cancelToken.isCancelled()) {
                break;
            }

            HttpClient httpClient = buildClient(httpRequest);

            // An IOException here, including one from reading the body, is swallowed, and the loop
            // moves to the next attempt.
            try {
                // Read data
                HttpResponse response = executeCall(httpClient, httpRequest);

                if (null != httpRequest.cancelToken && httpRequest.cancelToken.isCancelled()) {
                    response.close();
                    break;
                }

                int responseCode = response.code;
                // Response code in [200,300) - Success
                if (HttpURLConnection.HTTP_OK <= responseCode && responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                    String key = null;
                    ResponseContent body = response.body;
                    if (null != body) {
                        try {
                            // A 2xx response with no body yields null; the body is closed even
                            // when string() fails.
                            key = body.string();
                        } finally {
                            body.close();
                        }
                    }

                    return key;
                } else {
                    response.close();
                    // Start again when the retry policy accepts this response code
                    if (null != httpRequest.retryPolicy && httpRequest.retryPolicy.shouldRetry(responseCode)) {
                        continue;
                    } else {
                        break;
                    }
                }
            } catch (IOException e) {
            }
        }

        // No response body could be read
        return null;
    }

}
