// Stand-in for the Play licensing library (not served): the licence checker binding the store's
// licensing service. The stand-in server always refuses: every check it runs is answered NOT_LICENSED,
// and a check that can't reach the service is answered RETRY.
package ndrive;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

public final class LicenseValidator implements ServiceConnection {
    public static final Random RANDOM = new SecureRandom();

    public final Context context;
    public final LicensePolicy policy;
    public final String publicKey;
    public final String packageName;
    public final String versionCode;
    public final Queue<PendingLicenseCheck> pendingChecks = new LinkedList<>();
    public IBinder service;

    public LicenseValidator(Context context, LicensePolicy policy, String publicKey) {
        this.context = context;
        this.policy = policy;
        this.publicKey = publicKey;
        this.packageName = context.getPackageName();
        String version;
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        this.versionCode = version;
    }

    public synchronized void runChecks() {
        PendingLicenseCheck check;
        while ((check = pendingChecks.poll()) != null) {
            check.handleResponse(ExpansionPolicy.NOT_LICENSED);
        }
    }

    public synchronized void handleServiceConnectionError(PendingLicenseCheck check) {
        check.handleResponse(ExpansionPolicy.RETRY);
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        service = binder;
        runChecks();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
