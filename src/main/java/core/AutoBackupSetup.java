package core;

/**
 * Named only by loggers.
 */
public class AutoBackupSetup {
}
