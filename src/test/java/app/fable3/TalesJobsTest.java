package app.fable3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.AppComponent;
import app.fuel2.ProductFlowProvider;
import backend.Backend;

import com.dratelix.data.model.BeldaDexResponse;
import com.norsavio.core.platform.OpetApplication;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The tales job (opet://fable): the categories of the tales, asked as BeldaDexFragment asks them
 * once its intro ends, by the categories view model made as the graph makes it, over the app's own
 * client from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class TalesJobsTest {
    static {
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private BeldaDexViewModel viewModel;

    @Before
    public void start() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // As FeatureComponent's case 54 builds it.
        viewModel = new BeldaDexViewModel(new ProductFlowProvider(component.apiService.get(), component.authManager.get(), 0));
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void theCategoriesWithHowManyTalesEachHolds() throws Exception {
        // BeldaDexFragment.onTransitionAnimFinished
        viewModel.compositeDisposable.d(kw.a_2.b(viewModel.applyScheduler(viewModel.repository.opetService.getTaleCategories(), nw.a_2.b).f(uv.b_2.a()),
                new BeldaDexErrorHandler(viewModel), new BeldaDexSuccessHandler(viewModel)));
        for (int i = 0; i < 100 && viewModel.getCategoriesState().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BeldaDexViewModel.UiState state = viewModel.getCategoriesState().getValue();
        assertNotNull("no answer", state);
        ArrayList<BeldaDexResponse> categories = ((BeldaDexViewModel.UiState.Success) state).beldaDex;
        int tales = 0;
        for (BeldaDexResponse category : categories) {
            assertNotNull(category.getTitle());
            tales += category.getCount() == null ? 0 : category.getCount();
        }
        assertTrue(categories.size() > 1);
        assertTrue(tales > 0);
    }
}
