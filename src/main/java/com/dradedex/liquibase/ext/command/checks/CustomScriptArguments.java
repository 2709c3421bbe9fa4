/*
 * Immutable holder of a path list, an enabled flag and a Python path; Lombok generates its getters
 * and all-arguments constructor.
 */
package com.dradedex.liquibase.ext.command.checks;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class CustomScriptArguments {
    public static final String SCOPE_KEY = "customScriptArguments";

    public final String pathList;
    public final Boolean enabled;
    public final String pythonPath;
}
