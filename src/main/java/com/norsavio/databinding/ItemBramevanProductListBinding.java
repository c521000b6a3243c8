/*
 * Binds a product-list row that exposes an add/subtract control, five TextViews and a separator
 * view, each looked up by ID under the inflated root. bind walks the IDs in a fixed order and
 * builds the binding only when all eight are found. The first absent one ends the walk with a
 * NullPointerException naming it. Constructor parameter names differ from the fields they fill:
 * tv_detail_info goes to textInfo, tv_product_name to textName, tv_product_price to textPointPrice
 * and view_separator to divider.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewutil.ViewFinder;
import com.norsavio.R;
import com.norsavio.core.view.AddSubProductCustomView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bramevan_product_list. cl_content must be present but is not stored, and root
 * is the inflated view itself.
 */
public final class ItemBramevanProductListBinding implements ViewBinding
{
	@NonNull
	public final AddSubProductCustomView addSubView;
	@NonNull
	public final TextView textInfo;
	@NonNull
	public final TextView expireInfo;
	@NonNull
	public final TextView expireInfoTitle;
	@NonNull
	public final TextView textName;
	@NonNull
	public final TextView textPointPrice;
	@NonNull
	public final View divider;
	@NonNull
	public final ConstraintLayout root;
	public ItemBramevanProductListBinding(@NonNull final ConstraintLayout root,
	                                        @NonNull final AddSubProductCustomView addSubView,
	                                        @NonNull final TextView detailInfo,
	                                        @NonNull final TextView expireInfo,
	                                        @NonNull final TextView expireInfoTitle,
	                                        @NonNull final TextView productName,
	                                        @NonNull final TextView productPrice,
	                                        @NonNull final View separator)
	{
		this.root = root;
		this.addSubView = addSubView;
		this.textInfo = detailInfo;
		this.expireInfo = expireInfo;
		this.expireInfoTitle = expireInfoTitle;
		this.textName = productName;
		this.textPointPrice = productPrice;
		this.divider = separator;
	}
	@NonNull
	@Override
	public final ConstraintLayout getRoot()
	{
		return this.root;
	}
	@NonNull
	public static ItemBramevanProductListBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	@NonNull
	public static ItemBramevanProductListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Inflation does not attach. The optional addView below does, and it requires a non-null
		// parent when attachToParent is true.
		final var root = inflater.inflate(com.norsavio.R.layout.item_bramevan_product_list, parent, false);
		if (attachToParent)
			parent.addView(root);
		return ItemBramevanProductListBinding.bind(root);
	}
	@NonNull
	public static ItemBramevanProductListBinding bind(@NonNull final View v)
	{
		var id = R.id.add_sub_view;
		while (true)
		{
			// The result is cast to the custom view type at once, so another view type under
			// add_sub_view throws ClassCastException before the null check.
			final var addSubView = (AddSubProductCustomView)ViewFinder.findView(v, id);
			if (addSubView == null)
				break;
			id = R.id.cl_content;
			while (true)
			{
				final var content = ViewFinder.findView(v, id);
				if (content == null)
					break;
				// The root cast sits inside the cl_content loop, so a root that is not a
				// ConstraintLayout is detected only after add_sub_view and cl_content are found. A
				// missing add_sub_view or cl_content is reported first.
				final var root = (ConstraintLayout)v;
				id = R.id.tv_detail_info;
				while (true)
				{
					final var detailInfo = (TextView)ViewFinder.findView(v, id);
					if (detailInfo == null)
						break;
					id = R.id.tv_expire_info;
					while (true)
					{
						final var expireInfo = (TextView)ViewFinder.findView(v, id);
						if (expireInfo == null)
							break;
						id = R.id.tv_expire_info_title;
						while (true)
						{
							final var expireInfoTitle = (TextView)ViewFinder.findView(v, id);
							if (expireInfoTitle == null)
								break;
							id = R.id.tv_product_name;
							while (true)
							{
								final var productName = (TextView)ViewFinder.findView(v, id);
								if (productName == null)
									break;
								id = R.id.tv_product_price;
								while (true)
								{
									final var productPrice = (TextView)ViewFinder.findView(v, id);
									if (productPrice == null)
										break;
									id = R.id.view_separator;
									while (true)
									{
										// view_separator is kept as a plain View, so no cast can
										// fail at this step.
										final var separator = ViewFinder.findView(v, id);
										if (separator == null)
											break;
										return new ItemBramevanProductListBinding(root, addSubView, detailInfo, expireInfo, expireInfoTitle, productName, productPrice, separator);
									}
								}
							}
						}
					}
				}
			}
		}
		// On reaching here, id is the ID whose lookup returned null, because each enclosing loop
		// repeats its lookup with that same ID and breaks in turn.
		throw new NullPointerException(String.format("Missing required view with ID: %s", v.getResources().getResourceName(id)));
	}
}
