// Stand-in for the ads SDK's handler of a script action an ad web view registers (no ad is shown here); nothing is called on it.
package ndrive;

public interface JsHandler {
}
