package media;

/**
 * A media format a codec is chosen for.
 */
public class Page {
}
