/*
 * Loads a checks settings file by resolving its name to a Liquibase resource, reading it in the
 * configured file encoding, and wrapping the text and resource in a FileAccessorDTO. Writing goes
 * back to that resource, or to one resolved from the name, and replaces its whole contents.
 * Backups are delegated to Liquibase's init-project helper, which also builds the message.
 */
package com.dradedex.liquibase.ext.checks.config;

import com.dradedex.liquibase.ext.util.ResourceUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileAlreadyExistsException;

import liquibase.GlobalConfiguration;
import liquibase.command.core.init.InitProjectUtil;
import liquibase.resource.OpenOptions;
import liquibase.resource.Resource;
import liquibase.util.StreamUtil;

/**
 * Reads and writes checks settings files through Liquibase resources, so local, search-path and
 * remote locations all work.
 */
public class ChecksFileAccessor implements FileAccessor {

    @Override
    public FileAccessorDTO loadFileContents(String filename) throws IOException {
        Resource resource = ResourceUtil.getResource(filename);
        // A name that resolves to nothing and one whose resource does not exist both end as
        // FileNotFoundException, which FileAccessor callers rely on for a missing file.
        if (resource == null || !resource.exists()) {
            throw new FileNotFoundException("The checks settings file '" + filename + "' was not found.");
        }
        String contents;
        try (InputStream inputStream = resource.openInputStream()) {
            // Reading uses the FILE_ENCODING setting, while writing below uses
            // OUTPUT_FILE_ENCODING.
            contents = StreamUtil.readStreamAsString(inputStream, GlobalConfiguration.FILE_ENCODING.getCurrentValue().name());
        }
        return new FileAccessorDTO(resource, contents);
    }

    @Override
    public void writeFileContents(Resource resource, String filename, String contents, boolean errorIfFileAlreadyExists) throws IOException {
        // Passing the DTO's resource writes back where the file was loaded from; a null resource
        // is looked up from the filename instead.
        Resource target = resource != null ? resource : ResourceUtil.getResource(filename);
        // With errorIfFileAlreadyExists set, an existing target fails with its path before
        // anything is opened.
        if (errorIfFileAlreadyExists && target.exists()) {
            throw new FileAlreadyExistsException(target.getPath());
        }
        // Truncate means shorter new text leaves no old bytes behind, and create-if-needed lets a
        // brand-new settings file be written.
        try (OutputStream outputStream = target.openOutputStream(new OpenOptions().setTruncate(true).setCreateIfNeeded(true))) {
            outputStream.write(contents.getBytes(GlobalConfiguration.OUTPUT_FILE_ENCODING.getCurrentValue()));
        }
    }

    /**
     * Backs up the original contents without printing; the returned message is shown later with
     * the config's warnings.
     */
    public static String makeBackup(Resource resource, Resource backupResource, String contents, String extraMessage) {
        return makeBackup(resource, backupResource, contents, extraMessage, false);
    }

    public static String makeBackup(Resource resource, Resource backupResource, String contents, String extraMessage, boolean printMessage) {
        // The print flag is passed through, so this overload can show the message at once instead
        // of returning it for later.
        return InitProjectUtil.makeBackup(resource, backupResource, contents, extraMessage, printMessage);
    }
}
