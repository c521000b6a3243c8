/*
 * Shows card transactions in a RecyclerView, with an AsyncListDiffer holding the displayed list
 * and comparing old and new lists through TransactionDiffCallback. Both the item count and each
 * bound row read the differ's current list, so they always match the list the differ last
 * published. Each row shows the station name, the formatted amount, the date, the earned and spent
 * point amounts, and titles built from a point-type label.
 */
package app.ui.mapcards;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.DateUtils2;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.location.CurrencyFormatter;
import com.dratelix.data.model.PointType;
import com.dratelix.data.model.TransactionResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemOpetCardTransactionsBinding;
import kotlin.Pair;

import java.util.Date;

public final class TransactionsAdapter extends RecyclerView.Adapter {
    /**
     * The differ owns the displayed list, and this adapter holds no list of its own.
     */
    public final AsyncListDiffer<TransactionResponse> differ;

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final ItemOpetCardTransactionsBinding binding;

        public TransactionViewHolder(ItemOpetCardTransactionsBinding itemOpetCardTransactionsBinding) {
            super(itemOpetCardTransactionsBinding.getRoot());
            this.binding = itemOpetCardTransactionsBinding;
        }
    }

    public TransactionsAdapter() {
        TransactionDiffCallback transactionDiffCallback = new TransactionDiffCallback();
        // The differ is built with this adapter, so after diffing a new list it sends the item
        // insert, remove, move and change notifications straight to it.
        this.differ = new AsyncListDiffer<>(this, transactionDiffCallback);
    }

    @Override
    public int getItemCount() {
        // Before any list is submitted the differ's current list is empty, so the count is 0.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String a2;
        String pointTypeText;
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        Object obj = this.differ.getCurrentList().get(i);
        TransactionResponse transactionResponse = (TransactionResponse) obj;
        ItemOpetCardTransactionsBinding itemOpetCardTransactionsBinding = transactionViewHolder.binding;
        PointType type = transactionResponse.getType();
        // A null type or any type other than Fuel or SolraTia gives an empty point type, which
        // is still put into both point titles.
        if (type != null) {
            switch (type) {
                case Fuel:
                    pointTypeText = StringResources.getString(R.string.label_opetcard_pointType_fuel_text);
                    break;
                default:
                    pointTypeText = "";
                    break;
                case SolraTia:
                    pointTypeText = StringResources.getString(R.string.label_opetcard_pointType_bramevan_text);
                    break;
            }
        } else {
            pointTypeText = "";
        }
        TextView textView = itemOpetCardTransactionsBinding.tvStationName;
        String stationName = transactionResponse.getStationName();
        // A null station name clears the text.
        if (stationName != null) {
            textView.setText(stationName);
        } else {
            textView.setText(null);
        }
        Number amount = transactionResponse.getAmount();
        // A null amount clears the amount text; otherwise the value is formatted as a price from
        // its double form.
        itemOpetCardTransactionsBinding.tvAmount.setText(amount != null ? CurrencyFormatter.formatPrice(amount.doubleValue()) : null);
        TextView textView2 = itemOpetCardTransactionsBinding.tvDate;
        String transactionDate = transactionResponse.getTransactionDate();
        // If the date is missing, fails to parse, or parses but formats to null, the date text is
        // a dash.
        if (transactionDate != null) {
            Date i2 = DateUtils2.parseDate(transactionDate);
            a2 = i2 != null ? DateUtils2.formatDate(i2) : null;
            if (a2 == null) {
                a2 = "-";
            }
        } else {
            a2 = "-";
        }
        textView2.setText(a2);
        // The point-type label fills the "pointType" argument of the title string, and an empty
        // label is passed as it is.
        itemOpetCardTransactionsBinding.tvEarnedPointTitle.setText(StringResources.getStringWithArgs(R.string.label_opetcard_earnedpoint_title, new Pair<>("pointType", pointTypeText)));
        TextView textView3 = itemOpetCardTransactionsBinding.tvEarnedPointAmount;
        Number pointAmount = transactionResponse.getPointAmount();
        // A null earned amount leaves this view's text untouched, unlike the station name and
        // amount, which are cleared.
        if (pointAmount != null) {
            // The number is formatted with the flag set to true, and then a space and the point
            // suffix are added.
            textView3.setText(NumberFormatUtils.formatNumber(Double.valueOf(pointAmount.doubleValue()), true) + " " + StringResources.getString(R.string.label_opetcard_poing_suffix_text));
        }
        TextView textView4 = itemOpetCardTransactionsBinding.tvSpentPointAmount;
        Number pointAmountSpent = transactionResponse.getPointAmountSpent();
        if (pointAmountSpent != null) {
            textView4.setText(NumberFormatUtils.formatNumber(Double.valueOf(pointAmountSpent.doubleValue()), true) + " " + StringResources.getString(R.string.label_opetcard_poing_suffix_text));
        }
        // The spent-point title uses the same point-type label as the earned-point title.
        itemOpetCardTransactionsBinding.tvSpentPointTitle.setText(StringResources.getStringWithArgs(R.string.label_opetcard_spentpoint_title, new Pair<>("pointType", pointTypeText)));
        itemOpetCardTransactionsBinding.tvAmountTitle.setText(StringResources.getString(R.string.label_opetcard_amount_title));
        itemOpetCardTransactionsBinding.ftvReceipt.setText("\ue904");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the root's XML layout params are applied.
        ItemOpetCardTransactionsBinding inflate = ItemOpetCardTransactionsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new TransactionViewHolder(inflate);
    }
}
