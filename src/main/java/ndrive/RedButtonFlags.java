/*
 * Declares four shared flag values, each built once from a string key and a boolean. The boolean
 * is false for three of them and true for the adaptive banner flag.
 */
package ndrive;

public abstract class RedButtonFlags {

   public static final FlagValue adapterInitialization = FlagValue.create("gads:adapter_initialization:red_button", false);
   public static final FlagValue adsServiceForceStop = FlagValue.create("gads:ads_service_force_stop:red_button", false);
   public static final FlagValue adaptiveBannerFailInvalidAdSize = FlagValue.create("gads:adaptive_banner:fail_invalid_ad_size", true);
   public static final FlagValue signalAdapters = FlagValue.create("gads:signal_adapters:red_button", false);

}
