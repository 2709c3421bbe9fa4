package com.dradedex.liquibase.ext.util;

import java.io.File;
import java.io.IOException;

import liquibase.Scope;
import liquibase.resource.PathHandlerFactory;
import liquibase.resource.Resource;

/**
 * Resolves file names the way Liquibase resolves its own files: relative names through the
 * resource accessor of the current scope (search path), everything else through the path
 * handlers, which also handle remote locations such as s3:// when their extension is installed.
 */
public class ResourceUtil {

    private ResourceUtil() {
    }

    /**
     * Returns the resource for the path whether or not it exists. A relative path found by the
     * scope's resource accessor is returned from there; otherwise the path handlers decide, so a
     * missing relative file resolves against the working directory and can be created.
     */
    public static Resource getResource(String path) throws IOException {
        if (!isAbsolute(path)) {
            Resource found = Scope.getCurrentScope().getResourceAccessor().get(path);
            // A resource the accessor returns but that does not exist is not used. The path
            // handlers then resolve the path, e.g. against the working directory.
            if (found != null && found.exists()) {
                return found;
            }
        }
        return Scope.getCurrentScope().getSingleton(PathHandlerFactory.class).getResource(path);
    }

    /**
     * True for an absolute local file system path, e.g. "/home/me/x.conf" or "C:\x.conf".
     */
    public static boolean isAbsolute(String path) {
        if (path == null) {
            return false;
        }
        // A leading slash or backslash counts as absolute on every platform, although
        // File.isAbsolute on Windows also needs a drive letter.
        return new File(path).isAbsolute() || path.startsWith("/") || path.startsWith("\\");
    }
}
