package Classes;

/**
 * Named only by loggers.
 */
public class Store {
}
