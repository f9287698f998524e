package view;

/**
 * Named only by loggers.
 */
public class ProfileImage {
}
