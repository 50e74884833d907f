/*
 * Empty abstract class; subclasses inherit no fields or methods from it.
 */
package in.zenrevia.rajashreesangbad;

public abstract class AbstractMarkerF {

}
