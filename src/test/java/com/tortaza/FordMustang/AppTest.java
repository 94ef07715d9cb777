/*
 * Robolectric tests that drive the app as a user would. Each test starts at the launch screen and
 * follows its button to the gallery. It then taps thumbnails and menu items and checks the picture
 * shown, the wallpaper set or the file saved. Images are identified by the drawable resource they
 * were created from, so assertions compare against R.drawable constants.
 */
package com.tortaza.FordMustang;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh launch screen and
     * gallery.
     */
    private GalleryActivity gallery = start();

    private GalleryActivity start() {
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        lunch.findViewById(R.id.button1).performClick();
        Intent next = shadowOf(lunch).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        // The gallery is built from the intent the launch button actually fired, not from a new
        // one.
        return Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
    }

    private int choose(int n) {
        ((Gallery) gallery.findViewById(R.id.examplegallery)).performItemClick(null, n, n);
        return shown(gallery.findViewById(R.id.ImageView01));
    }

    private static int shown(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void galleryShowsThumbnailsAndTheChosenPicture() {
        assertEquals(R.drawable.a, shown(gallery.findViewById(R.id.ImageView01)));
        Gallery g = (Gallery) gallery.findViewById(R.id.examplegallery);
        assertEquals(50, g.getCount());
        // Position 49, the last of the 50, should resolve to a49s.
        View thumb = g.getAdapter().getView(49, null, g);
        assertEquals(R.drawable.a49s, shown(thumb));
        assertNotNull(thumb.getBackground());
        assertEquals(R.drawable.a7, choose(7));
        // Checks position 0, whose drawable name has no number.
        assertEquals(R.drawable.a, choose(0));
    }

    @Test
    public void setMakesTheShownPictureTheWallpaper() {
        choose(3);
        shadowOf(gallery).clickMenuItem(R.id.set);
        assertNotNull(shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void saveCopiesTheShownPictureOrSaysTheError() throws Exception {
        choose(7);
        RoboMenu menu = new RoboMenu(gallery);
        gallery.onCreateOptionsMenu(menu);
        // Checks the inflated menu has set as its second item.
        assertEquals(R.id.set, menu.getItem(1).getItemId());
        shadowOf(gallery).clickMenuItem(R.id.save);
        // The save toast shows the file path, so the path is read back from it.
        File file = new File(ShadowToast.getTextOfLatestToast());
        assertEquals(new File(gallery.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "a7.png"), file);
        assertArrayEquals(gallery.getResources().openRawResource(R.drawable.a7).readAllBytes(), Files.readAllBytes(file.toPath()));
        file.delete();
        // Puts a directory where the file should go, so the second save cannot open its output and
        // must show the error toast.
        file.mkdir();
        shadowOf(gallery).clickMenuItem(R.id.save);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("FileNotFoundException"));
    }
}
