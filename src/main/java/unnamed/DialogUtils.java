package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.function.Consumer;

import net.lorbetix.nederlandsewet.R;

/** The rating prompt: asks whether the user likes the app; "Rate" hands the dialog to {@code onRate}. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void showDialog(Activity activity, Consumer<DialogInterface> onRate) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rating_prompt_title)
                .setMessage(R.string.rating_prompt_message)
                .setPositiveButton(R.string.rating_prompt_rate, (dialog, which) -> onRate.accept(dialog))
                .setNegativeButton(R.string.rating_prompt_later, null)
                .show();
    }
}
