/*
 * Pairs two public mutable strings, content and tag, both null until assigned.
 */
package wellaza.util;

public class HttpEtagCache {


    public String cacheContent;
    public String eTag;

}
