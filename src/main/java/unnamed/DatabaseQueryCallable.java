/*
 * Packages a three-string query against an lh6 host as a Callable; call() first runs e() on the
 * object lh6.g2 returns, then returns W().d0 with the three strings in order.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {
   public final String firstArg;
   public final String secondArg;
   public final String thirdArg;
   public final lh6 host;

   public DatabaseQueryCallable(lh6 host, String firstArg, String secondArg, String thirdArg) {
      this.host = host;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final Object call() {
      lh6.g2(this.host).e();
      return lh6.g2(this.host).W().d0(this.firstArg, this.secondArg, this.thirdArg);
   }
}
