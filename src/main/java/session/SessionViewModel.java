package session;

import com.norsavio.core.platform.StatefulViewModel;

/** The view model FeatureComponent hands a screen that needs only the shared view state. */
public final class SessionViewModel extends StatefulViewModel {
}
