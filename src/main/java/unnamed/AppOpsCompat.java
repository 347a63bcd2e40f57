/*
 * Wraps AppOpsManager calls behind SDK-version checks so callers can ask whether an app op is
 * allowed for a package. On API 29+, checkProxyOp checks the calling Binder uid first and the
 * given uid second. On older releases it falls back to checkOpNoProxy, which notes a proxy op on
 * API 23–28 and returns 1 below 23. The nested classes group the version-specific platform calls.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class AppOpsCompat {
    public static class AppOpsApi23 {

        public static <T> T getSystemService(Context context, Class<T> cls) {
            return context.getSystemService(cls);
        }

        public static int noteProxyOp(AppOpsManager appOpsManager, String str, String str2) {
            return appOpsManager.noteProxyOp(str, str2);
        }

        public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String str, String str2) {
            return appOpsManager.noteProxyOpNoThrow(str, str2);
        }

        public static String permissionToOp(String str) {
            return AppOpsManager.permissionToOp(str);
        }
    }

    public static class AppOpsApi29 {

        public static int checkOpNoThrow(AppOpsManager appOpsManager, String str, int i, String str2) {
            if (appOpsManager == null) {
                // A null manager yields 1 (AppOpsManager.MODE_IGNORED) instead of throwing.
                return 1;
            }
            return appOpsManager.checkOpNoThrow(str, i, str2);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }

        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }
    }

    public static int checkProxyOp(Context context, int uid, String opStr, String packageName) {
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = AppOpsApi29.getAppOpsManager(context);
            int mode = AppOpsApi29.checkOpNoThrow(appOpsManager, opStr, Binder.getCallingUid(), packageName);
            // Mode 0 is MODE_ALLOWED. The second check, against the given uid and this context's
            // op package name, runs only when the calling uid is allowed. Any other first result
            // is returned unchanged.
            return mode != 0 ? mode : AppOpsApi29.checkOpNoThrow(appOpsManager, opStr, uid, AppOpsApi29.getOpPackageName(context));
        }
        return checkOpNoProxy(context, opStr, packageName);
    }

    public static int checkOpNoProxy(Context context, String op, String packageName) {
        // noteProxyOpNoThrow exists only from API 23, so older releases get 1 (MODE_IGNORED)
        // without a query.
        if (Build.VERSION.SDK_INT < 23) {
            return 1;
        }
        return AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager.class), op, packageName);
    }

    public static String toOpName(String permission) {
        // permissionToOp exists only from API 23, so earlier releases get null.
        if (Build.VERSION.SDK_INT >= 23) {
            return AppOpsApi23.permissionToOp(permission);
        }
        return null;
    }
}
