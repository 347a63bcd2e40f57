/*
 * Switch handler that applies the dark-mode preference through setDarkMode and logs it. P unboxes
 * the argument and delegates to onToggle. Turning it off applies at once. Turning it on first
 * looks for a purchase accepted by three checks against the license info; if none passes, it calls
 * B on openLicense and returns without changing anything.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;

/* compiled from: WettenSettingsOverlay.kt */
public final class ThemeToggleHandler extends gy1 implements db1 {
    public final WettenViewModel $vm;
    public final bb1<hy4> $openLicense;

    public ThemeToggleHandler(WettenViewModel wettenViewModel, bb1<hy4> openLicense) {
        super(1);
        this.$vm = wettenViewModel;
        this.$openLicense = openLicense;
    }

    @Override
    public Object P(Object o) {
        onToggle((Boolean) o);
        return hy4.a;
    }

    public final void onToggle(boolean enabled) {
        // Enabling needs at least one purchase that passes the checks below; otherwise openLicense runs instead.
        if (enabled) {
            LicenseOwner owner = this.$vm;
            // An empty purchase list, or license info that is null (line below), means no purchase
            // can pass, so enabling ends in openLicense.
            Iterable purchases = (List) owner.getPurchases().getValue();
            LicenseInfo info = (LicenseInfo) owner.getLicenseInfo().getValue();
            Iterator iterator = purchases.iterator();
            while (true) {
                int found;
                if (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    int valid;
                    if (info != null) {
                        int code = info.getCode();
                        String signature = HashKt.seed();
                        // The code's last decimal digit must equal the seed's check digit. For
                        // code 123 the digit compared is 3.
                        if ((code % 10 == HashKt.checkDigit(signature) ? 1 : 0) != 0) {
                            // The token, transformed with the code, must hold exactly three
                            // characters from 'r' through 'z'.
                            CharSequence decoded = TextShiftKt.encodeString(purchase.getToken(), info.getCode());
                            int count = 0;
                            for (int index = 0; index < decoded.length(); index++) {
                                char charAt = decoded.charAt(index);
                                if (('r' <= charAt && charAt < '{' ? 1 : 0) != 0) {
                                    count++;
                                }
                            }
                            if ((count == 3 ? 1 : 0) != 0) {
                                long purchaseTime = purchase.getPurchaseTime();
                                long checkTime = purchase.getCheckTime();
                                // Time check in minutes of device uptime. Each stored time t
                                // becomes (t % 2^32 << 31) + (t >> 32 << 2). The purchase passes
                                // when |now − remapped purchase time| ≤ limit + 1. The limit is
                                // 20160 when now − remapped check time exceeds 10080, otherwise a
                                // random value from 1440 to 2879 drawn for each purchase.
                                long now = SystemClock.elapsedRealtime() / 1000 / 60;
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
                    // A failed purchase continues the scan. The first passing one breaks out of
                    // the loop and falls through to setDarkMode.
                    if (valid == 0) {
                        continue;
                    }
                    found = 1;
                } else {
                    found = 0;
                }
                if (found == 0) {
                    this.$openLicense.B();
                    return;
                }
                break;
            }
        }
        // Reached when disabling, or when enabling after a passing purchase.
        this.$vm.setDarkMode(enabled);
        AnalyticsKt.logDarkMode(enabled);
    }
}
