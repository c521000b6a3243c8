package app.masterpass2;

import com.norsavio.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Card schemes told apart by the first two digits of the card number, each with its logo.
 */
public enum CardType {
    MasterCard(Arrays.asList("51", "52", "53", "54", "55", "22", "23", "24", "25", "26", "27")),
    Visa(Arrays.asList("40", "41", "42", "43", "44", "45", "46", "47", "48", "49")),
    Amex(Arrays.asList("34", "37")),
    Other(Collections.<String>emptyList());

    private final List<String> prefixes;

    CardType(List<String> prefixes) {
        this.prefixes = prefixes;
    }

    public List<String> getPrefixes() {
        return prefixes;
    }

    public int getLogo() {
        return R.drawable.ic_card;
    }
}
