/*
 * Declares the public class AutoCompleteTextField in package API, with no fields or methods.
 */
package API;

public class AutoCompleteTextField {
}
