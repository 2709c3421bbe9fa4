package com.ralvizo.config;

import liquibase.configuration.AutoloadedConfigurations;
import liquibase.configuration.ConfigurationDefinition;

/**
 * Settings of the Python script executor.
 */
public class PythonScriptConfiguration implements AutoloadedConfigurations {

    /**
     * Python executable of a local virtual environment; when unset, the GraalPy environment
     * embedded in the extension is used.
     */
    public static final ConfigurationDefinition<String> EXECUTABLE_PATH;

    /**
     * Gives Python scripts full access to the Java host (any class, sockets, processes).
     */
    public static final ConfigurationDefinition<Boolean> ALLOW_HOST_ACCESS;

    static {
        // Keys get this prefix, e.g. "liquibase.script.python.executablePath".
        ConfigurationDefinition.Builder builder = new ConfigurationDefinition.Builder("liquibase.script.python");

        // Has no default, so the value is null when unset.
        EXECUTABLE_PATH = builder.define("executablePath", String.class)
                .setDescription("Path to the python executable of a Python virtual environment to run scripts with. " +
                        "When not set, the embedded Python environment is used.")
                .build();

        // Defaults to false, so host access has to be turned on explicitly.
        ALLOW_HOST_ACCESS = builder.define("allowHostAccess", Boolean.class)
                .setDescription("If true, Python scripts get full access to the Java host, including any Java class, " +
                        "sockets and native processes. Only enable for fully trusted scripts.")
                .setDefaultValue(false)
                .build();
    }
}
