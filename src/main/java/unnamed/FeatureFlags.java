/*
 * Defines three boolean config flags, each registered through ConfigFlag.defineBoolean with
 * default false when the class is first initialized.
 */
package unnamed;

public final class FeatureFlags {
   public static final ConfigFlag forceDynamiteLoadingEnabled;
   public static final ConfigFlag forceLocalLoadingEnabled;
   public static final ConfigFlag sdkCsiWriteToFile;

   static {
      forceDynamiteLoadingEnabled = ConfigFlag.defineBoolean("gad:force_dynamite_loading_enabled", false);
      forceLocalLoadingEnabled = ConfigFlag.defineBoolean("gad:force_local_loading_enabled", false);
      sdkCsiWriteToFile = ConfigFlag.defineBoolean("gads:sdk_csi_write_to_file", false);
   }
}
