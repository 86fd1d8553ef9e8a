/*
 * handles says whether a source and options suit this decoder; decode builds the sized result.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {

    DecodeResult decode(Object source, int width, int height, DecodeOptions options) throws IOException;

    boolean handles(Object source, DecodeOptions options) throws IOException;
}
