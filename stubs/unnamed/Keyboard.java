/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A keyboard: keys laid out in rows from a keyboard XML of res/xml.
 *
 * <pre>
 * &lt;Keyboard keyWidth="10" keyHeight="52" horizontalGap="3" verticalGap="6"&gt;   (width in % of the
 *     keyboard, the rest in dp)
 *   &lt;Row&gt; &lt;Key label="q" moreKeys="1"/&gt; &lt;Key code="-5" label="⌫" repeatable="true" width="15"/&gt; &lt;/Row&gt;
 * &lt;/Keyboard&gt;
 * </pre>
 * Key attributes: label, code (default: the label's code point), moreKeys (see TileSpan), hint,
 * width (%), outputText (code -4), altCode, repeatable, longPress, noPreview.
 */
public class Keyboard {
    public static final int ACTION_REPEATABLE = 1;
    public static final int ACTION_NO_PREVIEW = 2;
    public static final int ACTION_ALT_CODE_WHILE_TYPING = 4;
    public static final int ACTION_LONG_PRESS = 8;
    public static final int MORE_KEYS_NO_PANEL_AUTO_MORE_KEY = 0x10000000;

    protected final List<CharacterTile> keys = new ArrayList<>();
    private final List<String> baseLabels = new ArrayList<>();
    protected int width;
    protected int height;
    protected int keyWidth;
    protected int keyHeight;
    protected float horizontalGap;
    protected float verticalGap;
    protected float density;
    private String languageName = "";
    private String languageOnly = "";
    private boolean shifted;

    protected Keyboard(float density) {
        this.density = density;
    }

    /** Reads keyboard XML xmlRes and lays it out over width pixels. */
    public static Keyboard inflate(Context context, int xmlRes, int width, Locale locale) {
        Keyboard kb = new Keyboard(context.getResources().getDisplayMetrics().density);
        kb.width = width;
        if (locale != null) {
            kb.languageName = cap(locale.getDisplayName(locale));
            kb.languageOnly = cap(locale.getDisplayLanguage(locale));
        }
        try (XmlResourceParser p = context.getResources().getXml(xmlRes)) {
            float keyWidthPct = 10f;
            int y = 0;
            int x = 0;
            for (int ev = p.next(); ev != XmlResourceParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlResourceParser.START_TAG) {
                    switch (p.getName()) {
                        case "Keyboard":
                            keyWidthPct = num(p, "keyWidth", 10f);
                            kb.keyHeight = Math.round(num(p, "keyHeight", 52f) * kb.density);
                            kb.horizontalGap = num(p, "horizontalGap", 3f) * kb.density;
                            kb.verticalGap = num(p, "verticalGap", 6f) * kb.density;
                            kb.keyWidth = Math.round(width * keyWidthPct / 100f - kb.horizontalGap);
                            break;
                        case "Row":
                            x = 0;
                            break;
                        case "Key":
                            int w = Math.round(width * num(p, "width", keyWidthPct) / 100f);
                            kb.addKey(p, x, y, w);
                            x += w;
                            break;
                        default:
                            break;
                    }
                } else if (ev == XmlResourceParser.END_TAG && "Row".equals(p.getName())) {
                    y += kb.keyHeight + Math.round(kb.verticalGap);
                }
            }
            kb.height = y;
        } catch (Exception e) {
            throw new IllegalArgumentException("bad keyboard xml " + xmlRes, e);
        }
        return kb;
    }

    private static String cap(String s) {
        return s.isEmpty() ? s : s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }

    private static float num(XmlResourceParser p, String name, float dflt) {
        String v = p.getAttributeValue(null, name);
        return v == null ? dflt : Float.parseFloat(v);
    }

    private void addKey(XmlResourceParser p, int x, int y, int w) {
        CharacterTile key = new CharacterTile();
        String label = p.getAttributeValue(null, "label");
        String code = p.getAttributeValue(null, "code");
        key.text = label;
        key.kind = code != null ? Integer.parseInt(code) : label.codePointAt(0);
        key.title = p.getAttributeValue(null, "hint");
        key.spans = TileSpan.parse(p.getAttributeValue(null, "moreKeys"));
        key.outputText = p.getAttributeValue(null, "outputText");
        String alt = p.getAttributeValue(null, "altCode");
        key.altCode = alt == null ? 0 : Integer.parseInt(alt);
        int flags = 0;
        if (p.getAttributeBooleanValue(null, "repeatable", false)) flags |= ACTION_REPEATABLE;
        if (p.getAttributeBooleanValue(null, "noPreview", key.kind < 0 || key.kind == 32 || key.kind == 10)) flags |= ACTION_NO_PREVIEW;
        if (key.altCode != 0) flags |= ACTION_ALT_CODE_WHILE_TYPING;
        if (key.spans != null || p.getAttributeBooleanValue(null, "longPress", false)) flags |= ACTION_LONG_PRESS;
        key.end = flags;
        int gap = Math.round(horizontalGap);
        key.x = x + gap / 2;
        key.y = y + Math.round(verticalGap / 2);
        key.width = w - gap;
        key.height = keyHeight;
        key.hash = Arrays.hashCode(new Object[]{key.x, key.y, key.width, key.height, key.kind, label, key.title, key.spans == null ? 0 : Arrays.hashCode(key.spans)});
        keys.add(key);
        baseLabels.add(label);
    }

    public List<CharacterTile> getKeys() {
        return keys;
    }

    /** The first key with this code, or null. */
    public CharacterTile getKey(int code) {
        for (CharacterTile key : keys) {
            if (key.getKind() == code) {
                return key;
            }
        }
        return null;
    }

    public List<CharacterTile> getShiftKeys() {
        List<CharacterTile> out = new ArrayList<>();
        for (CharacterTile key : keys) {
            if (key.getKind() == -1) out.add(key);
        }
        return out;
    }

    public List<CharacterTile> getAltCodeKeys() {
        List<CharacterTile> out = new ArrayList<>();
        for (CharacterTile key : keys) {
            if ((key.end & ACTION_ALT_CODE_WHILE_TYPING) != 0) out.add(key);
        }
        return out;
    }

    /** Letter keys show and send upper case while shifted. */
    public void setShifted(boolean shifted) {
        this.shifted = shifted;
        for (int i = 0; i < keys.size(); i++) {
            CharacterTile key = keys.get(i);
            String base = baseLabels.get(i);
            if (base != null && base.codePointCount(0, base.length()) == 1 && Character.isLetter(base.codePointAt(0))) {
                key.text = shifted ? base.toUpperCase(Locale.ROOT) : base;
                key.kind = key.text.codePointAt(0);
            }
        }
    }

    public boolean isShifted() {
        return shifted;
    }

    /** Hit boxes: each key's own rectangle grown by half the gaps around it. */
    public void prepareForDrawing() {
        int hg = Math.round(horizontalGap / 2);
        int vg = Math.round(verticalGap / 2);
        for (CharacterTile key : keys) {
            if (key.bounds == null) {
                key.bounds = new Rect(key.x - hg, key.y - vg, key.x + key.width + hg, key.y + key.height + vg);
            }
        }
    }

    /** Whether gesture typing may start on this keyboard: only on a keyboard of letters. */
    public boolean checkGestureSupport() {
        for (CharacterTile key : keys) {
            if (key.getKind() > 0 && Character.isLetter(key.getKind())) {
                return true;
            }
        }
        return false;
    }

    /** Format 1: the full locale name ("English (United States)"); other formats: the language. */
    public String getLanguageLabel(int formatType) {
        return formatType == 1 ? languageName : languageOnly;
    }

    public int getMostCommonKeyHeight() {
        return keyHeight;
    }

    /** Height in dp. */
    public float getKeyboardHeight() {
        return height / density;
    }

    /** Height in dp of this keyboard when shown as a more-keys panel. */
    public float getMoreKeysPanelHeight() {
        return height / density;
    }

    public int getKeyWidth() {
        return keyWidth;
    }

    public int getKeyHeight() {
        return keyHeight;
    }

    public float getHorizontalGap() {
        return horizontalGap;
    }

    public float getVerticalGap() {
        return verticalGap;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
