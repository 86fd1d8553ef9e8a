/*
 * Loads http and https Uri models by turning each into a GlideUrl with default headers and
 * delegating to the wrapped loader.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader implements ModelLoader {
    public static final Set<String> SUPPORTED_SCHEMES;
    public final ModelLoader delsrc;

    static {

        // Read-only set, built once at class load.
        Set setofarrays = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
        SUPPORTED_SCHEMES = setofarrays;
    }

    public UriLoader(ModelLoader del) {
        this.delsrc = del;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {

        Uri uri = (Uri)model;
        GlideUrl glideUrl = new GlideUrl(uri.toString(), Headers.DEFAULT);
        return delsrc.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public final boolean handles(Object obj2) {
        Uri uri2 = (Uri)obj2;
        // Scheme matching is exact, so a null scheme or an upper-case one such as "HTTP" is not
        // handled.
        return SUPPORTED_SCHEMES.contains(uri2.getScheme());
    }
}
