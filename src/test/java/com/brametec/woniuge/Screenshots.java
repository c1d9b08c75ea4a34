/*
 * Renders an already laid-out view at its current size into an ARGB bitmap. The result is written
 * as name.png into the directory named by the system property screenshot.dir, or
 * target/screenshots by default, and the file is returned.
 */
package com.brametec.woniuge;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Draws a view (e.g. a window's decor view) into a bitmap and writes it as PNG. Needs @GraphicsMode(NATIVE). */
public final class Screenshots {
    private Screenshots() {}

    public static File save(View view, String name) throws IOException {
        // Bitmap.createBitmap throws for a zero width or height, so the view must be measured and
        // laid out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        // The result is ignored: an existing directory is fine, and a real failure surfaces when
        // FileOutputStream opens the file.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed for " + file);
            }
        }
        return file;
    }
}
