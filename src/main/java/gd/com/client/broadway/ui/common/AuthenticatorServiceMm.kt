/*
 * Adds nothing: a second, separately named service with the same binder behaviour as
 * AuthenticatorServiceBc.
 */
package gd.com.client.broadway.ui.common

class AuthenticatorServiceMm : AuthenticatorServiceBc()
