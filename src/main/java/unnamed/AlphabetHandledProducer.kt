package unnamed

class AlphabetHandledProducer {
    suspend operator fun invoke(
        charts: AlphabetList<out PhonemeItem2>
    ): HashSet<String> {
        // Items with a null setting key are skipped; repeated keys collapse to one entry.
        val result = HashSet<String>(charts.size / 2)
        for (item in charts) {
            val key = item.settingKey()
            if (key != null) result.add(key)
        }
        return result
    }
}
