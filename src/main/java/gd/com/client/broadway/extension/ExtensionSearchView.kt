/*
 * Forwards SearchView text changes to a lambda, either on every keystroke or debounced so that
 * only text left unchanged for a given delay is delivered.
 */
package gd.com.client.broadway.extension

import androidx.appcompat.widget.SearchView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun SearchView.onQueryChange(query:(String)->Unit) {
    this.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            return false
        }

        // Returning false leaves the event unhandled, so SearchView keeps its default behaviour.
        override fun onQueryTextChange(newText: String): Boolean {
            query(newText)
            return false
        }

    })
}

fun SearchView.onDebounceQueryChange(debounce: Long, query:(String)->Unit) {
    var searchFor = ""
    this.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            val searchText = newText.trim()
            // Text that matches the last trimmed value, such as an added trailing space, starts no
            // new timer.
            if (searchText == searchFor)
                return false
            searchFor = searchText
            // Each change launches its own delayed coroutine on the main thread, and searchFor is
            // shared state that later changes overwrite.
            CoroutineScope(Dispatchers.Main).launch {
                delay(debounce)
                // After the delay only the newest text survives, so typing "a", "ab" and "abc"
                // inside one window delivers just "abc".
                if (searchText != searchFor)
                    return@launch
                query(searchText)
            }
            return false

        }
    })
}
