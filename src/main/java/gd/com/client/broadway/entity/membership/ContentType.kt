/*
 * Two content kinds, image and text, as lowercase enum constants.
 */
package gd.com.client.broadway.entity.membership

enum class ContentType
{
    image,
    text
}
