// Stand-in for an outside loader library's request.
package ndrive;

public class LoadRequest {
}
