/*
 * Verifies that the products-tab row holds its cancel and route buttons, product list, title and
 * station views, then wraps only the root ConstraintLayout. inflate builds the row and hands it to
 * bind, which does all of the checking.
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
 * Binding for item_bramevan_products_tab. The buttons, list and text views are only checked for
 * presence, and only the root is stored.
 */
public final class ItemBramevanProductsTabBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;
	public ItemBramevanProductsTabBinding(@NonNull final ConstraintLayout root)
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
	public static ItemBramevanProductsTabBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	@NonNull
	public static ItemBramevanProductsTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Inflation does not attach. The manual addView that follows needs a non-null parent
		// whenever attachToParent is true.
		final var root = inflater.inflate(com.norsavio.R.layout.item_bramevan_products_tab, parent, false);
		if (attachToParent)
			parent.addView(root);
		return ItemBramevanProductsTabBinding.bind(root);
	}
	@NonNull
	public static ItemBramevanProductsTabBinding bind(@NonNull final View v)
	{
		final var root = (ConstraintLayout)v;
		// The six lookups run from obtn_cancel to tv_station_title. A null at any depth breaks
		// that loop, and every outer loop then repeats its lookup with id unchanged and exits,
		// leaving id on the missing ID.
		var id = R.id.obtn_cancel;
		while (true)
		{
			final var cancelButton = ViewFinder.findView(v, id);
			if (cancelButton == null)
				break;
			id = R.id.obtn_route;
			while (true)
			{
				final var routeButton = ViewFinder.findView(v, id);
				if (routeButton == null)
					break;
				id = R.id.rv_products;
				while (true)
				{
					final var productsList = ViewFinder.findView(v, id);
					if (productsList == null)
						break;
					id = R.id.tv_purchase_product_title;
					while (true)
					{
						final var purchaseProductTitle = ViewFinder.findView(v, id);
						if (purchaseProductTitle == null)
							break;
						id = R.id.tv_station;
						while (true)
						{
							final var station = ViewFinder.findView(v, id);
							if (station == null)
								break;
							id = R.id.tv_station_title;
							while (true)
							{
								final var stationTitle = ViewFinder.findView(v, id);
								if (stationTitle == null)
									break;
								// This line is reached only when all six lookups returned
								// non-null. The found views are discarded here.
								return new ItemBramevanProductsTabBinding(root);
							}
						}
					}
				}
			}
		}
		throw new NullPointerException(String.format("Missing required view with ID: %s", v.getResources().getResourceName(id)));
	}
}
