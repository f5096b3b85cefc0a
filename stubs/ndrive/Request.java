// Stand-in for an outside SDK's queued request.
package ndrive;

public class Request {
}
