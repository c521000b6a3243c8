/*
 * Keeps process-wide stock state in static fields: the stock lists, a code-to-quantity map, the
 * station code and type, and two lazily built c_2 values that changes are pushed to.
 * updateQuantity returns a product list from a copy of the map with one quantity replaced and
 * remembers that code and quantity on the instance. commitPending then emits on the refresh c_2
 * and hands the remembered pair to applyQuantity. applyQuantity writes the quantity into matching
 * stock items and into the map, drops zero entries when the new quantity is zero, and emits the
 * map on the quantities c_2.
 */
package app.taldetec.stock;

import kotlin.LazyKt;

import com.dratelix.data.model.TaldeTecProducts;
import com.dratelix.data.model.TaldeTecStockItems;
import com.dratelix.data.model.TaldeTecStockListResponse;
import com.dratelix.data.model.TaldeTecSubCategories;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ow.c_2;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import uw.t_2;

public final class TaldeTecStockCache {
    /**
     * Each c_2 is built by its factory on first access through Companion and the same value is
     * returned afterwards.
     */
    public static final SubjectHolder Companion = new SubjectHolder();
    public static ArrayList<TaldeTecStockListResponse> stockLists = new ArrayList<>();
    /**
     * updateQuantity only reads this map. Within this class, applyQuantity is the only method that
     * writes to it.
     */
    public static HashMap<String, Integer> productQuantities = new HashMap<>();
    public static String stationCode = "";
    public static String stationType = "";
    public static final Lazy quantitiesSubject$delegate = LazyKt.lazy(QuantitiesSubjectFactory.INSTANCE);
    public static final Lazy refreshSubject$delegate = LazyKt.lazy(RefreshSubjectFactory.INSTANCE);
    /**
     * The pending selection is set by updateQuantity and consumed by commitPending. applyQuantity
     * clears both fields, so one update leads to at most one commit.
     */
    public String selectedCode;
    public Integer selectedQuantity;

    public static final class SubjectHolder {
        public final c_2<HashMap<String, Integer>> quantitiesSubjectOf() {
            Object value = TaldeTecStockCache.quantitiesSubject$delegate.getValue();
            // This check throws if the lazy value is null, so callers never receive a null c_2.
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (c_2) value;
        }

        public final c_2<Object> refreshSubjectOf() {
            Object value = TaldeTecStockCache.refreshSubject$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (c_2) value;
        }
    }

    /**
     * Builds one TaldeTecProducts for each entry of the shared quantities map.
     */
    public final List<TaldeTecProducts> getProducts() {
        // t_2.o0 turns the map into pairs. Each pair's a is cast to String and its b to Integer
        // for the TaldeTecProducts constructor.
        Iterable entries = t_2.o0(productQuantities);
        // The list capacity is the pair count when t_2.o0 returns a Collection, otherwise 10.
        ArrayList<TaldeTecProducts> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            tw.h_2 pair = (tw.h_2) it.next();
            products.add(new TaldeTecProducts((String) pair.a, (Integer) pair.b));
        }
        return products;
    }

    // Returns a preview of the quantities with the given code changed, without touching the cache
    public final List<TaldeTecProducts> updateQuantity(String code, int quantity) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.selectedCode = code;
        this.selectedQuantity = Integer.valueOf(quantity);
        HashMap hashMap = new HashMap();
        // Only codes already in the map reach the result. An unknown code is still remembered as
        // the selection but adds no product.
        for (Map.Entry<String, Integer> entry : productQuantities.entrySet()) {
            if (Intrinsics.areEqual(entry.getKey(), code)) {
                hashMap.put(entry.getKey(), Integer.valueOf(quantity));
            } else {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // A zero removes every zero-valued entry of the copy, not only the edited one. For
        // example, {A=3, B=5} with A set to 0 leaves only B=5.
        if (quantity == 0) {
            Collection values = hashMap.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            kotlin.collections.CollectionsKt.removeAll(values, ZeroQuantityFilter.INSTANCE);
        }
        Iterable entries = t_2.o0(hashMap);
        ArrayList<TaldeTecProducts> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            tw.h_2 pair = (tw.h_2) it.next();
            products.add(new TaldeTecProducts((String) pair.a, (Integer) pair.b));
        }
        return products;
    }

    public final void commitPending() {
        String code = this.selectedCode;
        // Does nothing unless updateQuantity has set both fields since the last applyQuantity.
        if (code != null) {
            Number number = this.selectedQuantity;
            if (number != null) {
                int intValue = number.intValue();
                // The refresh emission comes before applyQuantity changes the map and emits on the
                // quantities c_2.
                Companion.refreshSubjectOf().onNext(new Object());
                applyQuantity(code, intValue);
            }
        }
    }

    public final void applyQuantity(String code, int quantity) {
        TaldeTecStockItems taldeTecStockItems;
        Intrinsics.checkNotNullParameter(code, "code");
        // Because the selection is cleared first, a direct call also cancels any pending commit.
        this.selectedCode = null;
        this.selectedQuantity = null;
        Iterator<TaldeTecStockListResponse> it = stockLists.iterator();
        while (it.hasNext()) {
            Iterable<TaldeTecSubCategories> subCategories = it.next().getSubCategories();
            if (subCategories != null) {
                // In each subcategory only the first item with a matching code is updated. Null
                // subcategory or item lists are skipped.
                for (TaldeTecSubCategories taldeTecSubCategories : subCategories) {
                    Iterable<TaldeTecStockItems> stockItems = taldeTecSubCategories.getStockItems();
                    if (stockItems != null) {
                        Iterator<TaldeTecStockItems> itemIterator = stockItems.iterator();
                        while (true) {
                            if (!itemIterator.hasNext()) {
                                taldeTecStockItems = null;
                                break;
                            }
                            taldeTecStockItems = itemIterator.next();
                            if (Intrinsics.areEqual(taldeTecStockItems.getCode(), code)) {
                                break;
                            }
                        }
                    } else {
                        taldeTecStockItems = null;
                    }
                    if (taldeTecStockItems != null) {
                        taldeTecStockItems.setQuantity(quantity);
                    }
                }
            }
        }
        // Unlike updateQuantity's preview, put adds the code when it was absent.
        productQuantities.put(code, Integer.valueOf(quantity));
        // For example, {A=3, B=5} with applyQuantity("A", 0): put gives A=0, then every zero entry
        // is dropped, leaving {B=5}.
        if (quantity == 0) {
            Collection<Integer> values = productQuantities.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            kotlin.collections.CollectionsKt.removeAll(values, ZeroQuantityRemovalFilter.INSTANCE);
        }
        // The static map itself is passed to onNext.
        Companion.quantitiesSubjectOf().onNext(productQuantities);
    }
}
