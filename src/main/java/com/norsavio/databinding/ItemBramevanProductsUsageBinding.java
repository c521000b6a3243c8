/*
 * Binds the products-usage row, which has an expandable section, an icon, a cancel area with
 * cancel and QR buttons, two RecyclerViews, four TextViews and a detail view. bind looks up
 * thirteen child IDs in a fixed order, casts each to its expected widget type, and builds the
 * binding only when every one is found. Twelve of them end up in fields, and view_separator_bottom
 * is only checked. The first lookup that returns null ends the walk with a NullPointerException
 * naming that ID. A lookup that finds a view of the wrong type throws ClassCastException from its
 * cast instead.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;
import com.norsavio.R;
import com.norsavio.core.view.OpetButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bramevan_products_usage. root and layout are the same ConstraintLayout.
 * view_separator_bottom is required but not stored.
 */
public final class ItemBramevanProductsUsageBinding implements ViewBinding
{
	/**
	 * Set from the layout argument. bind passes the root for it, so it is the same object as root.
	 */
	@NonNull
	public final ConstraintLayout clItemBramevanPackagesTab;
	@NonNull
	public final ConstraintLayout expandableLayout;
	@NonNull
	public final AppCompatImageView icon;
	/**
	 * Filled from the ns_cancel ID, while cancelButton comes from obtn_cancel.
	 */
	@NonNull
	public final ConstraintLayout cancelSection;
	@NonNull
	public final OpetButton cancelButton;
	@NonNull
	public final OpetButton qrButton;
	/**
	 * productsList comes from rv_products and usageList from rv_usage.
	 */
	@NonNull
	public final RecyclerView productsList;
	@NonNull
	public final RecyclerView usageList;
	/**
	 * stationName is read from tv_station, and title from tv_title.
	 */
	@NonNull
	public final TextView stationName;
	@NonNull
	public final TextView stationTitle;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView usageInfo;
	/**
	 * Typed as a plain View and filled from view_detail with no cast.
	 */
	@NonNull
	public final View detailView;
	@NonNull
	public final ConstraintLayout root;
	public ItemBramevanProductsUsageBinding(@NonNull final ConstraintLayout root,
	                                          @NonNull final ConstraintLayout layout,
	                                          @NonNull final ConstraintLayout expandableLayout,
	                                          @NonNull final AppCompatImageView icon,
	                                          @NonNull final ConstraintLayout cancelSection,
	                                          @NonNull final OpetButton cancelButton,
	                                          @NonNull final OpetButton qrButton,
	                                          @NonNull final RecyclerView productsList,
	                                          @NonNull final RecyclerView usageList,
	                                          @NonNull final TextView stationName,
	                                          @NonNull final TextView stationTitle,
	                                          @NonNull final TextView title,
	                                          @NonNull final TextView usageInfo,
	                                          @NonNull final View detailView)
	{
		this.root = root;
		this.clItemBramevanPackagesTab = layout;
		this.expandableLayout = expandableLayout;
		this.icon = icon;
		this.cancelSection = cancelSection;
		this.cancelButton = cancelButton;
		this.qrButton = qrButton;
		this.productsList = productsList;
		this.usageList = usageList;
		this.stationName = stationName;
		this.stationTitle = stationTitle;
		this.title = title;
		this.usageInfo = usageInfo;
		this.detailView = detailView;
	}
	@NonNull
	@Override
	public final ConstraintLayout getRoot()
	{
		return this.root;
	}
	@NonNull
	public static ItemBramevanProductsUsageBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	@NonNull
	public static ItemBramevanProductsUsageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Inflation does not attach. The manual addView below needs a non-null parent when
		// attachToParent is true.
		final var root = inflater.inflate(com.norsavio.R.layout.item_bramevan_products_usage, parent, false);
		if (attachToParent)
			parent.addView(root);
		return ItemBramevanProductsUsageBinding.bind(root);
	}
	@NonNull
	public static ItemBramevanProductsUsageBinding bind(@NonNull final View v)
	{
		// Cast before any lookup. This object is later passed as both root and layout.
		final var layout = (ConstraintLayout)v;
		var id = R.id.expandable_layout;
		while (true)
		{
			// Every lookup result is cast before its null check. A null casts cleanly and reaches
			// the break, so only a present view of another type throws at a cast.
			final var expandableLayout = (ConstraintLayout)ViewFinder.findView(v, id);
			if (expandableLayout == null)
				break;
			id = R.id.iv_icon;
			while (true)
			{
				final var icon = (AppCompatImageView)ViewFinder.findView(v, id);
				if (icon == null)
					break;
				id = R.id.ns_cancel;
				while (true)
				{
					final var cancelSection = (ConstraintLayout)ViewFinder.findView(v, id);
					if (cancelSection == null)
						break;
					id = R.id.obtn_cancel;
					while (true)
					{
						// Both buttons are cast to OpetButton, so a view under obtn_cancel or
						// obtn_qr that is not an OpetButton or a subclass fails the cast.
						final var cancelButton = (OpetButton)ViewFinder.findView(v, id);
						if (cancelButton == null)
							break;
						id = R.id.obtn_qr;
						while (true)
						{
							final var qrButton = (OpetButton)ViewFinder.findView(v, id);
							if (qrButton == null)
								break;
							id = R.id.rv_products;
							while (true)
							{
								final var productsList = (RecyclerView)ViewFinder.findView(v, id);
								if (productsList == null)
									break;
								id = R.id.rv_usage;
								while (true)
								{
									final var usageList = (RecyclerView)ViewFinder.findView(v, id);
									if (usageList == null)
										break;
									id = R.id.tv_station;
									while (true)
									{
										final var stationName = (TextView)ViewFinder.findView(v, id);
										if (stationName == null)
											break;
										id = R.id.tv_station_title;
										while (true)
										{
											final var stationTitle = (TextView)ViewFinder.findView(v, id);
											if (stationTitle == null)
												break;
											id = R.id.tv_title;
											while (true)
											{
												final var title = (TextView)ViewFinder.findView(v, id);
												if (title == null)
													break;
												id = R.id.tv_usage_info;
												while (true)
												{
													final var usageInfo = (TextView)ViewFinder.findView(v, id);
													if (usageInfo == null)
														break;
													id = R.id.view_detail;
													while (true)
													{
														final var detailView = ViewFinder.findView(v, id);
														if (detailView == null)
															break;
														// This is the last check. The separator is required
														// but dropped, so removing it from the layout breaks
														// binding even though no field refers to it.
														id = R.id.view_separator_bottom;
														while (true)
														{
															final var separatorBottom = ViewFinder.findView(v, id);
															if (separatorBottom == null)
																break;
															// Arguments follow constructor order, and layout
															// appears twice to fill root and
															// clItemBramevanPackagesTab.
															return new ItemBramevanProductsUsageBinding(layout, layout, expandableLayout, icon, cancelSection, cancelButton, qrButton, productsList, usageList, stationName, stationTitle, title, usageInfo, detailView);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// id still holds the missing ID here, because each outer loop repeats its lookup with it
		// and breaks. With thirteen levels, a miss at view_separator_bottom unwinds all of them.
		throw new NullPointerException(String.format("Missing required view with ID: %s", v.getResources().getResourceName(id)));
	}
}
