/*
 * Robolectric tests that launch the app's activities, click their views and drain the main looper,
 * then check the intents they start, the dialogs they show, the files they write and the bitmaps
 * handed to the wallpaper manager. Ad loads and ad start-up post their answers to the main looper,
 * so an ad appears only after idle() runs, and a shown ad reports shown, then dismissed, in the
 * same call. Work on background threads is waited for with await(). AdCounter is static and shared
 * by every test, so the test that counts clicks resets it first.
 */
package com.TroneStudio.autorepairmanuals;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.CategoryAdapter;
import app.util.AdCounter;
import app.util.Permissions;
import app.util.WallpaperUtils;
import com.google.android.gms.ads.LoadAdError;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * NATIVE graphics mode makes decoded bitmaps carry real pixels, which the preview test's getPixel
 * check relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    /**
     * Category folders are appended with a trailing slash, as in ASSETS + "Cars/", to form the
     * prefix a preview receives.
     */
    private static final String ASSETS = "file:///android_asset/wallpapers/";

    /**
     * Runs every message now queued on the main looper, which is where ad-load answers and
     * start-up callbacks arrive.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times with a 20 ms sleep, about ten seconds in all, and idles the looper
     * each round so results posted back from worker threads get delivered; the final assert fails
     * the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * setup() drives create, start and resume; the idle afterwards delivers whatever those steps
     * posted, such as a first ad load.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void click(Activity root, int id) {
        root.findViewById(id).performClick();
    }

    /**
     * Takes the next intent the activity started from its shadow and checks which class it
     * targets, so each call consumes one started intent.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Copies the purple.png asset into the saved folder under the given name; mkdirs is needed
     * because the folder may not exist yet in a fresh test environment.
     */
    private static String save(String name) throws Exception {
        File file = new File(WallpaperUtils.savedFolder(), name);
        file.getParentFile().mkdirs();
        Files.copy(RuntimeEnvironment.getApplication().getAssets().open("wallpapers/purple.png"), file.toPath());
        return file.getPath();
    }

    /**
     * Fills the three extras PagerPreviewActivity reads: the path prefix, the starting position
     * and the list of file names.
     */
    private static PagerPreviewActivity preview(String prefix, int position, String... wallpapers) {
        return start(PagerPreviewActivity.class, new Intent().putExtra("prefix", prefix).putExtra("position", position)
                .putStringArrayListExtra("wallpapers", new ArrayList<>(Arrays.asList(wallpapers))));
    }

    /**
     * The shadow keeps one bitmap per flag, so a non-null result means that screen got a
     * wallpaper.
     */
    private static boolean wallpaperSet(int which) {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(which) != null;
    }

    @Test
    public void splashFadesInThenOpensMainUnderItsAd() {
        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals(View.VISIBLE, splash.splashLayout.getVisibility());
        Object ad = splash.interstitialAd;
        assertNotNull(ad);
        // Advancing the clock three seconds runs the splash's delayed steps, which end with the
        // interstitial shown, logged under tag "TAG", a new ad loaded in its place and
        // MainActivity started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(splash, MainActivity.class);
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("The ad was shown.")));
        assertNotSame(ad, splash.interstitialAd);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        AppOpenManager manager = ((WallpaperApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Object ad = manager.appOpenAd;
        assertNotNull(ad);
        // Stopping and starting again is how the app returning to the foreground is simulated;
        // because show() reports dismissal at once, the ad is already cleared and isShowingAd is
        // false, and only the next idle delivers the reload.
        main.pause().stop().start();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        idle();
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void backClosesTheMenuElseAsksBeforeClosingTheMainScreen() {
        MainActivity main = start(MainActivity.class, null);
        // Two clicks on premium leave the wallpaper list visible, so the first back press only
        // hides it and raises no dialog.
        click(main, R.id.premium);
        click(main, R.id.premium);
        assertTrue(main.findViewById(R.id.wallpaperList).isShown());
        main.onBackPressed();
        assertFalse(main.findViewById(R.id.wallpaperList).isShown());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button must keep both the dialog closed and the activity running; only the
        // positive button finishes it.
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing() || main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void categoryOpensItsGridAndEveryThirdClickShowsALoadedAd() {
        // AdCounter is static, so earlier tests would shift the count this test expects.
        AdCounter.count = 0;
        RecyclerView list = start(MainActivity.class, null).findViewById(R.id.categoryList);
        CategoryAdapter adapter = (CategoryAdapter) list.getAdapter();
        list.getChildAt(1).performClick();
        // Child 1 of the category list maps to the "Engines" folder, passed to the grid as the
        // "folder" extra.
        assertEquals("Engines", next((Activity) adapter.context, CatListActivity.class).getStringExtra("folder"));
        // Feeding a failed load to the adapter's callback drops its ad, so the next clicks only
        // raise the counter, here to 2.
        adapter.new InterstitialLoadCallback().onAdFailedToLoad(new LoadAdError(3, "No fill", "test"));
        assertNull(adapter.interstitialAd);
        list.getChildAt(1).performClick();
        list.getChildAt(1).performClick();
        assertEquals(2, AdCounter.count);
        idle();
        // With a fresh ad delivered by idle(), this click resets the counter to 0 and uses up the
        // ad; the following idle brings a replacement.
        list.getChildAt(1).performClick();
        assertEquals(0, AdCounter.count);
        assertNull(adapter.interstitialAd);
        idle();
        assertNotNull(adapter.interstitialAd);
    }

    @Test
    public void categoryGridLoadsOffTheMainThreadAndOpensThePreview() throws Exception {
        CatListActivity grid = start(CatListActivity.class, new Intent().putExtra("folder", "Cars"));
        // The grid builds its adapter off the main thread, so the test waits until it is set
        // before checking the progress view and layout.
        await(() -> grid.adapter != null);
        assertEquals(View.GONE, grid.progressView.getVisibility());
        assertEquals(3, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
        idle();
        // Child 2 of the "Cars" grid is red.png; the intent carries the list and a position, and
        // the test looks up the name by that position.
        View thumbnail = grid.recyclerView.getChildAt(2);
        thumbnail.performClick();
        Intent preview = next(grid, PagerPreviewActivity.class);
        assertEquals(ASSETS + "Cars/", preview.getStringExtra("prefix"));
        assertEquals("red.png", preview.getStringArrayListExtra("wallpapers").get(preview.getIntExtra("position", 0)));
        click(grid, R.id.back);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void menuWallpaperOpensItsPreviewAndDownloadsWithPermission() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.premium);
        idle();
        View item = ((RecyclerView) main.findViewById(R.id.wallpaperList)).getChildAt(1);
        item.findViewById(R.id.catIV).performClick();
        Intent preview = next(main, PagerPreviewActivity.class);
        assertEquals(ASSETS, preview.getStringExtra("prefix"));
        assertEquals("teal.png", preview.getStringArrayListExtra("wallpapers").get(preview.getIntExtra("position", 0)));
        // The first download click without permission requests code 1; after granting, the second
        // click writes teal.png in the background, hence the await.
        item.findViewById(R.id.wallAction).performClick();
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(main.getApplication()).grantPermissions(Permissions.PERMISSIONS);
        item.findViewById(R.id.wallAction).performClick();
        File saved = new File(WallpaperUtils.savedFolder(), "teal.png");
        await(saved::exists);
    }

    @Test
    public void savedWallpaperAppliesAndOpensForAResultWhoseDeletesReloadTheList() throws Exception {
        // The saved list is expected in the order a.png, b.png, matching the list the preview
        // receives.
        List<String> paths = List.of(save("a.png"), save("b.png"));
        MainActivity main = start(MainActivity.class, null);
        // The saved-wallpapers container holds its RecyclerView as first child.
        RecyclerView saved = (RecyclerView) ((ViewGroup) main.findViewById(R.id.savedWallpapers)).getChildAt(0);
        // On a saved item the action button applies the file as the home-screen wallpaper
        // directly.
        saved.getChildAt(1).findViewById(R.id.wallAction).performClick();
        assertTrue(wallpaperSet(FLAG_SYSTEM));
        saved.getChildAt(1).findViewById(R.id.catIV).performClick();
        // The saved item opens the preview for a result, and the test starts the preview from that
        // same intent; position 1 is b.png.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(paths, intent.getStringArrayListExtra("wallpapers"));
        PagerPreviewActivity preview = start(PagerPreviewActivity.class, intent);
        assertEquals(1, preview.viewPager.getCurrentItem());
        deleteShown(preview);
        assertFalse(new File(paths.get(1)).exists());
        // Deleting while another file remains sets result code 10 and keeps the preview open;
        // passing that result back to the main screen reloads its list down to one item, and
        // deleting the last file finishes the preview.
        assertEquals(10, shadowOf(preview).getResultCode());
        assertFalse(preview.isFinishing());
        shadowOf(main).receiveResult(intent, 10, new Intent());
        assertEquals(1, saved.getAdapter().getItemCount());
        deleteShown(preview);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewPagesFromThePositionShowingPrefixAndName() throws Exception {
        PagerPreviewActivity preview = preview(ASSETS + "Cars/", 1, "red.png", "blue.png", "green.png");
        ImageView page = (ImageView) preview.viewPager.getChildAt(0);
        await(() -> page.getDrawable() != null);
        assertEquals(1, preview.viewPager.getCurrentItem());
        // Checks the page holds a decoded image by reading the color of its top-left pixel.
        assertEquals(Color.rgb(21, 101, 192), ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(0, 0));
    }

    private static void deleteShown(PagerPreviewActivity preview) {
        click(preview, R.id.deleteWall);
        // Deletion is confirmed through the custom dialog's confirmDelete view rather than a
        // standard button.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmDelete).performClick();
    }

    @Test
    public void deleteOfAFileAlreadyGoneChangesNothing() {
        // An empty prefix with an absolute path of a missing file: the delete leaves the list at
        // one entry and sets no result.
        PagerPreviewActivity preview = preview("", 0, "/gone.png");
        deleteShown(preview);
        assertEquals(1, preview.wallpapers.size());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(preview).getResultCode());
    }

    @Test
    public void cropSetsTheChosenScreenOrBeforeApi24AsksYes() throws Exception {
        CropWallActivity crop = start(CropWallActivity.class, new Intent().putExtra("image", ASSETS + "teal.png"));
        // The crop view loads its image asynchronously, so setting cannot be tested until a
        // cropped image exists.
        await(() -> crop.cropImageView.getCroppedImage() != null);
        click(crop, R.id.set);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing the lock screen dismisses the dialog and sets only FLAG_LOCK, leaving the home
        // screen untouched.
        dialog.findViewById(R.id.setLockWall).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(wallpaperSet(FLAG_LOCK) && !wallpaperSet(FLAG_SYSTEM));

        // Forcing SDK_INT to M takes the pre-24 path, which asks a yes/no question instead of
        // offering screens; the finally restores the real value even if the click throws, so later
        // steps see the normal SDK.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            click(crop, R.id.set);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set this image as wallpaper?", shadowOf(prompt).getMessage().toString());
        prompt.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(wallpaperSet(FLAG_SYSTEM));
        click(crop, R.id.back);
        assertTrue(crop.isFinishing());
    }
}
