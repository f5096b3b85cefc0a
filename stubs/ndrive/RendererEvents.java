// Stand-in for a bundled media player's renderer event dispatcher: the listener it reports to.
package ndrive;

public class RendererEvents {
    public Object listener;
}
