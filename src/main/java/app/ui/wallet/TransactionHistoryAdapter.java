/*
 * Binds wallet transaction history entries to rows showing the amount as currency, the reformatted
 * date, the station, the product, and a paid or not-paid label in its own colour. A missing
 * amount, station, product or paid flag clears that text, while a missing or unparsable date shows
 * "-".
 */
package app.ui.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.WalletHistoryResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemPaymentTransactionsBinding;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.location.CurrencyFormatter;

import app.imageloading.ColorUtils;
import app.imageloading.DateFormatting;
import app.imageloading.StringResources;

import viewholder.PaymentTransactionViewHolder;

/**
 * <b>TransactionHistoryAdapter</b><br>
 * Transaction geçmişini listemek için kullanılan adapter.
 */
public final class TransactionHistoryAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds the caller's list itself rather than a copy, so its size and contents are read live on
   * every bind and count.
   */
  public final List<WalletHistoryResponse> transactions;

  /**
   * @param data Transaction geçmişinin listesi
   */
  public TransactionHistoryAdapter(List<WalletHistoryResponse> data) {
    super();
    this.transactions = data;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    TextView textView;
    // A null entry leaves the row's views as they were last bound.
    if (viewHolder instanceof PaymentTransactionViewHolder
      && this.transactions.get(position) != null) {
      PaymentTransactionViewHolder holder = (PaymentTransactionViewHolder) viewHolder;
      WalletHistoryResponse item = this.transactions.get(position);
      ItemPaymentTransactionsBinding binding = holder.binding;
      textView = binding.tvAmount;
      Number amount = item.getAmount();
      // Converts an amount of any Number type to double before formatting; a null amount clears
      // the text.
      textView.setText(amount !=
        null
          ? CurrencyFormatter.formatPrice(amount.doubleValue())
          : (String) null);
      textView = binding.tvDate;
      String dateText = item.getDate();
      String formattedDate = null;
      // Parses the date text and re-renders it as dd.MM.yyyy HH:mm:ss in the English locale. If
      // parsing yields null or there is no text, "-" is shown instead of an empty field.
      if (dateText != null) {
        Date parsedDate = DateFormatting.parseDate(dateText);
        if (parsedDate != null) {
          formattedDate = DateFormatting.format(
            parsedDate,
            "dd.MM.yyyy HH:mm:ss",
            Locale.ENGLISH
          );
        }
        if (formattedDate == null) {
          formattedDate = "-";
        }
      } else {
        formattedDate = "-";
      }

      textView.setText(formattedDate);

      textView = binding.tvBranchName;
      String branchName = item.getStation();
      // A null station clears the branch name text.
      if (branchName != null) {
        textView.setText(branchName);
      } else {
        textView.setText(null);
      }

      textView = binding.tvPaymentType;
      String product = item.getProduct();
      // A null product likewise clears the text.
      if (product != null) {
        textView.setText(product);
      } else {
        textView.setText(null);
      }

      textView = binding.tvPaymentStatus;
      Boolean isPaid = item.getIsPaid();
      // A null isPaid clears the status text.
      if (isPaid != null) {
        boolean it = isPaid.booleanValue();
        // A paid entry shows the paid label in the darker smoke colour; an unpaid one shows the
        // not-paid label in the error colour.
        if (it) {
          textView.setText(StringResources
            .getString(R.string.label_walletpasttransaction_transactionstatus_paid_text));
          Context context = textView.getContext();
          textView.setTextColor(ColorUtils
            .getColor(R.color.color_smoke_darker,
              context));
        } else if (!it) {
          textView.setText(StringResources
            .getString(R.string.label_walletpasttransaction_transactionstatus_notpaid_text));
          Context context = textView.getContext();
          textView.setTextColor(ColorUtils
            .getColor(R.color.color_error,
              context));
        }
      } else {
        textView.setText(null);
      }

    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
    ViewGroup parent,
    int viewType
  ) {
    // Inflates without attaching to the parent, because RecyclerView adds the row itself.
    return new PaymentTransactionViewHolder(ItemPaymentTransactionsBinding
      .inflate(LayoutInflater.from(parent.getContext()),
        parent,
        false));
  }

  @Override
  public int getItemCount() {
    return this.transactions.size();
  }
}
