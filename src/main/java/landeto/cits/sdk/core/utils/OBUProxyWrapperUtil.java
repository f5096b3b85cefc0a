/*
 * Converts messages to and from an envelope JSON object whose "type" names the target module and
 * whose "p" carries the payload in Base64. Wrapping leaves the text unchanged for module NONE.
 * Unwrapping expects the envelope form, decodes its payload back to text and can optionally parse
 * that text as JSON.
 */
package landeto.cits.sdk.core.utils;

import landeto.cits.sdk.core.extensions.String_ExtensionsKt;
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule;

import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps and unwraps OBUProxy messages.
 */
public final class OBUProxyWrapperUtil {

	public static final OBUProxyWrapperUtil INSTANCE = new OBUProxyWrapperUtil();

	private OBUProxyWrapperUtil() {
	}

	public static JSONObject unwrapAsJSONObject(String str) throws JSONException {
		String strUnwrapAsString = unwrapAsString(str);
		// Returns null when the Base64 decoder returns null; otherwise the decoded text must be a
		// JSON object, or JSONException is thrown.
		if (strUnwrapAsString == null) {
			return null;
		}
		return new JSONObject(strUnwrapAsString);
	}

	public static String unwrapAsString(String str) {
		// Reads only "p"; the "type" field is not checked.
		return String_ExtensionsKt.fromBase64(JsonParser.parseString(str).getAsJsonObject().get("p").getAsString());
	}

	public static String wrapMessage(String str, OBUProxyModule oBUProxyModule) {
		try {
			if (oBUProxyModule == OBUProxyModule.NONE) {
				return str;
			}
			JSONObject jSONObject = new JSONObject();
			jSONObject.put("type", oBUProxyModule.getType());
			jSONObject.put("p", String_ExtensionsKt.toBase64(str));
			return jSONObject.toString();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows the given throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
