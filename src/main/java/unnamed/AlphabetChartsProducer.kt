/*
 * Builds a chart from the settings' source and target languages and returns it wrapped.
 */
package unnamed

class AlphabetChartsProducer {
    suspend operator fun invoke(input: SettingsState): AlphabetList<out PhonemeItem2> {
        val chart = ChartBuilder.build(input.sourceLanguage(), input.targetLanguage())
        return ChartResultWrapper.wrap(chart)
    }
}
