package app.listeners;

/**
 * The player a media session controls.
 */
public class PlayerWrapper {
}
