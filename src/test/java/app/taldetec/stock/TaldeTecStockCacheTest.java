/*
 * Checks TaldeTecStockCache: a quantity set for a product code is written into every stock-list
 * entry with that code, kept in productQuantities and emitted on the quantities subject. A zero
 * quantity removes the code from the basket, and a previewed update changes nothing until
 * commitPending applies it, once. freshStock clears the static maps and loads two stock lists that
 * both contain "W05", so tests can see a quantity reach both entries.
 */
package app.taldetec.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratelix.data.model.TaldeTecProducts;
import com.dratelix.data.model.TaldeTecStockListResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The drive-thru basket's quantities: what the stock lists and the basket show and what the
 * basket is priced from.
 */
public class TaldeTecStockCacheTest {
    /**
     * The instance reads and writes the class-level static maps, which is why freshStock has to
     * reset them before every test.
     */
    private final TaldeTecStockCache cache = new TaldeTecStockCache();

    @Before
    public void freshStock() {
        TaldeTecStockCache.productQuantities.clear();
        TaldeTecStockCache.stockLists.clear();
        // The same product in two categories, as a station may list it.
        TaldeTecStockCache.stockLists.add(new Gson().fromJson("{\"name\":\"Drinks\",\"subCategories\":[{\"name\":\"Water\","
                + "\"stockItems\":[{\"code\":\"W05\",\"quantity\":0},{\"code\":\"W15\",\"quantity\":0}]}]}", TaldeTecStockListResponse.class));
        TaldeTecStockCache.stockLists.add(new Gson().fromJson("{\"name\":\"Offers\",\"subCategories\":[{\"name\":\"Today\","
                + "\"stockItems\":[{\"code\":\"W05\",\"quantity\":0}]}]}", TaldeTecStockListResponse.class));
    }

    @Test
    public void aQuantityReachesEveryListingOfTheProductAndTheBasket() {
        List<HashMap<String, Integer>> emitted = new ArrayList<>();
        // Each emitted map is copied, so later changes to the cache's map do not alter what was
        // recorded.
        TaldeTecStockCache.Companion.quantitiesSubjectOf().subscribe(map -> emitted.add(new HashMap<>(map)));

        cache.applyQuantity("W05", 3);
        cache.applyQuantity("W15", 1);

        assertEquals(3, TaldeTecStockCache.stockLists.get(0).getSubCategories().get(0).getStockItems().get(0).getQuantity());
        assertEquals(3, TaldeTecStockCache.stockLists.get(1).getSubCategories().get(0).getStockItems().get(0).getQuantity());
        // One emission for each applyQuantity call; the second, sent after "W15" was set, still
        // carries "W05" at 3.
        assertEquals(2, emitted.size());
        assertEquals(Integer.valueOf(3), emitted.get(1).get("W05"));
        List<TaldeTecProducts> products = cache.getProducts();
        // The priced products are "W05" and "W15", one entry for each code with a quantity.
        assertEquals(2, products.size());
    }

    @Test
    public void aZeroQuantityTakesTheProductOutOfTheBasket() {
        cache.applyQuantity("W05", 3);
        cache.applyQuantity("W15", 1);

        // Zero removes "W05" from productQuantities and resets both of its listings to 0, leaving
        // only "W15" to price.
        cache.applyQuantity("W05", 0);

        assertFalse(TaldeTecStockCache.productQuantities.containsKey("W05"));
        assertEquals(1, cache.getProducts().size());
        assertEquals(0, TaldeTecStockCache.stockLists.get(1).getSubCategories().get(0).getStockItems().get(0).getQuantity());
    }

    @Test
    public void aPreviewChangesNothingUntilItIsCommittedOnce() {
        cache.applyQuantity("W05", 3);
        List<Object> refreshes = new ArrayList<>();
        TaldeTecStockCache.Companion.refreshSubjectOf().subscribe(refreshes::add);

        // The preview returns a one-product list at 5 while the stored quantity stays at 3.
        List<TaldeTecProducts> preview = cache.updateQuantity("W05", 5);

        assertEquals(1, preview.size());
        assertEquals(Integer.valueOf(3), TaldeTecStockCache.productQuantities.get("W05"));
        // The second commit has nothing pending, so exactly one refresh is emitted.
        cache.commitPending();
        cache.commitPending();
        assertEquals(Integer.valueOf(5), TaldeTecStockCache.productQuantities.get("W05"));
        assertEquals(1, refreshes.size());
        // A preview at 0 leaves no product, since "W05" is the only code in the basket.
        assertTrue(cache.updateQuantity("W05", 0).isEmpty());
    }
}
