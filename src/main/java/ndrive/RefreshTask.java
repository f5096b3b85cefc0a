/*
 * Runnable that calls a() on the held target each time it runs.
 */
package ndrive;

import com.mopub.nativeads.s;

public final class RefreshTask implements Runnable {

  public final s target;

  public RefreshTask(s patchController) {
    this.target = patchController;
  }

  @Override
  public final void run() {
    this.target.a();
  }
}
