package com.norsavio.host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the app (its Application from the manifest and MainActivity) under
 * Robolectric, with the backend stand-in from stubs/ on localhost, takes user steps and prints the
 * screen after each.
 *
 * <pre>
 *   Start [--steps file] [step ...]
 *   steps: tap:&lt;id name&gt; | tap:"&lt;text&gt;" | type:&lt;id name&gt;=&lt;text&gt; | back | sms:&lt;id name&gt; | link:&lt;uri&gt; | allow | wait:&lt;ms&gt; | screen
 *          | date:&lt;yyyy-mm-dd&gt; | swipe:"&lt;text&gt;" | push:&lt;key&gt;=&lt;value&gt;,... | notification[:&lt;n&gt;]
 *          | scan:&lt;text&gt;
 * </pre>
 * A step's view (tap, type, sms, swipe) may end in #&lt;n&gt;: the n-th visible view with that id or text (from 1).
 * A disabled view takes no tap: the run says so and goes on. scan: hands the code scanner on the screen a read
 * code's text, as its camera would.
 * The device has Huawei's services and a GPS fix at the system property start.location ("latitude,longitude").
 * Screens are printed as the visible views' texts, and saved as target/screens/NN.png where
 * Robolectric's native graphics renders on the machine.
 */
public final class Start {

    static final List<String> STEPS = new ArrayList<>();

    private Start() {
    }

    public static void main(String[] args) throws IOException {
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--steps")) {
                for (String line : Files.readAllLines(Paths.get(args[++i]))) {
                    if (!line.isBlank() && !line.startsWith("#")) {
                        STEPS.add(line.trim());
                    }
                }
            } else {
                STEPS.addAll(Arrays.asList(args[i].split(" (?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")));
            }
        }
        // StartRun runs in Robolectric's class loader, which loads this class anew: the steps go
        // to it as a system property, one a line.
        System.setProperty("start.steps", String.join("\n", STEPS));
        // The messaging SDK's server stand-in: it points the SDK at itself before the application starts the SDK.
        // Setting sdk.inAppMessage: a file with an in-app message (its JSON as the SDK reads it) that the stand-in holds.
        sdkbackend.SdkBackend sdk = new sdkbackend.SdkBackend();
        if (System.getProperty("sdk.inAppMessage") != null) {
            sdk.holdInAppMessage(Files.readString(Paths.get(System.getProperty("sdk.inAppMessage"))));
        }
        System.out.println("sdk stand-in: " + sdk.start());
        Result result = JUnitCore.runClasses(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("start failed: " + failure.getTrace());
        }
        // Robolectric's main thread is not a daemon: exit explicitly.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
