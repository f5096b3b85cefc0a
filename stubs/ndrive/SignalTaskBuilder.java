// Stand-in for the ads SDK's builder of a signal collection task: no signal service is reached
// here, so the task it builds stays pending (SignalTask).
package ndrive;

import java.util.List;

public final class SignalTaskBuilder {
    public final SignalRequest request;
    public final SignalType type;
    public final RequestMeta meta;
    public final List extras;
    public final BundleResult bundle;

    public SignalTaskBuilder(SignalRequest request, SignalType type, Object unused, RequestMeta meta, List extras, BundleResult bundle) {
        this.request = request;
        this.type = type;
        this.meta = meta;
        this.extras = extras;
        this.bundle = bundle;
    }

    public SignalTask build() {
        return new SignalTask();
    }
}
