/*
 * Declares createRequest, which turns one RequestParams into a RequestBuilder.
 */
package measurement;

import builder.RequestBuilder;

public interface RequestFactory {
    RequestBuilder createRequest(RequestParams params);
}
