/*
 * Names five content sections, each with a lowercase string in value.
 */
package gd.com.client.broadway.entity.common

enum class Source (val value:String) {
    FAQ("faq"),
    PRIVACY("privacy"),
    SECURITY("security"),
    ABOUT("about"),
    CONTACT("contact")
}
