/*
 * Passes the given message unchanged to MessageBuilder's constructor.
 */
package ndrive;

public final class ZoneAdapter extends MessageBuilder {
    public ZoneAdapter(GeneratedMessage2 message) {
        super(message);
    }
}
