package im.crisp.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import f4.h_2;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import le.k_2;
import le.z_2;

import m4.c_2;

import o4.a_2;

public class CrispGlideModule extends a_2 {

    /**
     * Determines whether a Bitmap is usable
     *
     * @param bitmap The Bitmap to check.
     * @return True if the Bitmap is found to be usable, false otherwise.
     */
    public static boolean isBitmapUsable(Bitmap bitmap) {
        // A bitmap that is 1 pixel or less in either dimension counts as unusable, so 1x1
        // placeholders fail.
        return bitmap.getHeight() > 1 && bitmap.getWidth() > 1;
    }

    /**
     * Determines whether a Drawable is usable
     *
     * @param drawable The Drawable to check.
     * @return True if the Drawable is found to be usable, false otherwise.
     */
    public static boolean isDrawableUsable(Drawable drawable) {
        // Instances of c_2 are rejected whatever their size.
        return !(drawable instanceof c_2) && drawable.getIntrinsicHeight() > 1 && drawable.getIntrinsicWidth() > 1;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        z_2.a_2 builder = new z_2.a_2();

        // The pool keeps up to 100 idle connections, each for 3 seconds before eviction.
        k_2 connectionPool = new k_2(
                100,
                3L,
                TimeUnit.SECONDS
        );
        builder.d(connectionPool);

        OkHttpUrlLoader.Factory factory =
                new OkHttpUrlLoader.Factory(builder.b());
        // Replaces the loader for h_2 models so image streams are fetched through the configured
        // OkHttp client.
        glide.j().r(h_2.class, InputStream.class, factory);
    }
}
