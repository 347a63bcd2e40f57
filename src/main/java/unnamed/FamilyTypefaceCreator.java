/*
 * Builds an Android Typeface from a single font family by calling Typeface's declared
 * createFromFamiliesWithDefault through reflection.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.core.graphics.TypefaceCompatApi26Impl;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FamilyTypefaceCreator extends TypefaceCompatApi26Impl {
    @Override
    public Typeface createFromFamiliesWithDefault(Object family) {
        try {
            Object familyArray = Array.newInstance(mFontFamily, 1);
            Array.set(familyArray, 0, family);

            // The family travels in a one-element array of mFontFamily, with "sans-serif" as the
            // fallback name and -1 for both int arguments; reflection failures are rethrown
            // unchecked.
            return (Typeface) mCreateFromFamiliesWithDefault.invoke((Object) null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> familyClass) throws NoSuchMethodException {
        Class<Typeface> typefaceClass = Typeface.class;
        // An array instance is created only to get the array class, which the lookup needs as the
        // first parameter type.
        Object familyArray = Array.newInstance(familyClass, 1);
        Method method = typefaceClass.getDeclaredMethod("createFromFamiliesWithDefault", familyArray.getClass(), String.class, int.class, int.class);
        method.setAccessible(true);
        return method;
    }
}
