/*
 * Adapts one object to many callback, function and sink interfaces: every constructor stores a
 * `type` tag and a `delegate`, and each method casts `delegate` to the type it needs and forwards
 * or works on it. Where a method serves more than one role, `type` picks the branch; elsewhere the
 * tag is ignored and a mismatched delegate fails with a ClassCastException. The work ranges from
 * keeping a stack of byte ropes balanced, and looking up and keying an image memory cache, to
 * copying a stream into a file and opening file channels. It also registers providers, sends
 * request headers, forwards reactive callbacks and streams an HTTP download into a random-access
 * file.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.util.Log

import com.bytedance.sdk.component.rHy.aT.Hmc
import com.bytedance.sdk.component.rHy.aT.Vok
import com.bytedance.sdk.component.rHy.aT.Zp
import com.bytedance.sdk.component.rHy.aT.rHy_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Optional
import java.util.Stack
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TypedDelegate : ValueFunction, MaybeCallback, ModuleCollector, BodyConverter, OnUserEarnedRewardListener,
    FileEncoder, SingleCallback, StreamSink, Hmc, ValueSource {

    /**
     * Fixed at construction; onAttach, onError, onSuccess, openChannel and register branch on it,
     * while the other methods ignore it.
     */
    val type: Int
    /**
     * Held untyped and cast on each call, so the caller must pair it with a tag and methods that
     * expect this concrete type.
     */
    var delegate: Any?

    constructor(o: Any?, type: Int) {
        // Nothing here checks that the tag and the delegate match; a mismatch only shows up when a
        // method casts.
        this.type = type
        this.delegate = o
    }

    constructor(threadFactory: PoolThreadFactory) : super() {
        // Zero core threads and an Int.MAX_VALUE maximum make the pool grow on demand, and idle
        // threads end after 60 seconds. The SynchronousQueue holds no tasks, so each submission is
        // handed straight to a thread, new or idle.
        this.type = 23
        this.delegate = ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory
        )
    }

    constructor(pipeline: ImagePipeline, checks: RequestChecks) : super() {
        // The pipeline stored here is what findCachedValue and newCacheKey cast the delegate to.
        this.type = 3
        this.delegate = pipeline
    }

    constructor(source: UpstreamSource, callback: SingleCallback) : super() {
        this.type = 19
        // The stored callback is where onAttach, onSuccess and onError forward in their non-1
        // branches.
        this.delegate = callback
    }

    constructor(type: Int) : super() {
        this.type = type
        // Tag 9 yields the Stack that pushPiece works on, and tag 10 an insertion-ordered set
        // without duplicates. Tag 20 leaves the delegate null, and any other tag gets
        // TimeWindow(500L).
        when (type) {
            9 -> {
                delegate = Stack<Any>()
            }
            10 -> {
                delegate = LinkedHashSet<Any>()
            }
            20 -> {
                delegate = null
            }
            else -> {
                delegate = TimeWindow(500L)
            }
        }
    }

    override fun onAttach(d: DisposeHandle?) {
        when (type) {
            // With tag 1 the handle is set once on the ForwardingObserver through
            // DisposableRefs.setOnce; any other tag passes it to the delegate callback.
            1 -> DisposableRefs.setOnce(delegate as ForwardingObserver, d)
            else -> (delegate as SingleCallback).onAttach(d)
        }
    }

    /**
     * Failure path of the download: the task is marked unsuccessful with totalLength -1, the same
     * state the null-response case below sets.
     */
    override fun aT(call: rHy_2?, e: IOException?) {
        (delegate as DownloadTask).isSuccessful = false
        (delegate as DownloadTask).totalLength = -1L
    }

    override fun apply(o: Any?): Any? {
        // The single argument is wrapped in a one-element array for the zipper, and a null result
        // is rejected with the message given to Checks.requireValue.
        val result = ((delegate as ZipState).zipper as ArgsFunction).apply(arrayOf(o))
        Checks.requireValue(result, "The zipper returned a null value")
        return result
    }

    /**
     * Each module-registration method here forwards to the ModuleBuilder with true as its final
     * argument.
     */
    override fun addSubclass(kClass: ClassRef?, subclass: ClassRef?, serializer: ValueSerializer?) {
        (delegate as ModuleBuilder).registerSubclass(kClass, subclass, serializer, true)
    }

    override fun addDefaultSerializer(kClass: ClassRef?, serializer: SerializerFactory?) {
        (delegate as ModuleBuilder).registerDefaultSerializer(kClass, serializer, true)
    }

    override fun convert(o: Any?): Optional<Any?> {
        // Optional.ofNullable turns a null conversion result into an empty Optional instead of
        // failing.
        return Optional.ofNullable((delegate as BodyConverter).convert(o as ResponseBytes?))
    }

    override fun addContextualProvider(kClass: ClassRef, serializer: SerializerFactory?) {
        (delegate as ModuleBuilder).registerContextual(kClass, ProviderWithArgs(serializer), true)
    }

    override fun addContextual(kClass: ClassRef?, serializer: ValueSerializer) {
        (delegate as ModuleBuilder).registerContextual(kClass, FixedProvider(serializer), true)
    }

    override fun addDefaultDeserializer(kClass: ClassRef?, serializer: SerializerFactory?) {
        (delegate as ModuleBuilder).registerDefaultDeserializer(kClass, serializer, true)
    }

    /**
     * Pushes the given piece onto the stack held in [delegate], concatenating smaller
     * segments into ropes so that the resulting tree stays balanced.
     */
    fun pushPiece(piece: ByteSeq) {
        // Balanced pieces are merged into the stack; unbalanced ropes are split and their halves
        // pushed one by one, and any other unbalanced piece is rejected.
        if (piece.isBalanced()) {
            val length =
                piece.size()
            // binarySearch returns the index on an exact hit, or -(insertion point)-1 on a miss.
            // The -it-2 mapping turns a miss into the index of the largest threshold below the
            // length. With thresholds [1, 2, 3, 5, 8] and length 4, the search returns -4, giving
            // bin 2 (threshold 3) and a minLength of 5.
            val depthBin = Arrays.binarySearch(RopeSeq.lengthThresholds, length)
                .let { if (it < 0) -it - 2 else it }
            val minLength =
                RopeSeq.lengthThresholds[depthBin + 1]
            // The stack's top holds the most recently added bytes, and lower entries hold earlier
            // bytes.
            val stackTop = delegate as Stack<ByteSeq>
            // Is the new piece big enough to make its own segment?
            if (stackTop.isEmpty() || stackTop.peek().size() >= minLength) {
                // Push the new segment to the top of the conceptual stack.
                stackTop.push(piece)
                return
            }

            // Older segments smaller than the piece's own bin threshold are popped and joined with
            // nextOldTop on the left, so byte order is kept while they merge.
            val binStart = RopeSeq.lengthThresholds[depthBin]
            // Concatenate segments until we find a segment sufficiently large for the new segment.
            var newTop: ByteSeq = stackTop.pop()
            while (!stackTop.isEmpty() && stackTop.peek().size() < binStart) {
                val nextOldTop = stackTop.pop()
                newTop = RopeSeq(nextOldTop, newTop)
            }
            // The new piece goes on the right because its bytes come after everything already on
            // the stack.
            var rope = RopeSeq(newTop, piece)
            // Try to find more segments that we can concatenate.
            while (!stackTop.isEmpty()) {
                // Each pass recomputes the bin from the rope's current total size and absorbs the
                // next segment while it is below the following threshold. The loop stops at the
                // first segment that is too large.
                val maxLength =
                    RopeSeq.lengthThresholds[Arrays.binarySearch(RopeSeq.lengthThresholds, rope.totalSize)
                        .let { if (it < 0) -it - 2 else it } + 1]
                if (stackTop.peek().size() < maxLength) rope = RopeSeq(
                    stackTop.pop(),
                    rope
                ) else break
            }
            // After merging, the stack holds a single rope where the small segments used to be.
            stackTop.push(rope)
        } else if (piece is RopeSeq) {
            val rope = piece
            // Left is pushed before right so the left bytes sit deeper in the stack, keeping
            // sequence order.
            pushPiece(rope.left)
            pushPiece(rope.right)
        } else {
            val valueDesc: String = piece.javaClass.toString()
            // The builder capacity of 49 plus the class text fits the message exactly, since the
            // fixed prefix is 49 characters long.
            throw IllegalArgumentException(
                StringBuilder(49 + valueDesc.length).append("Has a new type of ByteString been created? Found ")
                    .append(valueDesc).toString()
            )
        }
    }

    fun findCachedValue(request: LoadRequest, key: CacheKey, size: TargetSize, scale: ScaleMode): CacheValue? {
        // Returns null when reading is disabled, when there is no cache or no hit, or when the hit
        // no longer fits the requested config and size.
        val policy = request.memoryPolicy
        val precision = request.precision
        if (!policy.readEnabled) {
            return null
        }
        val cache = (delegate as ImagePipeline).memoryCache()
        val cached: CacheValue? = if (cache != null) {
            synchronized(cache.lock) {
                // The strong LRU map is consulted first, and a hit there is copied into a
                // CacheValue with its extras.
                val strong = cache.strongCache.lru.map.get(key) as StrongEntry?
                var found: CacheValue? = if (strong != null) CacheValue(strong.image, strong.extras) else null
                if (found == null) {
                    // On a strong miss, the weak list for the key is scanned in order and the
                    // first entry whose image has not been collected wins; cleanUp then runs on
                    // the weak cache.
                    val weak = cache.weakCache
                    val list =
                        (weak.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                    if (list != null) {
                        val listSize = list.size
                        for (i in 0 until listSize) {
                            val cacheValue = list[i] as WeakEntry
                            val ref = cacheValue.imageRef.get() as Picture?
                            val value = if (ref != null) CacheValue(
                                ref,
                                cacheValue.extras
                            ) else null
                            if (value != null) {
                                found = value
                                break
                            }
                        }
                        weak.cleanUp()
                    }
                }
                // Remove a stale memory cache value, if it exists.
                if (found != null && !found.image.isShareable()) {
                    // A non-shareable hit is dropped from both caches. Re-entering the same lock
                    // is allowed because JVM monitors are reentrant. The LRU size is reduced by
                    // sizeOf of the removed entry, and entryRemoved is called with a null
                    // replacement.
                    synchronized(cache.lock) {
                        val lru = cache.strongCache.lru
                        val old = lru.map.remove(key)
                        if (old != null) {
                            lru.size = lru.currentSize() - lru.sizeOf(key, old)
                            lru.entryRemoved(key, old, null)
                        }
                        (cache.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                    }
                }
                // The hit is still returned for this call even when it was just removed above.
                found
            }
        } else null
        if (cached == null) {
            return null
        }

        // The cached value is only reused while it still fits the requested size and config.
        val image = cached.image
        val bitmapImage = image as? BitmapPicture
        // Only bitmap images have their config checked, and a null bitmap config is treated as
        // ARGB_8888.
        val configAllowed = if (bitmapImage == null) {
            true
        } else {
            val config = bitmapImage.bitmap.config
            RequestChecks.allowsConfig(request, config ?: Bitmap.Config.ARGB_8888)
        }
        var valid = configAllowed
        if (configAllowed) {
            // The coil#size extra is added by newCacheKey when transformations exist, and in that
            // case the size string must match exactly.
            val sizeKey = key.extras["coil#size"] as String?
            if (sizeKey != null) {
                if (sizeKey != size.toString()) {
                    valid = false
                }
            } else {
                val sampled = cached.extras["coil#is_sampled"] as? Boolean
                // Without that extra, dimensions are compared only for sampled images, or when a
                // non-ORIGINAL size is requested with a precision other than INEXACT.
                if ((sampled ?: false) || size != TargetSize.ORIGINAL && precision != SizePrecision.INEXACT) {
                    val width = image.width
                    val height = image.height
                    // Bitmap images are also capped by the size limit from the request extras;
                    // other images get no limit.
                    val limit = if (image is BitmapPicture) {
                        ExtraLookup.fromRequest(request, ExtraKeys.sizeLimit) as TargetSize
                    } else {
                        TargetSize.ORIGINAL
                    }
                    val requestedWidth = size.width
                    val limitWidth = limit.width
                    // A non-pixel dimension counts as Int.MAX_VALUE, so min takes the other bound;
                    // a 200 px request with no pixel limit gives 200.
                    val targetWidth = Math.min(
                        if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE,
                        if (limitWidth is PixelDimension) limitWidth.px else Int.MAX_VALUE
                    )
                    val requestedHeight = size.height
                    val limitHeight = limit.height
                    val targetHeight = Math.min(
                        if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE,
                        if (limitHeight is PixelDimension) limitHeight.px else Int.MAX_VALUE
                    )
                    // Each multiplier is target over actual; a 200x100 target against a 400x400
                    // image gives 0.5 for width and 0.25 for height.
                    var multiplier = targetWidth.toDouble() / width
                    val heightMultiplier = targetHeight.toDouble() / height
                    // If either target is unbounded, FIT is used whatever scale was passed.
                    val mode = if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else ScaleMode.FIT
                    val difference: Int
                    // Ordinal 0 keeps the larger multiplier and ordinal 1 the smaller, each with
                    // the pixel difference on that axis. In the example, ordinal 1 picks height,
                    // giving a difference of 300 and a multiplier of 0.25.
                    when (mode.ordinal) {
                        0 -> if (multiplier > heightMultiplier) {
                            difference = Math.abs(targetWidth - width)
                        } else {
                            difference = Math.abs(targetHeight - height)
                            multiplier = heightMultiplier
                        }
                        1 -> if (multiplier < heightMultiplier) {
                            difference = Math.abs(targetWidth - width)
                        } else {
                            difference = Math.abs(targetHeight - height)
                            multiplier = heightMultiplier
                        }
                        else -> throw UnmatchedBranchException(6)
                    }
                    // A difference of 1 px or less is always accepted. Otherwise ordinal 0
                    // requires exactly 1.0 and ordinal 1 accepts any multiplier up to 1.0, so the
                    // 0.25 example stays valid only under ordinal 1.
                    if (difference > 1) {
                        when (precision.ordinal) {
                            0 -> if (multiplier != 1.0) {
                                valid = false
                            }
                            1 -> if (!(multiplier <= 1.0)) {
                                valid = false
                            }
                            else -> throw UnmatchedBranchException(6)
                        }
                    }
                }
            }
        }
        return if (valid) cached else null
    }

    override fun encode(o: Any, file: File, encodeOptions: EncodeOptions): Boolean {
        val data = o as InputStream
        val pool = delegate as ByteArrayPool
        // A 64 KiB buffer is taken from the pool and returned in finally on every path.
        val options: ByteArray = pool.obtain(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            while (true) {
                // read returns -1 at end of stream, and only the bytes actually read are written.
                val read = data.read(options)
                if (read == -1) {
                    break
                }
                os.write(options, 0, read)
            }
            os.close()
            // success becomes true only after the full copy and the first close; any IOException
            // leaves it false.
            success = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            // Closing again releases the file when the copy failed; after a successful close the
            // repeat has no further effect.
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // Do nothing
                }
            }
            pool.recycle(options)
        }
        return success
    }

    @Throws(IOException::class)
    fun openChannel(): FileChannel {
        return when (type) {
            // Tag 24 opens the File directly, and any other tag expects a ParcelFileDescriptor.
            24 -> FileInputStream(delegate as File).channel
            else -> {
                val parcelFileDescriptor: ParcelFileDescriptor = delegate as ParcelFileDescriptor
                val length: Long = parcelFileDescriptor.statSize
                // statSize is -1 when the descriptor is not a regular file. The descriptor is
                // closed before throwing; otherwise AutoCloseInputStream closes it along with the
                // stream.
                if (length == -1L) {
                    parcelFileDescriptor.close()
                    throw IllegalArgumentException("Not a file: $parcelFileDescriptor")
                }
                ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).channel
            }
        }
    }

    fun newCacheKey(
        request: LoadRequest, data: Any?, options: LoadOptions,
        listener: LoadListener
    ): CacheKey? {
        // Returns null when caching is DISABLED, and an explicit memoryKey takes priority over all
        // keyers.
        val policy = request.memoryPolicy
        val extras = request.memoryKeyExtras
        if (policy == CacheMode.DISABLED) {
            return null
        }
        val memoryKey = request.memoryKey
        if (memoryKey != null) {
            return CacheKey(memoryKey, extras)
        }
        val keyers = (delegate as ImagePipeline).registry.keyers
        val count = keyers.size
        var diskCacheKey: String? = null
        for (index in 0 until count) {
            // Each keyer is a pair of factory and accepted class, and data of any other class
            // skips that keyer.
            val pair = keyers[index] as PairValue
            val factory = pair.first as KeyMaker
            if (!(pair.second as ClassRef).isInstance(data)) {
                continue
            }
            diskCacheKey = when (factory.kind) {
                0 -> {
                    val uri = data as ImageUri
                    // Resource keys carry the night-mode bits of the current configuration.
                    if (uri.scheme == "android.resource") {
                        val configuration: Configuration = options.context.resources.configuration
                        "$uri:${configuration.uiMode and 0x30}"
                    } else null
                }
                1 -> {
                    val uri = data as ImageUri
                    val scheme = uri.scheme
                    if (scheme != null && scheme != "file" || uri.path == null) {
                        null
                    } else if (uri.scheme == "file" &&
                        ListHelpers.firstOrNullOf(UriParts.segments(uri)) == "android_asset" ||
                        !(ExtraLookup.fromOptions(options, ExtraKeys.fileTimestampInKey) as Boolean)
                    ) {
                        null
                    } else {
                        val filePath = UriParts.filePath(uri)
                        if (filePath != null) {
                            val lastModified = options.fileSystem.metadata(ArgsFunction.pathOf(filePath, false)).lastModified
                            "$uri-$lastModified"
                        } else null
                    }
                }
                else -> {
                    (data as ImageUri).text
                }
            }
            // The first keyer that produces a non-null key ends the search.
            if (diskCacheKey != null) {
                break
            }
        }

        if (diskCacheKey == null) {
            return null
        }

        // With transformations present, the requested size becomes part of the key.
        return if ((ExtraLookup.fromRequest(request, ExtraKeys.transforms) as List<*>).isEmpty()) {
            CacheKey(diskCacheKey, extras)
        } else {
            CacheKey(
                diskCacheKey,
                extras.toMutableMap()
                    .apply { put("coil#size", options.size.toString()) }
            )
        }
    }

    fun register() {
        // Tags 11 and 13 cast the provider to PrimaryProvider, and 12 and all others to
        // SecondaryProvider; every branch files it under the spec's name.
        when (type) {
            11 -> {
                val p = delegate as Registration
                (p.registry as ProviderRegistry).providers.put((p.spec as ProviderSpec).name, p.provider as PrimaryProvider)
            }
            12 -> {
                val p = delegate as Registration
                (p.registry as ProviderRegistry).providers.put((p.spec as ProviderSpec).name, p.provider as SecondaryProvider)
            }
            13 -> {
                val p = delegate as Registration
                (p.registry as ProviderRegistry).providers.put((p.spec as ProviderSpec).name, p.provider as PrimaryProvider)
            }
            else -> {
                val p = delegate as Registration
                (p.registry as ProviderRegistry).providers.put((p.spec as ProviderSpec).name, p.provider as SecondaryProvider)
            }
        }
    }

    fun notifyChanged(isOnline: Boolean) {
        val owner = delegate as StateOwner
        // The owner's target and the new online state are handed to its listener.
        owner.listener.update(owner.target, isOnline)
    }

    /** Sends the request headers; a given payload is encoded and appended to the path. */
    fun writeHeaders(h: HeaderSet, payload: ByteArray?) {
        Tracing.beginTask()
        try {
            // The path is "/" followed by the descriptor's full name.
            var requestPath = "/" + ((delegate as ClientStream).descriptor.fullName as String)
            if (payload != null) {
                (delegate as ClientStream).useGet = true
                requestPath += "?" + ByteEncoding.standard.encode(payload)
            }
            // Headers are sent while holding the stream state's lock.
            synchronized((delegate as ClientStream).state.lock) {
                StreamState.sendHeaders(
                    (delegate as ClientStream).state,
                    h,
                    requestPath,
                )
            }
        } catch (e: Throwable) {
            // On failure, tracing is closed and any error from closing is attached as suppressed,
            // so the original exception is the one rethrown.
            try {
                Tracing.NOOP.close()
            } catch (e2: Throwable) {
                e.addSuppressed(e2)
            }
            throw e
        }
        Tracing.NOOP.close()
    }

    override fun onComplete() {
        ((delegate as ForwardingObserver).downstream as MaybeCallback).onComplete()
    }

    override fun onError(e: Throwable) {
        when (type) {
            1 -> ((delegate as ForwardingObserver).downstream as MaybeCallback).onError(e)
            else -> {
                var error: Throwable = e
                try {
                    // If this call throws, FatalErrors.throwIfFatal sees the throwable first.
                    // Otherwise it is combined with the original error into a CombinedException,
                    // so the callback still receives one error.
                    InAppMessageStreamManager.t(error)
                } catch (t: Throwable) {
                    FatalErrors.throwIfFatal(t)
                    error = CombinedException(error, t)
                }
                (delegate as SingleCallback).onError(error)
            }
        }
    }

    override fun onSuccess(t: Any?) {
        when (type) {
            // With tag 1 the value goes to the observer's downstream; with any other tag it goes
            // to the delegate callback.
            1 -> ((delegate as ForwardingObserver).downstream as MaybeCallback).onSuccess(t)
            else -> (delegate as SingleCallback).onSuccess(t)
        }
    }

    override fun aT(
        call: rHy_2?,
        response: Vok?
    ) {
        // A null response leaves the task in the same failed state as the IOException overload.
        if (response == null) {
            (delegate as DownloadTask).isSuccessful = false
            (delegate as DownloadTask).totalLength = -1L
            return
        }
        var body: Zp? = null
        var source: InputStream? = null
        try {
            (delegate as DownloadTask).isSuccessful = response.Cb()
            if ((delegate as DownloadTask).isSuccessful.not()) {
                (delegate as DownloadTask).isSuccessful = false
                (delegate as DownloadTask).totalLength = -1L
            } else {
                body = response.IW()
                if ((delegate as DownloadTask).isSuccessful && body != null) {
                    (delegate as DownloadTask).totalLength =
                        body.aT() + (delegate as DownloadTask).startOffset
                    source = body.Hmc()
                }
                if (source != null) {
                    // offset counts buffered bytes not yet written, and totalRead is the file
                    // position of the next write, starting at startOffset.
                    val bufferSize = 8 * 1024
                    val buffer = ByteArray(bufferSize)
                    var offset = 0
                    var totalRead = (delegate as DownloadTask).startOffset
                    var progress: Long = 0
                    while (true) {
                        val read = source.read(buffer, offset, bufferSize - offset)
                        if (read == -1) {
                            break
                        }
                        offset += read
                        progress += read.toLong()
                        // Write out on every full buffer and once the expected length has been read.
                        val canSynchronize =
                            (progress % bufferSize == 0L) || (progress == (delegate as DownloadTask).totalLength - (delegate as DownloadTask).startOffset)
                        (delegate as DownloadTask).tracker.Ahs()
                        (delegate as DownloadTask).tracker.vW()
                        if (canSynchronize) {
                            // Writes hold writeLock, so seek and write on the shared file are not
                            // interleaved with other writers.
                            synchronized((delegate as DownloadTask).writeLock) {
                                val output: RandomAccessFile = (delegate as DownloadTask).output
                                val position = totalRead
                                (delegate as DownloadTask).tracker.Ahs()
                                try {
                                    output.seek(position)
                                    output.write(buffer, 0, offset)
                                } catch (error: Throwable) {
                                    // A failed write ends the download as unsuccessful.
                                    throw error
                                }
                                totalRead += offset
                                offset = 0
                            }
                        }
                    }
                    (delegate as DownloadTask).tracker.vW()
                }
            }
        } catch (error: Throwable) {
            (delegate as DownloadTask).isSuccessful = false
            (delegate as DownloadTask).totalLength = -1L
        } finally {
            // Streams and the response are always closed, and finish runs only when the download
            // succeeded and the file's length equals totalLength. Errors here are swallowed.
            try {
                source?.close()
                body?.close()
                response.close()
                if ((delegate as DownloadTask).isSuccessful &&
                    (delegate as DownloadTask).targetFile.length() == (delegate as DownloadTask).totalLength) {
                    DownloadTask.finish(delegate as DownloadTask)
                }
            } catch (error: Throwable) {
                // Do nothing
            }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Do nothing
    }

    override fun value(): Any? {
        // Returns the ValueBox's content as it is at the time of the call.
        return (delegate as ValueBox).content
    }
}
