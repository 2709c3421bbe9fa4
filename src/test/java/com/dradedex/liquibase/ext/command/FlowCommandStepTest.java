/*
 * Drives the flow command through ScriptFlowCommandStep, either whole from a flow file written
 * into a temporary directory or one action at a time through runAction. Command results go to
 * commandOutput and console UI output goes to uiOutput, so each test checks the stream its action
 * writes to. The script tests pass a PythonScriptExecutor in themselves, through the action's
 * cmdArgs or a Scope value, and close it in a finally block.
 */
package com.dradedex.liquibase.ext.command;

import com.dradedex.liquibase.ext.flow.action.LiquibaseCommandAction;
import com.dradedex.liquibase.ext.flow.file.FlowFile;
import com.dradedex.liquibase.ext.flow.file.Stage;
import com.dradedex.liquibase.ext.flow.provider.StageValueProvider;
import com.ralvizo.executor.PythonScriptExecutor;
import liquibase.Scope;
import liquibase.command.CommandResultsBuilders;
import liquibase.command.CommandScope;
import liquibase.exception.CommandExecutionException;
import liquibase.ui.ConsoleUIService;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The {@code flow} command as the CLI runs it (the script override of the flow step), one flow file per test.
 */
class FlowCommandStepTest {

    @TempDir
    Path dir;

    /**
     * Receives a run's command results; the output of the checks show action lands here.
     */
    private final ByteArrayOutputStream commandOutput = new ByteArrayOutputStream();
    /**
     * Receives what the console UI prints; the output of shell actions lands here.
     */
    private final ByteArrayOutputStream uiOutput = new ByteArrayOutputStream();

    @Test
    void liquibaseActionRunsItsCommandWithItsCmdArgs() throws Exception {
        // cmdArgs keys are handed over as the command's argument names, and the settings file path
        // points into the temporary directory.
        runFlow("""
                stages:
                  show:
                    actions:
                      - type: liquibase
                        command: checks show
                        cmdArgs: {checks-settings-file: '%s', check-name: ChangeDropTableWarn, show-cols: 'shortname,status', force: true}
                """.formatted(dir.resolve("checks.yaml")));
        // The row, limited to the shortname and status columns, shows the check enabled; the
        // supplier prints the output if the assertion fails.
        assertTrue(commandOutput.toString(StandardCharsets.UTF_8).contains("| ChangeDropTableWarn | enabled |"), commandOutput::toString);
    }

    @Test
    void scriptActionSeesTheFlowVariablesWithTheStageOnesWinning() throws Exception {
        // The script raises unless it sees GREETING from the global variables and TARGET from the
        // stage.
        Path script = Files.writeString(dir.resolve("vars.py"), """
                import polyglot
                seen = (polyglot.import_value("GREETING"), polyglot.import_value("TARGET"))
                if seen != ("hello", "stage"):
                    raise Exception("flow variables seen: %s" % (seen,))
                """);
        // TARGET is set both globally and on the stage; the script expects the stage value.
        FlowFile flowFile = load("""
                globalVariables: {GREETING: hello, TARGET: global}
                stages:
                  run-script:
                    variables: {TARGET: stage}
                    actions:
                      - type: liquibase
                        command: script
                        cmdArgs: {script-path: '%s'}
                """.formatted(script));
        Stage stage = flowFile.getStages().get(0);
        LiquibaseCommandAction action = (LiquibaseCommandAction) stage.getActions().get(0);
        // A flow file cannot name an executor; without a licence none is found, so the test hands one in.
        PythonScriptExecutor executor = new PythonScriptExecutor();
        try {
            // The executor travels as one more command argument of the action.
            action.getCmdArgs().put("scriptExecutor", executor);
            // Runs only this action, with a value provider built for this flow file and stage.
            new ScriptFlowCommandStep().runAction(CommandResultsBuilders.create(new CommandScope("flow"), commandOutput),
                    action, stage, flowFile, new StageValueProvider(flowFile, stage));
        } finally {
            // Closed whether or not the action throws.
            executor.close();
        }
    }

    @Test
    void shellActionRunsItsCommandLineAndPrintsItsOutput() throws Exception {
        // The script echoes its first two arguments, so 'args: a b' shows the command line was
        // split into separate arguments.
        Files.writeString(dir.resolve("args.sh"), "echo \"args: $1 $2\"\n");
        runFlow("""
                stages:
                  shell:
                    actions:
                      - type: shell
                        command: sh '%s' a b
                """.formatted(dir.resolve("args.sh")));
        assertTrue(uiOutput.toString(StandardCharsets.UTF_8).contains("args: a b"), uiOutput::toString);
    }

    @Test
    void failingActionStopsTheFlowWithItsError() {
        // The first stage prints 'broken' and exits with 3, and the 'after' stage must never
        // start.
        CommandExecutionException failure = assertThrows(CommandExecutionException.class, () -> runFlow("""
                stages:
                  failing:
                    actions:
                      - type: shell
                        command: echo broken; exit 3
                  after:
                    actions:
                      - type: shell
                        command: echo after
                """));
        // The error carries both the exit code and the command's output.
        assertTrue(failure.getMessage().contains("failed with exit code 3: broken"), failure.getMessage());
        // No 'after' in the UI output shows the second stage did not run.
        assertFalse(uiOutput.toString(StandardCharsets.UTF_8).contains("after"), uiOutput::toString);
    }

    @Test
    void failingScriptShellActionStopsTheFlowWithTheScriptsError() throws Exception {
        // Looking up a missing key in an empty dict raises KeyError.
        Path script = Files.writeString(dir.resolve("bad.py"), "{}['missing']\n");
        // The flow file is still loaded, for its stage and for the value provider.
        FlowFile flowFile = load("stages:\n  bad:\n    actions:\n      - type: shell\n        command: python '%s' a\n".formatted(script));
        Stage stage = flowFile.getStages().get(0);
        // Without a licence the flow file builds a plain shell action; the script one is built and given its executor here.
        ScriptFlowShellCommandAction action = new ScriptFlowShellCommandAction("python " + script + " a");
        PythonScriptExecutor executor = new PythonScriptExecutor();
        try {
            // Here the executor reaches the action as a Scope value rather than through cmdArgs.
            CommandExecutionException failure = assertThrows(CommandExecutionException.class, () -> Scope.child(
                    Map.of("liquibase.command.script.scriptExecutor", executor), () -> new ScriptFlowCommandStep().runAction(
                            CommandResultsBuilders.create(new CommandScope("flow"), commandOutput), action, stage, flowFile, new StageValueProvider(flowFile, stage))));
            // Python's error text is carried into the command failure.
            assertTrue(failure.getMessage().contains("KeyError: missing"), failure::toString);
        } finally {
            executor.close();
        }
    }

    @Test
    void unknownCommandInAnActionStopsTheFlow() {
        Exception failure = assertThrows(CommandExecutionException.class, () -> runFlow("""
                stages:
                  bad:
                    actions:
                      - type: liquibase
                        command: frobnicate
                """));
        // An unknown command name fails the flow with a message that names it.
        assertTrue(failure.getMessage().contains("Unknown command 'frobnicate'"), failure.getMessage());
    }

    @Test
    void missingFlowFileIsReported() {
        // Any exception type is accepted; only its message is checked for the missing path.
        Exception failure = assertThrows(Exception.class, () -> run(dir.resolve("missing.flowfile.yaml").toString()));
        assertTrue(failure.getMessage().contains("missing.flowfile.yaml does not exist"), failure.getMessage());
    }

    /**
     * Writes the flow file under the fixed name and parses it without running it; each call
     * overwrites the same file.
     */
    private FlowFile load(String content) throws Exception {
        return FlowFile.load(Files.writeString(dir.resolve("liquibase.flowfile.yaml"), content).toString());
    }

    /**
     * Writes the flow file under the same name and runs it whole.
     */
    private void runFlow(String content) throws Exception {
        run(Files.writeString(dir.resolve("liquibase.flowfile.yaml"), content).toString());
    }

    /**
     * Builds the command scope with the flow file argument and runs the step in a child Scope
     * whose UI prints to uiOutput.
     */
    private void run(String flowFile) throws Exception {
        ConsoleUIService ui = new ConsoleUIService();
        // Autoflush is on, and text is encoded as UTF-8 to match how the tests read uiOutput back.
        ui.setOutputStream(new PrintStream(uiOutput, true, StandardCharsets.UTF_8));
        CommandScope scope = new CommandScope("flow").addArgumentValue(FlowCommandStep.FLOW_FILE_ARG, flowFile);
        Scope.child(Map.of(Scope.Attr.ui.name(), ui), () -> new ScriptFlowCommandStep().run(CommandResultsBuilders.create(scope, commandOutput)));
    }
}
