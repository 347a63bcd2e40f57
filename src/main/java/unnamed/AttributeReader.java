/*
 * Reads attribute values from a TypedArray only when the attribute is actually written on the XML
 * element being parsed, and otherwise returns the caller's default or null. Each get method and
 * peekValue first calls hasAttribute, which looks the name up in the Android namespace of the
 * XmlPullParser. Only after that does it index the TypedArray by resId. The parser and the
 * TypedArray must therefore describe the same element, and each name/resId pair must refer to the
 * same attribute. obtainAttributes produces that TypedArray, resolved against a theme when one is
 * given.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class AttributeReader {
    public static boolean getBoolean(TypedArray a, XmlPullParser parser, String name, int resId, boolean defValue) {
        if (!hasAttribute(parser, name)) {
            return defValue;
        }
        return a.getBoolean(resId, defValue);
    }

    public static int getColor(TypedArray a, XmlPullParser parser, String name, int resId, int defValue) {
        if (!hasAttribute(parser, name)) {
            return defValue;
        }
        return a.getColor(resId, defValue);
    }

    /**
     * Returns null when the attribute is absent. A plain color value is wrapped as a single-color
     * list, and any other value is treated as a resource reference and loaded through
     * ColorStateListLoader with the given theme.
     */
    public static ColorStateList getColorStateList(TypedArray a, XmlPullParser parser, Resources.Theme theme, String name, int resId) {
        if (!hasAttribute(parser, name)) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        a.getValue(resId, typedValue);
        int type = typedValue.type;
        // 2 is TypedValue.TYPE_ATTRIBUTE, an unresolved theme attribute
        if (type == 2) {
            throw new UnsupportedOperationException("Failed to resolve attribute at index " + resId + ": " + typedValue);
        }
        // 28..31 is the range of plain color integer types
        if (type >= 28 && type <= 31) {
            return toColorStateList(typedValue);
        }
        // getResourceId falls back to 0 when the value at resId is not a reference.
        return ColorStateListLoader.load(a.getResources(), a.getResourceId(resId, 0), theme);
    }

    /**
     * Produces a list that reports value.data as the color in every state, so the caller must pass
     * a TypedValue whose type is one of the color integer types.
     */
    public static ColorStateList toColorStateList(TypedValue value) {
        return ColorStateList.valueOf(value.data);
    }

    /**
     * Unlike getColorStateList, this does not reject an unresolved theme attribute. It falls back
     * to defValue both when the attribute is absent and when inflate returns null. For example,
     * with no attribute on the element and a defValue of 0xFF000000, the result is
     * ComplexColor.ofColor(0xFF000000).
     */
    public static ComplexColor getComplexColor(TypedArray a, XmlPullParser parser, Resources.Theme theme, String name, int resId, int defValue) {
        if (hasAttribute(parser, name)) {
            TypedValue value = new TypedValue();
            a.getValue(resId, value);
            int type = value.type;
            // This is the same color-integer range that getColorStateList checks.
            if (type >= 28 && type <= 31) {
                return ComplexColor.ofColor(value.data);
            }
            ComplexColor inflate = ComplexColor.inflate(a.getResources(), a.getResourceId(resId, 0), theme);
            if (inflate != null) {
                return inflate;
            }
        }
        return ComplexColor.ofColor(defValue);
    }

    public static float getFloat(TypedArray a, XmlPullParser parser, String name, int resId, float defValue) {
        if (!hasAttribute(parser, name)) {
            return defValue;
        }
        return a.getFloat(resId, defValue);
    }

    public static int getInt(TypedArray a, XmlPullParser parser, String name, int resId, int defValue) {
        if (!hasAttribute(parser, name)) {
            return defValue;
        }
        return a.getInt(resId, defValue);
    }

    public static int getResourceId(TypedArray a, XmlPullParser parser, String name, int resId, int defValue) {
        if (!hasAttribute(parser, name)) {
            return defValue;
        }
        return a.getResourceId(resId, defValue);
    }

    public static String getString(TypedArray a, XmlPullParser parser, String name, int resId) {
        if (!hasAttribute(parser, name)) {
            return null;
        }
        return a.getString(resId);
    }

    /**
     * Only the Android namespace is consulted, so an attribute with the same name in another
     * namespace counts as absent.
     */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * Without a theme, values come from resources alone and theme attribute references stay
     * unresolved, which getColorStateList then rejects. With a theme, 0 and 0 mean no default
     * style attribute and no default style resource.
     */
    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * Returns null when the attribute is not written in the XML, without looking at the
     * TypedArray.
     */
    public static TypedValue peekValue(TypedArray a, XmlPullParser parser, String name, int resId) {
        if (!hasAttribute(parser, name)) {
            return null;
        }
        return a.peekValue(resId);
    }
}
