/*
 * Handles a heart tap on a letter in the favourites dialog's sections. Turning the heart on builds
 * a FavoriteItem and adds it through CharacterDetailViewModel. Turning it off removes the entry by
 * symbol and language. Before adding, it reads the current favourites, stored purchases and
 * entitlement from the view model's flows, and walks the purchases looking for one that passes the
 * entitlement and time checks. That result decides whether the three-favourite cap applies, and it
 * is passed on to addFavorite together with the purchase callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;

public final class FavoriteAddCallback extends Lambda implements Function1 {
            public final CharacterDetailViewModel vm;
            public final short language;
            public final FavoriteItem item;
            public final Function0<Unit> purchase;

            public FavoriteAddCallback(CharacterDetailViewModel vm, short language, FavoriteItem item, Function0<Unit> purchase) {
               super(1);
               this.vm = vm;
               this.language = language;
               this.item = item;
               this.purchase = purchase;
            }

            @Override
            public Object invoke(Object o) {
               this.invoke(((Boolean) o).booleanValue());
               return Unit.INSTANCE;
            }

            public final void invoke(boolean isFavorite) {
               if (isFavorite) {
                  CharacterDetailViewModel viewModel = this.vm;
                  // Stored as the favourites dialog reads a favourite: its name (the text a tap
                  // appends) is the symbol; the symbol's own name is kept as the description.
                  FavoriteItem character = new FavoriteItem(this.language, this.item.getSymbol(), this.language + ":" + this.item.getSymbol(), this.item.getSymbol(), (short) -1, this.item.getName(), 1, null);
                  Function0<Unit> onShowPurchase = this.purchase;
                  // Current values are read once, at tap time. The casts expect a list of
                  // favourites, a list of PurchaseRecord, and a CharacterDetailProgress or null.
                  List<FavoriteItem> favorites = (List) viewModel.getFavoriteItemsFlow().getValue();
                  Iterable purchases = (List) viewModel.getPurchasesFlow().getValue();
                  CharacterDetailProgress entitlement = (CharacterDetailProgress) viewModel.getEntitlementFlow().getValue();
                  Iterator iterator = purchases.iterator();

                  // Looks for a stored purchase that still verifies; without one only three favorites are allowed
                  boolean anyValid;
                  // Stops at the first passing record; an empty purchase list leaves anyValid
                  // false, so the cap applies.
                  while (true) {
                     if (!iterator.hasNext()) {
                        anyValid = false;
                        break;
                     }

                     PurchaseRecord question = (PurchaseRecord) iterator.next();
                     boolean valid;
                     // A null entitlement fails every record, so with no entitlement loaded the
                     // add path is always capped.
                     if (entitlement != null) {
                        int shift = entitlement.getKey();
                        String seed = HashKt.seed();
                        // The entitlement key must agree, modulo 10, with the check digit of
                        // HashKt.seed(); for example, key 47 passes only when the check digit is
                        // 7.
                        if (shift % 10 == HashKt.checkDigit(seed)) {
                           // The verification data is shifted by the entitlement key, and the
                           // result must contain exactly three characters in the range 'r' to 'z';
                           // more or fewer fails the record.
                           CharSequence word = TextShiftKt.encodeString(question.getVerificationData(), entitlement.getKey());
                           int letterCount = 0;

                           for (int i = 0; i < word.length(); i++) {
                              char c = word.charAt(i);
                              if ('r' <= c && c < '{') {
                                 letterCount++;
                              }
                           }

                           if (letterCount == 3) {
                              long end = question.getStartTime();
                              long start = question.getEndTime();
                              // Time is compared in whole minutes since boot, from elapsedRealtime
                              // divided by 1000 and then by 60.
                              long now = SystemClock.elapsedRealtime() / 1000 / 60;
                              // Each stored time is remapped before subtracting: its value modulo
                              // 2^32 is shifted left by 31, and its upper 32 bits shifted left by
                              // two are added.
                              long elapsed = Math.abs(now - ((end % 4294967296L << 31) + (end >> 32 << 2)));
                              long interval;
                              // When the remapped getEndTime value lies more than 10080 minutes
                              // behind now, the allowed gap is 20160 minutes. Otherwise a random
                              // gap from 1440 to 2879 minutes is drawn for each record, so the
                              // same record can pass on one tap and fail on another.
                              if (now - ((start % 4294967296L << 31) + (start >> 32 << 2)) > 10080L) {
                                 interval = 20160L;
                              } else {
                                 interval = (long) (Math.random() * 1440L) + 1440L;
                              }

                              // Passes when the absolute gap to the remapped getStartTime value is
                              // at most interval + 1; for example, interval 1440 accepts gaps of
                              // up to 1441 minutes.
                              valid = elapsed <= interval + 1L;
                           } else {
                              valid = false;
                           }
                        } else {
                           valid = false;
                        }
                     } else {
                        valid = false;
                     }

                     if (valid) {
                        anyValid = true;
                        break;
                     }
                  }

                  // Without a passing purchase, a fourth favourite is refused: with three stored
                  // favourites the purchase callback runs and nothing is added.
                  if (!anyValid && favorites.size() >= 3) {
                     onShowPurchase.invoke();
                     return;
                  }

                  // Uses FavoriteItem equality against the view model's favourite state, so an
                  // item already present goes to onExistingFavorite instead of being added twice.
                  if (viewModel.getFavoriteItemsState().contains(character)) {
                     FavoriteActionsKt.onExistingFavorite(viewModel, character);
                     return;
                  }

                  viewModel.addFavorite(anyValid, character, onShowPurchase);
                  return;
               }

               // Removal matches on symbol, language and the same -1 value given when the item is
               // built on the add path.
               this.vm.removeFavorite(this.item.getSymbol(), this.language, (short) -1);
            }
         }
