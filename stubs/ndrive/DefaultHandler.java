// Stand-in for the outside library's default handler TypeRegistry registers.
package ndrive;

public final class DefaultHandler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();
}
