// Stand-in for the image library's decode options (named vo0 in the copy).
package ndrive;

public final class vo0 {
}
