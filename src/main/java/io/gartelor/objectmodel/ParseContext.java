package io.gartelor.objectmodel;

/**
 * State kept while a card is parsed.
 */
public class ParseContext {
}
