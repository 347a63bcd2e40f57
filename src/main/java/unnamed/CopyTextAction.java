/*
 * Menu action that closes the dropdown, puts the article's text, flattened by
 * ArticleRenderer.toAnnotatedString, on the clipboard and shows a short toast. ArticleDropdown
 * builds a new instance each time its menu body runs, so the fields hold that run's state,
 * clipboard, node and context.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CopyTextAction extends Lambda implements Function0 {
    public final MutableState<Boolean> expanded;
    public final Context context;
    public final ClipboardManager clipboard;
    public final TocItem.ArticleItem node;

    public CopyTextAction(MutableState<Boolean> expanded, ClipboardManager clipboard, TocItem.ArticleItem node, Context context) {
        super(0);
        this.expanded = expanded;
        this.clipboard = clipboard;
        this.node = node;
        this.context = context;
    }

    public final void copyText() {
        // The menu is closed first, so it is already hidden if the clipboard write fails.
        this.expanded.setValue(Boolean.FALSE);
        this.clipboard.setText(ArticleRenderer.access$toAnnotatedString(this.node));
        ToastUtils.showToast(this.context, "Tekst gekopieerd!", 0, 2, null);
    }

    @Override
    public Object invoke() {
        copyText();
        return hy4.a;
    }
}
