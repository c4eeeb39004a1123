package gd.com.client.broadway.firebase.entity

/**
 * Enumerates push kinds under the constant names given here.
 */
enum class TypePN {
    movie,
    special,
    normal,
    M,
    S,
    N
}
