/*
 * Copies a fixed string to the clipboard when invoked: the constructor keeps a ClipboardManager
 * and the url, and perform wraps url in an AnnotatedString with empty span lists and sets it as
 * clipboard text, with invoke calling perform.
 */
package unnamed;

import java.util.Collections;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function0 {
    public final ClipboardManager navigator;
    public final String url;

    public OpenUrlAction(ClipboardManager navigator, String url) {
        super(0);
        this.navigator = navigator;
        this.url = url;
    }

    @Override
    public Object invoke() {
        perform();
        return hy4.a;
    }

    public final void perform() {
        this.navigator.setText(new AnnotatedString(this.url, Collections.emptyList(), Collections.emptyList()));
    }
}
