/*
 * Lazily builds one shared AppComponent from a jk5 builder given the application context, all
 * under the class lock; once INSTANCE is set, it is returned as is. Subclasses supply
 * getRepository and getScheduler.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public abstract class AppComponent {

    public static AppComponent INSTANCE;

    public static AppComponent getInstance(Context application) {
        synchronized (AppComponent.class) {
            if (INSTANCE == null) {
                jk5 builder = new jk5(null);
                builder.b((Application) application.getApplicationContext());
                INSTANCE = builder.a();
            }
            return INSTANCE;
        }
    }

    public abstract cp6 getRepository();

    public abstract so5 getScheduler();
}
