/*
 * Holds a fixed array of four lowercase keywords behind a singleton, together with a constant
 * stability value. getKeywords returns the shared array itself, so a change by any caller affects
 * every caller.
 */
package unnamed;

public final class LegalKeywords {
   public static final LegalKeywords instance = new LegalKeywords();
   public static final String[] keywords = new String[]{"nederlandse wet", "wetboek", "wetten", "juridisch"};
   public static final int stability;

   public final String[] getKeywords() {
      return keywords;
   }

   static {
      stability = 8;
   }
}
