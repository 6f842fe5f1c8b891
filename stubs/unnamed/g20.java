/*
 * Stand-in for Volley's ServerError (the server answered with an error status) under the
 * obfuscated name the home screen uses.
 */
package unnamed;

public class g20 extends VolleyError {

    public g20(com.android.volley.VolleyError cause) {
        super(cause);
    }
}
