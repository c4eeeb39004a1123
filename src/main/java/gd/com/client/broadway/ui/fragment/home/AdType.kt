/*
 * Ad placements, each holding the SID string handed to AdControl.setSID.
 */
package gd.com.client.broadway.ui.fragment.home

enum class AdType(val id: String) {
    Banner("BANNER_SID_PLACEHOLDER"),
    Fullscreen("FULLSCREEN_SID_PLACEHOLDER"),
}
