/*
 * Binder callback interface for progress percentages and a completion signal.
 */
package ndrive;

import android.os.IInterface;

public interface ResultCallback5 extends IInterface {
  void onProgress(int progressPercent);

  void onComplete();
}
