/*
 * Checks that a product-usage detail row contains ten child views, from cl_past_usages to
 * view_separator_top, and returns a binding that keeps only the root ConstraintLayout. inflate
 * creates the view from the layout resource and then runs the same checks through bind, so a
 * binding is produced only for a row that passes every check. The lookups are presence tests only,
 * and each result is dropped once the next ID is tried.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewutil.ViewFinder;
import com.norsavio.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bramevan_product_usage_detail_list. Ten child IDs must be present, but only
 * the root is kept, so none of them is reachable through this binding.
 */
public final class ItemBramevanProductUsageDetailListBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;
	public ItemBramevanProductUsageDetailListBinding(@NonNull final ConstraintLayout root)
	{
		this.root = root;
	}
	@NonNull
	@Override
	public final ConstraintLayout getRoot()
	{
		return this.root;
	}
	@NonNull
	public static ItemBramevanProductUsageDetailListBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	@NonNull
	public static ItemBramevanProductUsageDetailListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Attaching happens after inflation rather than in the inflater, so passing true for
		// attachToParent with a null parent fails at addView.
		final var root = inflater.inflate(com.norsavio.R.layout.item_bramevan_product_usage_detail_list, parent, false);
		if (attachToParent)
			parent.addView(root);
		return ItemBramevanProductUsageDetailListBinding.bind(root);
	}
	@NonNull
	public static ItemBramevanProductUsageDetailListBinding bind(@NonNull final View v)
	{
		// The root cast runs before the ten checks, so a wrong root type is reported ahead of any
		// missing child.
		final var root = (ConstraintLayout)v;
		var id = R.id.cl_past_usages;
		// Lookups run in the order listed. If both progress_bar and tv_name were absent, the error
		// would name progress_bar, because the walk stops at the first null.
		while (true)
		{
			final var pastUsages = ViewFinder.findView(v, id);
			if (pastUsages == null)
				break;
			id = R.id.progress_bar;
			while (true)
			{
				final var progressBar = ViewFinder.findView(v, id);
				if (progressBar == null)
					break;
				id = R.id.tv_expire_date;
				while (true)
				{
					final var expireDate = ViewFinder.findView(v, id);
					if (expireDate == null)
						break;
					id = R.id.tv_name;
					while (true)
					{
						final var name = ViewFinder.findView(v, id);
						if (name == null)
							break;
						id = R.id.tv_past_usages_title;
						while (true)
						{
							final var pastUsagesTitle = ViewFinder.findView(v, id);
							if (pastUsagesTitle == null)
								break;
							id = R.id.tv_remaining_usage;
							while (true)
							{
								final var remainingUsage = ViewFinder.findView(v, id);
								if (remainingUsage == null)
									break;
								id = R.id.tv_station_name;
								while (true)
								{
									final var stationName = ViewFinder.findView(v, id);
									if (stationName == null)
										break;
									id = R.id.tv_usage_date;
									while (true)
									{
										final var usageDate = ViewFinder.findView(v, id);
										if (usageDate == null)
											break;
										id = R.id.tv_usage_product_count;
										while (true)
										{
											final var usageProductCount = ViewFinder.findView(v, id);
											if (usageProductCount == null)
												break;
											id = R.id.view_separator_top;
											while (true)
											{
												final var separatorTop = ViewFinder.findView(v, id);
												if (separatorTop == null)
													break;
												return new ItemBramevanProductUsageDetailListBinding(root);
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
		// The message reuses id, which still holds the first missing ID after the loops unwind.
		// getResourceName turns it into the package:type/entry form.
		throw new NullPointerException(String.format("Missing required view with ID: %s", v.getResources().getResourceName(id)));
	}
}
