// Stand-in for an outside SDK's relay: hands a value to its consumer.
package ndrive;

public class Relay {
    public Acceptor consumer;
}
