/*
 * Shows campaigns as banner cards and supports title search. campaigns holds the full list and
 * filteredCampaigns the shown one, and both start as the same list. The CampaignFilter returned by
 * getFilter reads campaigns and replaces filteredCampaigns, and both getItemCount and
 * onBindViewHolder read filteredCampaigns. Each card shows a banner image, a title, and either
 * participation counts or a date range; a tap on the card is passed to the listener.
 */
package app.campaign.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dratelix.data.model.CreateYourCampaignResponse;
import com.dratelix.data.model.MediaResponse;
import com.norsavio.R;
import com.norsavio.core.view.LazyImageView;
import com.norsavio.databinding.ItemBriteTiaCreateYourCampaignBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.imageloading.DateUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;
import app.cards.ColorTagHandler;
import app.ui.holder.BriteTiaCreateViewHolder;

import compat.DrawableResolver;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import tags.HandlerConfig;

public final class CreateYourCampaignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final ArrayList<CreateYourCampaignResponse> campaigns;
    /**
     * Not final because CampaignFilter.publishResults replaces it; bind positions index into this
     * list.
     */
    public ArrayList<CreateYourCampaignResponse> filteredCampaigns;
    public final CampaignListListener listener;
    /**
     * One remaining/total pair is shared by every card rather than read per campaign.
     */
    public final Integer remainingCount;
    public final Integer totalCount;

    public interface CampaignListListener {
        void onCampaignClick(CreateYourCampaignResponse createYourCampaignResponse);

        /**
         * Receives the query text and whether the filtered list came out empty.
         */
        void onFilterResult(String str, boolean z);
    }

    public CreateYourCampaignAdapter(ArrayList<CreateYourCampaignResponse> campaigns, Integer num, Integer num2, CampaignListListener listener) {
        this.campaigns = campaigns;
        this.remainingCount = num;
        this.totalCount = num2;
        this.listener = listener;
        // Starts as the same list object, so every campaign is shown until a filter publishes
        // results.
        this.filteredCampaigns = campaigns;
    }

    @Override
    public final int getItemCount() {
        return this.filteredCampaigns.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof BriteTiaCreateViewHolder) {
            CreateYourCampaignResponse item = this.filteredCampaigns.get(i);
            // Nothing is bound for a null entry.
            if (item != null) {
                BriteTiaCreateViewHolder briteTiaCreateViewHolder = (BriteTiaCreateViewHolder) holder;
                Integer num = this.remainingCount;
                Integer num2 = this.totalCount;
                ItemBriteTiaCreateYourCampaignBinding binding = briteTiaCreateViewHolder.binding;
                ConstraintLayout clItemBannerCardView = binding.rootLayout;
                ViewUtils.clipToOutline(clItemBannerCardView);
                LazyImageView ivBannerImage = binding.bannerImage;
                List<MediaResponse> media = item.getMedia();
                MediaResponse firstMedia;
                String imageUrl;
                // The banner uses the first media URL. Missing media, a null first entry, or a
                // null or empty URL all give an empty URL string.
                if (media == null || media.isEmpty() || (firstMedia = media.get(0)) == null
                        || (imageUrl = firstMedia.getUrl()) == null || imageUrl.length() == 0) {
                    imageUrl = "";
                }
                ivBannerImage.getImageView().setScaleType(ImageView.ScaleType.FIT_XY);
                // Glide loads the image with the automatic disk cache strategy, and loadImage
                // receives both the request and the placeholder drawable.
                BaseRequestOptions diskCacheStrategy = Glide.with(ivBannerImage.getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                RequestBuilder requestBuilder = (RequestBuilder) diskCacheStrategy;
                Context context = ivBannerImage.getContext();
                Object lock = DrawableResolver.lock;
                ivBannerImage.loadImage(requestBuilder, DrawableResolver.DrawableLoader.load(context, R.drawable.opet_place_holder));
                binding.bannerTitle.setText(item.getTitle());
                Boolean isParticipationEnabled = item.isParticipationEnabled();
                // A null participation flag changes neither section, so both keep their previous
                // visibility.
                if (isParticipationEnabled != null) {
                    if (isParticipationEnabled.booleanValue()) {
                        ConstraintLayout clRemainingParticipateContent = binding.clRemainingParticipateContent;
                        ViewUtils.show(clRemainingParticipateContent);
                        ConstraintLayout clDateContent = binding.clDateContent;
                        ViewUtils.hide(clDateContent);
                        TextView textView = binding.participateText;
                        // Both counts must be non-null, or the text is left as it was. For
                        // example, with total 5 and remaining 2, the string's total and remaining
                        // placeholders become 5 and 2.
                        if (num != null) {
                            int intValue = num.intValue();
                            if (num2 != null) {
                                int intValue2 = num2.intValue();
                                String string = StringResources.getString(R.string.label_briteTia_campaigns_participations_text, new Pair<>("total", String.valueOf(intValue2)), new Pair<>("remaining", String.valueOf(intValue)));
                                HandlerConfig handlerConfig = new HandlerConfig();
                                // Text inside b tags is handled by a ColorTagHandler given the
                                // resolved ink color.
                                handlerConfig.addHandler("b", new ColorTagHandler(DrawableResolver.ColorResolver.resolve(textView.getContext(), R.color.color_ink)));
                                textView.setText(handlerConfig.render(string));
                            }
                        }
                    } else {
                        ConstraintLayout clDateContent2 = binding.clDateContent;
                        ViewUtils.show(clDateContent2);
                        ConstraintLayout clRemainingParticipateContent2 = binding.clRemainingParticipateContent;
                        ViewUtils.hide(clRemainingParticipateContent2);
                        TextView textView2 = binding.dateText;
                        String startDate = item.getStartDate();
                        // The start and end dates must both be present and parse, or the date text
                        // is left as it was.
                        if (startDate != null) {
                            Date parse = DateUtils.parse(startDate);
                            if (parse != null) {
                                String formatedMobileCampaignsStartDate = DateUtils.format(parse);
                                String endDate = item.getEndDate();
                                if (endDate != null) {
                                    Date parse2 = DateUtils.parse(endDate);
                                    if (parse2 != null) {
                                        String formatedMobileCampaignsEndDate = DateUtils.format(parse2);
                                        // The formatted start date fills the campaignEndDate
                                        // placeholder, and the formatted end date fills
                                        // pointEndDate.
                                        String string2 = StringResources.getString(R.string.label_briteTia_campaigns_dates_text, new Pair<>("campaignEndDate", formatedMobileCampaignsStartDate), new Pair<>("pointEndDate", formatedMobileCampaignsEndDate));
                                        HandlerConfig handlerConfig2 = new HandlerConfig();
                                        handlerConfig2.addHandler("b", new ColorTagHandler(DrawableResolver.ColorResolver.resolve(textView2.getContext(), R.color.color_ink)));
                                        textView2.setText(handlerConfig2.render(string2));
                                    }
                                }
                            }
                        }
                    }
                }
                View view = holder.itemView;
                // Captures the bound item, so a tap reports the campaign that was shown at bind
                // time. The arity of 1 matches Function1.
                final class ItemClickHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        CampaignListListener campaignListener = CreateYourCampaignAdapter.this.listener;
                        campaignListener.onCampaignClick(item);
                        return Unit.INSTANCE;
                    }

                    public ItemClickHandler() {
                        super(1);
                    }
                }
                // A new handler is made on every bind and passed to ViewUtils.setOnClickTracked
                // for the whole card.
                ViewUtils.setOnClickTracked(view, new ItemClickHandler());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        BriteTiaCreateViewHolder.Companion companion = BriteTiaCreateViewHolder.companion;
        ItemBriteTiaCreateYourCampaignBinding inflate = ItemBriteTiaCreateYourCampaignBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BriteTiaCreateViewHolder(inflate);
    }

    @Override
    public final Filter getFilter() {
        // Each call creates a new filter on this adapter. The filter keeps no list of its own and
        // works on this adapter's lists.
        return new CampaignFilter(this);
    }
}
