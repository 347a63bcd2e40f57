/*
 * Converts a list of chart symbols into transliteration events for the given script.
 */
package unnamed;

import java.util.List;

import unnamed.IpaChart.Symbol;

public interface PhonemeTransformer extends Transformable, Disposable {
  List<TranslitEvent<PageInfo, PageInfo>> convertPhonemes(List<? extends Symbol> phonemes, Script opts);
}
