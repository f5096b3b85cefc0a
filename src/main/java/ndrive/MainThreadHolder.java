/*
 * Holds one HandlerExecutor, created when the class loads, built on a Handler for the main looper.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {

  public static final HandlerExecutor mainExecutor;

  static {
    Handler handler = new Handler(Looper.getMainLooper());
    HandlerExecutor exec = new HandlerExecutor(handler);
    mainExecutor = exec;
  }
}
