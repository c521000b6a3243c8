/*
 * Builds the fuel calculator's view model from the application's dependency graph, against a
 * backend started for each test. The test sends a zero-consumption calculation the way the
 * calculate button does and waits for the consumption state to report an error. Results arrive
 * from an io-scheduler subscription, so the view model's LiveData is polled while the main looper
 * is idled.
 */
package com.norsavio.features.calculation.domain.viewmodel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.calculation.usecase.CalculateUseCase;
import app.calculation.usecase.CalculationResultMapper;
import app.core.AppComponent;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import app.rx.operators.MappedTask;
import io.reactivex.rxjava3.schedulers.Schedulers;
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
 * The fuel calculator job's error path (the trip cost itself: ContentScreensTest): a consumption of
 * nothing, sent as the calculate button sends it (ViewActionListener 1), by the calculator's view
 * model, made as the graph makes it, over the app's own client, is refused with the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class FuelCalculatorJobsTest {
    static {
        // Set in a static initializer, so the property is in place when the class loads, before
        // any @Before or test method runs.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private CalculationViewModel viewModel;

    @Before
    public void start() throws Exception {
        // The backend's address reaches the app as a system property before the graph's
        // controllers are taken, and stop clears it again.
        System.setProperty("opet.api.url", Backend.start());
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // As FeatureComponent's case 6 builds it.
        viewModel = new CalculationViewModel(component.fuelPriceController.get(),
                component.fuelStationController.get(), component.cardController.get());
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void aConsumptionOfNothingIsRefusedWithTheServersReason() throws Exception {
        // The last argument, 0, is the consumption of nothing. The other values only form the
        // route and fuel of the request.
        calculate("3401", 34, "0601", 6, "diesel", 0);
        CalculationViewModel.ConsumptionState state = await(viewModel.getConsumptionState());
        CalculationViewModel.ConsumptionState.Error error = (CalculationViewModel.ConsumptionState.Error) state;
        // A null throwable with an error response present means the refusal came back as a server
        // answer rather than as a failed call.
        assertNull(error.getT());
        assertNotNull(error.getErrorResponse());
    }

    /** The calculate button's request (ViewActionListener case 1), after the form is valid. */
    private void calculate(String from, int fromProvince, String to, int toProvince, String fuel, double amount) {
        CalculateUseCase useCase = viewModel.calculateUseCase;
        // The repository call is wrapped with the use case's result mapper. prepare then runs it
        // on the io scheduler, and the two handlers write the outcome into the view model's
        // states.
        MappedTask mapped = new MappedTask<>(useCase.repository.calculate(from, fromProvince, to, toProvince, fuel, amount),
                new CalculationResultMapper<>(useCase));
        SubscribersKt.subscribeBy(viewModel.prepare(mapped, Schedulers.io()), new CalculationErrorHandler(viewModel),
                new ConsumptionResultHandler(viewModel));
    }

    private static <T> T await(MutableLiveData<T> liveData) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, about five seconds in all. Each round idles the
        // main looper so values posted from the io thread reach the LiveData.
        for (int i = 0; i < 100 && liveData.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        T value = liveData.getValue();
        assertNotNull("no answer", value);
        // Resets the LiveData to null so a later await on it waits for a new value instead of
        // returning this one.
        liveData.setValue(null);
        return value;
    }
}
