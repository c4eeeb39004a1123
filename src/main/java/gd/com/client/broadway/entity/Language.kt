/*
 * The two supported languages; declaration order sets their ordinals.
 */
package gd.com.client.broadway.entity

enum class Language {
    English,
    Chinese
}
