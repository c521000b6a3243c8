package com.norsavio.features.auth.presentation.login;

/**
 * The login route as the app's content registry lists it, so its paths open it.
 */
public final class LoginContentItem extends LoginRoute {
}
