package gd.com.client.broadway.extension

// Starts a new chunk when the size budget would be exceeded or three items are already collected.
inline fun <T> Iterable<T>.chunkedBy(maxSize: Int, itemSizePerList: Int, size: (T) -> Int): List<List<T>> {
    var curListSize = 0L
    var curList = arrayListOf<T>()
    return fold(arrayListOf<List<T>>()) { acc, t ->
        val curT = size(t)
        // A single item larger than maxSize still goes into an empty chunk, and the size check is
        // skipped. The third item always closes a chunk, whatever itemSizePerList is.
        if (curListSize + curT > maxSize && curList.isNotEmpty() || curList.size == 3) {
            acc += curList
            curListSize = 0L
            curList = arrayListOf<T>()
        }
        curListSize += curT
        curList += t
        acc
    }.also {
        // The fold only flushes a chunk when the next item arrives, so the last chunk is added
        // here. Empty input gives an empty list.
        if (curList.isNotEmpty()) {
            it.add(curList)
        }
    }
}
