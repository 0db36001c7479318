/*
 * Robolectric test that starts the main activity and waits until the grid's first poster has an
 * image. It prints the subtitle and titles, then renders the window to a PNG file.
 */
package org.sollano.boxmovies;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.sollano.boxmovies.ui.MainActivity;

/** The start: prints the titles that the app shows against the stand-in; saves a screenshot. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoxMoviesLauncher extends BoxMoviesTest {
    @Test
    public void run() throws Exception {
        MainActivity activity = start();
        RecyclerView grid = waitForGrid(activity);
        // The grid's rows are image views, so a non-null drawable means the first poster has
        // loaded.
        waitUntil(() -> ((ImageView) grid.getChildAt(0)).getDrawable() != null);
        System.out.println("Box Movies, " + activity.getSupportActionBar().getSubtitle() + ": " + titles(grid));
        // Advances the main looper by one second so pending main-thread work runs before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
