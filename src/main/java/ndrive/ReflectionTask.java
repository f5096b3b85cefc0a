/*
 * Each instance runs one reflective call for a signal report. Its constructor passes fixed encoded
 * strings and a number to BaseSignalTask, and execute() later invokes the inherited method
 * statically with a null receiver. The arguments come from the payload. The call's result is
 * written into the shared builder's ReportMessage while holding the lock on builder. The View kind
 * also builds a separate ViewMetricsMessage outside the lock and only attaches it under the lock.
 */
package ndrive;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * taskType records which constructor ran and fixes the payload type: 0 is SignalMethodArgs, 1 is PendingSignalEntries, 2 is
 * StackTraceElement[], and 3 is View. execute() casts the payload by that type.
 */
public final class ReflectionTask extends BaseSignalTask {
  /**
   * This field is set once by whichever constructor ran. Only the stack-trace and View kinds check
   * it for null before using it.
   */
  public final Object payload;

  public final int taskType;

  /**
   * Kind 0. execute() reads fields c through f from taskParams without checking for null.
   */
  public ReflectionTask(RequestContext requestContext, SignalSettings signalSettings, int sessionId, SignalMethodArgs taskParams) {
    super(requestContext, "gO/haGNVF7sBb6Dp7iKXhg7Swim1l/GlLybMc7sdMRAQTJzM+NV+MpiqlcqP3EHg", "3QFFvrLAbfvZBnCmYb/H5Zm44EsMhBJStIcWOORiyIo=", signalSettings, sessionId, 85) ;
    taskType = 0;
    this.payload = taskParams;
  }

  private void applyIntResult() throws IllegalAccessException, InvocationTargetException {
    Method method = this.method;
    // The list is swapped for an empty list before the invoke, so a second run passes an empty
    // list. If the invoke throws, the entries are already gone from b.
    List list1 = ((PendingSignalEntries) payload).b;
    ((PendingSignalEntries) payload).b = Collections.emptyList();
    // The Integer result is unboxed, so a null return from the method throws NullPointerException
    // before anything is written to the report.
    int i = (Integer) method.invoke(null, list1);
    // Every write to the report happens while holding the lock on builder, each after copyOnWrite().
    synchronized (this.builder) {
            builder.copyOnWrite();
            ReportMessage.setPendingResult((ReportMessage) builder.instance, PendingListResult.y(i));
        }
  }

  private void reportStackTrace() throws IllegalAccessException, InvocationTargetException {
    StackTraceElement[] payload = (StackTraceElement[]) this.payload;
    if(payload!=null)  {
      // The method's String result is parsed into a StackTraceSignalAnswer, and its q field is
      // stored as a long.
      StackTraceSignalAnswer parsedResult = new StackTraceSignalAnswer((String) method.invoke(null, new Object[]{payload}));
      synchronized (this.builder) {
            builder.copyOnWrite();
            ReportMessage.setStackTraceValue((ReportMessage) builder.instance, (long) parsedResult.q);
            // The state gets 1 when s is true and 2 when it is false, and 3 when r is false.
            if(parsedResult.r){
                builder.copyOnWrite();
                ReportMessage.setStackTraceState((ReportMessage) builder.instance, true != parsedResult.s ? 2 : 1);
            } else  {
                builder.copyOnWrite();
                ReportMessage.setStackTraceState((ReportMessage) builder.instance, 3);
            }
        }
    }
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    int taskType = this.taskType;
    if(taskType==0) {
      // The returned array must hold at least two elements: index 0 becomes the primary value and
      // index 1 the secondary value.
      long[] result = (long[]) this.method.invoke(null, ((SignalMethodArgs) this.payload).c, ((SignalMethodArgs) this.payload).d, ((SignalMethodArgs) this.payload).e, ((SignalMethodArgs) this.payload).f);
      synchronized (this.builder) {
            builder.copyOnWrite();
            ReportMessage.setParamsPrimary((ReportMessage) builder.instance, result[0]);
            builder.copyOnWrite();
            ReportMessage.setParamsSecondary((ReportMessage) builder.instance, result[1]);
        }
    } else if(taskType==1) {
      applyIntResult();
    } else if(taskType==2) {
      reportStackTrace();
    } else  {
      View view = (View) this.payload;
      if(view!=null)  {
        // Both flags are passed to the method and later unboxed in the if tests, so a null value
        // in the flag store would throw there.
        Boolean featureEnabled = (Boolean) ConfigRegistry.instance.flagStore.get(Flags.viewMetricsExtra);
        Boolean shouldLoadAt1 = (Boolean) ConfigRegistry.instance.flagStore.get(Flags.viewMetricsLast);
        String str1 = (String) this.method.invoke(null, view, context.context.getResources().getDisplayMetrics(), featureEnabled, shouldLoadAt1);
        MutableViewMetrics mMutablePbMetricsHolder = new MutableViewMetrics();
        String rawString = str1;
        // When the returned map is null, the holder keeps its initial p to t values. Otherwise
        // keys 0 to 4 fill p, q, r, s and t in that order.
        HashMap hashMap = Iv1.A(rawString);
        if(hashMap!=null){
          mMutablePbMetricsHolder.p = (Long) hashMap.get(0);
          mMutablePbMetricsHolder.q = (Long) hashMap.get(1);
          mMutablePbMetricsHolder.r = (Long) hashMap.get(2);
          mMutablePbMetricsHolder.s = (Long) hashMap.get(3);
          mMutablePbMetricsHolder.t = (Long) hashMap.get(4);
        }
        MessageBuilder mPbMetricsMessageBuilder = ViewMetricsMessage.v();
        mPbMetricsMessageBuilder.copyOnWrite();
        // p, q and r are always written. t is written only when shouldLoadAt1 is true, and s only
        // when featureEnabled is true.
        ViewMetricsMessage.x((ViewMetricsMessage) mPbMetricsMessageBuilder.instance, mMutablePbMetricsHolder.p);
        mPbMetricsMessageBuilder.copyOnWrite();
        ViewMetricsMessage.y((ViewMetricsMessage) mPbMetricsMessageBuilder.instance, mMutablePbMetricsHolder.q);
        mPbMetricsMessageBuilder.copyOnWrite();
        ViewMetricsMessage.z((ViewMetricsMessage) mPbMetricsMessageBuilder.instance, mMutablePbMetricsHolder.r);
        if(shouldLoadAt1)  {
          mPbMetricsMessageBuilder.copyOnWrite();
          ViewMetricsMessage.w((ViewMetricsMessage) mPbMetricsMessageBuilder.instance, mMutablePbMetricsHolder.t);
        }
        if(featureEnabled) {
          mPbMetricsMessageBuilder.copyOnWrite();
          ViewMetricsMessage.A((ViewMetricsMessage) mPbMetricsMessageBuilder.instance, mMutablePbMetricsHolder.s);
        }
        // The metrics message is built without holding the lock, so only the final write to the
        // shared report runs inside synchronized.
        ViewMetricsMessage mPbMetricsMessage = (ViewMetricsMessage) mPbMetricsMessageBuilder.build();
        synchronized (this.builder) {
          builder.copyOnWrite();
          ReportMessage.setViewMetrics((ReportMessage) builder.instance, mPbMetricsMessage);
        }
      }
    }
  }

  /**
   * Kind 3. A null view makes execute() write nothing to the report.
   */
  public ReflectionTask(RequestContext requestContext, SignalSettings signalSettings, int sessionId, View view) {
    super(requestContext, "ZCuJ2BZ9pjX66HItj5rJVOE3CFRvMlTjLwpTXK/hjirliOmVxPsb2SejOT7YbM4P", "ALSn7l1sKMxPVb0fohyyuRzRspt/TYmvV6oorF8J62I=", signalSettings, sessionId, 57);
    taskType = 3;
    this.payload = view;
  }

  /**
   * Kind 1. execute() empties the entries' list b before invoking the method.
   */
  public ReflectionTask(RequestContext requestContext, SignalSettings signalSettings, int sessionId, PendingSignalEntries pending) {
    super(requestContext, "bdLwb+FSMvnkuJhbzKDCMXfu1B/xx4c1DUAXM+xzbUjcDvNDxjFjT1GT/o1T/BYK", "os/73Qwr79ouqjFLpLjJlgtKKsT75hksFSajjoaerIA=", signalSettings, sessionId, 94);
    taskType = 1;
    this.payload = pending;
  }

  /**
   * Kind 2. A null array makes execute() a no-op.
   */
  public ReflectionTask(RequestContext requestContext, SignalSettings signalSettings, int sessionId, StackTraceElement[] stackTrace) {
    super(requestContext, "qzPpYppPAZhPHZoGToPEj4gLCkf1GlGnviIXlGI2ic/egZu+qobDN2aG3wSrxpBD", "7Q6sBeEdJYI+qvX8cIFUZRRQ8J+ckQm34FYdYCYSS2Q=", signalSettings, sessionId, 45);
    taskType = 2;
    this.payload = stackTrace;
  }
}
