/*
 * Single-method callback interface that receives a FavoriteStationsFragment through
 * onFavoritesReady.
 */
package app.maps.listeners;

import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

public interface FavoriteStationsCallback {
    void onFavoritesReady(FavoriteStationsFragment favoriteStationsFragment);
}
