// Stand-in for the MoPub ad SDK's Volley copy (ads are not served here): the members its image toolbox uses.
package com.mopub.volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
