/*
 * Fills one past-payment row per wallet history entry in a RecyclerView and passes taps on a row's
 * contract link to a PaymentHistoryListener. onBindViewHolder writes the product, a canceled
 * label, the formatted date, an optional discount amount and the total amount. The canceled label
 * is shown for any status other than PaymentSuccessful. Points used are shown for sales types
 * other than the two SolraTia ones. Optional views are shown or hidden according to their field
 * because rows are reused across positions. The listener given to the constructor is handed to the
 * click handler on each bound row.
 */
package app.bramevan.history;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.DateUtils2;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;
import app.location.PaymentStatus;
import app.location.PaymentType;
import app.transaction.history.PaymentPastTransactionViewHolder;
import app.ui.ItemActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.WalletHistoryResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanPaymentPastTransactionBinding;

import kotlin.Pair;
import kotlin.Unit;

import html.TextFormatUtils;

import java.util.Date;
import java.util.List;

public final class PaymentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<WalletHistoryResponse> items;
    /**
     * The constructor accepts null here, but binding a row checks this value and throws when it is
     * null. It must therefore be non-null before any row binds.
     */
    public final PaymentHistoryListener listener;

    public PaymentHistoryAdapter(List<WalletHistoryResponse> data, PaymentHistoryListener paymentHistoryListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
        this.listener = paymentHistoryListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left as they are. items.get relies on RecyclerView asking
        // only for positions below getItemCount.
        if (holder instanceof PaymentPastTransactionViewHolder) {
            WalletHistoryResponse item = this.items.get(position);
            PaymentHistoryListener listener = this.listener;
            PaymentPastTransactionViewHolder paymentPastTransactionViewHolder = (PaymentPastTransactionViewHolder) holder;
            Intrinsics.checkNotNullParameter(item, "item");
            // The Kotlin check throws here if the listener passed to the constructor was null.
            Intrinsics.checkNotNullParameter(listener, "listener");
            ItemBramevanPaymentPastTransactionBinding binding = paymentPastTransactionViewHolder.binding;
            String product = item.getProduct();
            binding.i.setText(product != null ? product : "");
            binding.j.setText(StringResources.getString(R.string.label_bramevan_past_transactions_payment_canceled_text));
            TextView textView = binding.j;
            // Any status other than the PaymentSuccessful name, including null, shows the canceled
            // label. The label's text is set on every bind, and only its visibility changes.
            if (!Intrinsics.areEqual(item.getStatus(), PaymentStatus.PaymentSuccessful.name())) {
                ViewUtils.show(textView);
            } else {
                ViewUtils.hide(textView);
            }
            String createdDate = item.getDate();
            Unit unit = null;
            // The date text is set only when both parsing and formatting succeed. A null,
            // unparsable or unformattable date leaves binding.h empty.
            binding.h.setText("");
            if (createdDate != null) {
                Date dateTime = DateUtils2.parseDate(createdDate);
                // createdDate is reused to hold the formatted string. The assignment only happens
                // after parseDate returns a non-null date.
                if (!(dateTime == null || (createdDate = DateUtils2.formatDate(dateTime)) == null)) {
                    binding.h.setText(createdDate);
                }
            }
            binding.c.setText(StringResources.getString(R.string.label_bramevan_past_transaction_discount_amount_key));
            // unit becomes non-null only when a discount amount exists, and null sends control to
            // the hide branch below. A discount of 0 still counts as present and shows a formatted
            // zero.
            Number discountAmount = item.getDiscountAmount();
            if (discountAmount != null) {
                double discountValue = discountAmount.doubleValue();
                TextView textView2 = binding.d;
                String formatNumber = NumberFormatUtils.formatNumber(discountValue, true);
                textView2.setText(StringResources.getString(R.string.label_bramevan_point_price, new Pair<>("point", formatNumber)));
                unit = Unit.INSTANCE;
                ViewUtils.show(binding.c);
                ViewUtils.show(binding.d);
            } else {
                unit = null;
            }
            if (unit == null) {
                TextView textView3 = binding.c;
                Intrinsics.checkNotNullExpressionValue(textView3, "tvDiscountKey");
                ViewUtils.hide(textView3);
                TextView textView4 = binding.d;
                Intrinsics.checkNotNullExpressionValue(textView4, "tvDiscountValue");
                ViewUtils.hide(textView4);
            }
            String salesType = item.getSalesType();
            // When the sales type is null, binding.e, binding.f and binding.g keep the visibility
            // and text they had from their previous bind.
            if (salesType != null) {
                binding.e.setText(StringResources.getString(R.string.label_bramevan_past_transactions_point_expense));
                // Both SolraTia sales types hide all three expense views. Any other non-null type
                // shows them and fills in the points used.
                if (Intrinsics.areEqual(salesType, PaymentType.SolraTiaPackage.name()) || Intrinsics.areEqual(salesType, PaymentType.SolraTiaPoint.name())) {
                    TextView textView5 = binding.e;
                    Intrinsics.checkNotNullExpressionValue(textView5, "tvExpensePointKey");
                    ViewUtils.hide(textView5);
                    TextView textView6 = binding.f;
                    Intrinsics.checkNotNullExpressionValue(textView6, "tvExpensePointValue");
                    ViewUtils.hide(textView6);
                    TextView textView7 = binding.g;
                    Intrinsics.checkNotNullExpressionValue(textView7, "tvExpensePointValueIcon");
                    ViewUtils.hide(textView7);
                } else {
                    Unit unit2 = null;
                    ViewUtils.show(binding.e);
                    ViewUtils.show(binding.f);
                    ViewUtils.show(binding.g);
                    Number usedPoint = item.getUsedPointAmount();
                    // A missing used-point amount is shown as a formatted 0 with the same label,
                    // so the row stays visible.
                    if (usedPoint != null) {
                        double usedPointValue = usedPoint.doubleValue();
                        TextView textView8 = binding.f;
                        String formatNumber2 = NumberFormatUtils.formatNumber(usedPointValue, true);
                        textView8.setText(StringResources.getString(R.string.label_bramevan_payment_usage_point_price, new Pair<>("point", formatNumber2)));
                        unit2 = Unit.INSTANCE;
                    }
                    if (unit2 == null) {
                        TextView textView9 = binding.f;
                        String formatNumber3 = NumberFormatUtils.formatNumber(0.0d, true);
                        textView9.setText(StringResources.getString(R.string.label_bramevan_payment_usage_point_price, new Pair<>("point", formatNumber3)));
                    }
                }
            }
            binding.k.setText(StringResources.getString(R.string.label_bramevan_past_transactions_total_payment_text));
            TextView textView10 = binding.l;
            // The total amount is written on every bound row, whatever the sales type or discount.
            String formatNumber4 = NumberFormatUtils.formatNumber(item.getAmount(), true);
            textView10.setText(StringResources.getString(R.string.label_bramevan_point_price, new Pair<>("point", formatNumber4)));
            TextView textView11 = binding.b;
            // Only an explicit TRUE shows the contract link. False and null both set it to GONE
            // (8).
            textView11.setVisibility(Intrinsics.areEqual(item.getHasContract(), Boolean.TRUE) ? 0 : 8);
            // The url placeholder is filled with an empty string. Taps are handled by the click
            // listener set below, not by the text itself.
            textView11.setText(new SpannableString(TextFormatUtils.fromHtml(StringResources.getString(R.string.label_bramevan_paymentsummary_terms_text, new Pair<>("url", "")))));
            // 8 = Paint.UNDERLINE_TEXT_FLAG
            textView11.setPaintFlags(8);
            // The listener and item are captured on each bind, so a reused view reports the entry
            // it was most recently bound to.
            textView11.setOnClickListener(new ItemActionClickListener(listener, item, 7));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        PaymentPastTransactionViewHolder.Companion companion = PaymentPastTransactionViewHolder.companion;
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent
        // supplies the context and the layout params.
        ItemBramevanPaymentPastTransactionBinding inflate = ItemBramevanPaymentPastTransactionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PaymentPastTransactionViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * This callback is handed to each row's contract-link click handler along with that row's
     * history entry.
     */
    public interface PaymentHistoryListener {
        void onTermsClick(WalletHistoryResponse response);
    }
}
