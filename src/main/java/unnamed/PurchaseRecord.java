/*
 * Wraps a Play Billing Purchase together with a verification string and two timestamps, and
 * exposes them through several interfaces that read the same few values under different names. The
 * purchase token and product list are read from the Purchase once, in the constructor. Equality is
 * based on the purchase's original JSON, and state is the only mutable field.
 */
package unnamed;


import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseRecord implements CharacterDetailQuestion, StampedEntry, UnlockRecord {
   public final Purchase purchase;
   public final String verificationData;
   public final long startTime;
   public final long endTime;
   public final String purchaseToken;
   public final List<String> products;
   /**
    * Stays at int's default of 0 until setState is called.
    */
   public int state;

   public PurchaseRecord(Purchase data, String vdt, long startTime, long endTime) {
      Intrinsics.g(data, "data");
      Intrinsics.g(vdt, "vdt");
      this.purchase = data;
      this.verificationData = vdt;
      this.startTime = startTime;
      this.endTime = endTime;
      // The token and product list are captured once, so later reads do not go back to the
      // Purchase.
      String token = this.purchase.getPurchaseToken();
      Intrinsics.f(token, "data.purchaseToken");
      this.purchaseToken = token;
      List<String> productList = this.purchase.getProducts();
      Intrinsics.f(productList, "data.products");
      this.products = productList;
   }

   public final Purchase getPurchase() {
      return this.purchase;
   }

   public final int getState() {
      return this.state;
   }

   public final void setState(int state) {
      this.state = state;
   }

   public final long getEndTime() {
      return this.endTime;
   }

   public final long getStartTime() {
      return this.startTime;
   }

   public final String getVerificationData() {
      return this.verificationData;
   }

   @Override
   public boolean equals(Object other) {
      // Two records are equal when their purchases' original JSON matches; a bare Purchase with
      // the same JSON also counts as equal.
      if (other != this) {
         boolean matches;
         if (other instanceof PurchaseRecord) {
            matches = Intrinsics.c(this.purchase.getOriginalJson(), ((PurchaseRecord)other).purchase.getOriginalJson());
         } else if (!(other instanceof Purchase)) {
            matches = false;
         } else {
            matches = Intrinsics.c(this.purchase.getOriginalJson(), ((Purchase)other).getOriginalJson());
         }

         if (!matches) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Hashing uses the Purchase object, while equals compares JSON, so two records with the same
      // JSON hash equal only if the Purchase hashes equal.
      return this.purchase.hashCode();
   }

   // The licence checks of the cards read the record under their own names: the token is the
   // verification data; the check (first-seen) stamp, whose distance from now must lie within
   // the window, is the start time, taken when the purchase was stored; the created (last-seen)
   // stamp, whose age picks the window, is the end time, the packed age offset.
   @Override
   public String getToken() {
      return this.verificationData;
   }

   /**
    * getToken, getCode and getText all return verificationData, so every interface reading any of
    * them sees the same string.
    */
   @Override
   public String getCode() {
      return this.verificationData;
   }

   @Override
   public long getCheckedAt() {
      return this.startTime;
   }

   @Override
   public long getCreatedAt() {
      return this.endTime;
   }

   @Override
   public String getText() {
      return this.verificationData;
   }

   /**
    * Not an interface method; it gives the same endTime as getCreatedAt and the other
    * created-style getters.
    */
   public long getLastSeen() {
      return this.endTime;
   }

   @Override
   public long getLastCheck() {
      return this.startTime;
   }

   @Override
   public long getLastVerified() {
      return this.startTime;
   }

   @Override
   public long getStamp() {
      return this.startTime;
   }

   /**
    * Not an interface method; it gives the same startTime as the check-style getters.
    */
   public long getFirstSeen() {
      return this.startTime;
   }

   @Override
   public long getCreated() {
      return this.endTime;
   }

   @Override
   public long getPurchased() {
      return this.endTime;
   }

   @Override
   public long getCreatedStamp() {
      return this.endTime;
   }
}
