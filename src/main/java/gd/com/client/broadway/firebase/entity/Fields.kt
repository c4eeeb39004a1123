/*
 * Names push data keys; the code reads and writes entries by each constant's name.
 */
package gd.com.client.broadway.firebase.entity

enum class Fields {
    id,
    push_type,
    inbox_type,
    movie_group_id,
    movie_id,
    thumbnail,
    featured_img,
    content,
    body,
    title,
    local_id,
    is_read
}
