/*
 * Horizontal, non-reversed LinearLayoutManager whose canScrollHorizontally always returns false,
 * keeping its items in one fixed row.
 */
package com.norsavio.features.britetia.campaign.presentation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
