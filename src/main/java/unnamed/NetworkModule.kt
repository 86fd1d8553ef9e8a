package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the current access token with every request that has none. */
class AuthInterceptor2(private val tokenManager: TokenManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = tokenManager.currentAccessToken.get()
        // A request that already carries Authorization keeps its own header. With no token, the
        // request goes out unchanged.
        if (token == null || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}

/** Lets the HTTP cache keep successful GET responses for a minute when the server sets no policy. */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only successful GETs without a server Cache-Control are changed. Any server policy, even
        // no-store, is left as sent.
        if (chain.request().method != "GET" || !response.isSuccessful || response.header("Cache-Control") != null) {
            return response
        }
        return response.newBuilder().header("Cache-Control", "private, max-age=60").build()
    }
}

/** Moshi's adapter factories, picked by [kind]: 3 reads `Unit` payloads, 7 reads Kotlin classes. */
class MoshiAdapterFactory(val kind: Int) : JsonAdapter.Factory {
    private val kotlinFactory = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? = when (kind) {
        // Returning null for other types lets Moshi ask the next factory. Every kind other than 3
        // uses the Kotlin reflection factory.
        3 -> if (type == Unit::class.java) UnitAdapter else null
        else -> kotlinFactory.create(type, annotations, moshi)
    }

    private object UnitAdapter : JsonAdapter<Unit>() {
        /**
         * skipValue consumes whatever value is there, an object, a literal or null, so the reader
         * stays aligned for what follows.
         */
        override fun fromJson(reader: JsonReader) = reader.skipValue()

        override fun toJson(writer: JsonWriter, value: Unit?) {
            writer.nullValue()
        }
    }
}
