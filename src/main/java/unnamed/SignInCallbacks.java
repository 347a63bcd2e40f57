/*
 * Holds a sign-in outcome and passes it to the fd.f client through p once the request flag is set
 * and an account accessor has arrived. a stores the accessor and scopes and tries to send at once,
 * and sendPendingSignInFor tries again later, e.g. after setSignInRequested. b posts an if5 task
 * through ye1.r(manager). c hands a kb0 result to the ff5 kept under apiKey in ye1.A(manager), if
 * one is present.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInCallbacks implements ol.c, bg5 {
   public final ye1 manager;
   public lj1 accountAccessor = null;
   public final fd.f client;
   public final sd<?> apiKey;
   public Set<Scope> scopes = null;
   public boolean signInRequested = false;

   public SignInCallbacks(ye1 manager, fd.f client, sd apiKey) {
      this.manager = manager;
      this.client = client;
      this.apiKey = apiKey;
   }

   public static fd.f getClient(SignInCallbacks callbacks) {
      return callbacks.client;
   }

   public static sd getApiKey(SignInCallbacks callbacks) {
      return callbacks.apiKey;
   }

   // The flag argument is ignored; the request is always marked.
   public static void setSignInRequested(SignInCallbacks callbacks, boolean requested) {
      callbacks.signInRequested = true;
   }

   public static void sendPendingSignInFor(SignInCallbacks callbacks) {
      callbacks.sendPendingSignIn();
   }

   public final void sendPendingSignIn() {
      if (this.signInRequested) {
         lj1 accessor = this.accountAccessor;
         if (accessor != null) {
            this.client.p(accessor, this.scopes);
            return;
         }
      }

   }

   @Override
   public final void a(lj1 accessor, Set<Scope> scopes) {
      // A null accessor or null scopes is logged and reported through c with kb0(4) instead of
      // being stored.
      if (accessor != null && scopes != null) {
         this.accountAccessor = accessor;
         this.scopes = scopes;
         this.sendPendingSignIn();
      } else {
         Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
         this.c(new kb0(4));
      }

   }

   @Override
   public final void b(kb0 result) {
      ye1.r(this.manager).post(new if5(this, result));
   }

   @Override
   public final void c(kb0 result) {
      ff5 apiCall = (ff5)ye1.A(this.manager).get(this.apiKey);
      if (apiCall != null) {
         apiCall.I(result);
      }

   }
}
