/*
 * Holds state for the special-events screen. The event list and the selected event are observable
 * LiveData. The movie lists and date list are plain vars, so reassigning them notifies no
 * observer.
 */
package gd.com.client.broadway.entity.ticketing.special

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

class SpecialViewModel : ViewModel() {
    val specialEventListLiveData = MutableLiveData<List<SpecialEvent>>()
    var specialMoviesList: List<List<ShowingMovieItem>> = ArrayList()
    var specialDateList: List<DateItem> = ArrayList()
    val selectedSpecialEventLiveData = MutableLiveData<SpecialEvent>()
}
