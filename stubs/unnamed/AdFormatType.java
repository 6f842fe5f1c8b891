/* Stand-in for Google Mobile Ads' AdFormat, the constant the signal collector names. */
package unnamed;

public enum AdFormatType {
    UNKNOWN
}
