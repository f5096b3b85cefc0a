package ndrive;

import android.os.IInterface;

import com.sysator.mi9.remote.request.QueryRequest;
import com.sysator.mi9.service.result.QueryResult;

/**
 * The route service's binder interface: transaction 1 is queryInfo, 2 is setCallback (see
 * ServiceProxy2, its client proxy).
 */
public interface RemoteService extends IInterface {
    QueryResult queryInfo(QueryRequest request);

    void setCallback(RemoteCallback callback);
}
