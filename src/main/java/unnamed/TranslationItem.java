/*
 * Parcelable row holding a character's code, unicode text, titles, transliteration, transcription
 * and display strings. The mask constructor fills in defaults for createdAt, sortKey, name and
 * display. Companion.fromItem uses it to copy any MessageRow. writeToParcel and ParcelCreator must
 * keep the same field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TranslationItem implements Parcelable, MessageRow {
  public final short code;

  public final String title;

  public final CharSequence subtitle;

  public final String unicode;

  public final String transliteration;

  public final String transcription;

  public final CharSequence name;

  public final CharSequence display;

  public final int orderIndex;

  public final long createdAt;

  public final int sortKey;

  public static final Companion Companion = new Companion(null);

  public static final int FIELD_COUNT = 8;

  public static final Parcelable.Creator<TranslationItem> CREATOR = new ParcelCreator();

  public TranslationItem(short code, String unicode, String title, String transliteration,
      String transcription, CharSequence subtitle, int orderIndex, long createdAt, int sortKey,
      CharSequence name, CharSequence display) {
    nr1.g(unicode, "unicode");
    nr1.g(title, "title");
    nr1.g(name, "name");
    nr1.g(display, "display");
    this.code=code;
    this.unicode=unicode;
    this.title=title;
    this.transliteration=transliteration;
    this.transcription=transcription;
    this.subtitle=subtitle;
    this.orderIndex=orderIndex;
    this.createdAt=createdAt;
    this.sortKey=sortKey;
    this.name=name;
    this.display=display;
  }

  // Bit 0x80 defaults createdAt to -1, 0x100 derives sortKey from createdAt,
  // 0x200 defaults name to the title and 0x400 defaults display to the subtitle or the unicode text.
  public TranslationItem(short code, String unicode, String title, String transliteration,
      String transcription, CharSequence subtitle, int orderIndex, long createdAt, int sortKey,
      CharSequence name, CharSequence display, int mask, DefaultConstructorMarker marker) {
    // Example: fromItem passes mask 1920 = 0x780, which sets all four bits. createdAt becomes -1
    // and sortKey becomes (int)(-1 / 65536) = 0, since long division truncates toward zero. name
    // becomes the title. display becomes the subtitle, or RuneText.fromUnicode(unicode) when the
    // subtitle is null.
    this(code, unicode, title, transliteration, transcription, subtitle, orderIndex,
        (mask & 0x80) != 0 ? -1L : createdAt,
        (mask & 0x100) != 0 ? (int) (((mask & 0x80) != 0 ? -1L : createdAt) / 65536) : sortKey,
        (mask & 0x200) != 0 ? title : name,
        (mask & 0x400) != 0 ? subtitle == null ? RuneText.fromUnicode(unicode) : subtitle : display);
  }

  @Override
  public String getUnicode() {
    return this.unicode;
  }

  @Override
  public CharSequence getName() {
    return this.name;
  }

  @Override
  public String getTitle() {
    return this.title;
  }

  @Override
  public CharSequence getSubtitle() {
    return this.subtitle;
  }

  @Override
  public String getTranscription() {
    return this.transcription;
  }

  @Override
  public int getSortKey() {
    return this.sortKey;
  }

  @Override
  public String getTransliteration() {
    return this.transliteration;
  }

  @Override
  public CharSequence getDisplay() {
    return this.display;
  }

  @Override
  public long getCreatedAt() {
    return this.createdAt;
  }

  @Override
  public int getOrderIndex() {
    return this.orderIndex;
  }

  @Override
  public short getCode() {
    return this.code;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public int getViewType() {
    return MessageRow.DefaultImpls.getViewType(this);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    nr1.g(out, "out");
    // code is written as an int and cast back to short on reading; every field must be read in
    // exactly this order.
    out.writeInt(this.code);
    out.writeString(this.unicode);
    out.writeString(this.title);
    out.writeString(this.transliteration);
    out.writeString(this.transcription);
    // TextUtils.writeToParcel keeps CharSequence styling spans, and
    // TextUtils.CHAR_SEQUENCE_CREATOR restores them when reading.
    TextUtils.writeToParcel(this.subtitle, out, flags);
    out.writeInt(this.orderIndex);
    out.writeLong(this.createdAt);
    out.writeInt(this.sortKey);
    TextUtils.writeToParcel(this.name, out, flags);
    TextUtils.writeToParcel(this.display, out, flags);
  }

  /** The parcelable form of a row (Companion.fromItem, as Kotlin callers name it). */
  public static TranslationItem from(MessageRow it) {
    return Companion.fromItem(it);
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final TranslationItem fromItem(MessageRow it) {
      nr1.g(it, "it");
      // All four default bits are set, so the 0L, 0 and null arguments are ignored. The source
      // row's createdAt, sortKey, name and display are not copied.
      return new TranslationItem(it.getCode(), it.getUnicode(), it.getTitle(), it.getTransliteration(),
          it.getTranscription(), it.getSubtitle(), it.getOrderIndex(), 0L, 0, null, null, 1920, null);
    }
  }

  public static final class ParcelCreator implements Parcelable.Creator<TranslationItem> {
    @Override
    public final TranslationItem createFromParcel(Parcel parcel) {
      nr1.g(parcel, "parcel");
      // Reads fields in the same order writeToParcel writes them, including the three CharSequence
      // fields.
      return new TranslationItem((short) parcel.readInt(), parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
          parcel.readInt(), parcel.readLong(), parcel.readInt(),
          TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
          TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
    }

    @Override
    public final TranslationItem[] newArray(int size) {
      return new TranslationItem[size];
    }
  }
}
