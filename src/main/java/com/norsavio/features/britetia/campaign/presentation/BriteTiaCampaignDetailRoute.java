/*
 * Route for a campaign detail screen that reports auth as required. Its two path patterns come
 * from j_2.y, the second carrying an ARGS_BLUE_CHIP_CAMPAIGN_ID placeholder. Callers set args
 * before calling createFragment, which copies the campaign id and create-your-campaign flag into
 * the fragment's argument Bundle. When both a target fragment and a request code are present, it
 * also registers that fragment as the result target. BriteTiaCampaignDetailArgs carries these four
 * values, with value-style equals, hashCode and toString.
 */
package com.norsavio.features.britetia.campaign.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;

import routing.FragmentRoute;
import routing.RouteEntry;

public final class BriteTiaCampaignDetailRoute extends FragmentRoute<BriteTiaCampaignDetailRoute.BriteTiaCampaignDetailArgs> {
    public ArrayList<RouteEntry> entries = new ArrayList<RouteEntry>();

    public final List<String> paths = j_2.y(new String[]{ "/briteTiaCampaignDetail", "/briteTiaCampaignDetail/<ARGS_BLUE_CHIP_CAMPAIGN_ID>" });

    /**
     * Null until a caller assigns it; createFragment falls back to a default for every field it
     * reads.
     */
    public BriteTiaCampaignDetailArgs args;

    @Override
    public List<String> getPaths() {
        return this.paths;
    }

    @Override
    public List<RouteEntry> getEntries() {
        return this.entries;
    }

    @Override
    public Fragment createFragment() {
        // With args null the id stays -1 and the flag stays false, so the bundle gets only
        // ARGS_BLUE_CHIP_CREATE_YOUR_CAMPAIGN set to false.
        int campaignId = -1;
        if (args != null)
            campaignId = args.id;
        boolean createYourCampaign = false;
        if (args != null) {
            // A null flag, which the four-argument constructor always leaves, is read as false.
            Boolean createFlag = args.isCreateYourCampaign;
            if (createFlag != null)
                createYourCampaign = createFlag.booleanValue();
        }

        Fragment fragment = new BriteTiaCampaignDetailFragment();
        Bundle bundle = new Bundle();
        // -1 means no campaign id was given.
        if (campaignId != -1)
            bundle.putInt("ARGS_BLUE_CHIP_CAMPAIGN_ID", campaignId);
        bundle.putBoolean("ARGS_BLUE_CHIP_CREATE_YOUR_CAMPAIGN", createYourCampaign);
        fragment.setArguments(bundle);
        if (args != null) {
            Fragment targetFragment = args.fragment;
            if (targetFragment != null && args != null) {
                Integer requestCodeValue = args.requestCode;
                // Example: args (42, caller, 1010) from the three-argument constructor yield id
                // 42, flag true, and a target fragment set with request code 1010. A null request
                // code skips setting the target even when a fragment is given.
                if (requestCodeValue != null) {
                    int requestCode = ((Number) requestCodeValue).intValue();
                    fragment.setTargetFragment(targetFragment, requestCode);
                }
            }
        }
        return fragment;
    }

    @Override
    public boolean isAuthRequired() {
        return true;
    }

    public static final class BriteTiaCampaignDetailArgs {
        public final int id;

        public final Fragment fragment;

        public final Integer requestCode;

        public final Boolean isCreateYourCampaign;

        public BriteTiaCampaignDetailArgs(int id, Fragment fragment, Integer requestCode) {
            // This constructor always sets isCreateYourCampaign to true.
            Boolean bool = true;
            this.id = id;
            this.fragment = fragment;
            this.requestCode = requestCode;
            this.isCreateYourCampaign = bool;
        }

        // Bit 2 of defaults drops the fragment, bit 4 the request code; isCreateYourCampaign stays unset.
        public BriteTiaCampaignDetailArgs(int id, Fragment fragment, Integer requestCode, int defaults) {
            if ((defaults & 0x2) != 0)
                fragment = null;
            if ((defaults & 0x4) != 0)
                requestCode = null;
            this.id = id;
            this.fragment = fragment;
            this.requestCode = requestCode;
            this.isCreateYourCampaign = null;
        }

        @Override
        public String toString() {
            return "Args(id=" + this.id + ", targetFragment=" + this.fragment + ", requestCode=" + this.requestCode + ", isCreateYourCampaign=" + this.isCreateYourCampaign + ')';
        }

        @Override
        public int hashCode() {
            // Example: id 2 with every nullable field null gives 2*31=62, then 62*31=1922, then
            // 1922*31=59582, and adds 0 for the null flag.
            int result = this.id * 31;
            result = (result + (this.fragment == null ? 0 : this.fragment.hashCode())) * 31;
            result = (result + (this.requestCode == null ? 0 : this.requestCode.hashCode())) * 31;
            return result + (this.isCreateYourCampaign != null ? this.isCreateYourCampaign.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof BriteTiaCampaignDetailArgs))
                return false;
            BriteTiaCampaignDetailArgs briteTiaCampaignDetailArgs = (BriteTiaCampaignDetailArgs) other;
            // Fields are compared in the order id, fragment, requestCode, flag, stopping at the
            // first difference. The object fields use null-aware Intrinsics.areEqual, so fragment
            // equality is whatever Fragment.equals decides.
            return (this.id != briteTiaCampaignDetailArgs.id) ? false : (!Intrinsics.areEqual(this.fragment, briteTiaCampaignDetailArgs.fragment)) ? false : (!Intrinsics.areEqual(this.requestCode, briteTiaCampaignDetailArgs.requestCode)) ? false : (!Intrinsics.areEqual(this.isCreateYourCampaign, briteTiaCampaignDetailArgs.isCreateYourCampaign)) ? false : true;
        }
    }
}
