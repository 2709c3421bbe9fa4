/*
 * Finds a script as a Liquibase resource. Its arguments come first from the current scope under
 * "customScriptArguments", then from the command scope's dependency, and their path list, if any,
 * becomes a search path layered over the scope's resource accessor. A script that is not found
 * there is returned as a FullPathScriptResource when its name is absolute; otherwise the missing
 * resource itself is returned after a warning.
 */
package com.dradedex.liquibase.ext.command;

import com.dradedex.liquibase.ext.checks.FullPathScriptResource;
import com.dradedex.liquibase.ext.command.checks.CustomScriptArguments;
import com.dradedex.liquibase.ext.util.ResourceUtil;

import java.io.IOException;

import liquibase.Scope;
import liquibase.command.CommandScope;
import liquibase.resource.Resource;
import liquibase.resource.ResourceAccessor;
import liquibase.resource.SearchPathResourceAccessor;

public class CustomScriptUtil {

    private CustomScriptUtil() {
    }
    
    public static Resource getScriptResource(String scriptName, CommandScope commandScope) throws IOException {
        CustomScriptArguments customScriptArguments = getCustomScriptArguments(commandScope);
        return getResource(scriptName, customScriptArguments);
    }

    public static CustomScriptArguments getCustomScriptArguments(CommandScope commandScope) {
        // The scope value takes precedence over the command dependency. With a null commandScope
        // the fallback is skipped, so the result may be null, which getResource treats as having
        // no path list.
        CustomScriptArguments customScriptArguments = Scope.getCurrentScope().get("customScriptArguments", CustomScriptArguments.class);
        if (customScriptArguments == null && commandScope != null) {
            customScriptArguments = (CustomScriptArguments) commandScope.getDependency(CustomScriptArguments.class);
        }
        return customScriptArguments;
    }

    private static Resource getResource(String scriptName, CustomScriptArguments customScriptArguments) throws IOException {
        String scriptPathList = customScriptArguments == null ? null : customScriptArguments.getPathList();
        ResourceAccessor resourceAccessor;
        if (scriptPathList != null) {
            Scope.getCurrentScope().getLog(ScriptCommandStep.class).info(String.format("Using script path(s): '%s'", scriptPathList));
            // The scope's own accessor is passed as the parent of the search-path accessor, so it
            // is not replaced.
            resourceAccessor = new SearchPathResourceAccessor(scriptPathList, Scope.getCurrentScope().getResourceAccessor());
        } else {
            Scope.getCurrentScope().getLog(ScriptCommandStep.class).info("No script path found. Using configured resource accessors.");
            resourceAccessor = Scope.getCurrentScope().getResourceAccessor();
        }

        Resource scriptResource = resourceAccessor.get(scriptName);
        // A missing script is not an error here, so callers get the non-existent resource back and
        // must check exists() themselves. For example, 'check.py' with paths 'a,b' logs "Unable to
        // locate script 'check.py' in scripts paths 'a,b'".
        if (!scriptResource.exists()) {
            if (ResourceUtil.isAbsolute(scriptName)) {
                return new FullPathScriptResource(scriptName);
            }

            String message = String.format("Unable to locate script '%s'", scriptName);
            if (scriptPathList != null) {
                message = String.format("%s in scripts paths '%s'", message, scriptPathList);
            }

            Scope.getCurrentScope().getLog(ScriptCommandStep.class).warning(message);
        }

        return scriptResource;
    }
    
}
