/*
 * Callback interface that receives a clicked location as an android Point.
 */
package com.pritatro.hallschemelibrary

import android.graphics.Point

interface ImageClickListener {
    fun onClick(point: Point)
}
