/*
 * Single-method callback contract that takes no arguments and returns nothing, used for a primary
 * action.
 */
package app.contactcenter.listeners;

public interface MessagePrimaryActionCallback {
    void onPrimaryAction();
}
