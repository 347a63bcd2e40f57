/*
 * Detects when layout inflation starts a new root-level parser while an enclosing parser is
 * positioned on an <include> start tag. Each call to shouldSkipInclude first prunes finished or
 * collected parsers from the top of a shared stack of weak references. It then pushes the new
 * parser and checks the parser that was on top before the push. The stack persists across calls,
 * so its result depends on the order in which parsers are seen.
 */
package unnamed;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IncludeParserTracker {
    /**
     * The newest parser sits on top. Weak references let a parser be collected once inflation
     * drops it, and a collected entry then reads as finished.
     */
    public final Deque<WeakReference<XmlPullParser>> parserStack = new ArrayDeque<>();

    // Records each root-level parser and reports whether it was reached through an <include> tag.
    public boolean shouldSkipInclude(AttributeSet attrs) {
        if (attrs instanceof XmlPullParser) {
            XmlPullParser parser = (XmlPullParser) attrs;
            // Depth 1 means the parser is at its root element, so a new layout is just starting.
            if (parser.getDepth() == 1) {
                // The active parser is looked up before the push, so it is the enclosing parser
                // and not the new one.
                XmlPullParser activeParser = peekActiveParser(parserStack);
                parserStack.push(new WeakReference<>(parser));
                // For example, if the outer parser is on <include>'s START_TAG, a new depth-1
                // parser yields true. The new parser stays pushed either way.
                if (isNestedInclude(parser, activeParser)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Drops finished or collected parsers and returns the first one still in use.
    public static XmlPullParser peekActiveParser(Deque<WeakReference<XmlPullParser>> parserStack) {
        while (!parserStack.isEmpty()) {
            // get() returns null for a collected parser, and isEndOfElement counts that as
            // finished, so the entry is popped.
            XmlPullParser parser = parserStack.peek().get();
            if (!isEndOfElement(parser)) {
                return parser;
            }

            // Only the top entry is popped. A live entry below a finished one is not examined
            // until it reaches the top.
            parserStack.pop();
        }

        return null;
    }

    public static boolean isNestedInclude(XmlPullParser parser, XmlPullParser activeParser) {
        try {
            // 2 is START_TAG
            if (activeParser != null && parser != activeParser && activeParser.getEventType() == 2) {
                return "include".equals(activeParser.getName());
            }
        } catch (XmlPullParserException e) {
        }

        return false;
    }

    // A missing parser counts as finished; 3 is END_TAG and 1 is END_DOCUMENT.
    public static boolean isEndOfElement(XmlPullParser parser) {
        boolean ended = true;
        if (parser != null) {
            try {
                if (parser.getEventType() != 3 && parser.getEventType() != 1) {
                    ended = false;
                }
            } catch (XmlPullParserException e) {
            }
        }
        return ended;
    }
}
