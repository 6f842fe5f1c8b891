/* Stand-in for Guava's Function under the name ResultMapper; stands on ResultTransform. */
package unnamed;

public interface ResultMapper extends ResultTransform {
}
