/*
 * Change handler for the dark-mode switch. Turning the switch off goes straight to
 * preferNightMode(false) and logging. Turning it on first scans the view model's purchases against
 * its install info. If one purchase passes, the setting is applied and logged; if none does,
 * openLicense runs and the setting is left unchanged.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/* compiled from: WettenSettingsOverlay.kt */
public final class DarkModeToggleHandler extends Lambda implements Function1 {
    public final WettenViewModel $vm;
    public final Function0<Unit> $openLicense;

    public DarkModeToggleHandler(WettenViewModel wettenViewModel, Function0<Unit> openLicense) {
        super(1);
        this.$vm = wettenViewModel;
        this.$openLicense = openLicense;
    }

    @Override
    public Object invoke(Object o) {
        onToggle((Boolean) o);
        return hy4.a;
    }

    public final void onToggle(boolean enabled) {
        // Enabling needs at least one purchase that passes the checks below; otherwise openLicense runs instead.
        if (enabled) {
            WettenViewModel owner = this.$vm;
            // Snapshot of the current purchase list. An empty list ends the loop at once with
            // found = 0, so openLicense runs.
            Iterable purchases = (List) owner.purchases().getValue();
            // When there is no install info, every purchase is marked invalid, so enabling always
            // ends in openLicense.
            CharacterDetailProgress info = owner.installInfo().getValue();
            Iterator iterator = purchases.iterator();
            while (true) {
                int found;
                if (iterator.hasNext()) {
                    PurchaseRecord purchase = (PurchaseRecord) iterator.next();
                    int valid;
                    if (info != null) {
                        int code = info.getKey();
                        String signature = HashKt.seed();
                        // The last decimal digit of the key must equal HashKt.checkDigit of the
                        // seed. A key of 47 compares 7, while a key of -47 compares -7 because the
                        // remainder of a negative key is negative.
                        if ((code % 10 == HashKt.checkDigit(signature) ? 1 : 0) != 0) {
                            // The verification data, transformed with the key, must contain
                            // exactly three characters from 'r' through 'z'. '{' is the character
                            // right after 'z'. Two or four such characters fail.
                            CharSequence decoded = TextShiftKt.encodeString(purchase.getVerificationData(), info.getKey());
                            int count = 0;
                            for (int index = 0; index < decoded.length(); index++) {
                                char charAt = decoded.charAt(index);
                                if (('r' <= charAt && charAt < '{' ? 1 : 0) != 0) {
                                    count++;
                                }
                            }
                            if ((count == 3 ? 1 : 0) != 0) {
                                long purchaseTime = purchase.getStartTime();
                                long checkTime = purchase.getEndTime();
                                // now is device uptime in whole minutes. Each stored time t is
                                // remapped to (t % 2^32 << 31) + (t >> 32 << 2) before comparing,
                                // so t = 1 becomes 2147483648.
                                long now = SystemClock.elapsedRealtime() / 1000 / 60;
                                // The limit is 20160 if now minus the remapped end time exceeds
                                // 10080, otherwise a fresh random value from 1440 to 2879. The
                                // purchase passes when the absolute distance to the remapped start
                                // time is at most limit + 1, so with limit 20160 a distance of
                                // 20161 passes and 20162 fails.
                                if ((Math.abs(now - ((purchaseTime % 4294967296L << 31) + (purchaseTime >> 32 << 2))) > (now
                                        - ((checkTime % 4294967296L << 31) + (checkTime >> 32 << 2)) > 10080L ? 20160L
                                        : (long) (Math.random() * 1440L) + 1440L) + 1L ? 1 : 0) == 0) {
                                    valid = 1;
                                } else {
                                    valid = 0;
                                }
                            } else {
                                valid = 0;
                            }
                        } else {
                            valid = 0;
                        }
                    } else {
                        valid = 0;
                    }
                    // A failed purchase moves the scan to the next one. The first passing purchase
                    // sets found and breaks out.
                    if (valid == 0) {
                        continue;
                    }
                    found = 1;
                } else {
                    found = 0;
                }
                if (found == 0) {
                    this.$openLicense.invoke();
                    return;
                }
                break;
            }
        }
        // Reached when disabling, or when enabling after a passing purchase was found.
        this.$vm.preferNightMode(enabled);
        AnalyticsKt.logDarkMode(enabled);
    }
}
