/*
 * Gives the install a random UUID identifier and a first-seen date. Each value is read from the
 * DisplayUtils key/value store, or created and saved there under a fixed key when it is absent.
 * Later instances therefore return the same values.
 */
package com.batch.android;

import android.content.Context;

import java.util.Date;
import java.util.UUID;

import ndrive.DisplayUtils;

final class InstallIdentity {

    private String installId;
    private Date installDate;

    /**
     * Both values are resolved once here, through the application context, so the getters only
     * return cached fields.
     */
    public InstallIdentity(Context ctx) {
        if (ctx == null) {
            throw new NullPointerException("Null context");
        }

        installId = resolveInstallId(ctx.getApplicationContext());
        installDate = resolveInstallDate(ctx.getApplicationContext());
    }

    private String resolveInstallId(Context context) {
        String result = DisplayUtils.getInstance(context).get("app.install.id");
        if (result == null) {
            result = generateInstallId(context);
            DisplayUtils.getInstance(context).set("app.install.id", result, true);
        }

        return result;
    }

    public Date getInstallDate() {
        return installDate;
    }

    public String getInstallId() {
        return installId;
    }

    private String generateInstallId(Context context) {
        return UUID.randomUUID().toString();
    }

    private Date resolveInstallDate(Context context) {
        String installTimestamp = DisplayUtils.getInstance(context).get("app.install.timestamp");
        if (installTimestamp == null) {
            Date now = new Date();
            DisplayUtils.getInstance(context).set("app.install.timestamp", String.valueOf(now.getTime()), true);
            return now;
        }
        // The stored value is the epoch-millisecond string written above; a non-numeric value
        // makes Long.valueOf throw NumberFormatException.
        return new Date(Long.valueOf(installTimestamp));
    }
}
