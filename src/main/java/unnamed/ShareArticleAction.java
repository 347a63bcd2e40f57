/*
 * Menu action that closes the dropdown and opens the system share chooser with a plain-text link.
 * The link is built from a fixed URL prefix, the document id, '#' and the article's element id.
 * ArticleDropdown creates it with the current state, context, id and node each time its menu body
 * runs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.core.app.ShareCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareArticleAction extends Lambda implements Function0 {

    public final MutableState<Boolean> expanded;
    public final String id;
    public final TocItem.ArticleItem node;
    public final Context context;

    public ShareArticleAction(MutableState<Boolean> expanded, Context context, String id, TocItem.ArticleItem node) {
        super(0);
        this.expanded = expanded;
        this.id = id;
        this.node = node;
        this.context = context;
    }

    @Override
    public Object invoke() {
        shareArticle();
        return Unit.INSTANCE;
    }

    public final void shareArticle() {
        this.expanded.setValue(Boolean.FALSE);

        // The link is plain concatenation with no escaping, so id X and element id Y give the
        // prefix followed by "X#Y".
        new ShareCompat.IntentBuilder(this.context)
            .setType("text/plain")
            .setChooserTitle("Artikel delen")
            .setText("https://app.example/bwb/" + this.id + "#" + this.node.getElId())
            .startChooser();
    }
}
