package ndrive

/** An ad's web view as the ad code talks to it: e runs a script in the page (ads are not served here). */
interface AdWebView {
    fun e(script: String)
}
