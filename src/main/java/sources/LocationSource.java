package sources;

/**
 * Which screen's campaigns are asked for.
 */
public enum LocationSource {
    SolraTia
}
