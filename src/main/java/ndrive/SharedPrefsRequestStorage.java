/*
 * Request storage in the private "zendesk-authorization" SharedPreferences file. Request ids are
 * kept as one CSV string under stored_requests, and each comment count is an int under a key built
 * from request-id-cc- and the id. A null context leaves preferences null, after which writes do
 * nothing and reads give an empty list or null. Writes use apply, so they are queued instead of
 * committed synchronously.
 */
package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.storage.RequestStorage;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class SharedPrefsRequestStorage implements RequestStorage {
    public final SharedPreferences preferences;

    public SharedPrefsRequestStorage(Context context) {
        this.preferences = context == null ? null : context.getSharedPreferences("zendesk-authorization", Context.MODE_PRIVATE);
        if (this.preferences == null) {
            Logger.w("N21", "Storage was not initialised, requests will not be stored.", new Object[0]);
        }
    }

    @Override // com.zendesk.sdk.storage.RequestStorage
    public String getCacheKey() {
        return "zendesk-authorization";
    }

    @Override // com.zendesk.sdk.storage.RequestStorage
    public void storeRequestId(String str) {
        List<String> storedRequestIds;
        // Ids failing hasLength are ignored, and an id already in the list is neither appended
        // again nor written back.
        if (this.preferences != null && StringUtils.hasLength(str)) {
            storedRequestIds = getStoredRequestIds();
            if (!storedRequestIds.contains(str)) {
                storedRequestIds.add(str);
                this.preferences.edit().putString("stored_requests", StringUtils.toCsvString(storedRequestIds)).apply();
            }
        }
    }

    @Override // com.zendesk.sdk.storage.RequestStorage
    public List<String> getStoredRequestIds() {
        String string;
        ArrayList arrayList = new ArrayList();
        // Returns a new ArrayList each time, empty when nothing is stored, which storeRequestId
        // then appends to and rewrites as CSV.
        if (this.preferences != null && StringUtils.hasLength(string = this.preferences.getString("stored_requests", ""))) {
            arrayList.addAll(StringUtils.fromCsv(string));
        }
        return arrayList;
    }

    @Override // com.zendesk.sdk.storage.RequestStorage
    public void setCommentCount(String str, int i) {
        // Ids failing hasLength and negative counts are only logged at debug level; zero is
        // accepted.
        if (!StringUtils.hasLength(str) || i < 0) {
            Logger.d("N21", "Invalid requestId or commentCount provided", new Object[0]);
        } else if (this.preferences != null) {
            this.preferences.edit().putInt(FragmentTransactions.concat("request-id-cc-", str), i).apply();
        }
    }

    @Override // com.zendesk.sdk.storage.RequestStorage
    public Integer getCommentCount(String str) {
        if (StringUtils.hasLength(str)) {
            if (this.preferences == null) {
                return null;
            }
            // -1 is the default for a missing key, so an unset count reads back as null, and
            // setCommentCount's rejection of negatives keeps -1 from ever being stored.
            int i = this.preferences.getInt(FragmentTransactions.concat("request-id-cc-", str), -1);
            if (i != -1) {
                return Integer.valueOf(i);
            }
            return null;
        }
        Logger.d("N21", "Invalid requestId provided", new Object[0]);
        return null;
    }

    @Override // com.zendesk.sdk.storage.RequestStorage
    public void clearUserData() {
        if (this.preferences != null) {
            // clear removes every key in this file, both the id list and all comment counts.
            this.preferences.edit().clear().apply();
        }
    }
}
