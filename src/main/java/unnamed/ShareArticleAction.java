package unnamed;

import android.content.Context;

public final class ShareArticleAction extends gy1 implements bb1 {

    public final ik2<Boolean> expanded;
    public final String id;
    public final TocItem.ArticleItem node;
    public final Context context;

    public ShareArticleAction(ik2<Boolean> expanded, Context context, String id, TocItem.ArticleItem node) {
        super(0);
        this.expanded = expanded;
        this.id = id;
        this.node = node;
        this.context = context;
    }

    @Override
    public Object B() {
        shareArticle();
        return hy4.a;
    }

    /**
     * Closes the menu first, then shares plain text made of a fixed prefix, id, "#" and the node's
     * element id.
     */
    public final void shareArticle() {
        this.expanded.setValue(Boolean.FALSE);

        new f14(this.context)
            .f("text/plain")
            .d("Artikel delen")
            .e("https://app.example/bwb/" + this.id + "#" + this.node.getElId())
            .g();
    }
}
