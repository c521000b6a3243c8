package product;

import java.io.Serializable;

import app.purchase.PurchaseType;

/**
 * What the QR detail screen shows: a bought product or package (its usage transaction code) and,
 * for a package, its index in the usage response.
 */
public final class ProductDetail implements Serializable {
    public final PurchaseType type;
    public final String code;
    public final Integer packageIndex;

    public ProductDetail(PurchaseType type, String code, Integer packageIndex) {
        this.type = type;
        this.code = code;
        this.packageIndex = packageIndex;
    }
}
