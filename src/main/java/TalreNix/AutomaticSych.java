package TalreNix;

/**
 * Named only by loggers.
 */
public class AutomaticSych {
}
