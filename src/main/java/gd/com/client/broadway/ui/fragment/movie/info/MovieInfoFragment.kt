/*
 * Shows a movie's director, cast, languages with subtitles, and HTML story. For the director, cast
 * and description views it replaces the text selection menu with Copy plus a locale-labelled
 * Search item. The Search item sends the selected text to a web search intent. The Movie arrives
 * as a serializable argument written by create and is read back in onViewCreated, so the fragment
 * must be built through create; without that argument the cast to Movie throws.
 */
package gd.com.client.broadway.ui.fragment.movie.info

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import gd.com.client.broadway.databinding.FragmentMovieInfoBinding
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.ui.common.BaseBindingFragment

import kotlin.math.max
import kotlin.math.min

class MovieInfoFragment : BaseBindingFragment<FragmentMovieInfoBinding>() {

  companion object {
    private const val ARG_MOVIE = "arg movie"

    /**
     * Movie must be Serializable for putSerializable; the same key is read in onViewCreated.
     */
    fun create(movie: Movie): MovieInfoFragment = MovieInfoFragment().apply {
      arguments = Bundle().apply {
        putSerializable(ARG_MOVIE, movie)
      }
    }
  }

  override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMovieInfoBinding
    = FragmentMovieInfoBinding::inflate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val movie = arguments?.getSerializable(ARG_MOVIE) as Movie
    with(binding) {
      tvDirector.text = movie.director
      // Each of the three views gets its own callback object; the cast and description callbacks
      // below match this one but read their own view.
      tvDirector.customSelectionActionModeCallback =  object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
          // Returning true lets the selection action mode start.
          return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
          // The system Copy title is kept before clearing, so Copy keeps its platform label; this
          // relies on the menu already holding a Copy item.
          var title = menu!!.findItem(android.R.id.copy).title
          menu.clear()
          menu.add(Menu.NONE, android.R.id.copy, Menu.NONE, title)

          var pref = Preferences(requireContext())

          // Only a locale that prints exactly as "en" gets the English label; every other locale
          // gets the other label.
          if (pref.currentLocale.toString() == "en") {
            menu.add(Menu.NONE, 100, 1, "Search")
          } else {
            menu.add(Menu.NONE, 100, 1, "搜尋")
          }

          return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
          // If the view is not focused, the range defaults to the whole text.
          var max = binding.tvDirector.text.length
          var min = 0
          if (binding.tvDirector.isFocused) {
            val selStart: Int = binding.tvDirector.selectionStart
            val selEnd: Int = binding.tvDirector.selectionEnd

            // Sorting the ends handles a backward drag, and clamping at 0 handles a missing
            // selection. For example, start 10 and end 4 give 4..10, while -1 and -1 give 0..0 and
            // an empty string.
            min = max(0, min(selStart, selEnd))
            max = max(0, max(selStart, selEnd))
          }
          val selectedText: String = binding.tvDirector.getText()
            .subSequence(min, max)
            .toString()
          if (item!!.itemId == 100) {
            callbackSearch(selectedText)
          }

          // Returning false leaves the item unconsumed, so the TextView handles Copy itself;
          // Search has already run by then.
          return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
      }

      tvCast.text = movie.artists
      tvCast.customSelectionActionModeCallback =  object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
          return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
          var title = menu!!.findItem(android.R.id.copy).title
          menu.clear()
          menu.add(Menu.NONE, android.R.id.copy, Menu.NONE, title)

          var pref = Preferences(requireContext())

          if (pref.currentLocale.toString() == "en") {
            menu.add(Menu.NONE, 100, 1, "Search")
          } else {
            menu.add(Menu.NONE, 100, 1, "搜尋")
          }

          return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
          var max = binding.tvCast.text.length
          var min = 0
          if (binding.tvCast.isFocused) {
            val selStart: Int = binding.tvCast.selectionStart
            val selEnd: Int = binding.tvCast.selectionEnd

            min = max(0, min(selStart, selEnd))
            max = max(0, max(selStart, selEnd))
          }
          val selectedText: String = binding.tvCast.getText()
            .subSequence(min, max)
            .toString()
          if (item!!.itemId == 100) {
            callbackSearch(selectedText)
          }

          return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
      }

      // Each part falls back to "-". For example, null languages with subtitles "Cantonese"
      // display as "- (Cantonese)".
      tvLanguages.text =  "${changeStringToPlaceholder(movie.languages)} (${changeStringToPlaceholder(movie.subtitles)})"
      // A null story becomes empty text, and compact mode turns the HTML into styled text.
      tvDescription.text = HtmlCompat.fromHtml(movie.story ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)

      tvDescription.customSelectionActionModeCallback =  object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
          return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
          var title = menu!!.findItem(android.R.id.copy).title
          menu.clear()
          menu.add(Menu.NONE, android.R.id.copy, Menu.NONE, title)

          var pref = Preferences(requireContext())

          if (pref.currentLocale.toString() == "en") {
            menu.add(Menu.NONE, 100, 1, "Search")
          } else {
            menu.add(Menu.NONE, 100, 1, "搜尋")
          }

          return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
          var max = binding.tvDescription.text.length
          var min = 0
          if (binding.tvDescription.isFocused) {
            val selStart: Int = binding.tvDescription.selectionStart
            val selEnd: Int = binding.tvDescription.selectionEnd

            min = max(0, min(selStart, selEnd))
            max = max(0, max(selStart, selEnd))
          }
          val selectedText: String = binding.tvDescription.getText()
            .subSequence(min, max)
            .toString()
          if (item!!.itemId == 100) {
            callbackSearch(selectedText)
          }

          return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
      }
    }
  }
  /**
   * Sends ACTION_WEB_SEARCH with the text as SearchManager.QUERY; if no activity handles the
   * intent, startActivity throws ActivityNotFoundException.
   */
  fun callbackSearch(selectedtext : String){
    val intent = Intent(Intent.ACTION_WEB_SEARCH)
    intent.putExtra(SearchManager.QUERY, selectedtext)
    startActivity(intent)
  }

  /**
   * Null and "" both become "-", but whitespace-only text is returned unchanged.
   */
  fun changeStringToPlaceholder(data : String?): String {
    return if (data.isNullOrEmpty()) "-" else data
  }
}
