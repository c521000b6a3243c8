package com.norsavio.host;

import android.media.MediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * The device's microphone for the start and the tests: as a real recorder finishes its file when it
 * stops, this one writes a second of silence (AMR-NB: its header and 50 no-data frames) to the path
 * given to setOutputFile. Robolectric's own recorder writes no file.
 */
@Implements(MediaRecorder.class)
public class ShadowDeviceMicrophone extends ShadowMediaRecorder {

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        byte[] silence = new byte[50];
        Arrays.fill(silence, (byte) 0x7C);
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write("#!AMR\n".getBytes());
            out.write(silence);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
