/*
 * Handles a click on a package in the QR list. It clears
 * BrameVanUsageSuccessFragment.hideProductsButton and builds a QrDetailDestination whose
 * ProductDetail holds PurchaseType.Package, the list fragment's pendingCode and the clicked
 * position. It then navigates there from the list fragment with FableAddAction.ADD.
 */
package com.norsavio.features.bramevan.qr.presentation;

import com.norsavio.core.platform.FragmentNavigationKt;

import com.norsavio.features.bramevan.usagesuccess.presentation.BrameVanUsageSuccessFragment;

import java.util.Objects;

import app.core.FableAddAction;

import app.purchase.PurchaseType;

import bramevan.packages.ui.PackagesAdapter;

import product.ProductDetail;

public final class PackageSelectionListener implements PackagesAdapter.PackageClickListener {
    public final BrameVanQrListFragment fragment;

    public PackageSelectionListener(BrameVanQrListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        BrameVanQrListFragment source = this.fragment;
        QrDetailDestination destination = new QrDetailDestination();
        BrameVanQrListFragment listFragment = this.fragment;
        Objects.requireNonNull(BrameVanUsageSuccessFragment.Companion);
        // A static field, so this reset applies to every later usage-success screen, not only one
        // reached from here.
        BrameVanUsageSuccessFragment.hideProductsButton = false;
        String code = listFragment.pendingCode;
        // Without a pending code the detail screen opens without arguments
        if (code != null) {
            // For example, a click at position 2 with pending code c gives ProductDetail(Package,
            // c, 2), which createFragment stores under ARG_BRAMEVAN_QR.
            destination.args = new QrDetailDestination.QrDetailArgs(new ProductDetail(PurchaseType.Package, code, position));
        }
        FragmentNavigationKt.navigateToRoute(source, destination, FableAddAction.ADD, 2);
    }
}
