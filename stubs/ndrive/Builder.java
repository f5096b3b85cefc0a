// Stand-in for the ads SDK's request event builder (no ad request is made here): what an ad request
// records about itself before it is built; NoOpBuilder is the one that records nothing.
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

public interface Builder {
    Builder setCode(int code);

    Builder setRequest(JobExecutor request);

    Builder setCause(Throwable cause);

    Builder setFlag(boolean flag);

    Builder setTag(String tag);

    Builder setResponse(zze adError);

    Builder build();

    Builder setMessage(String message);

    boolean isClosed();

    Builder setDetail(String detail);

    Builder reset();

    boolean isEmpty();

    Result2 getResult();
}
