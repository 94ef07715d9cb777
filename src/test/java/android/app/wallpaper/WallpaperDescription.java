// Stand-in: an API 36 class that Robolectric's wallpaper shadow loads; sdk 35 lacks it.
package android.app.wallpaper;

public class WallpaperDescription {
}
