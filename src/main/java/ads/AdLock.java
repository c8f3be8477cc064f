package ads;

/**
 * The lock that ad set-up and tear-down take.
 */
public final class AdLock {
}
