package unnamed;

import java.util.List;

public interface PhonemeTransformer extends Transformable, Disposable {
  List<Event<PageInfo, PageInfo>> convertPhonemes(List<? extends Symbol> phonemes, Script opts);
}
