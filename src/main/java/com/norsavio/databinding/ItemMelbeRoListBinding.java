/*
 * Binds a point-list row inflated from item_bramevan_point_list, exposing six TextViews (campaign
 * badge, expiry info and its title, point, point price, point text) plus the root. bind looks them
 * up in that order and casts each to TextView. The first null ends the walk with a
 * NullPointerException naming that ID.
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
 * Binding for item_bramevan_point_list. The root and layout fields both refer to the same view,
 * the inflated ConstraintLayout.
 */
public final class ItemMelbeRoListBinding implements ViewBinding
{
	/**
	 * Same object as root when created by bind, which passes the cast view for both.
	 */
	@NonNull
	public final ConstraintLayout layout;
	@NonNull
	public final TextView campaignBadge;
	@NonNull
	public final TextView expireInfo;
	@NonNull
	public final TextView expireInfoTitle;
	@NonNull
	public final TextView point;
	@NonNull
	public final TextView pointPrice;
	@NonNull
	public final TextView pointText;
	@NonNull
	public final ConstraintLayout root;
	public ItemMelbeRoListBinding(@NonNull final ConstraintLayout root,
	                                      @NonNull final ConstraintLayout layout,
	                                      @NonNull final TextView campaignBadge,
	                                      @NonNull final TextView expireInfo,
	                                      @NonNull final TextView expireInfoTitle,
	                                      @NonNull final TextView point,
	                                      @NonNull final TextView pointPrice,
	                                      @NonNull final TextView pointText)
	{
		this.root = root;
		this.layout = layout;
		this.campaignBadge = campaignBadge;
		this.expireInfo = expireInfo;
		this.expireInfoTitle = expireInfoTitle;
		this.point = point;
		this.pointPrice = pointPrice;
		this.pointText = pointText;
	}
	@NonNull
	@Override
	public final ConstraintLayout getRoot()
	{
		return this.root;
	}
	@NonNull
	public static ItemMelbeRoListBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	@NonNull
	public static ItemMelbeRoListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// attachToRoot is false, so parent supplies only layout params here. The manual addView
		// that follows requires a non-null parent when attachToParent is true.
		final var root = inflater.inflate(com.norsavio.R.layout.item_bramevan_point_list, parent, false);
		if (attachToParent)
			parent.addView(root);
		return ItemMelbeRoListBinding.bind(root);
	}
	@NonNull
	public static ItemMelbeRoListBinding bind(@NonNull final View v)
	{
		// Cast up front, so a root of another type fails here before any child is checked.
		final var layout = (ConstraintLayout)v;
		var id = R.id.tv_campaign_badge;
		while (true)
		{
			// A non-TextView under this ID throws ClassCastException at the cast. A null result
			// passes the cast and reaches the null check.
			final var campaignBadge = (TextView)ViewFinder.findView(v, id);
			if (campaignBadge == null)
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
					id = R.id.tv_point;
					while (true)
					{
						final var point = (TextView)ViewFinder.findView(v, id);
						if (point == null)
							break;
						id = R.id.tv_point_price;
						while (true)
						{
							final var pointPrice = (TextView)ViewFinder.findView(v, id);
							if (pointPrice == null)
								break;
							id = R.id.tv_point_text;
							while (true)
							{
								final var pointText = (TextView)ViewFinder.findView(v, id);
								if (pointText == null)
									break;
								// Argument order matches the constructor: root, layout, then the
								// six TextViews in lookup order.
								return new ItemMelbeRoListBinding(layout, layout, campaignBadge, expireInfo, expireInfoTitle, point, pointPrice, pointText);
							}
						}
					}
				}
			}
		}
		// With six nested levels, a miss at tv_point_text breaks that loop, and every outer loop
		// repeats its lookup with id unchanged and breaks too, so the message names tv_point_text.
		throw new NullPointerException(String.format("Missing required view with ID: %s", v.getResources().getResourceName(id)));
	}
}
