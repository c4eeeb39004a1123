/*
 * Lowercase enum of three marks: read, favorite and delete.
 */
package gd.com.client.broadway.entity.special

enum class Mark {
    read,
    favorite,
    delete
}
