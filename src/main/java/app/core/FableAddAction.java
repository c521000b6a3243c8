package app.core;

/**
 * How a fragment joins the screen: added over the current one, replacing it, or shown from the
 * main screen in ModalActivity, bringing an open one to the front.
 */
public enum FableAddAction {
    ADD,
    REPLACE,
    MAIN_TO_MODAL_CLEAR_TOP
}
