/*
 * An empty class; RequestBuilder stores instances of it under string keys.
 */
package measurement;

public class RequestParams {}
