package com.dradedex.liquibase.ext.flow.action;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import liquibase.Scope;
import liquibase.exception.CommandExecutionException;

import lombok.Getter;

/**
 * A flow action of type "shell": the command line is written to a temporary script that the system shell
 * runs.
 */
@Getter
public class FlowShellCommandAction implements Action {

    private String command;
    private String commandOutput;

    public FlowShellCommandAction() {
    }

    public FlowShellCommandAction(String command) {
        this.command = command;
    }

    /**
     * Runs the command and keeps its combined standard output and error.
     *
     * @param keepTempFiles true to leave the temporary script on disk
     * @throws CommandExecutionException when the command cannot be started or exits with a non-zero code
     */
    public void run(boolean keepTempFiles) throws CommandExecutionException {
        // This picks the script suffix and shell: .cmd run by cmd.exe /c on Windows, .sh run by sh
        // elsewhere.
        boolean windows = System.getProperty("os.name").toLowerCase().startsWith("windows");
        Path script = null;
        try {
            script = Files.createTempFile("liquibase-flow-", windows ? ".cmd" : ".sh");
            // Files.writeString writes UTF-8, and a multi-line command runs as one script.
            Files.writeString(script, command);
            ProcessBuilder processBuilder = windows
                    ? new ProcessBuilder("cmd.exe", "/c", script.toString())
                    : new ProcessBuilder("sh", script.toString());
            // Merging stderr into stdout leaves a single stream to drain and keep.
            Process process = processBuilder.redirectErrorStream(true).start();
            // Output is read to the end before waitFor, so a full pipe buffer cannot stall the
            // process. This blocks until the process closes its output.
            commandOutput = new String(process.getInputStream().readAllBytes(), Charset.defaultCharset());
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                throw new CommandExecutionException("Shell command '" + command + "' failed with exit code " + exitCode + ": " + commandOutput);
            }
        } catch (IOException e) {
            throw new CommandExecutionException(e);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the exception is wrapped.
            Thread.currentThread().interrupt();
            throw new CommandExecutionException(e);
        } finally {
            // This runs on success and failure alike, so the script is removed unless
            // keepTempFiles is set.
            if (script != null && !keepTempFiles) {
                try {
                    Files.deleteIfExists(script);
                } catch (IOException e) {
                    Scope.getCurrentScope().getLog(FlowShellCommandAction.class).fine("Could not delete " + script, e);
                }
            }
        }
    }
}
