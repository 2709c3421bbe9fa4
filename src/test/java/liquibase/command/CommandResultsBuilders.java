package liquibase.command;

import java.io.OutputStream;

/**
 * Test helper: CommandResultsBuilder's constructor is package-private, so tests that run a step's
 * {@code run(CommandResultsBuilder)} past its licence check build one here.
 */
public final class CommandResultsBuilders {

    private CommandResultsBuilders() {
    }

    /**
     * This class sits in package liquibase.command only so it can reach that package-private
     * constructor.
     */
    public static CommandResultsBuilder create(CommandScope commandScope, OutputStream outputStream) {
        return new CommandResultsBuilder(commandScope, outputStream);
    }
}
