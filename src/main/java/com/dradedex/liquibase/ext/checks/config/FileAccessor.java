package com.dradedex.liquibase.ext.checks.config;

import java.io.IOException;

import liquibase.resource.Resource;

/**
 * Reads and writes the checks settings file. The default implementation is ChecksFileAccessor; a
 * "fileAccessor" value in the current scope replaces it.
 */
public interface FileAccessor {

    /**
     * Loads the named file. A file that cannot be found throws java.io.FileNotFoundException.
     */
    FileAccessorDTO loadFileContents(String filename) throws IOException;

    /**
     * Writes the contents to the resource, or to the file named by filename when the resource is
     * null. With errorIfFileAlreadyExists, an existing file is never replaced.
     */
    void writeFileContents(Resource resource, String filename, String contents, boolean errorIfFileAlreadyExists) throws IOException;
}
