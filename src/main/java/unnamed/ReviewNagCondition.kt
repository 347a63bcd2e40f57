/*
 * Returns true only when value exceeds 4 and usage.initialized is false.
 */
package unnamed

class ReviewNagCondition : suspend (UsageStats, Int) -> Boolean {

    override suspend fun invoke(usage: UsageStats, value: Int) = value > 4 && !usage.initialized
}
