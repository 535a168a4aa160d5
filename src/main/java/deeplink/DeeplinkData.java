/*
 * Data of a resolved deep link, with a flag for deferred links.
 */
package deeplink;

/**
 * A resolved deep link.
 */
public class DeeplinkData {

    public String deeplink;
    public String passthrough;
    public boolean deferred;
}
