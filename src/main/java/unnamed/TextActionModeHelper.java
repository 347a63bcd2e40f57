/*
 * Shows and hides a text toolbar through an Android ActionMode. show stores the rect and the copy,
 * cut, paste and select-all actions in one shared callback. If no mode is stored it starts one:
 * floating through ActionModeApi23 on API 23 and above, a plain view action mode below that. If a
 * mode is running, it invalidates that mode so the mode picks up the new actions. hide finishes
 * the mode.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.view.ActionMode;
import android.view.View;

public final class TextActionModeHelper implements TextToolbar {
    public ActionMode actionMode;
    public final View view;
    public final TextActionModeCallback callback;
    public TextToolbarStatus status;

    public TextActionModeHelper(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // The callback gets a function that clears the stored mode, so a mode the callback ends is
        // not reused by show.
        this.callback = new TextActionModeCallback(new Function0() {
            @Override
            public final Object invoke() {
                setActionMode(TextActionModeHelper.this, null);
                return Unit.INSTANCE;
            }
        }, null, null, null, null, null, 62, null);
        // The status starts hidden and is set to Shown only when a new mode is started.
        this.status = TextToolbarStatus.Hidden;
    }

    public static final void setActionMode(TextActionModeHelper helper, ActionMode actionMode) {
        helper.actionMode = actionMode;
    }

    @Override
    public void hide() {
        this.status = TextToolbarStatus.Hidden;
        ActionMode actionMode2 = this.actionMode;
        if (actionMode2 != null) {
            actionMode2.finish();
        }
        // Cleared after finish, so the next show starts a fresh mode.
        this.actionMode = null;
    }

    @Override
    public TextToolbarStatus getStatus() {
        return this.status;
    }

    @Override
    public void show(Rect2 rect, Function0<Unit> onCopy, Function0<Unit> onCut, Function0<Unit> onPaste, Function0<Unit> onSelectAll) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        this.callback.setRect(rect);
        this.callback.setOnCopy(onCopy);
        this.callback.setOnPaste(onPaste);
        this.callback.setOnCut(onCut);
        this.callback.setOnSelectAll(onSelectAll);
        ActionMode actionMode2 = this.actionMode;
        if (actionMode2 == null) {
            this.status = TextToolbarStatus.Shown;
            this.actionMode = Build.VERSION.SDK_INT >= 23 ? ActionModeApi23.INSTANCE.startFloatingActionMode(this.view, new FloatingActionModeCallback(this.callback), 1) : this.view.startActionMode(new ActionModeCallbackWrapper(this.callback));
        } else if (actionMode2 != null) {
            actionMode2.invalidate();
        }
    }
}
