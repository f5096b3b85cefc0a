package com.batch.android;

import android.content.Context;

import com.batch.android.core.BatchLogger;
import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;

import ndrive.DisplayUtils;
import ndrive.SharedHelpers;

/**
 * Private user profile helper.
 */
final class UserProfileManager {

    /**
     * App Context
     */
    private Context context;

    /**
     * Constructor
     *
     * @param context context, its application context is kept
     */
    public UserProfileManager(Context context) {
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        // Only the application context is kept, so a short-lived context passed in is not
        // retained.
        this.context = context.getApplicationContext();
    }

    /**
     * Increment the profile version
     *
     * @return new profile version
     */
    private synchronized long incrementProfileVersion() {
        // Synchronized so that two concurrent increments cannot read the same version and both
        // store the same next value.
        long current = getProfileVersion();
        current++;
        DisplayUtils.getInstance(context).set("app.profile.version", Long.toString(current), true);
        return current;
    }

    /**
     * Update the user's custom ID
     *
     * @param customID custom ID, or null to remove it
     */
    public void setCustomId(String customID) {
        // A null removes the stored key instead of storing a null value.
        if (customID != null) {
            DisplayUtils.getInstance(context).set("app.id.custom", customID, true);
        } else {
            DisplayUtils.getInstance(context).remove("app.id.custom");
        }
    }

    /**
     * Update the user's label
     *
     * @param userLabel label, or null to remove it
     */
    public void setUserLabel(String userLabel) {
        if (userLabel != null) {
            DisplayUtils.getInstance(context).set("u_c_l", userLabel, true);
        } else {
            DisplayUtils.getInstance(context).remove("u_c_l");
        }
    }

    /**
     * Update the user's reference
     *
     * @param userReference reference, or null to remove it
     */
    public void setUserReference(String userReference) {
        if (userReference != null) {
            DisplayUtils.getInstance(context).set("u_c_r", userReference, true);
        } else {
            DisplayUtils.getInstance(context).remove("u_c_r");
        }
    }

    /**
     * Get the profile version
     *
     * @return Profile version
     */
    public long getProfileVersion() {
        String version = DisplayUtils.getInstance(context).get("app.profile.version");
        // A missing version counts as 1, so the first tracked change reports version 2.
        if (version == null) {
            return 1L;
        }
        try {
            return Long.parseLong(version);
        } catch (Exception e) {
            return 1L;
        }
    }

    /**
     * Track the user's profile change
     */
    public void trackProfileChanged() {
        try {
            JSONObject profileEvent = new JSONObject();

            // Only values that are set are added; a removed value is simply absent from the event.
            String userRef = getUserReference();
            if (userRef != null) {
                profileEvent.put("ure", userRef);
            }

            String label = getUserLabel();
            if (label != null) {
                profileEvent.put("ula", label);
            }

            String customId = getCustomId();
            if (customId != null) {
                profileEvent.put("cus", customId);
            }

            // The new version is persisted here, before the event is tracked, so every call
            // consumes a version.
            profileEvent.put("upv", incrementProfileVersion());

            SharedHelpers.getBatchJobModule().trackEvent("_PROFILE_CHANGED", profileEvent);

        } catch (JSONException e) {
            BatchLogger.error("User", "Could not track _PROFILE_CHANGED", e);
        }
    }

    /**
     * Get the user's custom ID
     *
     * @return User's Custom ID
     */
    public String getCustomId() {
        return DisplayUtils.getInstance(context).get("app.id.custom");
    }

    /**
     * Get the user's label
     *
     * @return User's label
     */
    public String getUserLabel() {
        return DisplayUtils.getInstance(context).get("u_c_l");
    }

    /**
     * Get the user's reference
     *
     * @return User's ref
     */
    public String getUserReference() {
        return DisplayUtils.getInstance(context).get("u_c_r");
    }
}
