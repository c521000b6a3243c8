/*
 * Inflates or wraps the payment-transactions product row and confirms that seven child IDs exist,
 * then returns a binding that holds only the root ConstraintLayout. Both inflate overloads end in
 * bind, which does the cast and the checks, so a view built elsewhere can be passed straight to
 * bind. A missing child is reported as a NullPointerException naming the absent resource.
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
 * Binding for item_bramevan_payment_transactions_products. Only the root is exposed; the child
 * views are checked for presence but not kept.
 */
public final class ItemBramevanPaymentTransactionsProductsBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;
	public ItemBramevanPaymentTransactionsProductsBinding(@NonNull final ConstraintLayout root)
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
	public static ItemBramevanPaymentTransactionsProductsBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	@NonNull
	public static ItemBramevanPaymentTransactionsProductsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// The parent is passed only so the inflater can build the root's layout params from it.
		// Attaching is left false here and done by hand on the next line, so parent must be
		// non-null whenever attachToParent is true.
		final var root = inflater.inflate(com.norsavio.R.layout.item_bramevan_payment_transactions_products, parent, false);
		if (attachToParent)
			parent.addView(root);
		return ItemBramevanPaymentTransactionsProductsBinding.bind(root);
	}
	@NonNull
	public static ItemBramevanPaymentTransactionsProductsBinding bind(@NonNull final View v)
	{
		// The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
		// ClassCastException even when every child exists.
		final var root = (ConstraintLayout)v;
		var id = R.id.rv_product_detail;
		// Each nested loop checks one ID and advances id before entering the next. A null breaks
		// only its own loop. Each enclosing loop then re-runs its lookup with id still holding the
		// missing ID and breaks in turn, so id names that ID when control reaches the throw.
		while (true)
		{
			final var productDetailList = ViewFinder.findView(v, id);
			if (productDetailList == null)
				break;
			id = R.id.tv_info_usage;
			while (true)
			{
				final var infoUsage = ViewFinder.findView(v, id);
				if (infoUsage == null)
					break;
				id = R.id.tv_product_date;
				while (true)
				{
					final var productDate = ViewFinder.findView(v, id);
					if (productDate == null)
						break;
					id = R.id.tv_product_name;
					while (true)
					{
						final var productName = ViewFinder.findView(v, id);
						if (productName == null)
							break;
						id = R.id.tv_total_price_key;
						while (true)
						{
							final var totalPriceKey = ViewFinder.findView(v, id);
							if (totalPriceKey == null)
								break;
							id = R.id.tv_total_price_value;
							while (true)
							{
								final var totalPriceValue = ViewFinder.findView(v, id);
								if (totalPriceValue == null)
									break;
								id = R.id.view_separator_bottom;
								while (true)
								{
									final var separatorBottom = ViewFinder.findView(v, id);
									if (separatorBottom == null)
										break;
									return new ItemBramevanPaymentTransactionsProductsBinding(root);
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException(String.format("Missing required view with ID: %s", v.getResources().getResourceName(id)));
	}
}
