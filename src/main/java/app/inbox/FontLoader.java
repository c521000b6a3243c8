/*
 * Final subclass of BaseLoader that declares no members of its own.
 */
package app.inbox;

import base.BaseLoader;

public final class FontLoader extends BaseLoader {
}
