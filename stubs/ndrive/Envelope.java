// Stand-in for an outside SDK's message envelope: its content and the receiver it is meant for.
package ndrive;

public class Envelope {
    public Object content;
    public Object receiver;
}
