/*
 * Binds a list of PreInitCustomBasket rows into RecyclerView rows that show name, weight, prices
 * and a quantity counter. It keeps a map from each row's name to the view holder that last
 * displayed it, and that map is the only source of counts. getQuantity reads the live counter of
 * the mapped holder, and getAddedProducts walks data and builds an AddedProduct for every row
 * whose counter is non-zero. Each counter gets a TaldeTecBasketItemListener built from the item,
 * its quantity, the BasketListener and the item code.
 */
package taldetec.basket;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.PreInitCustomBasket;
import com.norsavio.R;
import com.norsavio.core.view.AddSubProductCustomView;
import com.norsavio.databinding.ItemTaldeTecBasketBinding;

import kotlin.jvm.internal.Intrinsics;

import app.opet.taldetec.TaldeTecBasketItemListener;
import app.opet.taldetec.TaldeTecBasketViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.product.AddedProduct;

import tw.h_2;

import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class TaldeTecBasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * getItemCount reports its size and rows are read by index at bind time, so replacing it
    * requires notifying the adapter.
    */
   public List<PreInitCustomBasket> data;
   /**
    * May be null at construction, but onBindViewHolder checks it with checkNotNullParameter, so
    * binding with a null listener throws.
    */
   public final TaldeTecBasketAdapter.BasketListener listener;
   /**
    * Keyed by row name, not code. Two rows with the same name share one entry, and the one bound
    * last wins.
    */
   public final HashMap<String, RecyclerView.ViewHolder> holders;
   /**
    * Reused and cleared by each getAddedProducts call, so a returned list changes on the next
    * call.
    */
   public ArrayList<AddedProduct> addedProducts;

   public TaldeTecBasketAdapter(List<PreInitCustomBasket> data, TaldeTecBasketAdapter.BasketListener listener) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
      this.listener = listener;
      this.addedProducts = new ArrayList<>();
      this.holders = new HashMap<>();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      TaldeTecBasketViewHolder.Companion companion = TaldeTecBasketViewHolder.companion;
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemTaldeTecBasketBinding binding = ItemTaldeTecBasketBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new TaldeTecBasketViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Holders of any other type are left unbound and never enter holders.
      if (holder instanceof TaldeTecBasketViewHolder) {
         PreInitCustomBasket basket = this.data.get(position);
         TaldeTecBasketViewHolder basketHolder = (TaldeTecBasketViewHolder) holder;
         PreInitCustomBasket item = this.data.get(position);
         TaldeTecBasketAdapter.BasketListener itemListener = this.listener;
         boolean isLast = this.data.size() - 1 == position;
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(itemListener, "listener");
         ItemTaldeTecBasketBinding binding = basketHolder.binding;
         binding.tvName.setText(item.getName());
         Number amount = item.getWeight();
         if (amount != null) {
            double amountValue = amount.doubleValue();
            String unit = item.getWeightUnit();
            String unitText = unit == null ? "" : unit;
            // The amount keeps its fraction, formatted as the app shows amounts. For example, 2.7
            // with unit "kg" shows "2,7 kg", and a null unit gives "2,7 " with a trailing space.
            binding.tvProductWeight.setText(NumberFormatUtils.format(amountValue, false) + " " + unitText);
         }
         // A higher unit price is shown struck through next to the current price
         Number price = item.getDiscountedUnitPrice();
         if (price != null) {
            double priceValue = price.doubleValue();
            Number unitPrice = item.getUnitPrice();
            if (unitPrice != null) {
               double unitPriceValue = unitPrice.doubleValue();
               // When the unit price is equal or lower, the price goes into tvOriginalPrice and
               // tvPrice is hidden. This branch shows tvOriginalPrice without strike-through.
               if (unitPriceValue > priceValue) {
                  // For example, discounted 8.5 with unit 10.0: since 10.0 > 8.5, tvOriginalPrice
                  // shows 10.0 struck through and tvPrice shows 8.5. Both texts go through
                  // label_taldetec_orders_price with the formatted value under the key price.
                  TextView tvOriginalPrice = binding.tvOriginalPrice;
                  ViewUtils.show(tvOriginalPrice);
                  String originalPriceText = NumberFormatUtils.formatPrice(unitPriceValue, true);
                  tvOriginalPrice.setText(StringResources.getString(R.string.label_taldetec_orders_price,
                        new h_2[]{new h_2<>("price", originalPriceText)}));
                  // Strike-through is added to the existing paint flags.
                  tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                  TextView tvPrice = binding.tvPrice;
                  ViewUtils.show(tvPrice);
                  String priceText = NumberFormatUtils.formatPrice(priceValue, true);
                  tvPrice.setText(StringResources.getString(R.string.label_taldetec_orders_price,
                        new h_2[]{new h_2<>("price", priceText)}));
               } else {
                  // Equal prices land here too, so 10.0 and 10.0 show a single 10.0.
                  String priceText = NumberFormatUtils.formatPrice(priceValue, true);
                  binding.tvOriginalPrice.setText(StringResources.getString(R.string.label_taldetec_orders_price,
                        new h_2[]{new h_2<>("price", priceText)}));
                  ViewUtils.hide(binding.tvPrice);
                  ViewUtils.show(binding.tvOriginalPrice);
                  // Clearing the flag matters because holders are recycled and the struck-through
                  // branch may have set it for an earlier row.
                  binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
               }
            } else {
               // With no unit price, tvOriginalPrice is hidden and tvPrice shows the price.
               ViewUtils.hide(binding.tvOriginalPrice);
               ViewUtils.show(binding.tvPrice);
               binding.tvPrice.setText(StringResources.getString(R.string.label_taldetec_orders_price,
                     new h_2[]{new h_2<>("price", NumberFormatUtils.formatPrice(priceValue, true))}));
            }
         } else {
            // With no price, both price views are hidden.
            ViewUtils.hide(binding.tvPrice);
            ViewUtils.hide(binding.tvOriginalPrice);
         }
         AddSubProductCustomView counterView = binding.addSubView;
         Number quantity = item.getQuantity();
         if (quantity != null) {
            // intValue drops any fraction of a floating quantity, so 2.9 sizes the counter at 2.
            int quantityValue = quantity.intValue();
            counterView.setViewSize(quantityValue);
            String code = item.getCode();
            // Without a code, no TaldeTecBasketItemListener is attached for this row.
            if (code != null) {
               counterView.setEventListener(new TaldeTecBasketItemListener(item, counterView, quantityValue, itemListener, code));
            }
            Boolean selected = item.getHasError();
            // Only a true hasError clears the counter text, and null or false leaves it as set.
            if (selected != null && selected) {
               binding.addSubView.updateCountText("");
            }
         }
         // Only the final row hides its separator. For example, with 3 rows position 2 gets
         // INVISIBLE, which keeps its space unlike GONE.
         binding.viewSeparator.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
         HashMap<String, RecyclerView.ViewHolder> holderMap = this.holders;
         String name = basket.getName();
         // checkNotNull throws if the row has no name, so every bound row must be named.
         Intrinsics.checkNotNull(name);
         // Removing the holder's old entry by value first keeps one holder from being mapped under
         // two names.
         holderMap.values().remove(holder);
         holderMap.put(name, holder);
      }
   }

   @Override
   public int getItemCount() {
      return this.data.size();
   }

   /**
    * Example: rows A with count 2, B never bound (so 0) and C with count 1 give [A, C]. Each entry
    * takes the row's code, name, counter value and unit price.
    */
   public final ArrayList<AddedProduct> getAddedProducts() {
      this.addedProducts.clear();
      int index = 0;
      int size = this.data.size();
      // The size guard and break form a plain index loop over 0 to size-1, and an empty data list
      // returns the cleared list.
      if (size > 0) {
         while (true) {
            String productCode = this.data.get(index).getName();
            // The name serves as the lookup key, and a row with a null name is skipped.
            if (productCode != null && this.getQuantity(productCode) != 0) {
               this.addedProducts.add(new AddedProduct(
                  this.data.get(index).getCode(),
                  this.data.get(index).getName(),
                  this.getQuantity(productCode),
                  this.data.get(index).getUnitPrice()
               ));
            }

            if (index + 1 >= size) {
               break;
            }

            ++index;
         }
      }

      return this.addedProducts;
   }

   /**
    * Returns the live count of the holder last bound under this name. It returns 0 if no holder
    * was recorded. A holder rebound to another row no longer answers for its earlier name.
    */
   public final int getQuantity(String productCode) {
      RecyclerView.ViewHolder viewHolder = this.holders.get(productCode);
      TaldeTecBasketViewHolder basketHolder;
      // A stored holder of any other type also reads as 0.
      if (viewHolder instanceof TaldeTecBasketViewHolder) {
         basketHolder = (TaldeTecBasketViewHolder) viewHolder;
      } else {
         basketHolder = null;
      }

      int count;
      if (basketHolder != null) {
         count = basketHolder.addSubView.getCount();
      } else {
         count = 0;
      }

      return count;
   }

   /**
    * The adapter calls none of these itself and only passes the listener on to each row's
    * TaldeTecBasketItemListener.
    */
   public interface BasketListener {
      void onQuantityChanged(String productCode, int quantity);

      void onItemRemoved(String productCode);

      void onItemUpdated(String productCode, int quantity, PreInitCustomBasket item);
   }
}
