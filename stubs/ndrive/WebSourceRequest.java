// Stand-in for the ads services extension's registration request the copied measurement client
// takes (WebSourceRequest): nothing in the app builds one, and the extension call refuses it.
package ndrive;

public final class WebSourceRequest {
}
