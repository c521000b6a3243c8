package ui.theme;

/** The look of a page's campaign cards; the cards keep their layout's styling. */
public final class CampaignTheme {
}
