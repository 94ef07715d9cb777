/*
 * Shows one full-size picture above a horizontal strip of 50 thumbnails, and lets the options menu
 * set the shown picture as wallpaper or save a copy of it. Thumbnails and full pictures are both
 * found by building drawable names at runtime, so drawable() is what ties a strip position to its
 * resources. Tapping a thumbnail calls show(), which updates the picture field, and the menu
 * handler reads that field to act on the picture currently on screen.
 */
package com.tortaza.FordMustang;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GalleryActivity extends Activity {
    private ImageView imageView;
    /**
     * Resource id of the full picture on screen; only show() writes it, and onOptionsItemSelected
     * reads it.
     */
    private int picture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        imageView = (ImageView) findViewById(R.id.ImageView01);
        // Runs before the strip is built so that picture already holds the first image ("a") when
        // the menu is first used.
        show(0);
        Gallery gallery = (Gallery) findViewById(R.id.examplegallery);
        TypedArray a = obtainStyledAttributes(R.styleable.GalleryTheme);
        // Reads the theme's gallery item background; 0 is the fallback when the attribute is
        // absent.
        final int background = a.getResourceId(R.styleable.GalleryTheme_android_galleryItemBackground, 0);
        // Must come after every read from the TypedArray, since recycling hands it back for reuse.
        a.recycle();
        gallery.setAdapter(new BaseAdapter() {
            public int getCount() {
                // Gives positions 0 to 49, so a drawable from "as" to "a49s" must exist for each
                // one.
                return 50;
            }

            public Object getItem(int position) {
                return position;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // A new view is built on every call; convertView is never reused.
                ImageView i = new ImageView(GalleryActivity.this);
                i.setImageResource(drawable(position, "s"));
                i.setBackgroundResource(background);
                return i;
            }
        });
        gallery.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                show(position);
            }
        });
    }

    private int drawable(int n, String suffix) {
        // Position 0 drops its number, so (0, "s") gives "as", (49, "s") gives "a49s" and (7, "")
        // gives "a7".
        return getResources().getIdentifier("a" + (n == 0 ? "" : n) + suffix, "drawable", getPackageName());
    }

    private void show(int n) {
        picture = drawable(n, "");
        imageView.setImageResource(picture);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The stream is opened before the item is checked and closed by try-with-resources
        // whichever branch runs.
        try (InputStream in = getResources().openRawResource(picture)) {
            if (item.getItemId() == R.id.set) {
                setWallpaper(in);
            } else if (item.getItemId() == R.id.save) {
                // Named after the shown resource, so picture a7 is saved as a7.png in the app's
                // external Pictures directory.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        getResources().getResourceEntryName(picture) + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(in.readAllBytes());
                }
                Toast.makeText(this, file.getPath(), Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            // Any read or write failure, for example when the target path cannot be opened as a
            // file, is shown as a toast of the exception text instead of escaping.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
        // Reports every menu item as handled.
        return true;
    }
}
