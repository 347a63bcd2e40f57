/*
 * Helpers that write and read single values in an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleValues {

    /**
     * Always writes under the key "value". Double and Long keep their type, and anything else is
     * stored as its toString(), so a null value throws NullPointerException.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    public static Object getValueOrDefault(Bundle bundle, String name, Class clazz, Object defaultObject) {
        Object value = bundle.get(name);
        // A missing key and a key stored with null both give defaultObject.
        if (value == null) {
            return defaultObject;
        }

        // isAssignableFrom lets subtypes through: a stored Long passes for Number.class, while a
        // stored String checked against Long.class throws.
        if (!clazz.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format(
                    "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    name, clazz.getCanonicalName(), value.getClass().getCanonicalName()));
        }

        return value;
    }
}
