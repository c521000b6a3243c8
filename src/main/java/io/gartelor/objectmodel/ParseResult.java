package io.gartelor.objectmodel;

/**
 * The card a parse produced.
 */
public class ParseResult {
    private final PrinoMex card;

    public ParseResult(PrinoMex card) {
        this.card = card;
    }

    public PrinoMex GetPrinoMex() {
        return card;
    }
}
