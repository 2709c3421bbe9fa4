package com.ralvizo.executor;

import com.ralvizo.config.PythonScriptConfiguration;
import liquibase.Scope;
import liquibase.exception.LiquibaseException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import javax.script.Bindings;
import javax.script.SimpleBindings;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The local context, built when liquibase.script.python.executablePath names a python file; here
 * also with liquibase.script.python.allowHostAccess=true. One executor for the class.
 */
class PythonScriptExecutorLocalTest {

    @TempDir
    static Path dir;

    private static final PythonScriptExecutor EXECUTOR = new PythonScriptExecutor();

    @BeforeAll
    static void files() throws Exception {
        Files.createDirectories(dir.resolve("venv/bin"));
        // An empty file is enough here. The executable path is only required to exist and not be a
        // directory, as executablePathMustBeAnExistingFile shows.
        Files.createFile(dir.resolve("venv/bin/python"));
        Files.createDirectories(dir.resolve("scripts"));
        // beside.py sits in the script directory and extra.py on the python path. The first test
        // imports both, so each directory must be searched.
        Files.writeString(dir.resolve("scripts/beside.py"), "VALUE = 'beside'\n");
        Files.createDirectories(dir.resolve("lib"));
        Files.writeString(dir.resolve("lib/extra.py"), "VALUE = 'extra'\n");
    }

    @AfterAll
    static void close() {
        EXECUTOR.close();
    }

    private static Object eval(PythonScriptExecutor executor, String executablePath, String script) throws Exception {
        Bindings bindings = new SimpleBindings();
        bindings.put("script_path_binding", "test.py");
        bindings.put("script_dir_binding", dir.resolve("scripts").toString());
        bindings.put("python_path_binding", dir.resolve("lib").toString());
        executor.setBindings(bindings);
        // The executable path and host access are set only inside this child scope, for the one
        // eval.
        return Scope.child(Map.of(PythonScriptConfiguration.EXECUTABLE_PATH.getKey(), executablePath,
                        PythonScriptConfiguration.ALLOW_HOST_ACCESS.getKey(), true),
                () -> executor.eval(new StringReader(script)));
    }

    @Test
    void localContextImportsFromScriptDirAndPythonPathWithFullHostAccess() throws Exception {
        Object result = eval(EXECUTOR, dir.resolve("venv/bin/python").toString(), String.join("\n",
                "import java, beside, extra",
                "beside.VALUE + ' ' + extra.VALUE + ' ' + str(java.type('java.io.File')('x').getName())"));

        // The result's string form is the Python repr, so it keeps the quotes.
        assertEquals("'beside extra x'", result.toString());
    }

    @Test
    void localContextErrorNamesItsLine() {
        LiquibaseException e = assertThrows(LiquibaseException.class,
                () -> eval(EXECUTOR, dir.resolve("venv/bin/python").toString(), "x = 1\ny = 2\nraise ValueError('bad value')\n"));
        assertEquals("ValueError: bad value line:  3", e.getMessage());
    }

    @ParameterizedTest
    @CsvSource({
            "missing/python, The Python virtual environment associated with '%s' does not exist",
            "venv, The Python virtual environment specified by '%s' is a directory",
    })
    void executablePathMustBeAnExistingFile(String path, String expectedMessage) {
        String executablePath = dir.resolve(path).toString();
        // The check's message is on the cause of the LiquibaseException, not on the exception
        // itself.
        LiquibaseException e = assertThrows(LiquibaseException.class, () -> eval(new PythonScriptExecutor(), executablePath, "x = 1"));
        assertEquals(String.format(expectedMessage, executablePath), e.getCause().getMessage());
    }
}
