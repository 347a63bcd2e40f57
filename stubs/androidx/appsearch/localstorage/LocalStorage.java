/*
 * Stand-in for androidx.appsearch.localstorage.LocalStorage (AppSearch is not served here): opens
 * a session on the in-process store of androidx.appsearch.app.InProcessAppSearchSession, one
 * database per app data folder and database name, kept for the app's run.
 */
package androidx.appsearch.localstorage;

import android.content.Context;
import androidx.appsearch.app.AppSearchSession;
import androidx.appsearch.app.InProcessAppSearchSession;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class LocalStorage {
    private LocalStorage() {
    }

    public static ListenableFuture<AppSearchSession> createSearchSessionAsync(SearchContext context) {
        return Futures.immediateFuture(InProcessAppSearchSession.open(
                "local:" + context.context.getFilesDir().getAbsolutePath() + "/appsearch/" + context.databaseName));
    }

    public static final class SearchContext {
        final Context context;
        final String databaseName;

        SearchContext(Context context, String databaseName) {
            this.context = context;
            this.databaseName = databaseName;
        }

        public static final class Builder {
            private final Context context;
            private final String databaseName;

            /**
             * The library's builder rejects a database name containing a slash; this stub accepts
             * any name and puts it into the session key.
             */
            public Builder(Context context, String databaseName) {
                this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                this.databaseName = databaseName;
            }

            public SearchContext build() {
                return new SearchContext(context, databaseName);
            }
        }
    }
}
