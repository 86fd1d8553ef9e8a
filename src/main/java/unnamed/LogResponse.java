/*
 * Holds the wait time before the next log upload, read from a JSON response. Equality, hashing and
 * text form all depend on that single long value.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Reads top-level keys until it finds "nextRequestWaitMillis" and returns at once, so any keys
     * after it are never read. It throws IOException if the object ends without that key.
     */
    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        JsonReader reader = new JsonReader(bufferedReader);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals("nextRequestWaitMillis")) {
                    // Accepts the number either as a JSON string such as "30000" or as a bare
                    // number. A string that is not a valid long throws NumberFormatException.
                    if (reader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(reader.nextString()));
                    }
                    return new LogResponse(reader.nextLong());
                }
                // Skips values of other keys, including nested objects, so the reader stays on the
                // next name.
                reader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closes the reader on every path, which for android.util.JsonReader also closes the
            // BufferedReader passed in.
            reader.close();
        }
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LogResponse)) {
            return false;
        }
        LogResponse that = (LogResponse) other;
        return this.nextRequestWaitMillis == that.nextRequestWaitMillis;
    }

    public int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the high and low 32 bits of the long together before the XOR with the constant.
        // For example, 1 gives 1000003 ^ 1 = 1000002.
        return 1000003 ^ ((int) ((waitMillis >>> 32) ^ waitMillis));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        return StringUtil.appendLongAndSuffix(this.nextRequestWaitMillis, "}", sb);
    }
}
