package unnamed

class AlphabetHandledProducer {
    suspend operator fun invoke(
        charts: AlphabetList<out PhonemeItem2>
    ): HashSet<String> {
        // Items with a null sound file are skipped; repeated files collapse to one entry.
        val result = HashSet<String>(charts.size / 2)
        for (item in charts) {
            val key = item.sound
            if (key != null) result.add(key)
        }
        return result
    }
}
