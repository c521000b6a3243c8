/*
 * Wraps the points-tab row, requiring tv_expire_date, tv_point and tv_point_title before returning
 * a binding that keeps only the root. inflate builds the view and leaves the checks to bind.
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
 * Binding for item_bramevan_points_tab. The three lookups only verify that the views exist, and
 * only the root is kept.
 */
public final class ItemBramevanPointsTabBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;
	public ItemBramevanPointsTabBinding(@NonNull final ConstraintLayout root)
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
	public static ItemBramevanPointsTabBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	@NonNull
	public static ItemBramevanPointsTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// attachToRoot is false, so the inflater uses parent only for layout params. The manual
		// addView below does the attaching and needs a non-null parent.
		final var root = inflater.inflate(com.norsavio.R.layout.item_bramevan_points_tab, parent, false);
		if (attachToParent)
			parent.addView(root);
		return ItemBramevanPointsTabBinding.bind(root);
	}
	@NonNull
	public static ItemBramevanPointsTabBinding bind(@NonNull final View v)
	{
		final var root = (ConstraintLayout)v;
		var id = R.id.tv_expire_date;
		// If tv_point is absent, its loop breaks. The outer loop then repeats its lookup with id
		// still set to tv_point and breaks as well, so the message names tv_point.
		while (true)
		{
			final var expireDate = ViewFinder.findView(v, id);
			if (expireDate == null)
				break;
			id = R.id.tv_point;
			while (true)
			{
				final var point = ViewFinder.findView(v, id);
				if (point == null)
					break;
				id = R.id.tv_point_title;
				while (true)
				{
					final var pointTitle = ViewFinder.findView(v, id);
					if (pointTitle == null)
						break;
					return new ItemBramevanPointsTabBinding(root);
				}
			}
		}
		throw new NullPointerException(String.format("Missing required view with ID: %s", v.getResources().getResourceName(id)));
	}
}
