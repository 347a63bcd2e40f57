/*
 * Chooses a Magnifier implementation for the running platform. When SdkVersionCheck.isAtLeast
 * passes with its default argument, API level 28 exactly gets MagnifierApi28 and any other level
 * gets MagnifierApi29; otherwise selectImplementation throws UnsupportedOperationException.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import android.os.Build;
import android.view.View;

public interface MagnifierFactory {

   public static final MagnifierFactory.Companion Companion = MagnifierFactory.Companion.INSTANCE;


   Magnifier createMagnifier(ConfigParams params, View view, Density density, float initialZoom);

   boolean isAvailable();
   public static final class Companion {

      public static final MagnifierFactory.Companion INSTANCE = new MagnifierFactory.Companion();


      public final MagnifierFactory selectImplementation() {
         if(SdkVersionCheck.isAtLeast$default(0, 1, null)) {
            return Build.VERSION.SDK_INT == 28 ? MagnifierApi28.INSTANCE : MagnifierApi29.INSTANCE;
         } else {
            throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
         }
      }
   }
}
