package app.galnolix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.ApiService;
import app.core.AppComponent;
import app.opet.service.OpetServiceHolder;
import app.opet.service.OpetServiceWrapper;
import backend.Backend;

import com.norsavio.core.platform.OpetApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The social projects job's error path (the list and a detail: ContentScreensTest): a project the
 * server does not have, asked as GalnoLixDetailFragment asks it, by the view model made as the graph
 * makes it, over the app's own client from the backend stand-in, ends in the error state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class SocialProjectsJobsTest {
    static {
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private GalnoLixViewModel viewModel;

    @Before
    public void start() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ApiService api = component.apiService.get();
        // As FeatureComponent's case 23 builds it.
        viewModel = new GalnoLixViewModel(new OpetServiceHolder(api), new OpetServiceWrapper(api));
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void aMissingProjectFails() throws Exception {
        detail(999);
        assertTrue(await() instanceof GalnoLixViewModel.State.Error);
    }

    /** GalnoLixDetailFragment's request for one project. */
    private void detail(Integer id) {
        viewModel.compositeDisposable.d(kw.a_2.b(viewModel.wrapRequest(viewModel.byIdRepository.opetService.getGalnoLix(id).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                new ByIdErrorHandler(viewModel), new ByIdResponseHandler(viewModel)));
    }

    private GalnoLixViewModel.State await() throws InterruptedException {
        for (int i = 0; i < 100 && viewModel.getStateLiveData().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        GalnoLixViewModel.State state = viewModel.getStateLiveData().getValue();
        assertNotNull("no answer", state);
        viewModel.getStateLiveData().setValue(null);
        return state;
    }
}
