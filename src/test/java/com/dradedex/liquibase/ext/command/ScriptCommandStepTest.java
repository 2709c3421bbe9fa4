package com.dradedex.liquibase.ext.command;

import com.dradedex.liquibase.ext.command.checks.CustomScriptArguments;
import com.ralvizo.executor.PythonScriptExecutor;
import liquibase.Scope;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandResultsBuilders;
import liquibase.command.CommandScope;
import liquibase.exception.CommandExecutionException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.script.Bindings;
import javax.script.SimpleBindings;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The script command, from behind the licence check: PythonScriptExecutor.getPriority refuses
 * without a licence when the step looks its executor up, so one plain executor for the class is
 * handed to the step as its executor argument, which it then uses without a lookup.
 */
class ScriptCommandStepTest {

    @TempDir
    static Path dir;

    private static final PythonScriptExecutor EXECUTOR = new PythonScriptExecutor();

    @BeforeAll
    static void scripts() throws Exception {
        // Sits beside greet.py; greet.py imports it, which only works if the scripts directory is
        // on the import path.
        Files.writeString(dir.resolve("helper.py"), "VALUE = 'beside'\n");
        // The last expression is the script's value: "Hello World first,second,third beside" for
        // the arguments used below.
        Files.writeString(dir.resolve("greet.py"), String.join("\n",
                "import polyglot, helper",
                "' '.join([polyglot.import_value('greeting'), polyglot.import_value('name'),",
                "          ','.join(polyglot.import_value('script_args_binding')), helper.VALUE])", ""));
        Files.writeString(dir.resolve("exit.py"), "import sys\nsys.exit(0)\n");
    }

    @AfterAll
    static void close() {
        EXECUTOR.close();
    }

    private static CommandResultsBuilder run(String scriptPath, String scriptArgs, Bindings bindings) throws Exception {
        CommandScope commandScope = new CommandScope(ScriptCommandStep.COMMAND_NAME)
                .addArgumentValue(ScriptCommandStep.SCRIPT_PATH_ARG, scriptPath)
                .addArgumentValue(ScriptCommandStep.SCRIPT_ARGS, scriptArgs)
                .addArgumentValue(ScriptCommandStep.BINDINGS_ARG, bindings)
                .addArgumentValue(ScriptCommandStep.SCRIPT_EXECUTOR_ARG, EXECUTOR);
        // Points the scripts path at the temp dir, so a bare name such as greet.py resolves there.
        commandScope.provideDependency(CustomScriptArguments.class, new CustomScriptArguments(dir.toString(), true, null));
        CommandResultsBuilder results = CommandResultsBuilders.create(commandScope, new ByteArrayOutputStream());
        new ScriptCommandStep().run(results);
        return results;
    }

    @Test
    void scriptOnScriptsPathGetsArgumentsAndBindingsAndReturnsItsValue() throws Exception {
        Bindings bindings = new SimpleBindings();
        bindings.put("greeting", "Hello");

        // name="World" becomes the binding name. The bare first and the quoted 'second,third' stay
        // two positional items, joined as first,second,third. greeting comes from the bindings
        // passed in.
        CommandResultsBuilder results = run("greet.py", "name=\"World\",first,'second,third'", bindings);

        assertEquals("Hello World first,second,third beside", results.getResult("returnValue"));
    }

    @Test
    void missingScriptIsRefused() {
        CommandExecutionException e = assertThrows(CommandExecutionException.class, () -> run("missing.py", null, null));
        assertEquals("Unable to locate script 'missing.py'", e.getMessage());
    }

    @Test
    void flowShellActionReadsSysExitResultAsText() throws Exception {
        // A script that calls sys.exit(0) still completes, and its result is expected as the text
        // "false".
        ScriptFlowShellCommandAction action = new ScriptFlowShellCommandAction("python " + dir.resolve("exit.py"));

        // The action's command scope reads its executor argument from this scope value too, so the
        // step uses it instead of looking one up (where the executor refuses without a licence).
        Scope.child(Map.of("liquibase.command.script.scriptExecutor", EXECUTOR), () -> action.run(false));

        assertEquals("false", action.getCommandOutput());
    }
}
