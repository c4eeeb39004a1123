/*
 * Binds string-array resources to AppCompatAutoCompleteTextView dropdowns and reads the selection
 * back by matching value() against each adapter item's text. Items are either plain strings or
 * DropDownArrayAdapter.Item title/key pairs built from a typed array that references two string
 * arrays. key() and localeTag() expect the adapter installed by setAdapter, since key() casts to
 * DropDownArrayAdapter.
 */
package gd.com.client.broadway.extension

import android.content.Context
import android.content.res.TypedArray
import android.widget.ArrayAdapter

import androidx.annotation.ArrayRes
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import gd.com.client.broadway.R

import java.util.Locale

fun AppCompatAutoCompleteTextView.setArrayAdapter(@ArrayRes id:Int) {
    setAdapter(ArrayAdapter(this.context, R.layout.item_dropdown_menu, this.resources.getStringArray(id)))
}

fun AppCompatAutoCompleteTextView.setArrayAdapter(items:List<Any>,isMultiline:Boolean=false) {
    // The layout passed must contain a view with id tvTitle, because ArrayAdapter writes each
    // item's text into it.
    setAdapter(ArrayAdapter(this.context, if(isMultiline) R.layout.item_dropdown_multiline_menu else R.layout.item_dropdown_menu , R.id.tvTitle, items))
}

fun AppCompatAutoCompleteTextView.setAdapter(@ArrayRes id:Int) {
    setAdapter(DropDownArrayAdapter(context, id))
}

/**
 * Returns the index of the first item whose text equals value(), or 0 when nothing matches or
 * there is no adapter.
 */
fun AppCompatAutoCompleteTextView.getSelectedPosition():Int {
    adapter?.let {
        if(it.count > 0) {
            for (i in 0 until it.count) {
                if (value() == it.getItem(i).toString())
                    return i
            }
        }
    }
    return 0
}

fun AppCompatAutoCompleteTextView.key():String? {
    adapter?.let {
        if(it.count > 0) {
            for (i in 0 until it.count) {
                if (value() == it.getItem(i).toString()) {
                    return (it as DropDownArrayAdapter).getKey(i)
                }
            }
        }
    }
    return null
}

fun AppCompatAutoCompleteTextView.localeTag():String? {
    // An empty field falls back to the default locale's language code, while typed text that
    // matches no item yields null.
    return if(value().isEmpty()) Locale.getDefault().language else key()
}

/**
 * Index 0 of the typed array must reference the titles array and index 1 the keys array; they are
 * paired by position, so keys needs at least as many entries as titles.
 */
fun TypedArray.createList(context: Context):List<DropDownArrayAdapter.Item> {
    val list = mutableListOf<DropDownArrayAdapter.Item>()
    val titles = context.resources.getStringArray(getResourceId(0, -1))
    val keys = context.resources.getStringArray(getResourceId(1, -1))
    for (i in titles.indices) {
        val title = titles[i]
        val key = keys[i]
        list.add(DropDownArrayAdapter.Item(title, key))
    }
    return list
}

internal fun TypedArray.getList(context: Context): List<DropDownArrayAdapter.Item> {
    val itemsList = createList(context)
    // After recycle() the TypedArray must not be read again, so the list is built first.
    recycle()
    return itemsList
}
