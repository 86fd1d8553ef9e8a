/*
 * Decodes images into bitmaps through the platform ImageDecoder, and id chooses the input form: 0
 * takes a ByteBuffer, 1 takes an InputStream, and any other id takes whatever SourceUtil.asSource
 * accepts. For ids 0 and 1, handles reads the header with the helper's parsers and claims only
 * animated WebP, or animated AVIF on API 31 and up, and decode passes the source to
 * BitmapDecodeHelper. Other ids decode directly in decodeSource and wrap the bitmap with the
 * stored BitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BitmapDecoder implements ImageResourceDecoder {

    /**
     * Selects the branch in both decode and handles. It also fixes the type of delegate: a
     * BitmapDecodeHelper for ids 0 and 1, and a BitmapPool for the default branch.
     */
    public final int id;
    public final Object delegate;

    /**
     * Uses id 2, so both methods take their default branch, and delegate is the pool that
     * decodeSource needs.
     */
    public BitmapDecoder() {
        this.id = 2;
        this.delegate = new BitmapPool(4);
    }

    public BitmapDecoder(BitmapDecodeHelper bitmapDecodeHelper, int i) {
        this.id = i;
        this.delegate = bitmapDecodeHelper;
    }

    @Override
    public final DecodeResult decode(Object obj, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        switch (this.id) {
            case 0:
                ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) obj);
                return BitmapDecodeHelper.decode(createSource, i, i2, decodeOptions);
            case 1:
                // The whole stream is copied into a ByteBuffer first, so the source is built the
                // same way as for id 0.
                ImageDecoder.Source streamSource = ImageDecoder.createSource(StreamUtil.toByteBuffer((InputStream) obj));
                return BitmapDecodeHelper.decode(streamSource, i, i2, decodeOptions);
            default:
                return decodeSource(SourceUtil.asSource(obj), i, i2, decodeOptions);
        }
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions decodeOptions) throws IOException {
        switch (this.id) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                BitmapDecodeHelper bitmapDecodeHelper = (BitmapDecodeHelper) this.delegate;
                ImageHeaderParser$ImageType type = LoadState2.getBufferImageType(bitmapDecodeHelper.headerParsers, byteBuffer);
                if (type == ImageHeaderParser$ImageType.ANIMATED_WEBP) {
                    return true;
                }
                // Example: an animated AVIF header on API 30 returns false here, while the same
                // header on API 31 returns true; any other image type returns false.
                if (Build.VERSION.SDK_INT < 31 || type != ImageHeaderParser$ImageType.ANIMATED_AVIF) {
                    return false;
                }
                return true;
            case 1:
                BitmapDecodeHelper bitmapDecodeHelper1 = (BitmapDecodeHelper) this.delegate;
                ImageHeaderParser$ImageType streamType = LoadState2.getStreamImageType(bitmapDecodeHelper1.headerParsers, (InputStream) obj, bitmapDecodeHelper1.arrayPool);
                if (streamType == ImageHeaderParser$ImageType.ANIMATED_WEBP) {
                    return true;
                }
                if (Build.VERSION.SDK_INT < 31 || streamType != ImageHeaderParser$ImageType.ANIMATED_AVIF) {
                    return false;
                }
                return true;
            default:
                SourceUtil.asSource(obj);
                return true;
        }
    }

    public DecodedBitmap decodeSource(ImageDecoder.Source source, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        // The DecodeSizeOptions object serves as the header listener that ImageDecoder calls once
        // the header is read, carrying the requested width, height and options.
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new DecodeSizeOptions(i, i2, decodeOptions));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            decodeBitmap.getWidth();
            decodeBitmap.getHeight();
        }
        return new DecodedBitmap((BitmapPool) this.delegate, decodeBitmap);
    }
}
