package unnamed;

import android.content.Context;

/**
 * Long-press menu action that closes the menu, copies the whole article built by toAnnotatedString
 * to clipboard, then shows a toast.
 */
public final class CopyTextAction extends gy1 implements bb1 {
    public final ik2<Boolean> expanded;
    public final Context context;
    public final w00 clipboard;
    public final TocItem.ArticleItem node;

    public CopyTextAction(ik2<Boolean> expanded, w00 clipboard, TocItem.ArticleItem node, Context context) {
        super(0);
        this.expanded = expanded;
        this.clipboard = clipboard;
        this.node = node;
        this.context = context;
    }

    public final void copyText() {
        this.expanded.setValue(Boolean.FALSE);
        this.clipboard.a(ArticleRenderer.access$toAnnotatedString(this.node));
        ToastUtils.showToast(this.context, "Tekst gekopieerd!", 0, 2, null);
    }

    @Override
    public Object B() {
        copyText();
        return hy4.a;
    }
}
