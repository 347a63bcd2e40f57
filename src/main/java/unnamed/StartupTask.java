package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The work BackgroundStarter starts once per process on its own thread: reads the letter and
 * alphabet data (CharacterResolver) off the main thread, then logs the text it was started with.
 */
public final class StartupTask implements Runnable {
    public final BackgroundStarter starter;
    public final Context context;
    public final String text;

    public StartupTask(BackgroundStarter starter, Context context, String text) {
        this.starter = starter;
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        CharacterResolver.install(context);
        Log.i("StartupTask", text);
    }
}
