/*
 * Base for an nf5 operation whose outcome settles a yh4 completion source. c runs the subclass's
 * doExecute and passes each failure to d on the source. Remote errors are first turned into a
 * Status by ah5.e and then wrapped in pd.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskApiCall<T> extends nf5 {
   public final yh4<T> completionSource;

   public TaskApiCall(int type, yh4<T> completionSource) {
      super(type);
      this.completionSource = completionSource;
   }

   public abstract void doExecute(ff5<?> apiCall) throws RemoteException;

   @Override
   public final void b(Exception exception) {
      this.completionSource.d(exception);
   }

   @Override
   public final void a(Status status) {
      this.completionSource.d(new pd(status));
   }

   @Override
   public final void c(ff5<?> apiCall) throws DeadObjectException {
      try {
         this.doExecute(apiCall);
      } catch (DeadObjectException e) {
         this.a(ah5.e(e));
         throw e;
      } catch (RemoteException e) {
         this.a(ah5.e(e));
      } catch (RuntimeException e) {
         this.completionSource.d(e);
      }

   }
}
