package codec;

import media.Page;

/**
 * Tells whether a codec can handle a format.
 */
public interface Matcher {
    boolean matches(Page format) throws CodecSelector.QueryException;
}
