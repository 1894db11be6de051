/*
 * Runs shell commands via sh and returns their combined stdout and stderr, either as a reader or
 * as one string, through a single shared instance.
 */
package com.dalraria.executors;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import lombok.SneakyThrows;

public class CmdExecutor {
    private static CmdExecutor instance = new CmdExecutor();

    public static CmdExecutor getInstance() {
        return instance;
    }

    private CmdExecutor() {}

    Runtime runtime = Runtime.getRuntime();

    public BufferedReader exec(String command) throws IOException {
        // sh -c lets the command use substitution such as $(...), and exec 2>&1 sends stderr to
        // stdout so error text is read too; this method does not wait for the process.
        Process process = runtime.exec(new String[] {"sh", "-c", "exec 2>&1; " + command});
        BufferedReader reader =
                new BufferedReader(new InputStreamReader(process.getInputStream()));
        return reader;
    }

    @SneakyThrows
    public String execToString(String command)  {
        String line;
        Process process;
        BufferedReader reader;
        StringBuilder builder;
        process = runtime.exec(new String[] {"sh", "-c", "exec 2>&1; " + command});
        reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        builder = new StringBuilder();
        // Lines are joined with no separator between them, and reading ends at end of stream, once
        // the process closes its output.
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        return builder.toString();
    }
}
