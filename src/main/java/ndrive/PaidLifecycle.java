/*
 * Provides one process-wide lifecycle object built with fixed id, creation-time and tag keys, and
 * lets callers reset its id.
 */
package ndrive;

import android.content.Context;

import java.io.IOException;

public final class PaidLifecycle extends LifecycleBase{
    public static PaidLifecycle instance;

    public static final PaidLifecycle getInstance(Context context){
        // The class lock makes creation happen once. Later calls ignore their context and return
        // the first instance.
        synchronized (PaidLifecycle.class){
            if(PaidLifecycle.instance==null)
                instance=new PaidLifecycle(context,"paidv1_id","paidv1_creation_time","PaidV1LifecycleImpl");
            return instance;
        }
    }

    public PaidLifecycle(Context context,String idKey,String creationTimeKey,String tag){
        super(context, idKey, creationTimeKey, tag);
    }

    public final void reset() throws IOException{
        // Takes the same class lock as getInstance, so a reset cannot overlap creation.
        synchronized (PaidLifecycle.class){
            resetId(false);
        }
    }
}
