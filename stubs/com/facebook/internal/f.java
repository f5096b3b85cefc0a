// Stand-in for classes of the Facebook SDK package the code names (the SDK's analytics can't be had here).
package com.facebook.internal;

import android.os.Handler;


import java.util.concurrent.TimeUnit;

// A one-shot timer: start() posts the task once after the delay, a() cancels it.
public final class f {
    public final Handler handler;
    public final long delayMillis;
    public final Runnable task;
    // true while the task is posted
    public boolean b;
    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            synchronized (f.this) {
                b = false;
            }
            task.run();
        }
    };

    public f(Handler handler, long delay, TimeUnit unit, Runnable task) {
        this.handler = handler;
        this.delayMillis = unit.toMillis(delay);
        this.task = task;
    }

    public synchronized void start() {
        if (!b) {
            b = true;
            handler.postDelayed(fire, delayMillis);
        }
    }

    public synchronized void a() {
        handler.removeCallbacks(fire);
        b = false;
    }
}
