/*
 * Tests MainLogic's stop, remove and prune calls by seeding a state file named by the
 * DOCKER_STUB_STATE environment variable, one id and status per line, then reading it back after
 * each call.
 */
package com.dalraria.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class MainLogicTest {
    /**
     * Path.of throws if the variable is unset, so every test fails while the class is being built.
     */
    Path state = Path.of(System.getenv("DOCKER_STUB_STATE"));
    MainLogic logic = new MainLogic();

    @Test
    public void stopsRemovesAndPrunesAllContainers() throws Exception {
        Files.writeString(state, "c1 running\nc2 running\n");
        logic.stopAllContainers();
        assertEquals("c1 exited\nc2 exited\n", Files.readString(state));
        logic.removeAllContainers();
        assertEquals("", Files.readString(state));
        // Removal empties the file, so an exited container is seeded again to give prune something
        // to clear.
        Files.writeString(state, "c3 exited\n");
        logic.pruneAllContainers();
        assertEquals("", Files.readString(state));
    }

    @Test
    public void logsWhenThereIsNothingToActOn() throws Exception {
        Files.writeString(state, "");
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Stderr is captured here, and the finally block puts the original stream back even if a
        // call throws.
        System.setErr(new PrintStream(log, true));
        try {
            logic.stopAllContainers();
            logic.removeAllContainers();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("No any running containers"));
        assertTrue(log.toString().contains("No any containers"));
    }
}
