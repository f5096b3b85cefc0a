/*
 * Receives route queries from clients and answers them on the service's own thread. Binder calls
 * arrive in onTransact, which unpacks the parcel into queryInfo or setCallback and writes the
 * reply back in the order the client reads it. In-process callers reach queryInfo directly,
 * because the constructor registers this object as the local interface. queryInfo hands the
 * command to the service's executor and keeps the calling thread waiting until a reply or a
 * failure is ready. The callback field is shared across binder threads and is only stored here,
 * never called.
 */
package ndrive;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.sysator.mi9.common.FailureReply;
import com.sysator.mi9.parcel.ParcelMarker;
import com.sysator.mi9.remote.request.QueryRequest;
import com.sysator.mi9.routing.commands.model.base.NavCommand;
import com.sysator.mi9.service.result.QueryResult;
import com.sysator.mi9.services.RouteFinderService;

import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The route service's side of RemoteService (ServiceProxy2 is the client's): transaction 1 is
 * queryInfo, 2 is setCallback. A command runs on the service's single thread, where the process's
 * command handler (AppInitializer's dispatcher, dispatchRequest) turns it into the reply; a
 * failure is answered with a FailureReply carrying the throwable, as the client side does.
 */
public final class RouteBinder extends Binder implements RemoteService {
    /**
     * Both sides must use this string: each transaction's enforceInterface and the
     * INTERFACE_TRANSACTION answer check against it.
     */
    public static final String descriptor = RemoteService.class.getName();

    public final RouteFinderService service;
    /** The bound client's callback; null until it sets one. */
    public volatile RemoteCallback callback;

    public RouteBinder(RouteFinderService service) {
        this.service = service;
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final QueryResult queryInfo(QueryRequest request) {
        // Read before the try, so a null request or a payload of another type throws to the caller
        // instead of becoming a FailureReply.
        NavCommand command = (NavCommand) request.payload;
        ParcelMarker reply;
        try {
            Future future = ((java.util.concurrent.ExecutorService) service.executor.getExecutor())
                    .submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                        NavProcessCoordinator dispatcher = AppInitializer.INSTANCE.getEventDispatcher();
                        return dispatcher.dispatchRequest(dispatcher, service, command, (Continuation) continuation);
                    }));
            // Blocks this thread until the command's block has run on the executor.
            reply = (ParcelMarker) future.get();
        } catch (Throwable e) {
            // future.get wraps what the block throws in an ExecutionException, so its cause is
            // sent and the client sees the dispatcher's own throwable; other failures, such as an
            // interrupt, are sent as they are.
            Throwable cause = e instanceof java.util.concurrent.ExecutionException && e.getCause() != null ? e.getCause() : e;
            Bundle bundle = new Bundle();
            bundle.putSerializable("default_size", cause);
            reply = new FailureReply(bundle);
        }
        return new QueryResult(reply);
    }

    @Override
    public final void setCallback(RemoteCallback callback) {
        this.callback = callback;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(descriptor);
                return true;
            case 1: {
                data.enforceInterface(descriptor);
                // A leading int of 1 marks a parceled command, and 0 a null request.
                QueryRequest request = data.readInt() != 0
                        ? new QueryRequest(data.readParcelable(NavCommand.class.getClassLoader())) : null;
                QueryResult result = queryInfo(request);
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 0);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 2: {
                data.enforceInterface(descriptor);
                // A null binder sets the callback back to null.
                IBinder binder = data.readStrongBinder();
                BinderWrapper wrapper = null;
                if (binder != null) {
                    wrapper = new BinderWrapper();
                    wrapper.binder = binder;
                }
                setCallback(wrapper);
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
