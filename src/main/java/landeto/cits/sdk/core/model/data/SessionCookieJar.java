package landeto.cits.sdk.core.model.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in memory only, keyed by the scheme, host and port of the request URL.
 */
public final class SessionCookieJar implements CookieJar {

    private final HashMap<HttpUrl, ArrayList<Cookie>> cookieStore = new HashMap<>();

    /**
     * Expired only when expiresAt lies strictly before now. A cookie expiring at this very
     * millisecond is kept.
     */
    private final boolean isExpired(Cookie cookie) {
        Date date = new Date(cookie.expiresAt());
        Date currentTime = new Date(System.currentTimeMillis());
        return date.before(currentTime);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Each save replaces all cookies stored for that URL's host with a copy of the given list.
        cookieStore.put(url.resolve("/"), new ArrayList<Cookie>(cookies));
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // An unknown URL yields an empty list, never null.
        ArrayList<Cookie> cookies = cookieStore.get(url.resolve("/"));
        if (cookies == null) {
            cookies = new ArrayList<>();
        }
        cookies.removeIf(this::isExpired);
        return cookies;
    }
}
