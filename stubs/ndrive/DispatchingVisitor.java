// Stand-in for Firebase Analytics' internal visitor that carries the host whose dispatcher a
// Visitable posts to (PrefixType, ServiceHolder2).
package ndrive;

public class DispatchingVisitor implements Visitor2 {
    public final Host host;

    public DispatchingVisitor(Host host) {
        this.host = host;
    }

    public static class Host {
        public Object dispatcher;
    }
}
