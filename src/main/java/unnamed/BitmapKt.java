/*
 * Creates ARGB_8888 bitmaps sized to a view, and writes bitmaps as PNG files in a subfolder of a
 * given directory. Each $default variant fills omitted arguments from a bit mask before it
 * delegates. saveBitmapToFile creates the folder, streams the PNG into it and closes the stream
 * whether compression succeeds or throws, then returns the written file.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import kotlin.io.CloseableKt;

public final class BitmapKt {
    public static final Bitmap createBitmap2(View view, int i, int i2) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Bitmap createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(w, h, ARGB_8888)");
        return createBitmap;
    }

    /**
     * Mask bit 1 takes the width from the view and bit 2 takes the height. For example, mask 3
     * with a 200×100 view gives a 200×100 bitmap.
     */
    public static Bitmap createBitmap2$default(View view, int i, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = view.getWidth();
        }
        if ((i3 & 2) != 0) {
            i2 = view.getHeight();
        }
        return createBitmap2(view, i, i2);
    }

    public static final File saveBitmapToFile(Bitmap bitmap, File file, String str, String str2, int i) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");
        Intrinsics.checkNotNullParameter(file, "cacheDir");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "child");
        File file2 = new File(file, str2);
        // The result of mkdirs is ignored. If the folder is missing, the FileOutputStream below
        // throws FileNotFoundException.
        file2.mkdirs();
        File file3 = new File(file2.getAbsolutePath() + "/" + str + ".png");
        FileOutputStream stream = new FileOutputStream(file3);
        try {
            // For PNG, Android's encoder ignores the quality hint, so i has no effect on the
            // output.
            bitmap.compress(Bitmap.CompressFormat.PNG, i, stream);
        } catch (Throwable e) {
            // On failure, the stream is closed with the exception attached, and then the exception
            // is rethrown.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }
        CloseableKt.closeFinally(stream, null);
        return file3;
    }

    public static File saveBitmapToFile$default(Bitmap bitmap, File file, String str, String str2, int i, int i2, Object obj) throws FileNotFoundException {
        // Bits 2, 4 and 8 default the title to "image", the folder to "images" and the quality to
        // 100, giving for example images/image.png.
        if ((i2 & 2) != 0) {
            str = "image";
        }
        if ((i2 & 4) != 0) {
            str2 = "images";
        }
        if ((i2 & 8) != 0) {
            i = 100;
        }
        return saveBitmapToFile(bitmap, file, str, str2, i);
    }
}
