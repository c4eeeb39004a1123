/*
 * Lists photo kinds with lowercase constant names, so name yields lowercase text.
 */
package gd.com.client.broadway.entity.membership.enums

enum class PhotoType {
    photo, idphoto
}
