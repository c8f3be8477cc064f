// Stand-in for the ads SDK's paid-event listener type (the SDK is not served here).
package d.d.b.b.a;

public interface q {
}
