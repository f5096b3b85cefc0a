// Stand-in for Google Analytics (can't be had here): describes a crash for an exception hit.
package com.google.android.gms.analytics;

public final class ExceptionParser {
    public final int kind;

    public ExceptionParser(int kind) {
        this.kind = kind;
    }

    // The root cause's class and first frame, and the thread, e.g. "IllegalStateException (@Foo:bar:12) {main}".
    public String getDescription(String threadName, Throwable throwable) {
        Throwable root = throwable;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        StringBuilder description = new StringBuilder(root.getClass().getSimpleName());
        StackTraceElement[] trace = root.getStackTrace();
        if (trace != null && trace.length > 0) {
            StackTraceElement frame = trace[0];
            description.append(" (@").append(frame.getClassName()).append(':').append(frame.getMethodName())
                    .append(':').append(frame.getLineNumber()).append(')');
        }
        if (threadName != null) {
            description.append(" {").append(threadName).append('}');
        }
        return description.toString();
    }
}
