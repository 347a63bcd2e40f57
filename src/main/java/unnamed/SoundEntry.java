/*
 * An immutable phoneme item built from a number, a unicode string and a sound file name, with
 * derived fields fixed at construction. level is always 1, the title wraps the unicode in slashes,
 * the sort key equals the number, and the label equals the unicode. The second constructor fills
 * in defaults chosen by mask bits and then delegates to the first.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SoundEntry implements PhonemeItem2 {
   public final String sound;
   public final int sortKey;
   public final String unicode;
   public final String title;
   public final int level;
   public final int number;
   public final String label;

   public SoundEntry(int number, String unicode, String sound) {
      Intrinsics.checkNotNullParameter(unicode, "unicode");
      Intrinsics.checkNotNullParameter(sound, "sound");
      this.number = number;
      this.unicode = unicode;
      this.sound = sound;
      this.level = 1;
      // For example, a unicode of "a" gives the title "/a/".
      this.title = "/" + this.getUnicode() + "/";
      this.sortKey = this.getNumber();
      this.label = this.getUnicode();
   }

   // Bits 2 and 4 of defaultsMask select the default unicode and sound file.
   public SoundEntry(int number, String unicode, String sound, int defaultsMask, DefaultConstructorMarker marker) {
      // With mask 6 and number 12, both defaults apply: the unicode comes from UnicodeLookup and
      // the sound becomes "12.m4a".
      this(number, (defaultsMask & 2) != 0 ? UnicodeLookup.unicodeFor(number) : unicode,
            (defaultsMask & 4) != 0 ? number + ".m4a" : sound);
   }

   @Override
   public int getSortKey() {
      return this.sortKey;
   }

   @Override
   public int getLevel() {
      return this.level;
   }

   @Override
   public int getNumber() {
      return this.number;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public String getUnicode() {
      return this.unicode;
   }

   @Override
   public String getSound() {
      return this.sound;
   }
}
