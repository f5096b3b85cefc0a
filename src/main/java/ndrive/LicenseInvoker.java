/*
 * One-argument function whose mode, fixed at construction, picks one action on a shared
 * LicenseManager. Modes signal the license error relay, gate a boolean on the rejected flag, build
 * pipelines that join a JSON payload with an analytics request or the license result subject, run
 * an HTTP request on a client from the provider, and set or clear the rejected flag. Modes 6 and 7
 * write licenseRejected, which mode 1 reads, so the order of those calls changes later results.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;

import org.json.JSONObject;

public final class LicenseInvoker extends Lambda implements Invoker {
    public final int mode;
    public final LicenseManager license;

    public LicenseInvoker(LicenseManager license, int mode) {
        super(1);
        this.mode = mode;
        this.license = license;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Relays.signal(license.licenseErrors);
                return Unit.INSTANCE;
            case 1:
                // A true input passes only while the license is not rejected; once licenseRejected
                // is set, every input yields false.
                return (Boolean) obj && !license.licenseRejected;
            case 2:
                return license.observeLicense();
            case 3:
                JSONObject jSONObject = (JSONObject) obj;
                Analytics dataSource = license.analytics;
                HashMap map = new HashMap();
                // The analytics uid is the only entry in the request parameters.
                map.put("uid", dataSource.uid);
                return new Pipeline(new SubscribeDispatcher(dataSource.request(9, map), 4), new FunctionAdapter(new JsonResultMapper(jSONObject, 0), 14), 1);
            case 4:
                HttpRequest2 httpRequest2 = (HttpRequest2) obj;
                NotificationHelper notificationHelper = license.notificationHelper;
                // A client is fetched from the provider on each call and bound with the
                // notification helper before the request runs.
                NetworkClient executor = (NetworkClient) license.serviceHolder.provider.get();
                new RequestBinder(executor, notificationHelper).bind(httpRequest2);
                return executor.execute(httpRequest2);
            case 5:
                JSONObject jSONObject2 = (JSONObject) obj;
                LicenseStateHolder licenseStateHolder = license.licenseStateHolder;
                return new Pipeline(licenseStateHolder.resultSubject.asSingle(), new FlatMapper(new TaskLambda(licenseStateHolder, 21, jSONObject2), 29), 1);
            case 6:
                RuntimeException failure;
                // A false input ends in a completable error; a true one marks the license rejected
                // and signals the error relay.
                if (!(Boolean) obj) {
                    failure = new RuntimeException("addBinfo failed");
                    return new CompletableSourceAdapter(failure, 0);
                }
                license.licenseRejected = true;
                Relays.signal(license.licenseErrors);
                return StateVisitor.INSTANCE;
            case 7:
                license.licenseRejected = false;
                // Resetting clears the rejected flag and the offer cache together.
                license.offerCache.clear();
                return Unit.INSTANCE;
            default:
                // Any mode above 7 passes the JSON to onLicenseReceived.
                JSONObject jSONObject3 = (JSONObject) obj;
                license.onLicenseReceived(jSONObject3);
                return Unit.INSTANCE;
        }
    }
}
