/*
 * Binder interface that receives ad events with data and extras, plus plain notices.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AdEventListener extends IInterface {

   void onAdEvent(String event, String data, Bundle extras);

   void onNotify(String message);
}
