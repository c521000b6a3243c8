package cards;

/** The home screen's tool cards, in the order their click handler dispatches on. */
public enum CardType {
    OpetCard,
    NearestOpet,
    FuelPrice
}
