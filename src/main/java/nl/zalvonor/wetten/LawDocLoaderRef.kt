package nl.zalvonor.wetten

import unnamed.WettenZoekerViewModel

// Bound reference to `viewModel::loadDocInBg` (Kotlin's AdaptedFunctionReference base is a raw
// Function<Any?>, which clashes with Function1<String, Unit>, so the receiver is held here).
class LawDocLoaderRef(
  private val receiver: WettenZoekerViewModel,
): Function1<String, Unit> {
  /**
   * loadDocInBg returns a LawLoadState, which is discarded so this fits Function1<String, Unit>.
   */
  override fun invoke(p0: String): Unit = loadDocument(p0)

  /**
   * Laad specifieke wet
   */
  private fun loadDocument(p0: String) {
    (receiver as WettenZoekerViewModel).loadDocInBg(p0)
  }
}
