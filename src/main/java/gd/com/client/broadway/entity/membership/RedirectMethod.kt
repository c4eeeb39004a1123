/*
 * Lists the redirect targets that a popup's Content can name.
 */
package gd.com.client.broadway.entity.membership

enum class RedirectMethod {
    none, movie, special
}
