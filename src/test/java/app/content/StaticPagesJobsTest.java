package app.content;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.ApiService;
import app.core.AppComponent;
import app.data.legacy.AuthorizedDataSourceVariant;
import app.remote.IvrRequester;
import auth.AuthManager;
import backend.Backend;

import com.norsavio.core.platform.OpetApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import search.StaticContentSearch;

/**
 * The static pages job's error path (the page itself: ContentScreensTest): a keyword with no page
 * is asked as FreeContentFragment asks it, by the content view model made as the graph makes it,
 * over the app's own client from the backend stand-in, and ends in the error state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class StaticPagesJobsTest {
    static {
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private ContractViewModel viewModel;

    @Before
    public void start() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ApiService api = component.apiService.get();
        AuthManager auth = component.authManager.get();
        // As FeatureComponent's case 32 builds it.
        viewModel = new ContractViewModel(new StaticContentSearch(api), new IvrRequester(api, auth, 5),
                new AuthorizedDataSourceVariant(api, auth, 2), new IvrRequester(api, auth, 2));
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void anUnknownPageFails() throws Exception {
        viewModel.loadStaticContent("noSuchPage");
        assertTrue(await() instanceof ContractViewModel.StaticContentState.StaticContentErrorState);
    }

    private ContractViewModel.StaticContentState await() throws InterruptedException {
        for (int i = 0; i < 100 && viewModel.getStaticContentState().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ContractViewModel.StaticContentState state = viewModel.getStaticContentState().getValue();
        assertNotNull("no answer", state);
        viewModel.getStaticContentState().setValue(null);
        return state;
    }
}
