/*
 * Four constants that carry no data, None among them.
 */
package com.dratelix.data.model;

public enum MarketType {
    //region Enums

    GooglePlay,
    AppGallery,
    AppStore,
    None;

    MarketType() {
    }

    //endregion

}
