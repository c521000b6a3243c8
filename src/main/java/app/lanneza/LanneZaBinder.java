/*
 * Contract for objects that are given a LanneZaFragment to attach to.
 */
package app.lanneza;

import com.norsavio.features.lanneza.presentation.LanneZaFragment;

public interface LanneZaBinder {
    void bindFragment(LanneZaFragment lanneZaFragment);
}
