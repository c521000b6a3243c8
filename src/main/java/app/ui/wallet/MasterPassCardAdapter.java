/*
 * Shows MasterPass cards in a RecyclerView. Each row has the masked number in four-character
 * blocks, the card name, a brand logo picked from the first two digits, and a border that marks
 * the selected row. Tapping a row tells the listener, moves selectedPosition to that row and
 * refreshes both the old and new rows so only one stays highlighted.
 */
package app.ui.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.norsavio.R;
import com.norsavio.databinding.ItemMasterPassCardBinding;

import java.util.ArrayList;

import masterpass.card.model.MasterPassItem;



import app.masterpass2.CardType;

import app.imageloading.ViewUtils;

import androidx.core.content.ContextCompat;

import viewholder.MasterPassCardViewHolder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * <b>MasterPassCardAdapter</b><br>
 * MasterPass kartlarını listelemek için kullanılan adapter.
 */
public final class MasterPassCardAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public ArrayList<MasterPassItem> cards;
  /**
   * Index of the highlighted row, -1 when none; it is written only by the click handler and read
   * on each bind.
   */
  public int selectedPosition;

  public final CardActionListener listener;

  /**
   * @param cards Kart listesi
   * @param listener İşlem dinleyicisi
   */
  public MasterPassCardAdapter(
    ArrayList<MasterPassItem> cards,
    CardActionListener listener
  ) {
    super();
    this.listener = listener;
    this.cards = cards;
    this.selectedPosition = -1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    if (viewHolder instanceof MasterPassCardViewHolder) {
      final MasterPassItem card = this.cards.get(position);
      MasterPassCardViewHolder holder = (MasterPassCardViewHolder) viewHolder;
      boolean isSelected = position == this.selectedPosition;

      // Masked digits are shown as bullets and the number is grouped in blocks of four
      String maskedNumber = card.getCardNumber().replace("*", "\\\u2022").replace("\\", "");
      String formattedNumber = "";
      // For "5413••••••••0012" the loop builds "5413 •••• •••• 0012 ", and trim removes the last
      // space.
      for (int start = 0; start < maskedNumber.length(); start += 4) {
        int end = Math.min(start + 4, maskedNumber.length());
        formattedNumber = formattedNumber + maskedNumber.substring(start, end) + " ";
      }
      holder.binding.tvCardNumber.setText(formattedNumber.trim());

      holder.binding.tvCardTitle.setText(card.getCardName());
      ImageView logoView = holder.binding.ivCardLogo;
      RequestManager requestManager = Glide.with(logoView.getContext());
      // Tries the brands in the order MasterCard, Visa, Amex; the first whose prefix set holds the
      // two leading digits wins, otherwise Other is used. A number shorter than two characters
      // throws here.
      String prefix = card.getCardNumber().substring(0, 2);
      CardType cardType = CardType.MasterCard;
      if (!CardType.MasterCard.getPrefixes().contains(prefix)) {
        cardType = CardType.Visa;
        if (!CardType.Visa.getPrefixes().contains(prefix)) {
          cardType = CardType.Amex;
          if (!CardType.Amex.getPrefixes().contains(prefix)) {
            cardType = CardType.Other;
          }
        }
      }
      requestManager.load(cardType.getLogo()).into(logoView);

      View container = holder.binding.container;
      // Both branches set a background, so a recycled row never keeps the highlight of the card it
      // showed before.
      if (isSelected) {
        Context context = container.getContext();
        container.setBackground(ContextCompat.getDrawable(
          context,
          R.drawable.rect_white_stroke4_yellow_round
        ));
      } else {
        Context context = container.getContext();
        container.setBackground(ContextCompat.getDrawable(
          context,
          R.drawable.rect_white_stroke_smokelight_round
        ));
      }

      View itemView = viewHolder.itemView;
      // Captures the position at bind time. The old and new rows are both notified so the previous
      // highlight is redrawn off and the new one on.
      final class OnCardClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object view) {
          if (listener != null) {
            listener.onCardSelected(card);
          }
          int prevSelectedPosition = selectedPosition;
          selectedPosition = position;

          MasterPassCardAdapter.this.notifyItemChanged(prevSelectedPosition);
          MasterPassCardAdapter.this.notifyItemChanged(selectedPosition);

          return kotlin.Unit.INSTANCE;
        }

        OnCardClick() {
          super(1);
        }
      }

      ViewUtils
        .setOnClickTracked(itemView,
          new OnCardClick());
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
    ViewGroup parent,
    int viewType
  ) {
    // Inflates without attaching to the parent, because RecyclerView adds the row itself.
    return new MasterPassCardViewHolder(ItemMasterPassCardBinding
      .inflate(LayoutInflater.from(parent.getContext()),
        parent,
        false));
  }

  @Override
  public int getItemCount() {
    return this.cards.size();
  }

  public static interface CardActionListener {
    void onCardSelected(MasterPassItem card);

    void onCardDeleted(MasterPassItem card);
  }
}
