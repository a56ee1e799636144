/*
 * Runs the version server as a separate JVM process around each test and checks how home reacts to
 * the version it answers. Each test writes a line to the server's data file, then launches home.
 * It then waits on the server's log for the answered request, and runs the main looper until a
 * dialog appears or about a second passes. The server log is read line by line in order, so each
 * request's log line must be read before the next.
 */
package com.fensato.touch_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.fensato.touch_table.activities.HomeAcitivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private Process server;
    /**
     * Reads the server's standard output merged with its error output, so failures to compile or
     * bind show up here.
     */
    private BufferedReader serverLog;
    /**
     * The server's data file, rewritten by each test before launching home.
     */
    private File versions;

    /** Starts stubs/server as the README says, on the port of the app's api_base_url. */
    @Before
    public void startServer() throws Exception {
        versions = File.createTempFile("versions", ".txt");
        // The server must listen on the port of the URL the app asks.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
        // The source path is relative, so the tests must run from the project root.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/VersionServer.java",
                String.valueOf(port), versions.getPath()).redirectErrorStream(true).start();
        serverLog = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        // Blocks until the server prints that it is listening, so no launch can reach it earlier.
        // If the process dies first, readLine gives null and this line throws.
        assertTrue(serverLog.readLine().startsWith("version server on"));
    }

    @After
    public void stopServer() {
        // Stopping the process after every test frees the port for the next test's server.
        server.destroy();
        versions.delete();
    }

    /** Starts home with the server holding {@code version}, and waits for its answer to reach home. */
    private HomeAcitivity homeWithServerVersion(String version) throws Exception {
        // writeString truncates the file, and the server reads it on each request, so the line
        // written last is what it answers.
        Files.writeString(versions.toPath(), "com.fensato.touch_table bazaar " + version + "\n");
        // Clearing earlier dialogs makes getLatestDialog see only dialogs from this launch.
        ShadowDialog.reset();
        HomeAcitivity home = HomeTest.launch();
        // The log line ends in "-> version" only when that version was answered; the reply may
        // still be on its way to home.
        assertTrue(serverLog.readLine().endsWith("-> " + version));
        // Up to 50 rounds of a 20 ms sleep followed by running the main looper's pending tasks,
        // about one second in all. The loop stops at the first dialog; otherwise the caller's
        // assertions decide.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return home;
    }

    @Test
    public void aVersionAboveOnePointFourShowsTheUpdateDialogWhoseButtonOpensTheMarket() throws Exception {
        homeWithServerVersion("1.4");
        // Server version 1.4 gives no dialog while 1.5 does, so the point where an update is
        // offered lies between them.
        assertNull(ShadowDialog.getLatestDialog());

        HomeAcitivity home = homeWithServerVersion("1.5");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dialog's OK button opens the market page with ACTION_VIEW and finishes home.
        dialog.findViewById(R.id.ok_btn).performClick();
        Intent market = Flows.nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("https://cafebazaar.ir/app/com.fensato.touch_table", market.getDataString());
        assertTrue(home.isFinishing());
    }
}
