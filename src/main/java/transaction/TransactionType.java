package transaction;

import app.imageloading.StringResources;

import com.norsavio.R;

/**
 * The sales types the wallet's past transactions can be filtered by, in the order of the
 * category picker's ids ("0" to "4"), each with its shown title.
 */
public enum TransactionType {
    ALL(R.string.label_walletpasttransaction_category_all_text),
    FUEL(R.string.label_walletpasttransaction_category_fuel_text),
    MARKET(R.string.label_walletpasttransaction_category_market_text),
    ULTRA_CLEAN(R.string.label_walletpasttransaction_category_ultraClean_text),
    TaldeTec(R.string.label_walletpasttransaction_category_taldeTec_text);

    private final int titleRes;

    TransactionType(int titleRes) {
        this.titleRes = titleRes;
    }

    public String getTitle() {
        return StringResources.getString(titleRes);
    }
}
