/*
 * Starts activities from the app's current activity: email, store page, location settings, URLs
 * and a share chooser. Every launcher path goes through startActivitySafely, which returns false
 * instead of throwing when there is no current activity or no handler. openUrl also tells the
 * navigation collaborator about an opened destination. createShareIntent hands its chooser to the
 * analytics collaborator instead of starting it.
 */
package ndrive;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;

import com.sysator.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IntentLauncher {

    public final AppExecutor navigation;
    public final PermissionManager analytics;


    public IntentLauncher(final AppExecutor navigation, final PermissionManager analytics) {
        this.navigation = navigation;
        this.analytics = analytics;
    }

    /**
     * Adds only the non-null fields as extras and returns whether an activity was started.
     * All-null arguments still send a bare message/rfc822 intent.
     */
    public static boolean sendEmail(final String destination, final String cc, final String subject,
                                    final CharSequence body, final Uri attachmentUri) {

        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        if (destination != null) {
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{destination});
        }

        if (cc != null) {
            intent.putExtra(android.content.Intent.EXTRA_CC, new String[]{cc});
        }

        if (subject != null) {
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        }

        if (body != null) {
            intent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        }

        if (attachmentUri != null) {
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
            // By default, the intent will not have permission to read the Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // The message/rfc822 type narrows matching apps to those that accept email messages.
        intent.setType("message/rfc822");
        return startActivitySafely(intent);
    }

    public static boolean startActivitySafely(final Intent intent) {
        // Requires Application.currentInstance to be set, and starts the intent from whatever
        // activity it reports as current.
        final Activity activity = Application.currentInstance.getCurrentActivity();
        if (activity == null) {
            return false;
        }

        try {
            activity.startActivity(intent);
            return true;

        } catch (final ActivityNotFoundException ignored) {
            return false;
        }
    }

    public static boolean openPlayStore(final String packageName) {
        final Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=".concat(packageName)));
        return startActivitySafely(i);
    }

    public static void openLocationSettings() {
        // NO_HISTORY keeps the settings screen off the back stack once the user leaves it.
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivitySafely(intent);
    }

    public final void openUrl(final String urlIn, final SearchResult2 destination) {
        // A null destination skips the navigation notice but still opens the URL.
        if (destination != null) {
            navigation.notifyOpened(destination);
        }

        final Uri url = Uri.parse(urlIn);
        final String scheme = url.getScheme();
        final Uri urlWithScheme =
                (scheme == null || scheme.length() == 0) ? Uri.parse("http://".concat(urlIn)) : url;
        final Intent intent = new Intent(Intent.ACTION_VIEW, urlWithScheme);

        startActivitySafely(intent);
    }

    /**
     * Returns a text-share chooser that hides four fixed packages. From Android N those packages'
     * components go into EXTRA_EXCLUDE_COMPONENTS. On older releases the chooser is built instead
     * from one labeled intent per remaining component.
     */
    public final CompletableSourceAdapter createShareIntent(final String title, final String subject, final String message) {
        final PackageManager packageManager = Application.currentInstance.getPackageManager();
        final List<String> facebookPackages = ListUtils.listOf((Object[]) new String[]{
                "com.facebook.katana",
                "com.facebook.lite",
                "com.facebook.orca",
                "com.skype.raider"
        });

        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        if (subject != null) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        final List<ResolveInfo> resInfos = packageManager.queryIntentActivities(shareIntent, 0);
        final List<ComponentName> facebookComponents = new ArrayList<>();
        final Map<Object, Intent> allIntentsMap = new HashMap<>();

        for (final ResolveInfo resInfo : resInfos) {
            final String packageName = resInfo.activityInfo.packageName;
            final ComponentName componentName = new ComponentName(packageName, resInfo.activityInfo.name);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (facebookPackages.contains(packageName)) {
                    facebookComponents.add(componentName);
                }
            } else {
                // Keyed by component, so an activity returned twice by the query is added once.
                if (!allIntentsMap.containsKey(componentName) && !facebookPackages.contains(packageName)) {
                    Intent labeledIntent = new Intent(shareIntent);
                    if (subject != null) {
                        labeledIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    }
                    labeledIntent.putExtra(Intent.EXTRA_TEXT, message);
                    labeledIntent.setPackage(packageName);
                    labeledIntent.setComponent(componentName);
                    // LabeledIntent carries each target's own label and icon into the chooser.
                    labeledIntent = new LabeledIntent(labeledIntent, resInfo.resolvePackageName,
                            resInfo.loadLabel(packageManager), resInfo.icon);
                    allIntentsMap.put(componentName, labeledIntent);
                }
            }
        }

        Intent chooserIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            chooserIntent = Intent.createChooser(shareIntent, title);
            chooserIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS,
                    (Parcelable[]) facebookComponents.toArray(new ComponentName[0]));
        } else {
            final List<Intent> allIntents = new ArrayList<>(allIntentsMap.values());
            if (!allIntents.isEmpty()) {
                if (allIntents.size() > 1) {
                    // After sorting with OrderComparator(21), the first intent becomes the
                    // chooser's main target and the rest become initial intents.
                    java.util.Collections.sort(allIntents, new OrderComparator(21));
                }
                final Intent targetIntent = allIntents.remove(0);
                chooserIntent = Intent.createChooser(targetIntent, title);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        (Parcelable[]) allIntents.toArray(new LabeledIntent[0]));
            } else {
                // Before N with no other matching app, the plain share intent is used.
                chooserIntent = Intent.createChooser(shareIntent, title);
            }
        }

        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // This method makes no startActivity call itself. The chooser goes to observeResult, and
        // that stream is wrapped in the returned adapter.
        final CH0 observableIntent = analytics.observeResult(chooserIntent)
                .f(new DefaultScheduler(2));
        return new CompletableSourceAdapter(new SubscribeDispatcher(observableIntent, 4), 2);
    }
}
