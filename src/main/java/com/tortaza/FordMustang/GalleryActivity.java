package com.tortaza.FordMustang;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
public class GalleryActivity extends Activity {
    private ImageView imageView;
    private int picture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        imageView = (ImageView) findViewById(R.id.ImageView01);
        show(0);
        Gallery gallery = (Gallery) findViewById(R.id.examplegallery);
        TypedArray a = obtainStyledAttributes(R.styleable.GalleryTheme);
        final int background = a.getResourceId(R.styleable.GalleryTheme_android_galleryItemBackground, 0);
        a.recycle();
        gallery.setAdapter(new BaseAdapter() {
            public int getCount() {
                return 50;
            }

            public Object getItem(int position) {
                return position;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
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
        return getResources().getIdentifier("a" + (n == 0 ? "" : n) + suffix, "drawable", getPackageName());
    }

    private void show(int n) {
        picture = drawable(n, "");
        imageView.setImageResource(picture);
    }
}
