package com.galnelor.patient.patientshealthy;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The README's start command: starts the replacement backend, then the app's launcher under Robolectric. */
public class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Robolectric's native graphics runtime holds Linux libraries for x86_64 only.
        if (System.getProperty("robolectric.graphicsMode") == null && System.getProperty("os.name").equals("Linux")
                && System.getProperty("os.arch").matches("amd64|x86_64")) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        int port = backend.Backend.start(Integer.getInteger("port", 0));
        System.setProperty("patient.server", "http://127.0.0.1:" + port);
        System.out.println("backend: http://127.0.0.1:" + port + "/prms/");
        Result result = JUnitCore.runClasses(StartRun.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
