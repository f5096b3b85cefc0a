/*
 * One-argument function with two modes chosen by kind. Mode 0 takes a pair of AddressText and
 * TrafficItem and builds a "CreateObjectFromResource" call on the bridge from the text, the item
 * id resolved through the object map, and 254. It returns a ResultPipeline that runs the call on
 * the IO scheduler and passes the outcome, with the item, to a TaskLambda over the object map. Any
 * other mode takes an object id string, queues "DestroyObject" on the bridge, removes the id from
 * the map and returns Unit.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;

public final class ObjectLifecycleFunction extends Lambda implements Function1 {

    // 0: create an object from a resource; any other value: destroy the object with the given id
    public final int kind;
    public final PathNode bridge;
    public final EngineObjectMap objectMap;

    public ObjectLifecycleFunction(PathNode bridge, EngineObjectMap objectMap, int kind) {
        super(1);
        this.kind = kind;
        this.bridge = bridge;
        this.objectMap = objectMap;
    }

    public final Object invoke(Object obj) {
        EngineObjectMap objectMap = this.objectMap;
        PathNode bridge = this.bridge;
        switch (this.kind) {
            case 0:
                Pair2 pair2 = (Pair2) obj;
                AddressText origin = (AddressText) pair2.first;
                TrafficItem street = (TrafficItem) pair2.second;
                String url = origin.toText();
                String str = EngineObjectMap.resolve(objectMap, street.getId());

                OutgoingMessage invocation = new OutgoingMessage(bridge, "CreateObjectFromResource",
                        Arrays.copyOf(new Object[]{url, str, 254}, 3));
                CallTransport transportBase = (CallTransport) bridge.transport;
                TaskLambda taskLambda = new TaskLambda(transportBase, 14,
                        invocation);
                DeferredAction operatorSingleFromCallable = new DeferredAction(29, taskLambda);
                int bufferSize = Observable2.BUFFER_SIZE;
                Checks.verifyMode(3, "mode is null");
                Observable3 maybe = Observable3.create(operatorSingleFromCallable);
                // The transport call is set to run on the IO scheduler rather than the caller's
                // thread.
                Observable3 source = maybe.subscribeOn(IoSchedulers.get());
                SubscribeDispatcher dispatch = new SubscribeDispatcher(source, 0);
                SwitchFunction2 switchFn = new SwitchFunction2(15);
                Pipeline pipeline = new Pipeline(dispatch, switchFn, 1);
                TaskLambda mapFn = new TaskLambda(objectMap, 9,
                        street);
                FunctionAdapter resultSubscriber = new FunctionAdapter(mapFn, 10);
                return new ResultPipeline(pipeline, resultSubscriber, 0);
            default:
                String s = (String) obj;
                // The local entry is dropped right after queuing, without waiting for the engine
                // to confirm the destroy.
                bridge.enqueue("DestroyObject", new Cor3Value(s));
                objectMap.objects.remove(s);
                return Unit.INSTANCE;
        }
    }
}
