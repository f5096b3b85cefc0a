/*
 * Forwards each loadSetting callback to provider.getSdkSettings; provider must be assigned before
 * the first call.
 */
package ndrive;

import com.zendesk.sdk.network.BaseProvider;
import com.zendesk.sdk.network.SettingsHelper;
import com.zendesk.service.ZendeskCallback;

public final class SettingsLoader implements SettingsHelper {
   public BaseProvider provider;

   @Override
   public final void loadSetting(ZendeskCallback callback) {
      this.provider.getSdkSettings(callback);
   }
}
