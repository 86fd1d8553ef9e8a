package im.crisp.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public class CrispGlideModule extends AppGlideModule {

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
        // GIF drawables are rejected whatever their size.
        return !(drawable instanceof GifDrawable) && drawable.getIntrinsicHeight() > 1 && drawable.getIntrinsicWidth() > 1;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The pool keeps up to 100 idle connections, each for 3 seconds before eviction.
        ConnectionPool connectionPool = new ConnectionPool(
                100,
                3L,
                TimeUnit.SECONDS
        );
        builder.connectionPool(connectionPool);

        OkHttpUrlLoader.Factory factory =
                new OkHttpUrlLoader.Factory(builder.build());
        // Replaces the loader for GlideUrl models so image streams are fetched through the configured
        // OkHttp client.
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, factory);
    }
}
