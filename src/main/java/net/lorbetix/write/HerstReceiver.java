/*
 * Receives any broadcast and immediately launches a HerstReceiveTask coroutine in GlobalScope,
 * handing it this receiver and the context; onReceive does not wait for it. The file helpers
 * manage one file named "rs" in the app's private storage: writeRecord replaces its contents with
 * a string, and deleteRecord removes it. access$deleteRecord is a static bridge that forwards to
 * deleteRecord.
 */
package net.lorbetix.write;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import unnamed.HerstReceiveTask;
import unnamed.Intrinsics;
import kotlin.Unit;

public final class HerstReceiver extends BroadcastReceiver {
    public static final boolean access$deleteRecord(HerstReceiver herstReceiver, Context context) {
        return herstReceiver.deleteRecord(context);
    }

    public final boolean deleteRecord(Context context) {
        // Context.deleteFile returns false when there is no "rs" file to delete.
        return context.deleteFile("rs");
    }

    /**
     * When bit 0 of i is set, the text defaults to a single space, so the file is never left empty
     * by this path.
     */
    public static boolean writeRecord$default(HerstReceiver herstReceiver, Context context, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = " ";
        }
        return herstReceiver.writeRecord(context, str);
    }

    // Writes the record file; an I/O failure yields false.
    public final boolean writeRecord(Context context, String stateJson) {
        try {
            // Mode 0 is MODE_PRIVATE, which truncates an existing file instead of appending to it.
            FileOutputStream fileOutputStream = context.openFileOutput("rs", 0);
            try {
                Writer outputStreamWriter = new OutputStreamWriter(fileOutputStream);
                try {
                    outputStreamWriter.write(stateJson);
                    kotlin.Unit unitValue = Unit.INSTANCE;
                } catch (Throwable th) {
                    // closeFinally closes the writer, which flushes the written text. If closing
                    // also fails, that failure is attached to th, which is then rethrown. The
                    // outer block closes the stream the same way, and only IOException is turned
                    // into false.
                    CloseableKt.closeFinally(outputStreamWriter, th);
                    throw th;
                }
                CloseableKt.closeFinally(outputStreamWriter, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    @Override
    @SuppressLint({"UnsafeProtectedBroadcastReceiver"})
    public void onReceive(Context context, Intent intent) {
        Intrinsics.g(context, "context");
        Intrinsics.g(intent, "intent");
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HerstReceiveTask(this, context, null));
    }
}
