/*
 * Empty subclass that exposes SignedRequestBase's signing and JSON helpers.
 */
package app.network;

public class SignedApi extends SignedRequestBase {
}
