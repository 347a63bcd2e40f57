/*
 * Answers screen and layout questions for a Context by reading its resources, configuration,
 * display metrics and application info on each call, with nothing cached between calls.
 * getScreenSizeClass sorts the current dp size into a value from 2 to 5. getBoundedLayoutWidth
 * combines a styled action bar attribute with a resource cap that depends on isTablet.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public class DeviceScreenHelper {
   public Context context;

   public DeviceScreenHelper (Context context) {
      this.context = context;
   }

   public static DeviceScreenHelper create (Context context) {
      return new DeviceScreenHelper(context);
   }

   public boolean isSupported () {
      return true;
   }

   /**
    * Compares the app's declared targetSdkVersion against 14, not the API level the device is
    * running.
    */
   public boolean isTargetSdkBelow14 () {
      return this.context.getApplicationInfo().targetSdkVersion < 14;
   }

   /**
    * Integer division truncates, so a width of 1081 pixels yields 540.
    */
   public int getHalfScreenWidth () {
      return this.context.getResources().getDisplayMetrics().widthPixels / 2;
   }

   // Larger screens map to higher values, from 2 up to 5
   public int getScreenSizeClass () {
      final Configuration configuration = this.context.getResources().getConfiguration();
      final int screenWidthDp = configuration.screenWidthDp;
      final int screenHeightDp = configuration.screenHeightDp;
      // The tests run in order and the first match wins. For example, 400x700 dp fails every
      // size-5 test, and it fails the size-4 tests because 400 < 500 and 400 is not above 480 or
      // 640; it returns 3 because 400 >= 360.
      if (configuration.smallestScreenWidthDp > 600 || screenWidthDp > 600 ||
         screenWidthDp > 960 && screenHeightDp > 720 ||
         screenWidthDp > 720 && screenHeightDp > 960) {
         return 5;
      }

      if (screenWidthDp >= 500 ||
         screenWidthDp > 640 && screenHeightDp > 480 ||
         screenWidthDp > 480 && screenHeightDp > 640) {
         return 4;
      }

      return screenWidthDp >= 360
         ? 3
         : 2;
   }

   public int getDefaultDimension () {
      return this.context.getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_stacked_tab_max_width);
   }

   public int getBoundedLayoutWidth () {
      int maxResolution = Integer.MAX_VALUE;

      TypedArray typedArray = this.context.obtainStyledAttributes(
         null, androidx.appcompat.R.styleable.ActionBar, androidx.appcompat.R.attr.actionBarStyle, 0);
      // Reads the height from the theme's actionBarStyle and falls back to 0 when the attribute is
      // absent.
      final int variablePixelSize = typedArray.getLayoutDimension(androidx.appcompat.R.styleable.ActionBar_height, 0);
      Resources resources = this.context.getResources();

      // The stacked maximum height caps the result only when the embed-tabs resource is false;
      // otherwise the Integer.MAX_VALUE start leaves the styled height unchanged.
      if (!isTablet()) {
         maxResolution = resources.getDimensionPixelSize(
            androidx.appcompat.R.dimen.abc_action_bar_stacked_max_height
         );
      }

      typedArray.recycle();

      return Math.min(variablePixelSize, maxResolution);
   }

   public boolean isTablet () {
      return this.context.getResources().getBoolean(androidx.appcompat.R.bool.abc_action_bar_embed_tabs);
   }
}
