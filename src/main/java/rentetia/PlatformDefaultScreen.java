package rentetia;

import com.norsavio.core.platform.StatefulViewModel;

/** The menu screen's view model: it holds nothing of its own beyond the loading state. */
public final class PlatformDefaultScreen extends StatefulViewModel {
}
