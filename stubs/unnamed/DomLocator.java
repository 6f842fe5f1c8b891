/*
 * Stand-in for the DOM DOMLocator interface under the name DomErrorInfo uses; the fragments call
 * none of its members.
 */
package unnamed;

public interface DomLocator {
}
