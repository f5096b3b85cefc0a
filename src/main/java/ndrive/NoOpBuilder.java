/*
 * Builder that ignores every input. Each setter, build and reset return this same instance
 * unchanged, isClosed is false, isEmpty is true and getResult is null. Because build returns the
 * builder itself, a chain ending in build yields this object rather than a separate result.
 */
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

public final class NoOpBuilder implements Builder {
    @Override
    public final Builder setCode(int i) {
        return this;
    }

    @Override
    public final Builder setRequest(JobExecutor jobExecutor) {
        return this;
    }

    @Override
    public final Builder setCause(Throwable cause) {
        return this;
    }

    @Override
    public final Builder setFlag(boolean flag) {
        return this;
    }

    @Override
    public final Builder setTag(String tag) {
        return this;
    }

    @Override
    public final Builder setResponse(zze adError) {
        return this;
    }

    @Override
    public final Builder build() {
        return this;
    }

    @Override
    public final Builder setMessage(String message) {
        return this;
    }

    @Override
    public final synchronized boolean isClosed() {
        return false;
    }

    @Override
    public final Builder setDetail(String detail) {
        return this;
    }

    @Override
    public final Builder reset() {
        return this;
    }

    @Override
    public final synchronized boolean isEmpty() {
        return true;
    }

    @Override
    public final synchronized Result2 getResult() {
        // Callers get null rather than a result object.
        return null;
    }
}
