/*
 * Encrypted key-value store for a push token, a last stop timestamp and an update period. Each
 * value is saved as its string form and parsed back by typed readers. A reader falls back to a
 * default when the store is absent or the key has no non-empty value. The store is opened once in
 * the constructor, and destroy drops it so later reads return defaults.
 */
package landeto.cits.sdk.core.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.securepreferences.SecurePreferences;
import com.tozny.crypto.android.AesCbcWithIntegrity;

import java.security.GeneralSecurityException;

public class SecurePrefUtils {
	private static final String FCM_TOKEN = "fcm_token";
	private static final String GENERAL_PREFERENCES = "general_preferences";
	private static final String LAST_STOP_TIMESTAMP = "last_stop_timestamp";
	private static final String UPDATE_PERIOD = "update_period";
	private final String TAG = getClass().getSimpleName();
	/**
	 * Null when key derivation failed or after destroy; the readers check for this, but put
	 * dereferences it directly.
	 */
	private SecurePreferences mSharedPreferences;

	public SecurePrefUtils(Context context) {
		this.mSharedPreferences = null;
		try {
			// Derives the AES key from the device serial and salt with 1000 iterations; since both
			// inputs are the same on each construction on a device, the same key reopens earlier
			// data.
			this.mSharedPreferences = new SecurePreferences(context, AesCbcWithIntegrity.generateKeyFromPassword(Build.SERIAL, getSalt(), 1000), GENERAL_PREFERENCES);
		} catch (GeneralSecurityException e) {
			String str = this.TAG;
			Log.e(str, "Failed to create custom key for SecurePreferences", e);
		}
	}

	private boolean getBoolean(String str, boolean z) {
		SecurePreferences securePreferences = this.mSharedPreferences;
		if (securePreferences == null) {
			return z;
		}
		String string = securePreferences.getString(str, null);
		// parseBoolean never throws; any stored text other than "true", in any letter case, reads
		// as false.
		return TextUtils.isEmpty(string) ? z : Boolean.parseBoolean(string);
	}

	private Double getDouble(String str, double d) {
		SecurePreferences securePreferences = this.mSharedPreferences;
		if (securePreferences == null) {
			return Double.valueOf(d);
		}
		String string = securePreferences.getString(str, null);
		return TextUtils.isEmpty(string) ? Double.valueOf(d) : Double.valueOf(Double.parseDouble(string));
	}

	private Float getFloat(String str, float f) {
		SecurePreferences securePreferences = this.mSharedPreferences;
		if (securePreferences == null) {
			return Float.valueOf(f);
		}
		String string = securePreferences.getString(str, null);
		return TextUtils.isEmpty(string) ? Float.valueOf(f) : Float.valueOf(Float.parseFloat(string));
	}

	private int getInt(String str, int i) {
		SecurePreferences securePreferences = this.mSharedPreferences;
		if (securePreferences == null) {
			return i;
		}
		String string = securePreferences.getString(str, null);
		// Stored text that isn't an integer throws NumberFormatException instead of falling back;
		// for example, "5" reads as 5. The long, float and double readers behave the same way.
		return TextUtils.isEmpty(string) ? i : Integer.parseInt(string);
	}

	private Long getLong(String str, long j) {
		SecurePreferences securePreferences = this.mSharedPreferences;
		if (securePreferences == null) {
			return Long.valueOf(j);
		}
		String string = securePreferences.getString(str, null);
		return TextUtils.isEmpty(string) ? Long.valueOf(j) : Long.valueOf(Long.parseLong(string));
	}

	private byte[] getSalt() {
		byte[] bArr = new byte[16];
		for (int i = 0; i < 16; i++) {
			// Each byte is 1 where the pattern character isn't '0' and 0 otherwise, so every call
			// returns the same 16 bytes and the derived key stays stable.
			bArr[i] = (byte) ("1000100010001000".charAt(i) != '0' ? 1 : 0);
		}
		return bArr;
	}

	private String getString(String str, String str2) {
		SecurePreferences securePreferences = this.mSharedPreferences;
		if (securePreferences == null) {
			return str2;
		}
		String string = securePreferences.getString(str, null);
		return TextUtils.isEmpty(string) ? str2 : string;
	}

	private void put(String str, Object obj) {
		// Values are stored as their toString text, such as 30 becoming "30", which the typed
		// readers parse back; both the store and the value must be non-null here.
		this.mSharedPreferences.edit().putString(str, obj.toString()).apply();
	}

	public void destroy() {
		this.mSharedPreferences = null;
	}

	public String getFcmToken() {
		// The default is null, so a missing or empty token reads as null.
		return getString(FCM_TOKEN, null);
	}

	public long getLastStopTimestamp() {
		// With nothing stored, both this and the update period read as 5.
		return getLong(LAST_STOP_TIMESTAMP, 5L);
	}

	public int getUpdatePeriod() {
		return getInt(UPDATE_PERIOD, 5);
	}

	public void setFcmToken(String str) {
		put(FCM_TOKEN, str);
	}

	public void setLastStopTimestamp(long j) {
		put(LAST_STOP_TIMESTAMP, Long.valueOf(j));
	}

	public void setUpdatePeriod(int i) {
		put(UPDATE_PERIOD, Integer.valueOf(i));
	}
}
