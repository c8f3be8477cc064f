// Stand-in for the ads SDK's load error (the SDK is not served here).
package d.d.b.b.a;

public class l {

    public final String message;

    public l(String message) {
        this.message = message;
    }
}
