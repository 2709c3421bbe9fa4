package com.ralvizo.executor;

import com.dradedex.liquibase.ext.scripts.ScriptReturnDTO;
import com.ralvizo.util.DBUtil;
import com.ralvizo.util.LiquibaseConfigurationAccessor;
import com.ralvizo.util.PhileasUtil;
import liquibase.exception.LiquibaseException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import javax.script.Bindings;
import javax.script.SimpleBindings;
import java.io.StringReader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The embedded GraalPy context (Python home and the liquibase_exception module from the VFS); one
 * executor, and so one context, for the class.
 */
class PythonScriptExecutorTest {

    private static final PythonScriptExecutor EXECUTOR = new PythonScriptExecutor();

    @AfterAll
    static void close() {
        EXECUTOR.close();
    }

    private static Object eval(Bindings bindings, String script) throws LiquibaseException {
        // Every eval sets script_path_binding; the tests set no other binding by default.
        bindings.put("script_path_binding", "test.py");
        EXECUTOR.setBindings(bindings);
        return EXECUTOR.eval(new StringReader(script));
    }

    @Test
    void scriptReadsBindingsSetsStatusAndExits() throws Exception {
        ScriptReturnDTO status = new ScriptReturnDTO();
        Bindings bindings = new SimpleBindings();
        bindings.put("status_binding", status);
        bindings.put("scriptMessage_binding", "message");
        // The test never puts dbutil_binding, liquibase_config_binding or phileas_util_binding, so
        // the executor must supply them itself.
        Object result = eval(bindings, String.join("\n",
                "import sys, polyglot",
                "status = polyglot.import_value('status_binding')",
                "helpers = [polyglot.import_value(n).getClass().getName() for n in ('dbutil_binding', 'liquibase_config_binding', 'phileas_util_binding')]",
                "status.fired = True",
                "status.message = polyglot.import_value('scriptMessage_binding') + ' ' + ','.join(helpers)",
                "sys.exit(1)"));

        // sys.exit(1) makes eval return true instead of throwing.
        assertEquals(true, result);
        assertTrue(status.fired);
        assertEquals("message " + String.join(",", DBUtil.class.getName(), LiquibaseConfigurationAccessor.class.getName(), PhileasUtil.class.getName()),
                status.message);
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "1 + 2|3",
            "'no' == 'yes'|false",
            "0.1|0.1",
    })
    void scriptValueIsReturnedAsJavaValue(String script, String expected) throws Exception {
        // Python results come back as Java values: 1 + 2 gives 3, the comparison gives false, and
        // 0.1 gives 0.1.
        assertEquals(expected, String.valueOf(eval(new SimpleBindings(), script)));
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "x = 1\\ny = (|SyntaxError: '(' was never closed line: 2 text: y = (",
            "import java\\njava.type('java.util.ArrayList')()\\njava.type('java.io.File')('x')|KeyError: host symbol java.io.File is not defined or access has been denied line:  3",
    })
    void scriptErrorNamesItsLine(String script, String expectedMessage) {
        LiquibaseException e = assertThrows(LiquibaseException.class, () -> eval(new SimpleBindings(), script.replace("\\n", "\n")));
        assertEquals(expectedMessage, e.getMessage());
    }
}
