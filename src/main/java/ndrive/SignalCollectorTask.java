/*
 * Task that fills fields of a shared ReportMessage builder with values returned by a static
 * reflected method, in one of two modes chosen by the constructor. Mode 0 (View constructor)
 * passes a View, an Activity and an orientation flag, then writes two longs and, when the flag is
 * on, a string. Mode 1 (Context constructor) passes a Context and writes two longs. The writes are
 * made while holding the builder's lock, and each is preceded by copyOnWrite.
 */
package ndrive;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class SignalCollectorTask extends BaseSignalTask {
    public final int mode;
    /**
     * Mode 1 caches the list returned by the reflected method here so later runs reuse it. Mode 0
     * stores the Activity here.
     */
    public Object value;
    public final Object target;

    public SignalCollectorTask(RequestContext context, SignalSettings settings, int id, Context appContext) {
        super(context, "", "", settings, id, 31);
        this.mode = 1;
        this.value = null;
        this.target = appContext;
    }

    private final void collectSignals() throws IllegalAccessException, InvocationTargetException {
        View view = (View) this.target;
        // With no view, nothing is written.
        if (view != null) {
            Boolean orientationFlag = (Boolean) ConfigRegistry.instance.flagStore.get(Flags.screenOriginalOrientation);
            boolean isScreenOriginalOrientationOn = orientationFlag;
            Activity activity = (Activity) this.value;

            // The result is cast as two Longs at indices 0 and 1 and a String at index 2; any
            // other shape fails with ClassCastException.
            Object[] signal = (Object[]) method.invoke(null, view, activity, orientationFlag);
            synchronized (this.builder) {
                MessageBuilder messageBuilder = this.builder;
                long longValue = ((Long) signal[0]).longValue();
                messageBuilder.copyOnWrite();
                ReportMessage.setViewPrimary((ReportMessage) messageBuilder.instance, longValue);
                MessageBuilder messageBuilder2 = this.builder;
                long longValue2 = ((Long) signal[1]).longValue();
                messageBuilder2.copyOnWrite();
                ReportMessage.setViewSecondary((ReportMessage) messageBuilder2.instance, longValue2);
                if (isScreenOriginalOrientationOn) {
                    MessageBuilder messageBuilder3 = this.builder;
                    String str = (String) signal[2];
                    messageBuilder3.copyOnWrite();
                    ReportMessage.setViewText((ReportMessage) messageBuilder3.instance, str);
                }
            }
        }
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        switch (this.mode) {
            case 0: {
                collectSignals();
                break;
            }
            default: {
                MessageBuilder messageBuilder = this.builder;
                messageBuilder.copyOnWrite();
                // Both context fields start at -1 and keep that value when the reflected call
                // gives no list or a list whose size is not 2.
                ReportMessage.setContextPrimary((ReportMessage) messageBuilder.instance, -1L);
                MessageBuilder messageBuilder2 = this.builder;
                messageBuilder2.copyOnWrite();
                ReportMessage.setContextSecondary((ReportMessage) messageBuilder2.instance, -1L);
                Context context = (Context) this.target;
                if (context == null) {
                    // Falls back to AppContext3.context when no Context was given.
                    context = AppContext3.context;
                }
                // The reflected call runs only while value is null, so a null result is retried on
                // the next execute.
                if (this.value == null) {
                    this.value = (List) method.invoke(null, context);
                }
                final List list = (List) this.value;
                if (list != null && list.size() == 2) {
                    synchronized (this.builder) {
                        MessageBuilder messageBuilder3 = this.builder;
                        long longValue = ((Long) ((List) this.value).get(0)).longValue();
                        messageBuilder3.copyOnWrite();
                        ReportMessage.setContextPrimary((ReportMessage) messageBuilder3.instance, longValue);
                        MessageBuilder messageBuilder4 = this.builder;
                        long longValue2 = ((Long) ((List) this.value).get(1)).longValue();
                        messageBuilder4.copyOnWrite();
                        ReportMessage.setContextSecondary((ReportMessage) messageBuilder4.instance, longValue2);
                    }
                }
            }
        }
    }

    public SignalCollectorTask(RequestContext context, SignalSettings settings, int id, View view, Activity activity) {
        super(context, "", "", settings, id, 62);
        this.mode = 0;
        this.target = view;
        this.value = activity;
    }
}
