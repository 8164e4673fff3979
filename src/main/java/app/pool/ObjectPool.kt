package app.pool

/**
 * Fixed-capacity stack. Slots 0 to size-1 hold instances and slots at size and above stay null, so
 * the last one released is the first one acquired.
 */
open class ObjectPool {

    val mode: Int
    var size = 0

    // Object pool
    val items: Array<Any?>

    /*
     *   Pool with the default capacity
     */
    constructor() {
        mode = MODE_SIMPLE
        items = arrayOfNulls<Any>(DEFAULT_SIZE)
    }

    /*
     *   Pool with the given capacity
     */
    @Throws(IllegalArgumentException::class)
    constructor(maxPoolSize: Int) {
        mode = MODE_SYNC
        // Rejected because with an empty array every release would return false and acquire would
        // always return null.
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls<Any>(maxPoolSize)
    }

    fun acquire(): Any? {
        when (mode) {
            MODE_SYNC -> return getAndRemoveFirst()

            MODE_SIMPLE -> return getAndRemoveFirst()
        }
        return null
    }

    fun release(instance: Any): Boolean {
        return addInstance(instance)
    }

    fun put(poolItem: Any) {
        addItemToPool(poolItem)
    }

    /**
     * Returns the last item in the Pool
     * @return The last item in the pool
     */
    private fun getAndRemoveFirst(): Any? {
        var instance: Any? = null

        // On an empty pool this returns null instead of throwing.
        if (size > 0) {
            instance = items[size - 1]
            items[size - 1] = null
            size--
        }

        return instance
    }

    /**
     * Add the given instance to the pool
     * param instance     The instance to add to the pool
     * @return true       if added, otherwise false
     * @throws IllegalStateException
     */
    @Throws(IllegalStateException::class)
    private fun addInstance(instance: Any): Boolean {
        // first make sure this instance is not already in the pool
        for (i in 0..size - 1) {
            // Checked by identity, so equal but distinct objects can both be pooled. The scan
            // costs O(size) per release.
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        // if not full, then add instance
        if (size < items.size) {
            items[size++] = instance
            return true
        }

        // When the pool is full, the instance is not stored and stays with the caller.
        return false
    }

    private fun addItemToPool(poolItem: Any) {
        // Unlike release, this has no duplicate check and silently drops the item when full.
        if (size < items.size) {
            items[size++] = poolItem
        }
    }

    companion object {
        private val DEFAULT_SIZE = 256
        private val MODE_SIMPLE = 1
        private val MODE_SYNC = 0
    }
}
