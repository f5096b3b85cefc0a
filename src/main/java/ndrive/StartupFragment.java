/*
 * On create, takes the license manager's init flow and wraps it with StartupResult.OK. It then
 * adds a StartupLambda step, binds the result to the lifecycle and subscribes with a handler that
 * ignores results.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.common.services.startup.StartupFlowController;

public final class StartupFragment extends BaseViewModel {
  public LicenseManager licenseManager;
  public StartupFlowController startupFlowController;
  public Tracker2 tracker;
  public AppSettings appSettings;
  public AppConfig appConfig;
  public NetworkMonitor networkMonitor;

  @Override // ndrive.BaseViewModel
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    LicenseManager licenseManager = this.licenseManager;
    // If licenseManager was never injected, it stays null and the createInitFlow call below throws
    // NullPointerException, so injection must happen before onCreate.
    if (licenseManager == null) {
      licenseManager = null;
    }
    FlowSource createInitFlow = licenseManager.createInitFlow();
    StartupResult tfVar = StartupResult.OK;
    // StartupResult.OK is passed as the operator's third argument.
    FlowOperator operator = new FlowOperator(createInitFlow, null, tfVar, 0);
    StartupLambda lambda = new StartupLambda(this, 10);
    subscribeWith(bindToLifecycle(new FlowOperator(operator, lambda, null, 2).asObservable()), Handlers.IGNORE);
  }
}
