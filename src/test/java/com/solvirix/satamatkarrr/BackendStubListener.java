package com.solvirix.satamatkarrr;

import com.google.gson.Gson;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Socket;

/**
 * Starts the backend stand-in (stubs/BackendStub.java) on the data file named by the property
 * stub.data before the tests, or the launcher, run, and stops it after them. Surefire registers it.
 */
public class BackendStubListener extends RunListener {
    private Process stub;

    @Override
    public void testRunStarted(Description description) throws Exception {
        String java = System.getProperty("java.home") + "/bin/java";
        // The jar or folder Gson was loaded from, found through its code source, so the child gets
        // the same Gson without a fixed path.
        String gson = new File(Gson.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // Its standard input stays a pipe from this JVM, so it also ends when this JVM ends.
        stub = new ProcessBuilder(java, "-cp", gson, "stubs/BackendStub.java",
                System.getProperty("stub.data", "stubs/sample.json"),
                System.getProperty("javax.net.ssl.trustStore"), System.getProperty("javax.net.ssl.trustStorePassword"))
                .redirectErrorStream(true)
                .start();
        // Its lines go through System.out, which Surefire shows; a write to the inherited stream would
        // corrupt Surefire's channel.
        Thread printer = new Thread(() -> new BufferedReader(new InputStreamReader(stub.getInputStream()))
                .lines().forEach(System.out::println));
        printer.setDaemon(true);
        printer.start();
        // Up to 300 tries 100 ms apart, about thirty seconds; the isAlive check turns an early
        // exit into an immediate failure carrying its exit code instead of the full wait.
        for (int tries = 0; tries < 300; tries++) {
            try (Socket ignored = new Socket("127.0.0.1", 443)) {
                return;
            } catch (Exception notYet) {
                if (!stub.isAlive()) {
                    throw new IllegalStateException("the backend stand-in stopped: exit code " + stub.exitValue());
                }
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the backend stand-in did not start");
    }

    @Override
    public void testRunFinished(Result result) {
        stub.destroy();
    }
}
