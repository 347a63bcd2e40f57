/*
 * Requests query info for one ad format by sending a wrapped Context and an AdConfigParcel to a
 * QueryInfoService that all instances share. The service is created lazily under the class lock
 * and cached in a static field. generate either passes the callback to that service through
 * QueryInfoCallbackAdapter or reports an error string to it directly.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzdr;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzp;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import javax.annotation.concurrent.GuardedBy;

public final class QueryInfoGenerator {
   public final AdFormat adFormat;
   public final Context context;
   public final zzdr requestConfig;
   @GuardedBy("InternalQueryInfoGenerator.class")
   public static QueryInfoService generator;

   public QueryInfoGenerator (Context context, AdFormat adFormat, zzdr requestConfig) {
      this.context = context;
      this.adFormat = adFormat;
      this.requestConfig = requestConfig;
   }

   public final static QueryInfoService getInstance (Context context) {
      synchronized (QueryInfoGenerator.class) {
         // If creation returns null, nothing is cached and the next call tries again.
         if (generator == null) generator = zzaw.zza().zzq(context, new SignalCollector());
         return generator;
      }
   }

   public final void generate (QueryInfoGenerationCallback callback) {
      QueryInfoService service = getInstance(this.context);
      String errorMessage = "Internal Error, query info generator is null.";
      if (service != null) {
         ObjectWrapper wrappedContext = ObjectWrappers.wrap(this.context);
         zzdr config = this.requestConfig;
         zzl adRequest;
         // Without a stored request configuration a default request is built; otherwise one is
         // derived from the context and the configuration.
         if (config == null) adRequest = new zzm().zza();
         else adRequest = zzp.zza.zza(this.context, config);

         AdConfigParcel adConfig = new AdConfigParcel(null, this.adFormat.name(), null, adRequest);
         // Changing the message here lets the callback tell a missing service apart from a
         // RemoteException during the remote call.
         errorMessage = "Internal Error.";
         try {
            service.generateQueryInfo(wrappedContext, adConfig, new QueryInfoCallbackAdapter(this, callback));
            // Returning here means onFailure runs only on the two failure paths.
            return;
         } catch (RemoteException e) {
            // reported to the callback below
         }
      }
      callback.onFailure(errorMessage);
   }
}
