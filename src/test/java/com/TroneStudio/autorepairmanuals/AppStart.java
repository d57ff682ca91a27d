/*
 * Robolectric run with native graphics. It builds SplashActivity from the app's launch intent and
 * advances the main looper three seconds so the posted runnables fire. It then builds MainActivity
 * from the intent the splash started. Its button text and the three lists are printed, and the
 * window is drawn into a Bitmap.
 */
package com.TroneStudio.autorepairmanuals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.CatListAdapter;
import app.adapter.FragmentWallpaperHolder;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The README's start: prints the main screen and draws it to target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Runs every task posted up to 3000 ms, including the navigation posted at exactly 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Runs whatever MainActivity posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Button: " + ((Button) main.findViewById(R.id.premium)).getText());
        System.out.println("Categories: " + list(main.findViewById(R.id.categoryList)));
        System.out.println("Wallpapers, in the menu: " + list(main.findViewById(R.id.wallpaperList)));
        // The savedWallpapers container's first child must be a RecyclerView, such as the
        // saved-wallpapers fragment's grid.
        System.out.println("Saved: " + list(((ViewGroup) main.findViewById(R.id.savedWallpapers)).getChildAt(0)));
        View screen = main.getWindow().getDecorView();
        // setup() has laid out the window, so the decor view has a nonzero size, which
        // createBitmap requires.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/main-screen.png"));
    }

    private static Object list(View view) {
        Object adapter = ((RecyclerView) view).getAdapter();
        // Categories and asset wallpapers are read through CatListAdapter's wallpapers, and the
        // saved grid through FragmentWallpaperHolder's. Any other adapter type fails the cast.
        return adapter instanceof CatListAdapter ? ((CatListAdapter) adapter).wallpapers : ((FragmentWallpaperHolder) adapter).wallpapers;
    }
}
