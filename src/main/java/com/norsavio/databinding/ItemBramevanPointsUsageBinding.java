/*
 * Binds the points-usage row by looking up three TextViews by ID and storing them together with
 * the root. Callers reach the views through the public fields after inflate or bind. The
 * constructor is public, so a binding can also be built directly from views the caller already
 * holds.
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

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bramevan_points_usage. It requires the same three IDs as
 * ItemBramevanPointsTabBinding but keeps them as TextView fields. root and layout are the same
 * view.
 */
public final class ItemBramevanPointsUsageBinding implements ViewBinding
{
	/**
	 * Holds the same object as root when the binding comes from bind.
	 */
	@NonNull
	public final ConstraintLayout clItemBramevanPointsTab;
	@NonNull
	public final TextView expireDate;
	@NonNull
	public final TextView point;
	@NonNull
	public final TextView pointTitle;
	@NonNull
	public final ConstraintLayout root;
	public ItemBramevanPointsUsageBinding(@NonNull final ConstraintLayout root,
	                                        @NonNull final ConstraintLayout layout,
	                                        @NonNull final TextView expireDate,
	                                        @NonNull final TextView point,
	                                        @NonNull final TextView pointTitle)
	{
		this.root = root;
		// The layout argument is stored in clItemBramevanPointsTab; no field is named layout.
		this.clItemBramevanPointsTab = layout;
		this.expireDate = expireDate;
		this.point = point;
		this.pointTitle = pointTitle;
	}
	@NonNull
	@Override
	public final ConstraintLayout getRoot()
	{
		return this.root;
	}
	@NonNull
	public static ItemBramevanPointsUsageBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	@NonNull
	public static ItemBramevanPointsUsageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		final var root = inflater.inflate(com.norsavio.R.layout.item_bramevan_points_usage, parent, false);
		if (attachToParent)
			parent.addView(root);
		return ItemBramevanPointsUsageBinding.bind(root);
	}
	@NonNull
	public static ItemBramevanPointsUsageBinding bind(@NonNull final View v)
	{
		final var layout = (ConstraintLayout)v;
		var id = R.id.tv_expire_date;
		while (true)
		{
			// The TextView cast is applied to the lookup result. A view of another type under this
			// ID fails with ClassCastException rather than the missing-view message. A null result
			// casts without error and reaches the null check.
			final var expireDate = (TextView)ViewFinder.findView(v, id);
			if (expireDate == null)
				break;
			id = R.id.tv_point;
			while (true)
			{
				final var point = (TextView)ViewFinder.findView(v, id);
				if (point == null)
					break;
				id = R.id.tv_point_title;
				while (true)
				{
					final var pointTitle = (TextView)ViewFinder.findView(v, id);
					if (pointTitle == null)
						break;
					// layout is passed twice, so root and clItemBramevanPointsTab are one object.
					return new ItemBramevanPointsUsageBinding(layout, layout, expireDate, point, pointTitle);
				}
			}
		}
		// id holds the ID that failed, because every loop advances it before descending and the
		// unwinding loops leave it unchanged.
		throw new NullPointerException(String.format("Missing required view with ID: %s", v.getResources().getResourceName(id)));
	}
}
