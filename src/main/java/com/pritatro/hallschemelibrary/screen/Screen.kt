/*
 * Serializable value grouping a screen label's text, its size, text color and background color.
 */
package com.pritatro.hallschemelibrary.screen

import androidx.annotation.ColorInt

import java.io.Serializable

data class Screen(
    @ColorInt val backgroundColorInt: Int,
    @ColorInt val textColorInt: Int,
    val textSize: Float,
    val text: String
): Serializable
