/*
 * Inserts either a reorder barrier or an in-order barrier into a Canvas. From API 29 the call goes
 * straight to ou.a.a. Below that, the two hidden Canvas methods are looked up once by reflection,
 * cached in static fields and invoked on each call. Lookup and invocation failures are swallowed,
 * so where the methods cannot be found or called, setBarrier simply does nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CanvasBarrierHelper {
    public static final CanvasBarrierHelper INSTANCE = new CanvasBarrierHelper();

    /**
     * Cached hidden method for in-order barriers; it stays null if lookup fails, and later calls
     * then skip it.
     */
    public static Method inorderBarrierMethod;

    /**
     * Cached hidden method for reorder barriers; it stays null if lookup fails, and later calls
     * then skip it.
     */
    public static Method reorderBarrierMethod;

    /**
     * Set after the first lookup attempt whether it succeeded or not, so a failed lookup is never
     * retried and later calls go straight to invocation.
     */
    public static boolean reflectionResolved;

    @SuppressLint("SoonBlockedPrivateApi")
    public final void setBarrier(Canvas canvas, boolean reorder) {
        nr1.g(canvas, "canvas");
        if (Build.VERSION.SDK_INT >= 29) {
            ou.a.a(canvas, reorder);
        } else {
            if (!reflectionResolved) {
                try {
                    Method tmpReflectMethod;
                    if (Build.VERSION.SDK_INT == 28) {
                        // On API 28 the hidden methods are looked up by invoking getDeclaredMethod reflectively.
                        tmpReflectMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());

                        reorderBarrierMethod = (Method) tmpReflectMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                        inorderBarrierMethod = (Method) tmpReflectMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                    } else {
                        reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                        inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");

                    }
                    Method method = reorderBarrierMethod;
                    if (method != null) {
                        method.setAccessible(true);
                    }
                    Method method2 = inorderBarrierMethod;
                    if (method2 != null) {
                        method2.setAccessible(true);
                    }
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e2) {
                } catch (NoSuchMethodException e3) {
                }
                // Set outside the try, so an exception during lookup still marks the lookup as
                // done.
                reflectionResolved = true;
            }
            try {
                // Exactly one branch runs: true invokes the reorder method and false the in-order
                // one; a null cached method makes the call a no-op.
                if (reorder) {
                    Method method3 = reorderBarrierMethod;
                    if (method3 != null) {
                        nr1.d(method3);
                        method3.invoke(canvas, new Object[0]);
                    }
                }
                if (!reorder) {
                    Method method4 = inorderBarrierMethod;
                    if (method4 != null) {
                        nr1.d(method4);
                        method4.invoke(canvas, new Object[0]);
                    }
                }
            } catch (IllegalAccessException e4) {
            } catch (InvocationTargetException e5) {
            }
        }
    }
}
