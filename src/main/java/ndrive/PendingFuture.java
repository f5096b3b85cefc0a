package ndrive;

import java.util.concurrent.Future;

/** A result still being computed (e.g. collected ad signals). */
public interface PendingFuture extends Future {
}
