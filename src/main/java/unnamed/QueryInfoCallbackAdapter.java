/*
 * Bridges a signal callback to a QueryInfoGenerationCallback. A successful event builds a
 * QueryInfo from the query string, extras and request id and passes it to onSuccess. A
 * notification message goes to onFailure unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzeg;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallbackAdapter extends SignalCallbackStub {
   public final QueryInfoGenerationCallback callback;

   public QueryInfoCallbackAdapter(QueryInfoGenerator generator, QueryInfoGenerationCallback callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onAdEvent(String query, String requestId, Bundle extras) {
      // The zzeg constructor takes query, extras and then requestId, an order that differs from
      // this method's parameters.
      QueryInfo info = new QueryInfo(new zzeg(query, extras, requestId));
      this.callback.onSuccess(info);
   }

   @Override
   public final void onNotify(String message) {
      this.callback.onFailure(message);
   }
}
