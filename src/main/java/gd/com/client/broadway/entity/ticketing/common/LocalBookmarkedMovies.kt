/*
 * Keeps bookmarked movie ids in a mutable list and checks membership by linear scan.
 */
package gd.com.client.broadway.entity.ticketing.common

class LocalBookmarkedMovies {
    val bookmarkIds= ArrayList<String>()
    fun isMovieBookMarked(id:String): Boolean
    {
        for(item in bookmarkIds)
        {
            if (item == id){
                return true;
            }
        }
        // Reached when the list is empty or no stored id equals the one given.
        return false
    }
}
