/*
 * Sets the people on a ShortcutInfo.Builder and returns the builder so calls can be chained.
 */
package unnamed;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class ShortcutPersonsKt {
   public static ShortcutInfo.Builder withPersons(ShortcutInfo.Builder builder, Person[] persons) {
      return builder.setPersons(persons);
   }
}
