package ndrive;

/**
 * One call to the engine: a method of the object at target's path with its arguments. Written as
 * "id,object.path,Method,arg,..." (values as ValueConverter writes them); the engine's reply lines
 * start with the same id.
 */
public final class OutgoingMessage {
    public final MessageTarget target;
    public final String methodName;
    public final Object[] args;
    /** Given by the channel when the call is sent. */
    public int id;

    public OutgoingMessage(MessageTarget target, String methodName, Object[] args) {
        this.target = target;
        this.methodName = methodName;
        this.args = args;
    }

    /** Throws when an argument has no message form. */
    public final void writeTo(StringBuilder builder) {
        builder.append(this.id);
        builder.append(',');
        this.target.appendPath(builder);
        builder.append(',');
        builder.append(this.methodName);
        for (Object arg : this.args) {
            builder.append(',');
            ValueConverter.appendValue(builder, arg);
        }
    }
}
