/* Stand-in for Google Mobile Ads' OnInitializationCompleteListener under the name the code uses. */
package unnamed;

public interface InitListener {

    void onInitialized(InitStatus initStatus);
}
