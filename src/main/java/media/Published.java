package media;

/**
 * What a media session publishes to its controllers.
 */
public class Published {
}
