/*
 * Wraps the QR list base row after confirming that two child IDs exist, keeping only the root.
 * inflate creates the row and delegates to bind.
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
 * Binding for item_bramevan_qr_list_base_item. tv_product_name and tv_product_size must exist,
 * but only the root is kept.
 */
public final class ItemBramevanQrListBaseItemBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;
	public ItemBramevanQrListBaseItemBinding(@NonNull final ConstraintLayout root)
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
	public static ItemBramevanQrListBaseItemBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	@NonNull
	public static ItemBramevanQrListBaseItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Inflation does not attach. The addView below attaches instead and needs a non-null
		// parent when asked to.
		final var root = inflater.inflate(com.norsavio.R.layout.item_bramevan_qr_list_base_item, parent, false);
		if (attachToParent)
			parent.addView(root);
		return ItemBramevanQrListBaseItemBinding.bind(root);
	}
	@NonNull
	public static ItemBramevanQrListBaseItemBinding bind(@NonNull final View v)
	{
		final var root = (ConstraintLayout)v;
		// tv_product_name is checked first, and if it is missing the outer loop breaks at once and
		// the message names it. Otherwise tv_product_size is tried. When it is absent, the outer
		// loop repeats its lookup with id set to tv_product_size and breaks.
		var id = R.id.tv_product_name;
		while (true)
		{
			final var productName = ViewFinder.findView(v, id);
			if (productName == null)
				break;
			id = R.id.tv_product_size;
			while (true)
			{
				final var productSize = ViewFinder.findView(v, id);
				if (productSize == null)
					break;
				return new ItemBramevanQrListBaseItemBinding(root);
			}
		}
		throw new NullPointerException(String.format("Missing required view with ID: %s", v.getResources().getResourceName(id)));
	}
}
