/*
 * Names a node in a dotted path and sends named method calls for it through a CallTransport. Each
 * node keeps its parent, its own segment and the transport, and fullPath and appendPath join the
 * segments from root to leaf with dots. Every call method wraps this node, the method name and a
 * copy of the arguments in an OutgoingMessage. The message is then run synchronously, sent without
 * waiting, or exposed as a stream that subscribes on IoSchedulers.
 */
package ndrive;

import java.util.Arrays;
import java.util.Locale;

public abstract class PathNode implements PathElement {
    /**
     * Null marks a root. A non-null parent must be a PathNode, since fullPath and appendPath cast
     * it.
     */
    public final PathElement parent;
    /**
     * Must be a CallTransport, because every call method casts it.
     */
    public final Transport transport;
    public final Cor3Value segment;

    public PathNode(PathElement parent, String name, Transport transport) {
        this.parent = parent;
        this.transport = transport;
        this.segment = new Cor3Value(name);
    }

    public final String fullPath() {
        Cor3Value segment = this.segment;
        PathElement parentNode = this.parent;
        if (parentNode == null) {
            return segment.value;
        }
        // Recurses up to the root: root a with child b gives a.b, and a grandchild c of b gives
        // a.b.c.
        String parentPath = ((PathNode) parentNode).fullPath();
        return String.format(Locale.ENGLISH, "%s.%s", parentPath, segment.value);
    }

    @Override // ndrive.PathElement
    public final void describe(StringBuilder sb, int i) {
        appendPath(sb);
    }

    @Override // ndrive.PathElement
    public final void appendPath(StringBuilder sb) {
        PathElement parentNode = this.parent;
        // Builds the same text as fullPath directly into sb, writing the parent's path and a dot
        // before this segment.
        if (parentNode != null) {
            ((PathNode) parentNode).appendPath(sb);
            sb.append(".");
        }
        sb.append(this.segment.value);
    }

    public final void executeOrThrow(String methodName, Object... args) {
        // Arrays.copyOf keeps later changes to the caller's args array out of the message.
        OutgoingMessage call = new OutgoingMessage(this, methodName, Arrays.copyOf(args, args.length));
        ConfigParser response = ((CallTransport) this.transport).callSync(call);
        // When checkErrorNone is false, the RuntimeException carries the path, the method, the
        // joined args and the response text.
        if (!response.checkErrorNone()) {
            throw new RuntimeException("Unable to execute '" + fullPath() + "." + methodName + " (" + ArrayUtils.joinToString(args) + ")'. Response: " + response.text);
        }
    }

    public final boolean tryCall(String methodName, Object... args) {
        OutgoingMessage call = new OutgoingMessage(this, methodName, Arrays.copyOf(args, args.length));
        // Sends the same call as executeOrThrow, but a failed response comes back as false instead
        // of being thrown.
        return ((CallTransport) this.transport).callSync(call).checkErrorNone();
    }

    public final void enqueue(String methodName, Object... args) {
        // Hands the call to callAsync with null as the second argument and returns at once.
        OutgoingMessage call = new OutgoingMessage(this, methodName, Arrays.copyOf(args, args.length));
        ((CallTransport) this.transport).callAsync(call, null);
    }

    public final Observable3 observeCall(String methodName, Object... args) {
        OutgoingMessage call = new OutgoingMessage(this, methodName, Arrays.copyOf(args, args.length));
        CallTransport callTransport = (CallTransport) this.transport;
        callTransport.getClass();
        // The transport and call are bound into a TaskLambda, which DeferredAction wraps as the
        // source of the stream built below.
        TaskLambda taskLambda = new TaskLambda(callTransport, 14, call);
        DeferredAction deferred = new DeferredAction(29, taskLambda);
        int bufferSize = Observable2.BUFFER_SIZE;
        Checks.requireNonNull(3, "mode is null");
        return Observable3.create(deferred).subscribeOn(IoSchedulers.get());
    }

    public final DispatchTask2 observeSingle(String methodName, Object... args) {
        OutgoingMessage call = new OutgoingMessage(this, methodName, Arrays.copyOf(args, args.length));
        CallTransport callTransport = (CallTransport) this.transport;
        callTransport.getClass();
        TaskLambda taskLambda = new TaskLambda(callTransport, 14, call);
        DeferredAction deferred = new DeferredAction(29, taskLambda);
        int bufferSize = Observable2.BUFFER_SIZE;
        Checks.requireNonNull(3, "mode is null");
        Observable3 stream = Observable3.create(deferred).subscribeOn(IoSchedulers.get());
        // Takes the stream's first item and maps it with ResponseMapper variant 0 into a
        // DispatchTask2.
        FirstItemSource first = new FirstItemSource(stream, 0);
        ResponseMapper mapper = new ResponseMapper(call, 0);
        MapperAdapter adapter = new MapperAdapter(mapper, 0);
        return new DispatchTask2(first, 4, adapter);
    }

    public final Pipeline observeMaybe(String methodName, Object... args) {
        OutgoingMessage call = new OutgoingMessage(this, methodName, Arrays.copyOf(args, args.length));
        CallTransport callTransport = (CallTransport) this.transport;
        callTransport.getClass();
        TaskLambda taskLambda = new TaskLambda(callTransport, 14, call);
        DeferredAction deferred = new DeferredAction(29, taskLambda);
        int bufferSize = Observable2.BUFFER_SIZE;
        Checks.requireNonNull(3, "mode is null");
        Observable3 stream = Observable3.create(deferred).subscribeOn(IoSchedulers.get());
        FirstItemSource first = new FirstItemSource(stream, 0);
        // Same as observeSingle except for mapper variant 1 and a Pipeline as the result.
        ResponseMapper mapper = new ResponseMapper(call, 1);
        MapperAdapter adapter = new MapperAdapter(mapper, 1);
        return new Pipeline(first, adapter, 0);
    }

    public final ConfigParser execute(String methodName, Object... args) {
        OutgoingMessage call = new OutgoingMessage(this, methodName, Arrays.copyOf(args, args.length));
        // Returns the raw response without checking for an error.
        return ((CallTransport) this.transport).callSync(call);
    }

    @Override
    public final String toString() {
        return fullPath();
    }
}
