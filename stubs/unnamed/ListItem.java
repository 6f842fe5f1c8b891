/*
 * Stand-in for the DOM Node interface under the name IndexedList, EntityLocator and TargetedData
 * use; the fragments call none of its members.
 */
package unnamed;

public interface ListItem {
}
