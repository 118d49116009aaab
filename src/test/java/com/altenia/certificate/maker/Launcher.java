/*
 * Passes if the launcher activity can be resolved, created through its full lifecycle and drawn.
 * The PNG path is relative to the working directory, so the target folder must already exist or
 * FileOutputStream throws.
 */
package com.altenia.certificate.maker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part of a start: finds the manifest's launcher activity as Android does, starts it
 * and writes its screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // resolveActivity gives null when no launcher activity is declared for this package, which
        // ends the test with an exception here.
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // setClassName makes the intent explicit, so the built activity receives the same intent a
        // real launch would.
        View screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent.setClassName(context, name))
                .setup().get().getWindow().getDecorView();
        // createBitmap throws when either size is 0, so setup must already have laid out the decor
        // view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
