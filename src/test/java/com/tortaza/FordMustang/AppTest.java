package com.tortaza.FordMustang;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private GalleryActivity gallery = start();

    private GalleryActivity start() {
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        lunch.findViewById(R.id.button1).performClick();
        Intent next = shadowOf(lunch).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
    }

    private int choose(int n) {
        ((Gallery) gallery.findViewById(R.id.examplegallery)).performItemClick(null, n, n);
        return shown((ImageView) gallery.findViewById(R.id.ImageView01));
    }

    private static int shown(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void galleryShowsThumbnailsAndTheChosenPicture() {
        assertEquals(R.drawable.a, shown(gallery.findViewById(R.id.ImageView01)));
        Gallery g = (Gallery) gallery.findViewById(R.id.examplegallery);
        assertEquals(50, g.getCount());
        View thumb = g.getAdapter().getView(49, null, g);
        assertEquals(R.drawable.a49s, shown(thumb));
        assertNotNull(thumb.getBackground());
        assertEquals(R.drawable.a7, choose(7));
        assertEquals(R.drawable.a, choose(0));
    }
}
