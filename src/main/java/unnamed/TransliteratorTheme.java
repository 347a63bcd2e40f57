/*
 * Holds theme colors as longs and a text style, plus a function driven by a composer object and
 * change bitmasks. transliteratorUI opens a restart group, uses the dirty bits to decide whether
 * it can skip, and otherwise resolves a default help action. It then registers a Restart object so
 * the function can be called again with the same arguments.
 */
package unnamed;

public final class TransliteratorTheme {
    /**
     * Each color comes from d30.d applied to a packed long; primaryColor and accentColor use the
     * same input.
     */
    public static final long surfaceColor = d30.d(4294942720L);
    public static final long primaryColor = d30.d(4281021773L);
    public static final long outlineColor = d30.d(4280758341L);
    public static final long accentColor = d30.d(4281021773L);
    public static final long onPrimaryColor = v20.b.j();
    /**
     * onSurfaceColor reuses onPrimaryColor's value.
     */
    public static final long onSurfaceColor = onPrimaryColor;
    public static final ew2 bodyTextStyle = jn.a;

    public static final void transliteratorUI(final boolean enabled, final MainActivity act, final MainViewModel vm, final n54 snack, final jl2 nav, final bb1<hy4> reverseTranslation, final bb1<hy4> requestFocus, final ml2 pl, final bb1<hy4> openFavorites, final bb1<hy4> openSettings, bb1<hy4> openHelp, q90 composer, final int changed, final int changed1, final int defaults) {
      // dirty starts as changed and gains bits for nav. Bit 16 in defaults forces 24576;
      // otherwise, when none of the 0xE000 bits are set, Q(nav) picks 16384 or 8192.
      int dirty = changed;
      nr1.g(act, "act");
      nr1.g(vm, "vm");
      nr1.g(snack, "snack");
      nr1.g(nav, "nav");
      nr1.g(reverseTranslation, "reverseTranslation");
      nr1.g(requestFocus, "requestFocus");
      nr1.g(pl, "pl");
      nr1.g(openFavorites, "openFavorites");
      nr1.g(openSettings, "openSettings");
      q90 restartComposer = composer.r(-842767771);
      if ((defaults & 16) != 0) {
         dirty = changed | 24576;
      } else if ((changed & '\ue000') == 0) {
         dirty = (restartComposer.Q(nav) ? 16384 : 8192) | changed;
      }

      bb1 helpAction;
      // Skip path: when the dirty bits under mask 0xA001 equal 8192, bit 0 of changed1 is clear
      // and u() is true, C() is called and the caller's openHelp is kept.
      if ((dirty & '\ua001') == 8192 && (changed1 & 1) == 0 && restartComposer.u()) {
         restartComposer.C();
         helpAction = openHelp;
      } else {
         restartComposer.q();
         int dirty1;
         // With bit 0 of changed set and G() false, no default is rebuilt; bit 1024 in defaults
         // only clears bits 1 to 3 of changed1.
         if ((changed & 1) != 0 && !restartComposer.G()) {
            restartComposer.C();
            if ((defaults & 1024) != 0) {
               dirty1 = changed1 & ~14;
               helpAction = openHelp;
            } else {
               helpAction = openHelp;
               dirty1 = changed1;
            }
         } else {
            if ((defaults & 1024) != 0) {
               // Default help action navigates to the "help" destination; remembered per nav
               restartComposer.e(1157296644);
               boolean navChanged = restartComposer.Q(nav);
               Object cached = restartComposer.g();
               if (navChanged || cached == q90.a.a()) {
                  final class OpenHelp extends gy1 implements bb1 {
                     public OpenHelp() {
                        super(0);
                     }

                     @Override
                     public Object B() {
                        navigate();
                        return hy4.a;
                     }

                     public final void navigate() {
                        km2.N(nav, "help", null, null, 6, null);
                     }
                  }
                  cached = new OpenHelp();
                  restartComposer.I(cached);
               }

               restartComposer.M();
               helpAction = (bb1) cached;
               dirty1 = changed1 & ~14;
            } else {
               helpAction = openHelp;
               dirty1 = changed1;
            }
         }

         restartComposer.P();
         // Tracing runs only while s90.O() is true and uses the same key as the restart group.
         if (s90.O()) {
            s90.Z(-842767771, dirty, dirty1, "net.example.write.characterdetail.TransliteratorUI (TransliteratorUI.kt:24)");
         }

         if (s90.O()) {
            s90.Y();
         }
      }

      // A non-null scope gets a Restart that calls transliteratorUI again with the resolved help
      // action and bit 0 set in changed, so the rerun takes the branch that keeps the defaults
      // already chosen.
      xs3 scope = restartComposer.z();
      if (scope != null) {
         final bb1 finalHelpAction = helpAction;
         final class Restart extends gy1 implements rb1 {
            public Restart() {
               super(2);
            }

            public final void restart(q90 nextComposer, int force) {
               TransliteratorTheme.transliteratorUI(enabled, act, vm, snack, nav, reverseTranslation, requestFocus, pl, openFavorites, openSettings, finalHelpAction, nextComposer, changed | 1, changed1, defaults);
            }

            @Override
            public Object o0(Object o, Object o1) {
               restart((q90) o, ((Number) o1).intValue());
               return hy4.a;
            }
         }
         scope.a(new Restart());
      }

   }

   public static final long getSurfaceColor() {
      return surfaceColor;
   }

   public static final ew2 getBodyTextStyle() {
      return bodyTextStyle;
   }

   public static final long getPrimaryColor() {
      return primaryColor;
   }

   public static final long getOutlineColor() {
      return outlineColor;
   }

   public static final long getAccentColor() {
      return accentColor;
   }

   public static final long getOnPrimaryColor() {
      return onPrimaryColor;
   }

   public static final long getOnSurfaceColor() {
      return onSurfaceColor;
   }
}
